/*
 * Runs the screen where a user accepts the background-check disclosures and submits the check.
 * Five disclosure rows open their documents through bgcNavigator. Two checkboxes pass the
 * request-copy and certify-acknowledge choices to backgroundCheckInfoManager. The bottom button
 * stays disabled until the certify box is checked. Row, box-container and button clicks all go to
 * this fragment's onClick, and checkbox changes go to onCheckedChanged. Submitting first checks
 * the network: when offline it shows a snackbar and logs an analytics event instead of calling
 * bgcService.
 */
package com.landevo.fragments.backgroundcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox

import com.landevo.R
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.Utils
import com.landevo.utils.assignViews
import com.landevo.utils.gone
import com.landevo.utils.trackPageViewName
import com.landevo.utils.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AcceptBackgroundCheckDisclosuresFragment : Hilt_AcceptBackgroundCheckDisclosuresFragment(),
    CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    private lateinit var fairCreditReportingActContainer: LinearLayout
    private lateinit var californiaDisclosureContainer: LinearLayout
    private lateinit var stateNoticeAddendumContainer: LinearLayout
    private lateinit var regardingBackgroundInvestigationContainer: LinearLayout
    private lateinit var acknowledgementAndAuthorizationContainer: LinearLayout
    private lateinit var requestCopyContainer: LinearLayout
    private lateinit var requestCopyCheckBox: AppCompatCheckBox
    private lateinit var certifyAcknowledgeContainer: LinearLayout
    private lateinit var certifyAcknowledgeCheckBox: AppCompatCheckBox
    private lateinit var bottomButtonContainer: LinearLayout
    private lateinit var lockHoleImageView: ImageView

    /**
     * Used only to log the offline error when a submit attempt finds no network.
     */
    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_accept_background_check_disclosures, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Every lateinit view is bound here, after inflation, so no handler may run before this
        // method completes.
        super.onViewCreated(view, savedInstanceState)
        fairCreditReportingActContainer =
            view.findViewById(R.id.background_check_disclosure_first_item_container)
        californiaDisclosureContainer =
            view.findViewById(R.id.background_check_disclosure_second_item_container)
        stateNoticeAddendumContainer =
            view.findViewById(R.id.background_check_disclosure_third_item_container)
        regardingBackgroundInvestigationContainer =
            view.findViewById(R.id.background_check_disclosure_fourth_item_container)
        acknowledgementAndAuthorizationContainer =
            view.findViewById(R.id.background_check_disclosure_fifth_item_container)
        requestCopyContainer = view.findViewById(R.id.request_copy_container)
        // Hidden unless the info manager exists and asks for the request-copy option
        if (backgroundCheckInfoManager?.isRequestCopyViewVisible == true)
            requestCopyContainer.visible()
        else
            requestCopyContainer.gone()
        certifyAcknowledgeContainer = view.findViewById(R.id.certify_acknowledge_container)
        requestCopyCheckBox = view.findViewById(R.id.check_box_request_copy)
        certifyAcknowledgeCheckBox = view.findViewById(R.id.check_box_certify_acknowledge)
        lockHoleImageView = view.findViewById(R.id.lock_hole_image_view)
        // Both boxes report to this fragment, so a tap on the box and a tap on its container both
        // reach onCheckedChanged.
        requestCopyCheckBox.setOnCheckedChangeListener(this@AcceptBackgroundCheckDisclosuresFragment)
        certifyAcknowledgeCheckBox.setOnCheckedChangeListener(this@AcceptBackgroundCheckDisclosuresFragment)
        bottomButtonContainer = view.findViewById(R.id.bottom_button_container)
        // The button stays disabled until onCheckedChanged sees the certify box checked.
        bottomButtonContainer.isEnabled = false
        // assignViews receives this fragment together with the rows and the button, and onClick
        // dispatches on exactly these views.
        assignViews(
            this@AcceptBackgroundCheckDisclosuresFragment,
            fairCreditReportingActContainer,
            californiaDisclosureContainer,
            stateNoticeAddendumContainer,
            regardingBackgroundInvestigationContainer,
            acknowledgementAndAuthorizationContainer,
            requestCopyContainer,
            certifyAcknowledgeContainer,
            bottomButtonContainer
        )
    }

    /**
     * The screen has no text input, so it asks for no keyboard.
     */
    override fun useKeyboard(): Boolean {
        return false
    }

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // Compares by identity against the two bound boxes, and any other button is ignored.
        when {
            buttonView === requestCopyCheckBox -> {
                backgroundCheckInfoManager?.updateRequestCopy(isChecked)
            }

            buttonView === certifyAcknowledgeCheckBox -> {
                this.certifyAcknowledgeCheckBox.isChecked = isChecked
                // Checking certify enables submitting and unchecking disables it again, so the
                // button always mirrors the box.
                bottomButtonContainer.isEnabled = isChecked
                backgroundCheckInfoManager?.updateCertifyAcknowledge(isChecked)
            }
        }
    }

    override fun onBottomButtonClickedEvent() {
        super.onBottomButtonClickedEvent()
        // When offline, nothing is submitted and only the snackbar and the analytics event follow.
        if (!Utils.isNetworkAvailable()) {
            showNoInternetSnackbar()
        } else {
            bgcService?.submitBGC()
        }
    }

    override fun onClick(v: View?) {
        // The container branches flip their checkbox rather than calling the manager directly, so
        // every state change passes through onCheckedChanged.
        when (v) {
            fairCreditReportingActContainer -> {
                bgcNavigator?.openFCRA()
            }

            californiaDisclosureContainer -> {
                bgcNavigator?.openCaliforniaDisclosure()
            }

            stateNoticeAddendumContainer -> {
                bgcNavigator?.openStateNoticeAddendum()
            }

            regardingBackgroundInvestigationContainer -> {
                bgcNavigator?.openDRBI()
            }

            acknowledgementAndAuthorizationContainer -> {
                bgcNavigator?.openAABC()
            }

            requestCopyContainer -> {
                requestCopyCheckBox.isChecked = !requestCopyCheckBox.isChecked
            }

            certifyAcknowledgeContainer -> {
                certifyAcknowledgeCheckBox.isChecked = !certifyAcknowledgeCheckBox.isChecked
                lockHoleImageView.invalidate()
            }

            // A click on the button follows the same network check and submit path as the base
            // event.
            bottomButtonContainer -> {
                onBottomButtonClickedEvent()
            }
        }
    }

    /**
     * The snackbar appears only while both a context and a view exist, and it is anchored to
     * btnAction so it sits above that button.
     */
    private fun showNoInternetSnackbar() {
        context?.let {
            view?.let { itView ->
                WonoloSnackBar.showSnackbar(
                    it,
                    getString(R.string.no_internet_connection),
                    itView.rootView
                )
            }?.setAnchorView(btnAction)
        }
        // The error is logged even when no snackbar could be shown.
        segmentAnalytics.trackNoInternetError()
    }

    override fun trackViewPage() {
        // The page view is recorded only while the fragment is attached to an activity.
        activity?.let { trackPageViewName(it, "accept_bgc_disclosures") }
    }
}
