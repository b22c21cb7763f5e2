/*
 * A diff target; the only kind is an uncommitted entry tagged staged or unstaged.
 */
package com.cynevio.gitnuro.domain.models

sealed interface DiffType {
    data class UncommittedDiff(val statusEntry: StatusEntry, val entryType: EntryType) : DiffType
}
