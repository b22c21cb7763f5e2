/*
 * Toggles one diff in a multi-selection. With no selection, or with a selection of the other entry
 * type, the selection starts over with just that diff. Otherwise the diff is added, or removed if
 * already present, and removing the last one yields None.
 */
package com.cynevio.gitnuro.domain.usecases

import com.cynevio.gitnuro.domain.models.DiffSelected
import com.cynevio.gitnuro.domain.models.DiffType

class AddSelectedDiffUseCase {
    operator fun invoke(selected: DiffSelected, diff: DiffType.UncommittedDiff): DiffSelected {
        if (selected !is DiffSelected.UncommittedChanges || selected.entryType != diff.entryType)
            return DiffSelected.of(setOf(diff), diff.entryType)
        return DiffSelected.of(if (diff in selected.items) selected.items - diff else selected.items + diff, diff.entryType)
    }
}
