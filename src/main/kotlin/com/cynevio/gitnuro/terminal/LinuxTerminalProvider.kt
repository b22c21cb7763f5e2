/*
 * Finds terminal emulators by name on PATH, in a fixed order of preference, and starts the chosen
 * one with the repository as its working directory.
 */
package com.cynevio.gitnuro.terminal

import java.io.File

class LinuxTerminalProvider : ITerminalProvider {
    private val knownTerminals = listOf("x-terminal-emulator", "gnome-terminal", "konsole", "xfce4-terminal", "xterm")

    /**
     * A name counts when some PATH directory holds an executable file of that name; the result
     * keeps the order of knownTerminals.
     */
    override fun getTerminalEmulators() = knownTerminals.filter { name ->
        System.getenv("PATH").orEmpty().split(File.pathSeparator).any { File(it, name).canExecute() }
    }

    override fun startTerminal(terminalPath: String, repositoryPath: String) {
        // The process is started without waiting for it, so the terminal keeps running on its own.
        ProcessBuilder(terminalPath).directory(File(repositoryPath)).start()
    }
}
