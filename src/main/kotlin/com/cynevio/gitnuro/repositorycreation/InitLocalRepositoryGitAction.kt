/*
 * Creates a new repository at the path and closes the returned handle at once; opening the
 * repository is left to a later step.
 */
package com.cynevio.gitnuro.repositorycreation

import com.cynevio.gitnuro.domain.interfaces.IInitLocalRepositoryGitAction
import org.eclipse.jgit.api.Git
import java.io.File

class InitLocalRepositoryGitAction : IInitLocalRepositoryGitAction {
    override fun initRepository(path: String) {
        Git.init().setDirectory(File(path)).call().close()
    }
}
