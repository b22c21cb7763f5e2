/*
 * Runs the tab view model against real repositories built by shell scripts, covering opening and
 * its failure path, init, the file watcher and the update check.
 */
package com.cynevio.gitnuro

import com.cynevio.gitnuro.di.TabComponent
import com.cynevio.gitnuro.domain.models.RepositorySelectionStatus
import com.cynevio.gitnuro.domain.models.StatusEntry
import com.cynevio.gitnuro.domain.models.StatusType.ADDED
import java.io.File
import kotlin.test.*

class RepositoryTabViewModelTest {
    private val committed = "git init -q && echo a > a.txt && git add a.txt && git commit -qm a"

    @Test
    fun openKeepsTheRepositoryInRecentAndAFailedOpenDropsIt() {
        // The untracked new.txt shows in the unstaged list as ADDED.
        val repository = repository("$committed && echo n > new.txt")
        val settingsFile = File.createTempFile("settings", ".properties")
        val tab = openTab(repository, TabComponent(settings(settingsFile)))
        assertEquals(listOf(StatusEntry("new.txt", ADDED)), tab.statusViewModelExtender.stageStatus.value.unstaged)
        // Reading the settings file afresh shows the recent list was stored, not just held in
        // memory.
        assertEquals(listOf(repository.canonicalPath), settings(settingsFile).recentRepositories)

        // Without .git the reopen fails, which must set an error, clear the selection and drop the
        // path from recent.
        File(repository, ".git").deleteRecursively()
        tab.openRepository(repository.path).await()
        assertNotNull(tab.error.value)
        assertEquals(RepositorySelectionStatus.None, tab.repositoryDataRepository.repositorySelectionStatus.value)
        assertEquals(emptyList(), settings(settingsFile).recentRepositories)
    }

    @Test
    fun initMakesARepositoryAndOpensIt() {
        val folder = repository("")
        val tab = openTab(folder)
        tab.initRepository(folder.path).await()
        assertTrue(File(folder, ".git/HEAD").exists())
        assertEquals(folder.canonicalPath, tab.recentRepositories.value.first())
    }

    @Test
    fun changesByAnotherProgramShowWithoutACommand() {
        val repository = repository("$committed && mkdir d")
        val tab = openTab(repository)
        File(repository, "d/w.txt").writeText("w")
        File(repository, "a.txt").delete()
        // No refresh is called here; the watcher alone must bring in the new d/w.txt and the
        // deleted a.txt.
        eventually { tab.statusViewModelExtender.stageStatus.value.unstaged.size == 2 }
    }

    @Test
    fun updateIsOfferedOnlyWhenNewer() {
        fun update(release: File?) = settings().let { settings ->
            if (release != null) settings.updatesUrl = release.toURI().toString()
            openTab(repository(committed), TabComponent(settings)).update.value
        }
        // The stub release has appCode 2 and is offered; a release with appCode 1 gives none, and
        // so does leaving the URL unset.
        assertEquals(2, update(File("stubs/latest.json"))?.appCode)
        assertNull(update(File.createTempFile("latest", ".json").apply { writeText("""{"appCode":1}""") }))
        assertNull(update(null))
    }
}
