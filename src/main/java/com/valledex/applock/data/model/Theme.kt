/*
 * Serializable theme record with thumbnail and background URLs, an integer type and an in-use
 * flag.
 */
package com.valledex.applock.data.model

import java.io.Serializable

data class Theme(
    var isUsed: Boolean = false,
    val thumb_url: String,
    val background_url: String,
    val type: Int,
) : Serializable
