/*
 * Holds the current credentials state as an observable flow, starting at None.
 */
package com.cynevio.gitnuro.domain.credentials

import kotlinx.coroutines.flow.MutableStateFlow

class CredentialsStateManager {
    val credentialsState = MutableStateFlow<CredentialsState>(CredentialsState.None)
}
