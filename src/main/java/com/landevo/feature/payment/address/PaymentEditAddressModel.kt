/*
 * Plain parcelable holder for the five editable address lines, each nullable and mutable, passed
 * between screens.
 */
package com.landevo.feature.payment.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentEditAddressModel(
    var mainAddress: String? = null,
    var secondaryAddress: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zipCode: String? = null
) : Parcelable
