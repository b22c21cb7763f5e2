/*
 * Keeps the status of the open repository and runs staging, commit, rebase and selection actions
 * on it. Each git action is launched on the given scope through runAction. runAction looks up the
 * repository when the coroutine runs, calls the use case, removes the affected entries from the
 * diff selection, and reloads status, author and draft. State lives in three flows, and
 * groupedEntries combines the stage status with the tree setting for display. Selection, view and
 * tree changes are not stored here; they go to callbacks, and diffSelected is read back for
 * multi-selection.
 */
package com.cynevio.gitnuro.repositoryopen

import com.cynevio.gitnuro.domain.models.*
import com.cynevio.gitnuro.domain.repositories.CloseableView
import com.cynevio.gitnuro.domain.repositories.RepositoryDataRepository
import com.cynevio.gitnuro.domain.services.GlobalSettingsService
import com.cynevio.gitnuro.domain.usecases.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.eclipse.jgit.api.Git

class StatusViewModelExtender(
    private val unstageUseCase: StatusUnstageUseCase,
    private val stageUseCase: StatusStageUseCase,
    private val stageAllUseCase: StatusStageAllUseCase,
    private val unstageAllUseCase: StatusUnstageAllUseCase,
    private val discardEntriesUseCase: DiscardEntriesUseCase,
    private val deleteFileUseCase: DeleteFileUseCase,
    private val resetRepositoryStateUseCase: ResetRepositoryStateUseCase,
    private val abortRebaseUseCase: AbortRebaseUseCase,
    private val continueRebaseUseCase: ContinueRebaseUseCase,
    private val skipRebaseUseCase: SkipRebaseUseCase,
    private val doCommitUseCase: DoCommitUseCase,
    private val getAuthorUseCase: GetAuthorUseCase,
    private val saveAuthorUseCase: SaveAuthorUseCase,
    appSettings: GlobalSettingsService,
    private val addSelectedDiffUseCase: AddSelectedDiffUseCase,
    private val stageByDirectoryUseCase: StageByDirectoryUseCase,
    private val unstageByDirectoryUseCase: UnstageByDirectoryUseCase,
    private val persistCommitMessageUseCase: PersistCommitMessageUseCase,
    private val repositoryDataRepository: RepositoryDataRepository,
    private val viewModelScope: CoroutineScope,
    showAsTree: Flow<Boolean>,
    private val diffSelected: StateFlow<DiffSelected>,
    val rebaseInteractiveState: StateFlow<RebaseInteractiveState>,
    private val onOpenFileInFolder: (String) -> Unit,
    private val onDiffSelected: (DiffSelected) -> Unit,
    private val onRemoveEntriesFromSelection: (Set<DiffType.UncommittedDiff>, EntryType) -> Unit,
    private val onAlternateShowAsTree: () -> Unit,
    private val addCloseableView: (CloseableView) -> Unit,
    private val removeCloseableView: (CloseableView) -> Unit,
) {
    // Empty until refresh or an action loads it.
    val stageStatus = MutableStateFlow(StageStatus(emptyList(), emptyList()))
    val author = MutableStateFlow(AuthorInfo("", ""))
    val commitMessage = MutableStateFlow("")

    // Maps each entry type to its entries grouped by parent directory in tree mode, or under one
    // empty key otherwise: "src/a.kt" and "b.kt" get keys "src" and "" with tree mode on, and only
    // "" with it off. Staged comes first because it is declared first in EntryType.
    val groupedEntries = combine(stageStatus, showAsTree) { status, tree ->
        EntryType.entries.associateWith { type ->
            status.entries(type).groupBy { if (tree) it.filePath.substringBeforeLast('/', "") else "" }
        }
    }

    // Loads in the background and returns the Job, so callers can wait; with no repository open,
    // the git getter throws inside the coroutine.
    fun refresh() = viewModelScope.launch { load(repositoryDataRepository.git) }

    private fun load(git: Git) {
        // One JGit status call supplies both lists.
        val status = git.status().call()
        // Flattens (paths, type) pairs into entries, sorted by path across all types.
        fun entries(vararg paths: Pair<Set<String>, StatusType>) =
            paths.flatMap { (files, type) -> files.map { StatusEntry(it, type) } }.sortedBy { it.filePath }
        // Conflicting paths are subtracted from modified and missing, so each appears once, as
        // CONFLICTING; untracked files show as ADDED on the unstaged side.
        stageStatus.value = StageStatus(
            entries(status.added to StatusType.ADDED, status.changed to StatusType.MODIFIED, status.removed to StatusType.REMOVED),
            entries(
                status.untracked to StatusType.ADDED, status.modified - status.conflicting to StatusType.MODIFIED,
                status.missing - status.conflicting to StatusType.REMOVED, status.conflicting to StatusType.CONFLICTING,
            ),
        )
        author.value = getAuthorUseCase(git)
        // A missing draft file reads as an empty message.
        commitMessage.value = PersistCommitMessageUseCase.draftFile(git).takeIf { it.exists() }?.readText().orEmpty()
    }

    /** Runs [action] on the open repository; [leaving] entries of [from] then leave the selection. */
    private fun runAction(leaving: List<StatusEntry> = emptyList(), from: EntryType = EntryType.UNSTAGED, action: (Git) -> Unit) =
        viewModelScope.launch {
            // The handle is fetched when the coroutine runs, not when the action is requested.
            val git = repositoryDataRepository.git
            action(git)
            // leaving was captured from the state at call time, before the action ran; removing
            // those diffs keeps the selection from pointing at entries that moved to the other
            // side.
            onRemoveEntriesFromSelection(leaving.map { DiffType.UncommittedDiff(it, from) }.toSet(), from)
            // Reloads with the same handle so the flows show the action's effect.
            load(git)
        }

    // The trailing slash makes "src" match "src/a.kt" but not "srcx/a.kt".
    private fun inDirectory(entries: List<StatusEntry>, directory: String) = entries.filter { it.filePath.startsWith("$directory/") }

    fun stage(entry: StatusEntry) = runAction(listOf(entry)) { stageUseCase(it, entry) }

    fun unstage(entry: StatusEntry) = runAction(listOf(entry), EntryType.STAGED) { unstageUseCase(it, entry) }

    // Every unstaged entry is passed as leaving, since the whole tree is staged.
    fun stageAll() = runAction(stageStatus.value.unstaged) { stageAllUseCase(it) }

    fun unstageAll() = runAction(stageStatus.value.staged, EntryType.STAGED) { unstageAllUseCase(it) }

    fun stageByDirectory(directory: String) =
        runAction(inDirectory(stageStatus.value.unstaged, directory)) { stageByDirectoryUseCase(it, directory) }

    fun unstageByDirectory(directory: String) =
        runAction(inDirectory(stageStatus.value.staged, directory), EntryType.STAGED) { unstageByDirectoryUseCase(it, directory) }

    // No leaving entries are given, so discarding leaves the selection unchanged.
    fun discardEntries(entries: List<StatusEntry>) = runAction { discardEntriesUseCase(it, entries) }

    fun deleteFile(entry: StatusEntry) = runAction { deleteFileUseCase(it, entry) }

    fun resetRepositoryState() = runAction { resetRepositoryStateUseCase(it) }

    fun abortRebase() = runAction { abortRebaseUseCase(it) }

    fun continueRebase() = runAction { continueRebaseUseCase(it) }

    fun skipRebase() = runAction { skipRebaseUseCase(it) }

    // The author is read from config at commit time, and the draft is cleared only after the
    // commit returns; if the commit throws, the draft is kept.
    fun commit(message: String, amend: Boolean) = runAction {
        doCommitUseCase(it, message, amend, getAuthorUseCase(it))
        persistCommitMessageUseCase(it, "")
    }

    fun saveAuthor(name: String, email: String) = runAction { saveAuthorUseCase(it, AuthorInfo(name, email)) }

    fun persistMessage(message: String) = runAction { persistCommitMessageUseCase(it, message) }

    // Replaces the whole selection with this single diff.
    fun selectEntry(entry: StatusEntry, entryType: EntryType) =
        select(DiffSelected.of(setOf(DiffType.UncommittedDiff(entry, entryType)), entryType))

    // Toggles the diff against the current selection; the result may be None, which closes the
    // diff view.
    fun addEntryToSelection(entry: StatusEntry, entryType: EntryType) =
        select(addSelectedDiffUseCase(diffSelected.value, DiffType.UncommittedDiff(entry, entryType)))

    fun clearSelection() = select(DiffSelected.None)

    // Publishes the selection first, then opens the diff view for any non-empty selection and
    // closes it for None.
    private fun select(selection: DiffSelected) {
        onDiffSelected(selection)
        if (selection == DiffSelected.None) removeCloseableView(CloseableView.DIFF) else addCloseableView(CloseableView.DIFF)
    }

    // Forwarded to the callback; nothing here touches the file system.
    fun openFileInFolder(path: String) = onOpenFileInFolder(path)

    // Only signals the callback; the new tree setting reaches groupedEntries through the
    // showAsTree flow.
    fun alternateShowAsTree() = onAlternateShowAsTree()
}
