/*
 * Checks the entries' paths out from HEAD, overwriting both the index and the working copy, so
 * staged and unstaged changes to them are lost.
 */
package com.cynevio.gitnuro.domain.usecases

import com.cynevio.gitnuro.domain.models.StatusEntry
import org.eclipse.jgit.api.Git
import org.eclipse.jgit.lib.Constants

class DiscardEntriesUseCase {
    operator fun invoke(git: Git, entries: List<StatusEntry>) {
        git.checkout().setStartPoint(Constants.HEAD).addPaths(entries.map { it.filePath }).call()
    }
}
