/*
 * Holds an error code, title and message that travel as a Parcelable. writeToParcel writes the
 * three fields in order, and the Parcel constructor reads them back in that same order, so the two
 * have to change together.
 */
package com.syvonix.lib.applet.model

import android.os.Parcel
import android.os.Parcelable

/** A start or load failure the engine shows on its error page: code, title and message. */
class Error(val errCode: Int, val title: String?, val message: String?) : Parcelable {

    /**
     * Reads the int first and then the two strings, matching the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(errCode)
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Error(errCode=$errCode, title=$title, message=$message)"

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error = Error(parcel)

        /**
         * The array's slots start as null.
         */
        override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
    }
}
