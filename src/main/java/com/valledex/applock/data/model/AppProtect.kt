/*
 * Mutable record of an app's package name, display name and lock flag, which can be written to and
 * rebuilt from an Android Parcel.
 */
package com.valledex.applock.data.model

import android.os.Parcel
import android.os.Parcelable

data class AppProtect(
    var packageName: String,
    var name: String,
    var isLock: Boolean = false
): Parcelable {

    /**
     * The write order here must match the read order in createFromParcel, and the flag is stored
     * as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(name)
        parcel.writeInt(if (isLock) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppProtect> {
        /**
         * Throws a NullPointerException if either string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): AppProtect {
            return AppProtect(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AppProtect?> {
            return arrayOfNulls(size)
        }
    }
}
