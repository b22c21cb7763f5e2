/*
 * Name and email pair, read from config and used as the commit author.
 */
package com.cynevio.gitnuro.domain.models

data class AuthorInfo(val name: String, val email: String)
