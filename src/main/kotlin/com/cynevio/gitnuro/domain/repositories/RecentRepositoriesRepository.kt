/*
 * Keeps the recent repository paths, most recent first, identical in a flow and in the settings
 * store.
 */
package com.cynevio.gitnuro.domain.repositories

import com.cynevio.gitnuro.domain.services.GlobalSettingsService
import kotlinx.coroutines.flow.MutableStateFlow

class RecentRepositoriesRepository(private val settings: GlobalSettingsService) {
    val recentRepositories = MutableStateFlow(settings.recentRepositories)

    /**
     * Moves the path to the front without duplicating it: [a, b, c] plus b gives [b, a, c].
     */
    fun addRepository(path: String) = update(listOf(path) + (recentRepositories.value - path))

    fun removeRepository(path: String) = update(recentRepositories.value - path)

    /**
     * Synchronized so that concurrent updates cannot leave settings and flow holding different
     * lists.
     */
    @Synchronized
    private fun update(paths: List<String>) {
        settings.recentRepositories = paths
        recentRepositories.value = paths
    }
}
