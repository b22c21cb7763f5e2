/*
 * Aborts the rebase in progress through JGit, returning to the state it started from.
 */
package com.cynevio.gitnuro.domain.usecases

import org.eclipse.jgit.api.Git
import org.eclipse.jgit.api.RebaseCommand

class AbortRebaseUseCase {
    operator fun invoke(git: Git) {
        git.rebase().setOperation(RebaseCommand.Operation.ABORT).call()
    }
}
