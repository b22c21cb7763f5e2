/*
 * Staged and unstaged entry lists; entries() picks one list by entry type.
 */
package com.cynevio.gitnuro.domain.models

data class StageStatus(val staged: List<StatusEntry>, val unstaged: List<StatusEntry>) {
    fun entries(entryType: EntryType) = if (entryType == EntryType.STAGED) staged else unstaged
}
