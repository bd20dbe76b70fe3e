package com.landevo.fragments

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

// Supplies the fragment's arguments, failing when the fragment has none
class `PaymentEditAddressFragment$onCreateView$$inlined$navArgs$1`(private val fragment: Fragment) : Lambda<Bundle>(0), kotlin.jvm.functions.Function0<Bundle> {

    override fun invoke(): Bundle {
        // Arguments are read on each call, so arguments set after construction are seen.
        val args = fragment.arguments
        return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
