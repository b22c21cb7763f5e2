/*
 * Deletes the entry's file from disk, resolved against the work tree; the index is left as it is.
 */
package com.cynevio.gitnuro.domain.usecases

import com.cynevio.gitnuro.domain.models.StatusEntry
import org.eclipse.jgit.api.Git
import java.io.File

class DeleteFileUseCase {
    operator fun invoke(git: Git, entry: StatusEntry) {
        File(git.repository.workTree, entry.filePath).delete()
    }
}
