/*
 * Runs a line-based console front end over one repository tab. It builds the settings store and
 * the tab's objects, waits for the tab to finish starting, then reads commands from standard input
 * in a loop. Each command goes to the tab view model or its status extender. A returned Job is
 * awaited, and after every command except status the repository state is refreshed, so the next
 * prompt sees the result. Errors stored by the tab are printed and cleared before each read, and
 * end of input or quit exits the process.
 */
package com.cynevio.gitnuro

import com.cynevio.gitnuro.data.repositories.configuration.DataStoreGlobalSettingsRepository
import com.cynevio.gitnuro.di.TabComponent
import com.cynevio.gitnuro.domain.models.*
import com.cynevio.gitnuro.domain.models.EntryType.STAGED
import com.cynevio.gitnuro.domain.models.EntryType.UNSTAGED
import com.cynevio.gitnuro.viewmodels.RepositoryTabViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.runBlocking
import java.io.File
import kotlin.system.exitProcess

/**
 * Help text printed for any unknown command, including an empty line; keep it in step with the
 * branches of the when below.
 */
private const val COMMANDS = "status, stage PATH, unstage PATH, stage-all, unstage-all, stage-dir DIR, unstage-dir DIR, " +
    "discard PATH, delete PATH, commit MESSAGE, amend MESSAGE, author NAME EMAIL, draft MESSAGE, select PATH, " +
    "select-add PATH, close, tree, open-folder PATH, rebase-continue, rebase-skip, rebase-abort, reset-state, terminal, " +
    "open FOLDER, init FOLDER, pick, recent, update, open-update, quit"

fun main(args: Array<String>) {
    // Settings live in a properties file in the user's home directory; they are read once here and
    // rewritten on every change.
    val settings = DataStoreGlobalSettingsRepository(File(System.getenv("HOME"), ".git-client.properties"))
    val component = TabComponent(settings)
    // The first program argument is the path the tab starts with, or the current directory when no
    // argument is given.
    val tab = component.repositoryTabViewModel(args.firstOrNull() ?: ".")
    val status = tab.statusViewModelExtender
    // Blocks until the tab's start-up job has finished, so the first command never runs while that
    // job is still working.
    runBlocking { tab.started.join() }
    while (true) {
        // getAndUpdate swaps the pending error for null and returns the old value, so each error
        // is printed exactly once.
        tab.error.getAndUpdate { null }?.let { println("error: $it") }
        // Null means standard input has ended, which leaves the loop just as quit does.
        val line = readlnOrNull()?.trim() ?: break
        val command = line.substringBefore(' ')
        // Everything after the first space, trimmed: for "commit  fix typo" the command is
        // "commit" and the argument is "fix typo"; with no space the argument is empty.
        val argument = line.substringAfter(' ', "").trim()
        // Looks the argument up as an exact file path in the current stage status, trying the
        // types in the given order, and runs the action on the first match with its type; for a
        // file that is both unstaged and staged, discard takes the unstaged entry. When nothing
        // matches, it prints a message and returns Unit, so there is no Job to wait for.
        fun withEntry(vararg types: EntryType, action: (StatusEntry, EntryType) -> Any?): Any? {
            for (type in types) status.stageStatus.value.entries(type).find { it.filePath == argument }?.let { return action(it, type) }
            return println("No ${types.joinToString(" or ") { it.name.lowercase() }} entry $argument")
        }
        // Only a Job result matters below; every other value is dropped.
        val result: Any? = try {
            // The author branch splits at the last space, so "A B mail" gives name "A B" and email
            // "mail"; commit and amend share one branch and differ only in the amend flag.
            when (command) {
                "quit" -> break
                "status" -> printStatus(tab)
                "stage" -> withEntry(UNSTAGED) { entry, _ -> status.stage(entry) }
                "unstage" -> withEntry(STAGED) { entry, _ -> status.unstage(entry) }
                "stage-all" -> status.stageAll()
                "unstage-all" -> status.unstageAll()
                "stage-dir" -> status.stageByDirectory(argument)
                "unstage-dir" -> status.unstageByDirectory(argument)
                "discard" -> withEntry(UNSTAGED, STAGED) { entry, _ -> status.discardEntries(listOf(entry)) }
                "delete" -> withEntry(UNSTAGED) { entry, _ -> status.deleteFile(entry) }
                "commit", "amend" -> status.commit(argument, command == "amend")
                "author" -> status.saveAuthor(argument.substringBeforeLast(' '), argument.substringAfterLast(' '))
                "draft" -> status.persistMessage(argument)
                "select" -> withEntry(UNSTAGED, STAGED, action = status::selectEntry)
                "select-add" -> withEntry(UNSTAGED, STAGED, action = status::addEntryToSelection)
                "close" -> tab.closeLastView()
                "tree" -> status.alternateShowAsTree()
                "open-folder" -> withEntry(UNSTAGED, STAGED) { entry, _ -> status.openFileInFolder(entry.filePath) }
                "rebase-continue" -> status.continueRebase()
                "rebase-skip" -> status.skipRebase()
                "rebase-abort" -> status.abortRebase()
                "reset-state" -> status.resetRepositoryState()
                "terminal" -> component.openRepositoryInTerminalGitAction()()
                "open" -> tab.openRepository(argument)
                "init" -> tab.initRepository(argument)
                "pick" -> tab.openRepositoryFromPicker()
                "recent" -> tab.recentRepositories.value.forEach(::println)
                "update" -> println(tab.update.value?.let { "${it.appVersion} (${it.appCode}): ${it.downloadUrl}" } ?: "No newer release")
                "open-update" -> tab.update.value?.let { tab.openUrlInBrowser(it.downloadUrl) } ?: println("No newer release")
                else -> println("Commands: $COMMANDS")
            }
        } catch (e: Exception) {
            // The message is printed, or the exception itself when the message is null; the result
            // is then Unit, but the refresh below still runs.
            println("error: ${e.message ?: e}")
        }
        // Waiting here makes the action finish before the refresh below, so the refreshed state
        // includes what the action changed.
        if (result is Job) runBlocking { result.join() }
        val repository = tab.repositoryDataRepository.repositorySelectionStatus.value
        // With no repository open, nothing is refreshed.
        if (command != "status" && repository is RepositorySelectionStatus.Open) tab.refreshState(repository.git)
    }
    // exitProcess ends the JVM even while coroutines or watchers on other threads are still
    // running.
    exitProcess(0)
}

