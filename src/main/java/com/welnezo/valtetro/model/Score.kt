/*
 * Holds one game result (name, points and a date string) as a Parcelable that writes and reads
 * these three fields in the same order.
 */
package com.welnezo.valtetro.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Score(
    val username: String,
    var score: Int,
    var date: String
) : Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy, and it is
     * not parcelled: a Score read from a parcel has id 0.
     */
    var id: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeInt(score)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Score> {
        override fun createFromParcel(parcel: Parcel): Score {
            return Score(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Score?> {
            return arrayOfNulls(size)
        }
    }
}
