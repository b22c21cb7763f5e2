/*
 * A diff selection is either None or a non-empty set of uncommitted diffs of one entry type; of()
 * keeps this rule by turning an empty set into None.
 */
package com.cynevio.gitnuro.domain.models

sealed interface DiffSelected {
    data object None : DiffSelected

    data class UncommittedChanges(val items: Set<DiffType.UncommittedDiff>, val entryType: EntryType) : DiffSelected

    companion object {
        fun of(items: Set<DiffType.UncommittedDiff>, entryType: EntryType) =
            if (items.isEmpty()) None else UncommittedChanges(items, entryType)
    }
}
