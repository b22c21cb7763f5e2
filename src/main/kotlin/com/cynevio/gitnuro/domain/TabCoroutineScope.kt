/*
 * Coroutine scope for tab work on the IO dispatcher. The supervisor job keeps one failed child
 * from cancelling the others, and uncaught failures are printed instead of being thrown.
 */
package com.cynevio.gitnuro.domain

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class TabCoroutineScope : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.IO +
        CoroutineExceptionHandler { _, e -> println("error: ${e.message ?: e}") }
}
