/*
 * Uses factoryProducer when it is not null; otherwise it falls back to the back stack entry's
 * defaultViewModelProviderFactory, touching the Lazy entry only in that case.
 */
package com.landevo.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class DirectDepositCheckingAccountInfoFactoryProvider(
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
