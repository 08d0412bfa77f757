/*
 * The same name and size pair as Preset, but Serializable.
 */
package com.valledex.applock.data.model

import java.io.Serializable

data class PresetItem(
    val name: String = "",
    val size: Int = 0,
) : Serializable
