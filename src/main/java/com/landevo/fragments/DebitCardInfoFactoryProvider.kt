/*
 * Chooses the ViewModel factory: the caller's factoryProducer when one is given, otherwise the
 * back stack entry's default factory. The Lazy entry is resolved only in that fallback branch.
 */
package com.landevo.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class DebitCardInfoFactoryProvider(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        if (factoryProducer != null) {
            factoryProducer()
        } else {
            val backStackEntry by backStackEntryDelegate
            backStackEntry.defaultViewModelProviderFactory
        }
}
