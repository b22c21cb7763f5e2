/*
 * Views that can be opened and closed; the diff view is the only one.
 */
package com.cynevio.gitnuro.domain.repositories

enum class CloseableView { DIFF }
