/*
 * Builds one tab's objects by hand from factory providers. A single scope, repository data holder
 * and recent-repositories store are created once and handed to every provider that needs them, so
 * the status extender, the terminal action and the tab view model all see the same repository
 * selection. The other providers construct a new object each time they are invoked. The settings
 * object is shared as well: it serves both as general settings for the status extender and as the
 * terminal and update source.
 */
package com.cynevio.gitnuro.di

import com.cynevio.gitnuro.data.repositories.configuration.DataStoreGlobalSettingsRepository
import com.cynevio.gitnuro.domain.TabCoroutineScope
import com.cynevio.gitnuro.domain.credentials.CredentialsStateManager
import com.cynevio.gitnuro.domain.repositories.*
import com.cynevio.gitnuro.domain.usecases.*
import com.cynevio.gitnuro.domain.usecases.repositories.recent.RemoveRecentRepositoryUseCase
import com.cynevio.gitnuro.repositorycreation.InitLocalRepositoryGitAction
import com.cynevio.gitnuro.repositoryopen.StatusViewModelExtender_Factory
import com.cynevio.gitnuro.system.*
import com.cynevio.gitnuro.terminal.*
import com.cynevio.gitnuro.ui.VerticalSplitPaneConfig
import com.cynevio.gitnuro.updates.UpdatesRepository
import com.cynevio.gitnuro.viewmodels.RepositoryTabViewModel_Factory

/** The objects of one tab, wired by hand through the Dagger factories. */
class TabComponent(settings: DataStoreGlobalSettingsRepository) {
    /**
     * The terminal action and the tab view model both receive this same scope instance.
     */
    private val tabScope = TabCoroutineScope()
    private val repositoryDataRepository = RepositoryDataRepository()
    private val recentRepositoriesRepository = RecentRepositoriesRepository(settings)

    /**
     * Providers follow the order of the factory's parameters; repositoryDataRepository must remain
     * the shared instance, or status actions would read a different repository selection from the
     * tab's.
     */
    val statusViewModelExtenderFactory: StatusViewModelExtender_Factory = StatusViewModelExtender_Factory.create(
        { StatusUnstageUseCase() }, { StatusStageUseCase() }, { StatusStageAllUseCase() }, { StatusUnstageAllUseCase() },
        { DiscardEntriesUseCase() }, { DeleteFileUseCase() }, { ResetRepositoryStateUseCase() }, { AbortRebaseUseCase() },
        { ContinueRebaseUseCase() }, { SkipRebaseUseCase() }, { DoCommitUseCase() }, { GetAuthorUseCase() },
        { SaveAuthorUseCase() }, { settings }, { AddSelectedDiffUseCase() }, { StageByDirectoryUseCase() },
        { UnstageByDirectoryUseCase() }, { PersistCommitMessageUseCase() }, { repositoryDataRepository },
    )

    /**
     * The terminal action gets the shared settings, repository selection and scope, so it opens
     * the repository the tab currently holds.
     */
    private val openRepositoryInTerminalGitActionFactory = OpenRepositoryInTerminalGitAction_Factory.create(
        { LinuxTerminalProvider() }, { settings }, { repositoryDataRepository }, { tabScope },
    )

    /**
     * { this } hands the component itself to the view model factory; the selection-clearing and
     * recent-removal use cases get the shared instances, so their changes reach everyone reading
     * them.
     */
    private val repositoryTabViewModelFactory = RepositoryTabViewModel_Factory.create(
        { InitLocalRepositoryGitAction() }, { recentRepositoriesRepository }, { FileChangesWatcher() },
        { CredentialsStateManager() }, { OpenFilePickerUseCase() }, { OpenUrlInBrowserUseCase() }, { tabScope },
        { VerticalSplitPaneConfig() }, { OpenRepositoryUseCase() }, { repositoryDataRepository },
        { RepositoryStateRepository() }, { SetRepositorySelectionStateToNoneUseCase(repositoryDataRepository) }, { this },
        { RemoveRecentRepositoryUseCase(recentRepositoriesRepository) }, { UpdatesRepository(settings) },
    )

    /**
     * Main invokes the returned action at once; the action launches its work on the tab scope.
     */
    fun openRepositoryInTerminalGitAction() = openRepositoryInTerminalGitActionFactory.get()

    /**
     * initialPath is passed to the factory when the view model is built; Main supplies the first
     * argument or ".".
     */
    fun repositoryTabViewModel(initialPath: String) = repositoryTabViewModelFactory.get(initialPath)
}
