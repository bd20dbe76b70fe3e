// Stand-in for androidx.hilt:hilt-navigation-fragment, which no registry serves: only the members
// this app calls.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass

/**
 * A ViewModel scoped to the back-stack entry of the navigation graph [navGraphId], made by Hilt's
 * factory. The entry is looked up on first use, so the fragment must be on that graph by then.
 */
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    hiltNavGraphViewModelLazy(this, VM::class, navGraphId)

fun <VM : ViewModel> hiltNavGraphViewModelLazy(
    fragment: Fragment,
    viewModelClass: KClass<VM>,
    @IdRes navGraphId: Int,
): Lazy<VM> {
    val backStackEntry by lazy { fragment.findNavController().getBackStackEntry(navGraphId) }
    return fragment.createViewModelLazy(
        viewModelClass,
        storeProducer = { backStackEntry.viewModelStore },
        extrasProducer = { backStackEntry.defaultViewModelCreationExtras },
        factoryProducer = { HiltViewModelFactory(fragment.requireActivity(), backStackEntry) },
    )
}