/**
 * Prints a snapshot of the open repository: work tree, repository and rebase state, diff
 * selection, open views, author, draft and the grouped entries. With no repository open, it prints
 * only a notice.
 */
private fun printStatus(tab: RepositoryTabViewModel) {
    val repository = tab.repositoryDataRepository.repositorySelectionStatus.value
    if (repository !is RepositorySelectionStatus.Open) return println("No repository is open")
    val status = tab.statusViewModelExtender
    val selected = tab.diffSelected.value
    println("repository: ${repository.git.repository.workTree}")
    println("state: ${tab.repositoryStateRepository.repositoryState.value}, rebase: ${status.rebaseInteractiveState.value}")
    // Two unstaged items selected print "selection: unstaged a.txt, b.txt"; any selection other
    // than uncommitted changes prints "none".
    println("selection: " + (if (selected is DiffSelected.UncommittedChanges) "${selected.entryType.name.lowercase()} " +
        selected.items.joinToString { it.statusEntry.filePath } else "none") + ", views: ${tab.closeableViews.value}")
    println("author: ${status.author.value.name} <${status.author.value.email}>")
    println("draft: ${status.commitMessage.value}")
    // first() takes the combined flow's current value, blocking the console thread until it emits.
    runBlocking { status.groupedEntries.first() }.forEach { (type, groups) ->
        println("${type.name.lowercase()}:")
        groups.forEach { (directory, entries) ->
            if (tab.showAsTree.value) println("  ${directory.ifEmpty { "." }}/")
            entries.forEach { println("    ${it.statusType.name.lowercase()} ${it.filePath}") }
        }
    }
}
