/*
 * Resets one path in the index to HEAD and leaves the working file untouched.
 */
package com.cynevio.gitnuro.domain.usecases

import com.cynevio.gitnuro.domain.models.StatusEntry
import org.eclipse.jgit.api.Git

class StatusUnstageUseCase {
    operator fun invoke(git: Git, entry: StatusEntry) {
        git.reset().addPath(entry.filePath).call()
    }
}
