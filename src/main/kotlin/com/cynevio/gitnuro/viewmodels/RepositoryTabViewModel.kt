/*
 * Holds the state of one repository tab and drives opening, initialising and refreshing a
 * repository. Opening makes the path canonical, opens the repository, records it as recent, then
 * starts a file watcher; every change event re-reads the repository state and the status list. A
 * failed open reports the message, drops the path from recent and clears the selection. Selection,
 * tree mode and open views live in flows that the status extender reads and changes through the
 * callbacks it is built with. Answers to a credentials prompt are written straight into the shared
 * credentials state.
 */
package com.cynevio.gitnuro.viewmodels

import com.cynevio.gitnuro.di.TabComponent
import com.cynevio.gitnuro.domain.TabCoroutineScope
import com.cynevio.gitnuro.domain.credentials.*
import com.cynevio.gitnuro.domain.interfaces.*
import com.cynevio.gitnuro.domain.models.*
import com.cynevio.gitnuro.domain.repositories.*
import com.cynevio.gitnuro.domain.usecases.*
import com.cynevio.gitnuro.domain.usecases.repositories.recent.RemoveRecentRepositoryUseCase
import com.cynevio.gitnuro.system.*
import com.cynevio.gitnuro.ui.VerticalSplitPaneConfig
import com.cynevio.gitnuro.updates.UpdatesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.eclipse.jgit.api.Git
import org.eclipse.jgit.lib.RepositoryState
import java.io.File

