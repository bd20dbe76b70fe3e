/*
 * Holds sign-up fields such as names, contact details, password and several flags, all mutable
 * with defaults, and passes them across Android components as a Parcelable. updateName changes the
 * three name parts both here and on the object that Utils.getActiveUser returns. writeToParcel and
 * the Parcel constructor must agree field by field on order and encoding, or every later field is
 * read wrongly.
 */
package com.landevo.models

import android.os.Parcel
import android.os.Parcelable
import com.landevo.utils.Utils

data class SignUpUserModel(

        var referralCode: ReferralCodeModel? = ReferralCodeModel(),

        var firstName: String? = null,

        var middleName: String? = null,

        var lastName: String? = null,

        var email: String? = null,

        var subscribePromotionalEmails: Boolean = false,

        var password: String? = null,

        var mobileNumber: String? = null,

        var zipCode: String? = null,

        var receivePromotion: Boolean = false,

        var isPhoneVerified: Boolean = false,

        var fbToken: String? = null,

        var isReferred: Boolean? = null

) : Parcelable {

    fun updateName(firstName: String?, middleName: String?, lastName: String?) {
        this.firstName = firstName
        this.middleName = middleName
        this.lastName = lastName

        // Utils.getActiveUser is called again for each assignment, so each of the three name parts
        // is set on whatever object that call returns at that moment.
        Utils.getActiveUser().firstName = firstName
        Utils.getActiveUser().middleName = middleName
        Utils.getActiveUser().lastName = lastName
    }

    /**
     * The arguments follow the constructor's parameter order, which is the same order
     * writeToParcel writes in. Any reordering on one side shifts every field read after it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(SignUpUserModel::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            // presence flag first, then the value itself
            if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(referralCode, flags)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        // Each Boolean travels as 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (subscribePromotionalEmails) 1 else 0)
        parcel.writeString(password)
        parcel.writeString(mobileNumber)
        parcel.writeString(zipCode)
        parcel.writeInt(if (receivePromotion) 1 else 0)
        parcel.writeInt(if (isPhoneVerified) 1 else 0)
        parcel.writeString(fbToken)
        // A null isReferred writes a single 0, while a set value writes two ints. For example,
        // false writes 1 then 0, and true writes 1 then 1.
        parcel.writeInt(isReferred.let { if (it != null) 1 else 0 })
        isReferred?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    /**
     * Android's Parcelable machinery looks up this object by the name CREATOR to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<SignUpUserModel> {
        override fun createFromParcel(parcel: Parcel): SignUpUserModel {
            return SignUpUserModel(parcel)
        }

        override fun newArray(size: Int): Array<SignUpUserModel?> {
            return arrayOfNulls(size)
        }
    }
}
