/*
 * Helpers that build scratch repositories from shell scripts, give each tab its own settings file,
 * open tabs and wait on jobs or conditions.
 */
package com.cynevio.gitnuro

import com.cynevio.gitnuro.data.repositories.configuration.DataStoreGlobalSettingsRepository
import com.cynevio.gitnuro.di.TabComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlin.test.fail

fun repository(script: String): File {
    val dir = createTempDirectory().toFile()
    // Fixed author and committer names make commit output predictable, such as Test in logs.
    val process = ProcessBuilder("sh", "-c", script).directory(dir).redirectErrorStream(true)
        .apply { listOf("AUTHOR", "COMMITTER").forEach { environment()["GIT_${it}_NAME"] = "Test"; environment()["GIT_${it}_EMAIL"] = "t@t" } }
        .start()
    // Draining the merged output before waiting keeps a chatty script from blocking on a full
    // pipe; the exit code is not checked.
    process.inputStream.readAllBytes()
    process.waitFor()
    return dir
}

fun settings(file: File = File.createTempFile("settings", ".properties")) = DataStoreGlobalSettingsRepository(file)

fun openTab(path: File, component: TabComponent = TabComponent(settings())) =
    component.repositoryTabViewModel(path.path).also { it.started.await() }

fun Job.await() = runBlocking { join() }

fun eventually(check: () -> Boolean) {
    // 100 tries 100 ms apart give the 10 s in the message.
    repeat(100) { if (check()) return else Thread.sleep(100) }
    fail("not reached in 10 s")
}
