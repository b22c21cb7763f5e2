/*
 * Removes a path from the recent repositories; the removal updates both the stored settings and
 * the observed list through the shared store.
 */
package com.cynevio.gitnuro.domain.usecases.repositories.recent

import com.cynevio.gitnuro.domain.repositories.RecentRepositoriesRepository

class RemoveRecentRepositoryUseCase(private val recentRepositoriesRepository: RecentRepositoriesRepository) {
    operator fun invoke(path: String) = recentRepositoriesRepository.removeRepository(path)
}
