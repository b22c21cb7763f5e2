/*
 * Holds a mutable split pane position, starting at 0.5f.
 */
package com.cynevio.gitnuro.ui

class VerticalSplitPaneConfig {
    var position = 0.5f
}
