/*
 * Resets the index entries under the directory back to HEAD.
 */
package com.cynevio.gitnuro.domain.usecases

import org.eclipse.jgit.api.Git

class UnstageByDirectoryUseCase {
    operator fun invoke(git: Git, directory: String) {
        git.reset().addPath(directory).call()
    }
}
