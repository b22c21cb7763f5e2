/*
 * Closes the open repository handle, if there is one, then sets the selection to None; reading the
 * handle before the reset is what lets it be closed at all.
 */
package com.cynevio.gitnuro.domain.usecases

import com.cynevio.gitnuro.domain.models.RepositorySelectionStatus
import com.cynevio.gitnuro.domain.repositories.RepositoryDataRepository

class SetRepositorySelectionStateToNoneUseCase(private val repositoryDataRepository: RepositoryDataRepository) {
    operator fun invoke() {
        val status = repositoryDataRepository.repositorySelectionStatus
        (status.value as? RepositorySelectionStatus.Open)?.git?.close()
        status.value = RepositorySelectionStatus.None
    }
}
