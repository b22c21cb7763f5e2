/*
 * Watches a work tree for file changes with Java's WatchService and turns them into a flow of Unit
 * signals. Directories are registered recursively, skipping any .git directory, and directories
 * created later are registered as their creation events arrive. Each watch key taken emits one
 * Unit after its events are drained, however many files changed.
 */
package com.cynevio.gitnuro.system

import com.cynevio.gitnuro.domain.interfaces.IFileChangesWatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runInterruptible
import java.nio.file.FileSystems
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.StandardWatchEventKinds.*
import java.nio.file.WatchService
import kotlin.io.path.isDirectory
import kotlin.io.path.name
import kotlin.io.path.visitFileTree

class FileChangesWatcher : IFileChangesWatcher {
    /** Registers the folders at once, so that no change made after this call is missed. */
    override fun watch(path: String): Flow<Unit> {
        // A new service for every call; the flow closes it when collection ends.
        val service = FileSystems.getDefault().newWatchService()
        register(service, Path.of(path))
        return flow {
            // use closes the service when the collector stops or is cancelled, ending the watch.
            service.use {
                while (true) {
                    // runInterruptible lets cancelling the collector interrupt the blocking take
                    // instead of hanging on it.
                    val key = runInterruptible { service.take() }
                    for (event in key.pollEvents()) {
                        // Events without a path context, such as overflow, are skipped.
                        val child = (key.watchable() as Path).resolve(event.context() as? Path ?: continue)
                        // A new directory is walked and registered with its subdirectories, so
                        // changes inside it are reported too.
                        if (event.kind() == ENTRY_CREATE && child.isDirectory()) register(service, child)
                    }
                    // Resetting the key re-arms it; without the reset, that directory would stop
                    // reporting events.
                    key.reset()
                    emit(Unit)
                }
            }
        }
    }

    private fun register(service: WatchService, directory: Path) = directory.visitFileTree {
        onPreVisitDirectory { folder, _ ->
            if (folder.name == ".git") return@onPreVisitDirectory FileVisitResult.SKIP_SUBTREE
            folder.register(service, ENTRY_CREATE, ENTRY_DELETE, ENTRY_MODIFY)
            FileVisitResult.CONTINUE
        }
    }
}
