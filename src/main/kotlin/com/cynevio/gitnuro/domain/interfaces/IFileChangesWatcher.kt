/*
 * Contract for a watcher that emits Unit whenever files under a path change.
 */
package com.cynevio.gitnuro.domain.interfaces

import kotlinx.coroutines.flow.Flow

interface IFileChangesWatcher {
    fun watch(path: String): Flow<Unit>
}
