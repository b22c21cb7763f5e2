/*
 * Holds the tab's repository selection. The git getter returns the open handle or throws
 * IllegalStateException with "No repository is open", so callers never receive null.
 */
package com.cynevio.gitnuro.domain.repositories

import com.cynevio.gitnuro.domain.models.RepositorySelectionStatus
import kotlinx.coroutines.flow.MutableStateFlow
import org.eclipse.jgit.api.Git

class RepositoryDataRepository {
    val repositorySelectionStatus = MutableStateFlow<RepositorySelectionStatus>(RepositorySelectionStatus.None)

    val git: Git
        get() = (repositorySelectionStatus.value as? RepositorySelectionStatus.Open)?.git
            ?: error("No repository is open")
}
