/*
 * Returns the view-model store of the lazily resolved navigation back stack entry, so view models
 * kept there follow that graph entry's lifetime rather than the fragment's.
 */
package com.landevo.fragments

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class `PaymentEditAddressFragment$special$$inlined$hiltNavGraphViewModels$2`(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : Lambda<ViewModelStore>(0), kotlin.jvm.functions.Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return backStackEntry.getValue(null, backStackEntryMetadata).viewModelStore
    }
}
