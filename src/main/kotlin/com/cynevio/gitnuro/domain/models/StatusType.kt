/*
 * Kinds of change a status entry can show, conflicts included.
 */
package com.cynevio.gitnuro.domain.models

enum class StatusType { ADDED, MODIFIED, REMOVED, CONFLICTING }
