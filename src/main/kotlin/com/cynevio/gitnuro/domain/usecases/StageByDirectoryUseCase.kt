/*
 * Stages everything under the directory through JGit add.
 */
package com.cynevio.gitnuro.domain.usecases

import org.eclipse.jgit.api.Git

class StageByDirectoryUseCase {
    operator fun invoke(git: Git, directory: String) {
        git.add().addFilepattern(directory).call()
    }
}
