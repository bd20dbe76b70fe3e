/*
 * Starts the job acceptance flow from the job detail fragment. validateAcceptance records an
 * analytics event, shows a progress dialog and runs the badge requirement check for the fragment's
 * job. If the result has onboarding data, goToJobAcceptanceActivity opens the acceptance activity;
 * otherwise the first missing manual badge is shown as a web page or as a bottom sheet. An error
 * response becomes an alert only when the parsed API error carries a reason or a message.
 * getUserBreachStatus turns the user's breach points and completed jobs into the breach education
 * type code that goes into the acceptance model.
 */
package com.landevo.feature.job.detail

import android.content.Intent
import com.landevo.R
import com.landevo.activities.FullscreenWebActivity
import com.landevo.base.WOProgressDialog
import com.landevo.base.WonoloFactory
import com.landevo.feature.job.acceptance.JobAcceptanceActivity
import com.landevo.fragments.ReparoBreachEducationFragment
import com.landevo.models.JobAcceptanceModel
import com.landevo.models.ModularOnboardModel
import com.landevo.models.UserModel
import com.landevo.network.model.responseError

fun JobDetailFragment.validateAcceptance() {
    // This is sent before the activity check, so the event is recorded even when the fragment is
    // detached and nothing else happens.
    viewModel.sendJobAcceptanceSegmentEvent()

    // A detached fragment stops here: there is no progress dialog, no check and no navigation.
    val activity = activity ?: return
    val dialog = WOProgressDialog.showDefaultProgressDialog(activity)
    // doFinally dismisses the progress dialog whether the check succeeds, fails or is disposed.
    // The subscription joins the fragment's compositeDisposable below, so it is cleared along with
    // the fragment's other work.
    validateUserMeetsJobBadgeRequirementsUseCaseAsync(job)
        .doFinally { dialog.dismiss() }
        .subscribe({ result ->
            if (result.modularOnboardingData != null) {
                // Onboarding data takes precedence: when it is present, the missing badge list is
                // never looked at.
                goToJobAcceptanceActivity(result.modularOnboardingData)
            } else {
                val badges = result.missingManualBadges
                // A null or empty badge list means nothing is shown, and the user stays on the
                // detail screen.
                if (badges.isNullOrEmpty()) return@subscribe
                // A badge with an info page is shown in the web view instead of the bottom sheet
                val badge = badges.find { !it.infoUrl.isNullOrBlank() }
                // Only the first badge with a non-blank infoUrl is opened; no other missing badge
                // is shown in this pass.
                if (badge != null) {
                    val webIntent = Intent(activity, FullscreenWebActivity::class.java)
                    webIntent.putExtra("theURL", badge.infoUrl)
                    webIntent.putExtra("title", badge.name)
                    webIntent.putExtra("is_header", false)
                    startActivity(webIntent)
                } else {
                    // Navigation needs an attached fragment; without a context the bottom sheet is
                    // skipped.
                    context ?: return@subscribe
                    // Shows the first missing badge with false as the second argument; the view
                    // model opens the same destination with true from its 422 missing_badges path.
                    findNavController().navigate(
                        JobDetailFragmentDirections.actionJobDetailFragmentToMissingManualBadgeBottomSheetDialogFragment(
                            badges.first(),
                            false
                        )
                    )
                }
            }
        }, { error ->
            val apiError = error.responseError(moshi)
            // A null parse result makes both safe calls null, which counts as blank. So unparsable
            // errors, and errors with neither reason nor message, end silently once the progress
            // dialog is dismissed.
            if (apiError?.parsedReason.isNullOrBlank() && apiError?.parsedMessage.isNullOrBlank()) {
                return@subscribe
            }
            // The title is fixed and the message is the parsed message, so an error that has only
            // a reason shows the title with no message text.
            WonoloFactory.AlertDialog(
                activity,
                R.string.alert_dialog_title_sorry,
                error.responseError(moshi)?.parsedMessage,
                R.string.button_title_ok,
                null,
                null,
                null
            ).show()
        }).also {
            compositeDisposable.add(it)
        }
}

/**
 * Does nothing when the fragment has no job. Reading viewModel.selectedMDJIds also writes the
 * selected days back onto the view model's job.
 */
fun JobDetailFragment.goToJobAcceptanceActivity(modularOnboardModels: List<ModularOnboardModel>?) {
    job?.let {
        val jobAcceptanceStepsModel =
            JobAcceptanceModel.FACTORY.createFromJobDetails(
                it,
                modularOnboardModels,
                viewModel.selectedMDJIds,
                getUserBreachStatus(userRepository.user),
                userRepository,
                permissionManager
            )
        val intent = Intent(requireContext(), JobAcceptanceActivity::class.java)
        intent.putExtra("JobAcceptanceStepsModel", jobAcceptanceStepsModel)
        intent.putExtra("AnalyticsSource", viewModel.getSegmentSource())
        intent.putExtra("AnalyticsSort", viewModel.sort)
        // The intent goes through the fragment's activity result launcher, so the outcome returns
        // to the callback that launcher was registered with. The slide-in-from-bottom transition
        // is applied right after launch.
        jobAcceptanceActivityLauncher.launch(intent)
        activity?.overridePendingTransition(R.anim.slide_in_bottom_wo, R.anim.nothing)
    }
}

/**
 * Breach points win over job count. A null user gives 0 and 0, so EARLY_BREACH_POINTS. 2 breach
 * points give LATE_REVIEW_YOUR_BREACH_STATUS whatever the job count. 0 points with 4 jobs give
 * DEFAULT, while 0 points with exactly 3 jobs still give EARLY_BREACH_POINTS.
 */
private fun getUserBreachStatus(userModel: UserModel?): Int {
    val breachPoints = userModel?.currentBreachPoints ?: 0
    val jobsCompleted = userModel?.completedJobs ?: 0
    return when {
        breachPoints > 0 -> ReparoBreachEducationFragment.ReparoBreachEducationType.LATE_REVIEW_YOUR_BREACH_STATUS.type
        jobsCompleted > 3 -> ReparoBreachEducationFragment.ReparoBreachEducationType.DEFAULT.type
        else -> ReparoBreachEducationFragment.ReparoBreachEducationType.EARLY_BREACH_POINTS.type
    }
}
