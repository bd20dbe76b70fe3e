/*
 * Holds one badge as read from JSON that can arrive under two key schemes, the plain
 * name/id/icon_url keys or the badge_-prefixed ones, and exposes merged name, id and icon getters
 * that pick whichever set was filled. The object can also cross Android component boundaries as a
 * Parcelable. writeToParcel writes the fields in a fixed order, with an int presence flag before
 * each nullable number or enum. CREATOR reads them back in exactly that order, so the two must
 * change together.
 */
package com.landevo.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class BadgeModel(
        @Json(name = "name") var name1: String? = null,
        @Json(name = "id") var id1: Long? = null,
        @Json(name = "icon_url") var iconURL1: String? = null,

        @Json(name = "badge_name") var name2: String? = null,
        @Json(name = "badge_id") var id2: Long? = null,
        @Json(name = "badge_icon_url") var iconURL2: String? = null,

        @Json(name = "badge_description") var description: String? = null,
        @Json(name = "estimated_duration_in_minutes") var estimatedDuration: Int? = null,
        @Json(name = "info_url") var infoUrl: String? = null,
        @Json(name = "badge_type") var badgeType: BadgeType? = null,
        var isSelected: Boolean = false
) : Serializable, Parcelable {

    /**
     * Prefers the plain "name" key and falls back to "badge_name" when it is null.
     */
    val name: String?
        get() = name1 ?: name2

    /**
     * Unlike name and iconURL, this prefers the badge_-prefixed value and yields 0 when neither is
     * set: id1=5 and id2=null gives 5, while id1=5 and id2=7 gives 7.
     */
    val id: Long
        get() = id2 ?: (id1 ?: 0)

    val iconURL: String?
        get() = iconURL1 ?: iconURL2

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name1)
        // Nullable numbers are written as a 0/1 flag, with the value following only when the flag
        // is 1; CREATOR reads the flag first to decide whether a value follows.
        if (id1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id1!!)
        }
        dest.writeString(iconURL1)
        dest.writeString(name2)
        if (id2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id2!!)
        }
        dest.writeString(iconURL2)
        dest.writeString(description)
        if (estimatedDuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(estimatedDuration!!)
        }
        dest.writeString(infoUrl)
        if (badgeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name (for example "TRYOUT", not the JSON
            // "tryout"), so BadgeType.valueOf in CREATOR can restore it.
            dest.writeString(badgeType!!.name)
        }
        dest.writeInt((if (isSelected) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BadgeModel> {
            override fun createFromParcel(source: Parcel): BadgeModel {
                // Arguments are read in constructor parameter order, which matches the write order
                // above; reading in any other order would assign values to the wrong fields of the
                // same type.
                return BadgeModel(
                        source.readString(),
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        if (source.readInt() == 0) null else {
                            BadgeType.valueOf(source.readString()!!)
                        },
                        source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BadgeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
