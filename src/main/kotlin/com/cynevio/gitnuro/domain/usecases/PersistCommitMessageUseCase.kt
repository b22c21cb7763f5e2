/*
 * Keeps the draft commit message in a COMMIT_DRAFT file inside the repository's git directory;
 * draftFile is shared with the loader that reads the draft back.
 */
package com.cynevio.gitnuro.domain.usecases

import org.eclipse.jgit.api.Git
import java.io.File

class PersistCommitMessageUseCase {
    operator fun invoke(git: Git, message: String) = draftFile(git).writeText(message)

    companion object {
        fun draftFile(git: Git) = File(git.repository.directory, "COMMIT_DRAFT")
    }
}
