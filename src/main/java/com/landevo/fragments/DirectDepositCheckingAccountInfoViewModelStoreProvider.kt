/*
 * Resolves the Lazy back stack entry and hands out its ViewModelStore, tying stored ViewModels to
 * that entry rather than to the calling fragment.
 */
package com.landevo.fragments

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class DirectDepositCheckingAccountInfoViewModelStoreProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStore = backStackEntryDelegate.value.viewModelStore
        return viewModelStore
    }
}
