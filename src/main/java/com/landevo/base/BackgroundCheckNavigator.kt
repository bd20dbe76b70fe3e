/*
 * Drives the screens of the background-check acceptance flow for one job request, and reports its
 * analytics, through the IBackgroundCheckNavigation calls on a nullable activity. Most step
 * methods first send a click event through sendBgcClickEvent. They then push the next fragment
 * onto the back stack, so Back returns to the earlier step. The landing screen replaces the
 * current content instead, and the SSN error and submitted screens appear as dialogs. Every event
 * carries the jobRequestId and daysToFirstStart given at construction, and it may also carry the
 * document type label that backgroundCheckInfoManager holds at the moment the event is sent.
 */
package com.landevo.base

import com.landevo.fragments.FullscreenWebWithBottomContainerFragment
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckAddressFragment
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckDateOfBirthFragment
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckDetailFragment
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckDisclosuresFragment
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckIdFragment
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckIdPhotoExampleFragment
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckIdReviewPhotoBaseFragment
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckIdTakePhotoBaseFragment
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckLandingFragment
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckNameFragment
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckSSNErrorDialog
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckSSNFragment
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckSubmittedFragment
import com.landevo.listener.IBackgroundCheckNavigation
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.addFragment
import com.landevo.utils.replaceFragment
import com.landevo.utils.showsDialogFragment
import androidx.appcompat.app.AppCompatActivity

/**
 * The activity may be null. Every navigation call then does nothing, but any click event sent
 * before it still goes out.
 */
