/*
 * Landing screen for the background check step, built from a plain inflated layout. The "more"
 * phrase inside the description becomes a link without underline that opens the detail screen. The
 * inherited action button moves on to the ID step, and both routes go through bgcNavigator.
 */
package com.landevo.fragments.backgroundcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.landevo.R
import com.landevo.utils.makeLinks
import com.landevo.utils.trackPageViewName

class AcceptBackgroundCheckLandingFragment : BaseBackgroundCheckFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_accept_background_check_landing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Description
        val descriptionTextView = view.findViewById<AppCompatTextView>(R.id.text_view_description)
        // The link text is looked up from the same string resource, so it must match the wording
        // inside the description for the link to attach.
        descriptionTextView.makeLinks(
            Pair(getString(R.string.more_text), View.OnClickListener {
                bgcNavigator?.goToAcceptBGCheckDetail()
            }),
            underlineText = false
        )
        //Button
        btnAction?.setOnClickListener {
            bgcNavigator?.goToAcceptBGCheckId()
        }
    }

    /**
     * Page views are reported only while an activity is attached.
     */
    override fun trackViewPage() {
        activity?.let {
            trackPageViewName(
                it,
                "accept_bgc_landing"
            )
        }
    }

    override fun useKeyboard(): Boolean {
        return false
    }
}
