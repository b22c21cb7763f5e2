/*
 * Reads the author identity from the repository's configuration through JGit's PersonIdent.
 */
package com.cynevio.gitnuro.domain.usecases

import com.cynevio.gitnuro.domain.models.AuthorInfo
import org.eclipse.jgit.api.Git
import org.eclipse.jgit.lib.PersonIdent

class GetAuthorUseCase {
    operator fun invoke(git: Git) = PersonIdent(git.repository).let { AuthorInfo(it.name, it.emailAddress) }
}
