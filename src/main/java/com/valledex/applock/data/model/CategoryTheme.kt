/*
 * Groups a mutable list of Theme items under a category; Gson maps the JSON keys "category" and
 * "data".
 */
package com.valledex.applock.data.model

import com.google.gson.annotations.SerializedName

data class CategoryTheme(
    @SerializedName("category")
    var category: String,
    @SerializedName("data")
    var data: MutableList<Theme>
)
