/*
 * Contract for creating a new repository at a given path.
 */
package com.cynevio.gitnuro.domain.interfaces

interface IInitLocalRepositoryGitAction {
    fun initRepository(path: String)
}
