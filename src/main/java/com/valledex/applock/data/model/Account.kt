/*
 * Immutable username and password pair, compared by value as a data class.
 */
package com.valledex.applock.data.model

data class Account(
    val username: String,
    val password: String
)
