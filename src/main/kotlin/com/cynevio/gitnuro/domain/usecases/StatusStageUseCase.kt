/*
 * Adds one entry's path to the index, staging its current working copy.
 */
package com.cynevio.gitnuro.domain.usecases

import com.cynevio.gitnuro.domain.models.StatusEntry
import org.eclipse.jgit.api.Git

class StatusStageUseCase {
    operator fun invoke(git: Git, entry: StatusEntry) {
        git.add().addFilepattern(entry.filePath).call()
    }
}
