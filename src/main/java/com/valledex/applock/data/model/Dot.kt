/*
 * Maps a grid position to one index and back: id is row * 3 + column, and of inverts it by
 * division and remainder. For example, id 5 gives row 1, column 2. of does not check the range, so
 * of(9) gives row 3, column 0. Equality, from the data class, compares row and column.
 */
package com.valledex.applock.data.model

/**
 * One dot of the 3x3 pattern grid. Its text form is its index, row by row from 0 to 8, which is
 * how a saved pattern is written ("0, 1, 2, 5") and read back.
 */
data class Dot(val row: Int, val column: Int) {
    val id: Int
        get() = row * SIZE + column

    override fun toString(): String = id.toString()

    companion object {
        const val SIZE = 3

        @JvmStatic
        fun of(id: Int): Dot = Dot(id / SIZE, id % SIZE)
    }
}
