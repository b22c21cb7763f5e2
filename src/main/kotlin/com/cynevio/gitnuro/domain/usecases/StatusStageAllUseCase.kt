/*
 * Stages all changes through JGit add with the "." pattern.
 */
package com.cynevio.gitnuro.domain.usecases

import org.eclipse.jgit.api.Git

class StatusStageAllUseCase {
    operator fun invoke(git: Git) {
        git.add().addFilepattern(".").call()
    }
}
