/*
 * Mirrors JGit's repository state, such as merging or rebasing, in a flow; it keeps its initial
 * value until refresh is first called with an open repository.
 */
package com.cynevio.gitnuro.domain.repositories

import kotlinx.coroutines.flow.MutableStateFlow
import org.eclipse.jgit.api.Git
import org.eclipse.jgit.lib.RepositoryState

class RepositoryStateRepository {
    val repositoryState = MutableStateFlow(RepositoryState.SAFE)

    fun refresh(git: Git) {
        repositoryState.value = git.repository.repositoryState
    }
}
