/*
 * Exercises the status extender through a full tab on real repositories: listing and grouping
 * entries, staging and unstaging, discard and delete, commits with a saved author, rebase and
 * merge recovery, and selection rules. Each test builds its repository with a shell script, opens
 * a tab and waits on the returned jobs before reading the status flows.
 */
package com.cynevio.gitnuro

import com.cynevio.gitnuro.domain.models.*
import com.cynevio.gitnuro.domain.models.EntryType.STAGED
import com.cynevio.gitnuro.domain.models.EntryType.UNSTAGED
import com.cynevio.gitnuro.domain.repositories.CloseableView
import com.cynevio.gitnuro.viewmodels.RepositoryTabViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.eclipse.jgit.lib.RepositoryState.SAFE
import java.io.File
import kotlin.test.*

class StatusViewModelExtenderTest {
    // committed leaves a.txt and d/b.txt in one commit; conflict has main and topic each change f
    // from base, so merging or rebasing one onto the other stops on f.
    private val committed = "git init -q && mkdir d && echo a > a.txt && echo b > d/b.txt && git add . && git commit -qm first"
    private val conflict = "git init -q -b main && echo base > f && git add f && git commit -qm base && git checkout -qb topic && " +
        "echo topic > f && git commit -qam topic && git checkout -q main && echo main > f && git commit -qam main"

    // Renders entries as status type and path, such as MODIFIED a.txt, for compact asserts.
    private fun RepositoryTabViewModel.paths(type: EntryType) =
        statusViewModelExtender.stageStatus.value.entries(type).map { "${it.statusType} ${it.filePath}" }

    @Test
    fun statusListsEntriesByTypeAndGroupsThemAsATree() {
        val tab = openTab(repository("$committed && echo m >> a.txt && rm d/b.txt && echo c > d/c.txt && git add d/c.txt"))
        val status = tab.statusViewModelExtender
        assertEquals(listOf("ADDED d/c.txt"), tab.paths(STAGED))
        assertEquals(listOf("MODIFIED a.txt", "REMOVED d/b.txt"), tab.paths(UNSTAGED))
        // In list mode every entry sits under the empty key; tree mode adds a key per folder, here
        // d for d/b.txt.
        assertEquals(setOf(""), runBlocking { status.groupedEntries.first() }.getValue(UNSTAGED).keys)
        status.alternateShowAsTree()
        assertEquals(setOf("", "d"), runBlocking { status.groupedEntries.first() }.getValue(UNSTAGED).keys)
    }

    @Test
    fun stagesAndUnstagesFilesDirectoriesAllAndDeletions() {
        val repository = repository("git init -q && mkdir d && echo a > a.txt && echo b > d/b.txt")
        val tab = openTab(repository)
        val status = tab.statusViewModelExtender
        fun entry(type: EntryType) = status.stageStatus.value.entries(type).first()
        // The first unstaged entry is a.txt, as the next assert shows.
        status.stage(entry(UNSTAGED)).await()
        assertEquals(listOf("ADDED a.txt"), tab.paths(STAGED))
        status.unstage(entry(STAGED)).await()
        status.stageByDirectory("d").await()
        assertEquals(listOf("ADDED d/b.txt"), tab.paths(STAGED))
        status.unstageByDirectory("d").await()
        status.stageAll().await()
        assertEquals(2, tab.paths(STAGED).size)
        status.unstageAll().await()
        assertEquals(2, tab.paths(UNSTAGED).size)
        // a.txt is staged as new and then deleted; staging the deletion of a file never committed
        // leaves nothing staged.
        status.stage(entry(UNSTAGED)).await()
        File(repository, "a.txt").delete()
        status.refresh().await()
        status.stage(entry(UNSTAGED)).await()
        assertEquals(emptyList(), tab.paths(STAGED))
    }

    @Test
    fun discardRestoresHeadAndDeleteRemovesAnUntrackedFile() {
        val repository = repository("$committed && echo x >> a.txt && git add a.txt && echo u > u.txt")
        val status = openTab(repository).statusViewModelExtender
        // Discarding the staged edit brings a.txt back to its committed text, and deleting u.txt,
        // then the only unstaged entry, empties both lists.
        status.discardEntries(status.stageStatus.value.staged).await()
        status.deleteFile(status.stageStatus.value.unstaged.single()).await()
        assertEquals("a\n", File(repository, "a.txt").readText())
        assertEquals(StageStatus(emptyList(), emptyList()), status.stageStatus.value)
    }

