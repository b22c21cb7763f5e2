/*
 * Whether the tab has a repository open, carrying the JGit handle when it does.
 */
package com.cynevio.gitnuro.domain.models

import org.eclipse.jgit.api.Git

sealed interface RepositorySelectionStatus {
    data object None : RepositorySelectionStatus
    data class Open(val git: Git) : RepositorySelectionStatus
}
