/*
 * Opens the URL with xdg-open and blocks until that command exits.
 */
package com.cynevio.gitnuro.system

class OpenUrlInBrowserUseCase {
    operator fun invoke(url: String) {
        ProcessBuilder("xdg-open", url).inheritIO().start().waitFor()
    }
}
