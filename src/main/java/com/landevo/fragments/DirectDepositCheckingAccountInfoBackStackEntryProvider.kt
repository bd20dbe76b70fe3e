/*
 * Looks up navGraphId's back stack entry through the fragment's NavController on every invocation;
 * if that graph is absent from the back stack, getBackStackEntry throws.
 */
package com.landevo.fragments

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

internal class DirectDepositCheckingAccountInfoBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        val navController = fragment.findNavController()
        return navController.getBackStackEntry(navGraphId)
    }
}
