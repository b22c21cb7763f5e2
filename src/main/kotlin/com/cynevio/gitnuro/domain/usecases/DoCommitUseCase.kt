/*
 * Commits the index with the given message and author; with amend set, it replaces the HEAD commit
 * instead of adding a new one.
 */
package com.cynevio.gitnuro.domain.usecases

import com.cynevio.gitnuro.domain.models.AuthorInfo
import org.eclipse.jgit.api.Git

class DoCommitUseCase {
    operator fun invoke(git: Git, message: String, amend: Boolean, author: AuthorInfo) {
        git.commit().setMessage(message).setAmend(amend).setAuthor(author.name, author.email).call()
    }
}
