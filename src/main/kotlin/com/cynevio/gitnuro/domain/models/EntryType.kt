/*
 * Which side of the index a status entry belongs to: staged or unstaged.
 */
package com.cynevio.gitnuro.domain.models

enum class EntryType { STAGED, UNSTAGED }
