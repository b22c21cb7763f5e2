/*
 * Fetches release info as JSON from the configured updates URL and returns it only when its
 * appCode is higher than this build's. An empty URL returns null without any network access.
 */
package com.cynevio.gitnuro.updates

import com.cynevio.gitnuro.domain.services.GlobalSettingsService
import com.google.gson.Gson
import java.net.URI

class UpdatesRepository(private val settings: GlobalSettingsService) {
    fun latestRelease(): Update? {
        val url = settings.updatesUrl.ifEmpty { return null }
        val update = URI(url).toURL().openStream().reader().use { Gson().fromJson(it, Update::class.java) }
        // With APP_VERSION_CODE at 1, a release with appCode 2 is returned, while appCode 1 gives
        // null.
        return update.takeIf { it.appCode > APP_VERSION_CODE }
    }

    data class Update(val appVersion: String, val appCode: Int, val downloadUrl: String)

    companion object {
        const val APP_VERSION_CODE = 1
    }
}
