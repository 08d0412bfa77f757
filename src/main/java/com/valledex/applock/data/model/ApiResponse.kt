/*
 * Immutable message and token pair, compared field by field as a data class.
 */
package com.valledex.applock.data.model

data class ApiResponse(
    val message: String,
    val token: String
)
