/*
 * Shows a details screen in the background-check flow. It only inflates its layout, reports its
 * own page-view name and opts out of the keyboard, leaving the rest of its behavior to
 * BaseBackgroundCheckFragment.
 */
package com.landevo.fragments.backgroundcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landevo.R
import com.landevo.utils.trackPageViewName

class AcceptBackgroundCheckDetailFragment : BaseBackgroundCheckFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_accept_background_check_detail, container, false)
    }

    override fun trackViewPage() {
        activity?.trackPageViewName("accept_bgc_details")
    }

    override fun useKeyboard() = false
}