class BackgroundCheckNavigator(

    private val activity: AppCompatActivity?,
    private val segmentAnalytics: SegmentAnalytics,
    private val jobRequestId: Long,
    private val daysToFirstStart: Int,
    private val backgroundCheckInfoManager: BackgroundCheckInfoManager
) : IBackgroundCheckNavigation {
    override fun goToAcceptBackgroundCheckLanding() {
        // The landing screen replaces the current content instead of stacking on it, with
        // checkExisting passed as false.
        activity?.replaceFragment(
            AcceptBackgroundCheckLandingFragment(),
            checkExisting = false
        )
    }

    override fun goToAcceptBGCheckDetail() {
        activity?.addFragment(AcceptBackgroundCheckDetailFragment(), addToBackStack = true, animate = true)
    }

    override fun goToAcceptBGCheckId() {
        // This event is sent with includeLabel false, so it carries no document type label. The
        // other arguments take the defaults declared in IBackgroundCheckNavigation, because a
        // Kotlin override cannot redeclare them.
        sendBgcClickEvent("bgc_one_time_requirements", false)
        activity?.addFragment(AcceptBackgroundCheckIdFragment(), addToBackStack = true, animate = true)
    }

    override fun goToAcceptBGCheckIdPhotoExample() {
        // Calls that pass only a name rely on the interface defaults for includeLabel, homeZip,
        // result and message.
        sendBgcClickEvent("select_id_type")
        activity?.addFragment(AcceptBackgroundCheckIdPhotoExampleFragment(), addToBackStack = true, animate = true)
    }

    override fun goToAcceptBGCheckIdTakePhotoFront() {
        sendBgcClickEvent("take_id_front_start")
        activity?.addFragment(
            AcceptBackgroundCheckIdTakePhotoBaseFragment.newInstance(
                BackgroundCheckEnum.DocumentSide.FRONT
            ), addToBackStack = true, animate = true
        )
    }

    /**
     * fileDir is passed unchanged to the review fragment together with the FRONT side. The same
     * review class serves the back side with BACK.
     */
    override fun goToAcceptBGCheckIdReviewPhotoFront(fileDir: String) {
        sendBgcClickEvent("take_id_front_pic")
        activity?.addFragment(
            AcceptBackgroundCheckIdReviewPhotoBaseFragment.newInstance(
                fileDir,
                BackgroundCheckEnum.DocumentSide.FRONT
            ), addToBackStack = true, animate = true
        )
    }

    override fun goToAcceptBGCheckIdTakePhotoBack() {
        sendBgcClickEvent("take_id_front_confirm")
        activity?.addFragment(
            AcceptBackgroundCheckIdTakePhotoBaseFragment.newInstance(
                BackgroundCheckEnum.DocumentSide.BACK
            ), addToBackStack = true, animate = true
        )
    }

    override fun goToAcceptBGCheckIdReviewPhotoBack(fileDir: String) {
        sendBgcClickEvent("take_id_back_pic")
        activity?.addFragment(
            AcceptBackgroundCheckIdReviewPhotoBaseFragment.newInstance(
                fileDir,
                BackgroundCheckEnum.DocumentSide.BACK
            ), addToBackStack = true, animate = true
        )
    }

    override fun goToAcceptBGCheckName(isFront: Boolean) {
        // The event name depends on which side's review screen confirmed. Both branches then open
        // the same name screen.
        if (isFront)
            sendBgcClickEvent("take_id_front_confirm")
        else
            sendBgcClickEvent("take_id_back_confirm")

        activity?.addFragment(AcceptBackgroundCheckNameFragment(), addToBackStack = true, animate = true)
    }

    override fun goToAcceptBGCheckDOB() {
        sendBgcClickEvent("verify_id_name")
        activity?.addFragment(AcceptBackgroundCheckDateOfBirthFragment(), addToBackStack = true, animate = true)
    }

    override fun goToAcceptBGCheckAddress() {
        sendBgcClickEvent("verify_id_age")
        activity?.addFragment(AcceptBackgroundCheckAddressFragment(), addToBackStack = true, animate = true)
    }

    /**
     * No click event is sent on entering the SSN step. The SSN confirmation is reported later, by
     * goToAcceptBGCheckDisclosures with result yes.
     */
    override fun goToAcceptBGCheckSSN() {
        activity?.addFragment(AcceptBackgroundCheckSSNFragment(), addToBackStack = true, animate = true)
    }

    override fun goToAcceptBGCheckSSNError() {
        // Like the submitted screen, the SSN error is shown as a dialog rather than added to the
        // back stack as a step.
        val dialog = AcceptBackgroundCheckSSNErrorDialog()
        activity?.showsDialogFragment(dialog)
    }

    override fun goToAcceptBGCheckDisclosures() {
        sendBgcClickEvent("verify_ssn", result = "yes")
        activity?.addFragment(AcceptBackgroundCheckDisclosuresFragment(), addToBackStack = true, animate = true)
    }

    override fun goToAcceptBGCheckSubmitted() {
        val dialog = AcceptBackgroundCheckSubmittedFragment()
        activity?.showsDialogFragment(dialog)
    }

    /**
     * This is shared by the five open methods below, which only choose the document constant from
     * Utils. The page opens above the current screen on the back stack, so Back returns to the
     * screen it was opened from.
     */
    private fun loadBGCDisclosure(url: String) {
        val fragment = FullscreenWebWithBottomContainerFragment.newInstance(url, null, false)
        (activity)?.addFragment(fragment, addToBackStack = true, animate = true)
    }
    override fun openFCRA() {
        loadBGCDisclosure(Utils.SUMMARY_OF_YOUR_RIGHTS_UNDER_THE_FAIR_CREDIT_REPORTING_ACT)
    }

    override fun openCaliforniaDisclosure() {
        loadBGCDisclosure(Utils.CALIFORNIA_DISCLOSURE_DOCUMENT)
    }

    override fun openStateNoticeAddendum() {
        loadBGCDisclosure(Utils.STATE_AND_LOCAL_NOTICE_DOCUMENT)
    }

    override fun openDRBI() {
        loadBGCDisclosure(Utils.DISCLOSURE_REGARDING_BACKGROUND_INVESTIGATION_DOCUMENT)
    }

    override fun openAABC() {
        loadBGCDisclosure(Utils.ACKNOWLEDGMENT_AND_AUTHORIZATION_DOCUMENT)
    }

    override fun goToHome() {
        // The activity is passed as it is, even when null. KotlinUtils.goToHome decides what
        // happens in that case.
        KotlinUtils.goToHome(activity)
    }

    override fun goToReTakePhotoFrontScreen() {
        // Both retake methods only go back. This lands on the take-photo screen because the review
        // screen was added to the back stack right after it.
        activity?.onBackPressed()
    }

    override fun goToReTakePhotoBackScreen() {
        activity?.onBackPressed()
    }

    override fun sendBgcClickEvent(name: String, includeLabel: Boolean, homeZip: String?, result: String?, message: String?) {
        // The fixed keys come first. The optional keys below are added only when requested or
        // non-null, so missing values never appear as null entries. For example, the disclosures
        // call gives name verify_ssn, category bgc, the job id, the days count and result yes. It
        // adds label only if the interface default for includeLabel is true.
        val data = hashMapOf<String, Any?>(
            "name" to name,
            "category" to "bgc",
            "job_request_id" to jobRequestId,
            "days_to_1st_start" to daysToFirstStart
        )

        if (includeLabel) {
            // The label is read at send time, so it reflects whatever document type
            // backgroundCheckInfoManager holds at that moment.
            data["label"] = backgroundCheckInfoManager.documentType.label
        }

        if (homeZip != null) {
            data["home_zip"] = homeZip
        }

        if (result != null) {
            data["result"] = result
        }

        if (message != null) {
            data["message"] = message
        }

        // Every event is sent as EVENT_CLICK, so only the name entry tells them apart.
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, data)
    }
}
