/*
 * Provides an abstract fragment base that keeps an uppercase title and pushes it to an AppCompat
 * action bar and to the current navigation destination's label. It also logs a page view under the
 * class's simple name on every start. It offers attachment and top-of-stack checks, and it
 * defaults the toolbar to shown and the back key to not consumed.
 */
package com.landevo.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.landevo.listener.IBackPressKey
import com.landevo.listener.IHideToolbar
import com.landevo.utils.getCurrentActiveFragment
import com.landevo.utils.trackPageViewName
import java.util.Locale

abstract class NewBaseFragment : Fragment(), IHideToolbar, IBackPressKey {

    protected open var title: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root view consumes touches on its empty areas, so they do not reach views
        // lying beneath this fragment.
        view.isClickable = true
    }

    protected fun isSafe(): Boolean {
        // True only while the fragment is added, not removing, not detached, attached to an
        // activity and holding a view.
        return !isRemoving && activity != null && !isDetached && isAdded && view != null
    }

    /**
     * Override this function to get title of fragment, which will be show on toolBar, or screen title (for landing type)
     */
    protected open fun setFragmentTitle(title: String?) {
        // A null title becomes the literal text "null" through toString on the null result. For
        // example, "Jobs" becomes "JOBS" and null becomes "null".
        this.title = title?.uppercase(Locale.US).toString()
    }

    protected open fun updateTitle(title: String) {
        setFragmentTitle(title)

        // Does nothing when the fragment is detached. The action bar is updated only for an
        // AppCompatActivity host.
        activity?.also { activity: FragmentActivity ->
            if (activity is AppCompatActivity) {
                activity.supportActionBar?.apply {
                    setTitle(this@NewBaseFragment.title)
                    subtitle = getSubTitleActionBar()
                }
            }

            try {
                // findNavController throws when the fragment is not inside a NavHost. The
                // exception is swallowed, so titles still work outside navigation.
                val navController = findNavController()
                navController.currentDestination?.label = this@NewBaseFragment.title
            } catch (_: Exception) {
            }
        }
    }

    open fun getTitleFragment(): String? {
        return title
    }

    /**
     * Compares the class of the currently active fragment with the class of this fragment.
     * When withTagComparision is true, the fragment tags must match as well.
     **/
    fun isVisibleOnTop(withTagComparision: Boolean = false): Boolean {
        val activity = activity
        val currentFragment = activity?.getCurrentActiveFragment()
        // Compares class names rather than instances, so any instance of the same class on top
        // counts unless tags are also compared.
        val result = currentFragment?.javaClass?.toString() == this.javaClass.toString()
        return if (withTagComparision)
            result && currentFragment?.tag == this.tag
        else
            result
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the back stack, so each return logs another
        // page view.
        trackViewPage()
    }

    open fun trackViewPage() {
        activity?.trackPageViewName(this.javaClass.simpleName)
    }

    protected open fun getSubTitleActionBar(): String? = null

    override fun isHideToolbar(): Boolean = false

    override fun onBackKeyPressed(): Boolean = false
}
