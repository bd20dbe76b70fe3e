/*
 * Builds a HiltViewModelFactory from the fragment's activity and the navigation-graph back stack
 * entry, read from the lazy with its property metadata. requireActivity throws when the fragment
 * is not attached, and the lazy resolves the entry on first use.
 */
package com.landevo.fragments

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class `PaymentEditAddressFragment$special$$inlined$hiltNavGraphViewModels$3`(
        private val fragment: Fragment,
        private val backStackEntry: Lazy<NavBackStackEntry>,
        private val backStackEntryMetadata: KProperty<*>) : Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return HiltViewModelFactory(fragment.requireActivity(), backStackEntry.getValue(null, backStackEntryMetadata))
    }
}
