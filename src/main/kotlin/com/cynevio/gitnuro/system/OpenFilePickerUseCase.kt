/*
 * Shows a Swing dialog for choosing a directory, starting at basePath, and returns its absolute
 * path, or null on cancel; a null basePath starts in the chooser's default directory.
 */
package com.cynevio.gitnuro.system

import javax.swing.JFileChooser

class OpenFilePickerUseCase {
    operator fun invoke(basePath: String?): String? {
        val chooser = JFileChooser(basePath).apply { fileSelectionMode = JFileChooser.DIRECTORIES_ONLY }
        return if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) chooser.selectedFile.absolutePath else null
    }
}
