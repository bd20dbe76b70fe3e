/*
 * Holds the Find Work screen's bottom sheet state, expanded by default, and writes it to and reads
 * it back from a Parcel by hand as a single int.
 */
package com.landevo.feature.findwork.data

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.moshi.JsonClass

/**
 * Stores the Find Work screen configuration, such as the bottom sheet state.
 */
@JsonClass(generateAdapter = true)
data class FindWorkConfigs(
    var bottomSheetState: Int = BottomSheetBehavior.STATE_EXPANDED,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bottomSheetState)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FindWorkConfigs> {
            // Reads the int from the position where writeToParcel wrote it, so any field added
            // later must be written and read in the same order.
            override fun createFromParcel(parcel: Parcel): FindWorkConfigs {
                return FindWorkConfigs(
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FindWorkConfigs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