    @Test
    fun commitsAsTheSavedAuthorAmendsAndClearsTheDraft() {
        val repository = repository("$committed && echo x >> a.txt && git add a.txt")
        val status = openTab(repository).statusViewModelExtender
        status.saveAuthor("Jane", "j@e").await()
        status.persistMessage("draft").await()
        // A second tab on the same repository sees the draft, so it outlives the tab that wrote
        // it.
        assertEquals("draft", openTab(repository).statusViewModelExtender.commitMessage.value)
        status.commit("second", amend = false).await()
        status.commit("amended", amend = true).await()
        assertEquals("", status.commitMessage.value)
        // The log is written by a script in a fresh folder; the amend replaces second, and the
        // first commit keeps the script's Test author.
        assertEquals("Jane amended\nTest first\n", File(repository("git -C $repository log --format='%an %s' > log"), "log").readText())
    }

    @Test
    fun rebaseStoppedOnAConflictContinuesSkipsOrAborts() {
        for ((action, content) in listOf("continue" to "resolved\n", "skip" to "main\n", "abort" to "topic\n")) {
            val repository = repository("$conflict && git checkout -q topic && GIT_SEQUENCE_EDITOR=: git rebase -i main")
            val tab = openTab(repository)
            val status = tab.statusViewModelExtender
            // The stop is picked up when the tab opens, through refreshState.
            assertEquals(RebaseInteractiveState.AwaitingInteraction, status.rebaseInteractiveState.value)
            when (action) {
                "continue" -> File(repository, "f").writeText(content).let { status.stageAll().await(); status.continueRebase() }
                "skip" -> status.skipRebase()
                else -> status.abortRebase()
            }.await()
            assertEquals(content, File(repository, "f").readText(), action)
            // Every action must leave the repository out of its rebase state.
            assertEquals(SAFE, tab.repositoryDataRepository.git.repository.repositoryState, action)
        }
    }

    @Test
    fun resetStateEndsAStoppedMerge() {
        val tab = openTab(repository("$conflict && git merge topic"))
        // The merge stops with f conflicting, which shows as unstaged.
        assertEquals(listOf("CONFLICTING f"), tab.paths(UNSTAGED))
        // Resetting ends the merge and drops the conflict from the list.
        tab.statusViewModelExtender.resetRepositoryState().await()
        assertEquals(SAFE, tab.repositoryDataRepository.git.repository.repositoryState)
        assertEquals(emptyList(), tab.paths(UNSTAGED))
    }

    @Test
    fun selectionTogglesWithinOneListRestartsAcrossListsAndLosesStagedEntries() {
        val tab = openTab(repository("$committed && echo x >> a.txt && echo y >> d/b.txt"))
        val status = tab.statusViewModelExtender
        // Two modified files, a.txt and d/b.txt, in that order.
        val (a, b) = status.stageStatus.value.unstaged
        fun selection(entry: StatusEntry, type: EntryType) = DiffSelected.UncommittedChanges(setOf(DiffType.UncommittedDiff(entry, type)), type)
        status.selectEntry(a, UNSTAGED)
        status.addEntryToSelection(b, UNSTAGED)
        // Staging a removes it from the unstaged selection, leaving b with the diff view still
        // open.
        status.stage(a).await()
        assertEquals(selection(b, UNSTAGED), tab.diffSelected.value)
        assertEquals(setOf(CloseableView.DIFF), tab.closeableViews.value)
        // Adding b again toggles it off; with nothing left the diff view closes.
        status.addEntryToSelection(b, UNSTAGED)
        assertEquals(emptySet(), tab.closeableViews.value)
        status.selectEntry(b, UNSTAGED)
        // An entry from the other list starts a new selection instead of joining b.
        status.addEntryToSelection(status.stageStatus.value.staged.single(), STAGED)
        assertEquals(selection(status.stageStatus.value.staged.single(), STAGED), tab.diffSelected.value)
        // The diff is the newest view, so closing it clears the selection.
        tab.closeLastView()
        assertEquals(DiffSelected.None, tab.diffSelected.value)
        assertEquals(emptySet(), tab.closeableViews.value)
    }
}