class RepositoryTabViewModel(
    private val initLocalRepositoryGitAction: IInitLocalRepositoryGitAction,
    private val recentRepositoriesStateHolder: RecentRepositoriesRepository,
    private val fileChangesWatcher: IFileChangesWatcher,
    private val credentialsStateManager: CredentialsStateManager,
    private val openFilePickerUseCase: OpenFilePickerUseCase,
    private val openUrlInBrowserUseCase: OpenUrlInBrowserUseCase,
    private val tabScope: TabCoroutineScope,
    val verticalSplitPaneConfig: VerticalSplitPaneConfig,
    private val openRepositoryUseCase: OpenRepositoryUseCase,
    val repositoryDataRepository: RepositoryDataRepository,
    val repositoryStateRepository: RepositoryStateRepository,
    private val setRepositorySelectionStateToNoneUseCase: SetRepositorySelectionStateToNoneUseCase,
    tabComponent: TabComponent,
    private val removeRecentRepositoryUseCase: RemoveRecentRepositoryUseCase,
    initialPath: String,
    private val updatesRepository: UpdatesRepository,
) {
    val recentRepositories = recentRepositoriesStateHolder.recentRepositories
    val credentialsState: StateFlow<CredentialsState> = credentialsStateManager.credentialsState
    /**
     * Text of the last failed open; null until one happens.
     */
    val error = MutableStateFlow<String?>(null)
    /**
     * Newer release found at start, or null when there is none.
     */
    val update = MutableStateFlow<UpdatesRepository.Update?>(null)
    val diffSelected = MutableStateFlow<DiffSelected>(DiffSelected.None)
    val showAsTree = MutableStateFlow(false)
    /**
     * Views the user can close, kept in insertion order by Set plus and minus, so closeLastView
     * sees the newest one last.
     */
    val closeableViews = MutableStateFlow(setOf<CloseableView>())
    val rebaseInteractiveState = MutableStateFlow<RebaseInteractiveState>(RebaseInteractiveState.None)
    /**
     * Collector of the current watcher; it is cancelled before another repository opens, so only
     * one repository refreshes this tab.
     */
    private var watcherJob: Job? = null

    /**
     * Callbacks, in order: open the folder holding a working-tree file (d/b.txt opens the work
     * tree's d folder), set the diff selection, drop entries from it, flip tree mode, then add or
     * remove a closeable view.
     */
    val statusViewModelExtender = tabComponent.statusViewModelExtenderFactory.get(
        tabScope, showAsTree, diffSelected, rebaseInteractiveState,
        { openUrlInBrowserUseCase(File(repositoryDataRepository.git.repository.workTree, it).parent) },
        { diffSelected.value = it },
        ::removeEntriesFromSelection,
        { showAsTree.update { !it } },
        { view -> closeableViews.update { it + view } },
        { view -> closeableViews.update { it - view } },
    )

    /** Opens [initialPath], then asks for a newer release; done when both are. */
    val started = tabScope.launch {
        // The join makes the update check wait until the open, including its first refresh, has
        // finished.
        openRepository(initialPath).join()
        update.value = updatesRepository.latestRelease()
    }

    fun openRepository(directory: String) = tabScope.launch {
        // The canonical form keeps one recent entry per folder however the path was written.
        val path = File(directory).canonicalPath
        watcherJob?.cancel()
        try {
            val git = openRepositoryUseCase(path)
            repositoryDataRepository.repositorySelectionStatus.value = RepositorySelectionStatus.Open(git)
            recentRepositoriesStateHolder.addRepository(path)
            val changes = fileChangesWatcher.watch(path)
            // Each change event refreshes with the same Git handle; the direct refresh below fills
            // the tab at once instead of waiting for a first event.
            watcherJob = tabScope.launch { changes.collect { refresh(git) } }
            refresh(git)
        } catch (e: Exception) {
            // Some exceptions carry no message, so the exception text is used instead.
            error.value = e.message ?: e.toString()
            removeRecentRepositoryUseCase(path)
            setRepositorySelectionStateToNoneUseCase()
        }
    }

    private suspend fun refresh(git: Git) {
        refreshState(git)
        // Joining the status job means this returns only after the status list is updated.
        statusViewModelExtender.refresh().join()
    }

    fun refreshState(git: Git) {
        repositoryStateRepository.refresh(git)
        // Only a stopped interactive rebase makes the tab wait for the user; every other state
        // maps to None.
        rebaseInteractiveState.value = if (repositoryStateRepository.repositoryState.value == RepositoryState.REBASING_INTERACTIVE)
            RebaseInteractiveState.AwaitingInteraction else RebaseInteractiveState.None
    }

    fun initRepository(directory: String) = tabScope.launch {
        initLocalRepositoryGitAction.initRepository(directory)
        openRepository(directory).join()
    }

    fun openRepositoryFromPicker() = tabScope.launch {
        // The picker starts at the most recent repository; a cancelled pick gives null and nothing
        // is opened.
        openFilePickerUseCase(recentRepositories.value.firstOrNull())?.let { openRepository(it).join() }
    }

    private fun removeEntriesFromSelection(entries: Set<DiffType.UncommittedDiff>, entryType: EntryType) {
        diffSelected.update {
            // Only a selection from the same list loses entries: with a and b selected as
            // unstaged, staging a leaves just b.
            if (it is DiffSelected.UncommittedChanges && it.entryType == entryType) DiffSelected.of(it.items - entries, entryType) else it
        }
        // Once nothing is selected the diff view is closed as well.
        if (diffSelected.value == DiffSelected.None) closeableViews.update { it - CloseableView.DIFF }
    }

    /** Escape: closes the last view opened. */
    fun closeLastView() {
        // Only a diff on top is handled; clearing the selection is what closes it.
        if (closeableViews.value.lastOrNull() == CloseableView.DIFF) statusViewModelExtender.clearSelection()
    }

    fun credentialsDenied() {
        credentialsStateManager.credentialsState.value = CredentialsState.CredentialsDenied
    }

    fun httpCredentialsAccepted(user: String, password: String) {
        credentialsStateManager.credentialsState.value = CredentialsState.HttpCredentialsAccepted(user, password)
    }

    fun openUrlInBrowser(url: String) = openUrlInBrowserUseCase(url)
}
