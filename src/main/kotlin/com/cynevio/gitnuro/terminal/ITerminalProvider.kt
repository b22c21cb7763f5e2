/*
 * Contract for finding installed terminal emulators and starting one in a given directory.
 */
package com.cynevio.gitnuro.terminal

interface ITerminalProvider {
    fun getTerminalEmulators(): List<String>

    fun startTerminal(terminalPath: String, repositoryPath: String)
}
