/*
 * Hard-resets to HEAD, dropping staged and unstaged changes to tracked files.
 */
package com.cynevio.gitnuro.domain.usecases

import org.eclipse.jgit.api.Git
import org.eclipse.jgit.api.ResetCommand

class ResetRepositoryStateUseCase {
    operator fun invoke(git: Git) {
        git.reset().setMode(ResetCommand.ResetType.HARD).call()
    }
}
