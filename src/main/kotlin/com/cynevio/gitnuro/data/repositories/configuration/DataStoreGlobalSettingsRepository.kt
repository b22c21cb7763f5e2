/*
 * Keeps global settings in a Java properties file. The file is loaded once at construction if it
 * exists and is written back whole on every setter call. Missing keys read as empty strings, and
 * the recent list is stored as one value joined by newlines, with empty lines dropped on read.
 */
package com.cynevio.gitnuro.data.repositories.configuration

import com.cynevio.gitnuro.domain.services.GlobalSettingsService
import java.io.File
import java.util.Properties

class DataStoreGlobalSettingsRepository(private val file: File) : GlobalSettingsService {
    private val properties = Properties().apply { if (file.exists()) file.reader().use { load(it) } }

    override var terminalPath: String
        get() = properties.getProperty("terminalPath", "")
        set(value) = save("terminalPath", value)

    override var updatesUrl: String
        get() = properties.getProperty("updatesUrl", "")
        set(value) = save("updatesUrl", value)

    override var recentRepositories: List<String>
        get() = properties.getProperty("recentRepositories", "").lines().filter { it.isNotEmpty() }
        set(value) = save("recentRepositories", value.joinToString("\n"))

    /**
     * Synchronized so that two setters cannot set and write at the same time; each save rewrites
     * every key, not only the one changed.
     */
    @Synchronized
    private fun save(key: String, value: String) {
        properties.setProperty(key, value)
        file.writer().use { properties.store(it, null) }
    }
}
