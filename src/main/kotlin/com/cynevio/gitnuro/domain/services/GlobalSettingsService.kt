/*
 * Read-write settings: terminal path, updates URL and the list of recent repositories.
 */
package com.cynevio.gitnuro.domain.services

interface GlobalSettingsService {
    var terminalPath: String
    var updatesUrl: String
    var recentRepositories: List<String>
}
