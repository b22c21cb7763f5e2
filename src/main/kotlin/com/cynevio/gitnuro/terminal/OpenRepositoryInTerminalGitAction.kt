/*
 * Opens a terminal in the work tree of the tab's open repository, on the tab scope. A configured
 * terminal path takes priority. When it is empty, the first emulator found on PATH is used. With
 * none found, or with no repository open, the job fails and the scope's handler prints the error.
 */
package com.cynevio.gitnuro.terminal

import com.cynevio.gitnuro.data.repositories.configuration.DataStoreGlobalSettingsRepository
import com.cynevio.gitnuro.domain.TabCoroutineScope
import com.cynevio.gitnuro.domain.repositories.RepositoryDataRepository
import kotlinx.coroutines.launch

class OpenRepositoryInTerminalGitAction(
    private val terminalProvider: ITerminalProvider,
    private val settings: DataStoreGlobalSettingsRepository,
    private val repositoryDataRepository: RepositoryDataRepository,
    private val tabScope: TabCoroutineScope,
) {
    /**
     * Returns the launched Job, which Main waits on before refreshing.
     */
    operator fun invoke() = tabScope.launch {
        val terminal = settings.terminalPath.ifEmpty {
            terminalProvider.getTerminalEmulators().firstOrNull() ?: error("No terminal emulator found")
        }
        terminalProvider.startTerminal(terminal, repositoryDataRepository.git.repository.workTree.path)
    }
}
