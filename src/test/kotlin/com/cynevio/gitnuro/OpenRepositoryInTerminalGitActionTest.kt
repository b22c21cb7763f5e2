/*
 * Checks that opening a terminal for a tab starts the configured program in the repository's
 * working tree, using a script that writes its current folder to a file.
 */
package com.cynevio.gitnuro

import com.cynevio.gitnuro.di.TabComponent
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals

class OpenRepositoryInTerminalGitActionTest {
    @Test
    fun startsTheConfiguredTerminalInTheWorkingTree() {
        val repository = repository("git init -q")
        val record = File("$repository.pwd")
        val terminal = File("$repository.sh").apply { writeText("#!/bin/sh\npwd > $record\n") }.apply { setExecutable(true) }
        val component = TabComponent(settings().apply { terminalPath = terminal.path })
        openTab(repository, component)
        component.openRepositoryInTerminalGitAction()().await()
        // The script runs apart from the job, so the record is polled until it holds the canonical
        // path.
        eventually { record.exists() && record.readText() == "${repository.canonicalPath}\n" }
    }
}
