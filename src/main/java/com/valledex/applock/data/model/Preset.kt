/*
 * Name and size pair; both fields have defaults, so it can be built without arguments.
 */
package com.valledex.applock.data.model

data class Preset(
    val name: String = "",
    val size: Int = 0,
)
