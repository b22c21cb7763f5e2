/*
 * Whether an interactive rebase is waiting for user input or not.
 */
package com.cynevio.gitnuro.domain.models

sealed interface RebaseInteractiveState {
    data object None : RebaseInteractiveState
    data object AwaitingInteraction : RebaseInteractiveState
}
