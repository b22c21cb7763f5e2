/*
 * Writes user.name and user.email into this repository's own config and saves it to disk, so the
 * identity applies to this repository only.
 */
package com.cynevio.gitnuro.domain.usecases

import com.cynevio.gitnuro.domain.models.AuthorInfo
import org.eclipse.jgit.api.Git

class SaveAuthorUseCase {
    operator fun invoke(git: Git, author: AuthorInfo) {
        val config = git.repository.config
        config.setString("user", null, "name", author.name)
        config.setString("user", null, "email", author.email)
        config.save()
    }
}
