/*
 * Supplies the back stack entry of the navigation graph navGraphId, looked up from the fragment's
 * NavController on each call; the lookup throws if that graph is not on the back stack.
 */
package com.landevo.fragments

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

import kotlin.jvm.internal.Lambda

class `PaymentEditAddressFragment$special$$inlined$hiltNavGraphViewModels$1`(private val fragment: Fragment, private val navGraphId: Int) : Lambda<NavBackStackEntry>(0),
    kotlin.jvm.functions.Function0<NavBackStackEntry> {

    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
