/*
 * One changed file: its path relative to the work tree and its kind of change.
 */
package com.cynevio.gitnuro.domain.models

data class StatusEntry(val filePath: String, val statusType: StatusType)
