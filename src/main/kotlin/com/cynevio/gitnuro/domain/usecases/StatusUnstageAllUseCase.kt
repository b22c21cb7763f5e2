/*
 * Mixed reset to HEAD: empties the staged list and keeps working changes.
 */
package com.cynevio.gitnuro.domain.usecases

import org.eclipse.jgit.api.Git

class StatusUnstageAllUseCase {
    operator fun invoke(git: Git) {
        git.reset().call()
    }
}
