/*
 * Mutable file record with a name, two URL strings, a duration, a size, a date and select, type
 * and trash flags, all false by default; Serializable.
 */
package com.valledex.applock.data.model

import java.io.Serializable

data class FileItem(
    val id: Long = 0,
    var name: String,
    var urlOld: String = "",
    var urlNew: String = "",
    var duration: Int,
    val uri: String,
    val size: Long,
    val date: String,
    var isSelect: Boolean = false,
    var type: Boolean = false,
    var isTrash: Boolean = false
) : Serializable
