/*
 * Returns the ViewModelStore of the lazily resolved back stack entry, so ViewModels stored through
 * it live as long as that entry.
 */
package com.landevo.fragments

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class DebitCardInfoViewModelStoreProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStore = backStackEntryDelegate.value.viewModelStore
        return viewModelStore
    }
}
