/*
 * Credential outcomes: none yet, HTTP user and password accepted, or denied.
 */
package com.cynevio.gitnuro.domain.credentials

sealed interface CredentialsState {
    data object None : CredentialsState
    data class HttpCredentialsAccepted(val user: String, val password: String) : CredentialsState
    data object CredentialsDenied : CredentialsState
}
