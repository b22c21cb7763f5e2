/*
 * Opens an existing repository at the path with JGit; the caller must close the returned handle.
 */
package com.cynevio.gitnuro.domain.usecases

import org.eclipse.jgit.api.Git
import java.io.File

class OpenRepositoryUseCase {
    operator fun invoke(path: String): Git = Git.open(File(path))
}
