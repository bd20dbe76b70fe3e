/*
 * Derives the onboarding status screen from the repository's current user: whether to show a
 * continue button and the four background-check steps. getBGCListItems builds fresh mutable
 * components on each call, with only basic info enabled and only when a user exists. It then
 * adjusts enabled flags and texts for the first user state that matches.
 */
package com.landevo.feature.account.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.landevo.R
import com.landevo.base.UserOnboardState.kUserOnboardBackgroundCheck
import com.landevo.base.UserOnboardState.kUserOnboardComplete
import com.landevo.base.UserOnboardState.kUserOnboardPendingBackgroundCheck
import com.landevo.repository.UserRepository
import javax.inject.Inject

class UserProfileOnboardingStatusViewModel @Inject constructor(
        private val userRepository: UserRepository
) : ViewModel() {

    data class OnboardingComponent(
            @DrawableRes var imageId: Int = 0,
            @StringRes var textId: Int = 0,
            var isEnabled: Boolean = true,
    )

    /**
     * A null user or a null isEligible gives false, because only an exact true passes the first
     * check.
     */
    fun shouldShowContinueButton(): Boolean {
        return userRepository.user?.isEligible == true &&
                userRepository.user?.onboardState != kUserOnboardComplete &&
                userRepository.user?.onboardState != kUserOnboardPendingBackgroundCheck
    }

    fun getBGCListItems(): List<OnboardingComponent> {

        //Setup default onboarding flow
        var componentBasicInfo = OnboardingComponent(R.drawable.ic_bcg_basic_info, R.string.add_basic_information, userRepository.user != null)
        var componentRunChecker = OnboardingComponent(R.drawable.ic_bcg_run, R.string.run_background_check, false)
        var componentPass = OnboardingComponent(R.drawable.ic_bcg_pass, R.string.pass_background_check, false)
        var componentWonoloing = OnboardingComponent(R.drawable.ic_bcg_start, R.string.start_wonoloing, false)

        // With no user, all four components are returned disabled.
        userRepository.user?.let {
            // Branches are tried in order, so an ineligible user gets the waiting-list state
            // whatever their onboard state; a null isEligible does not match and falls through to
            // the onboard states.
            when {
                it.isEligible == false -> {
                    componentBasicInfo.isEnabled = false
                    componentRunChecker.isEnabled = false
                    componentPass.isEnabled = false
                    componentWonoloing.isEnabled = true
                    componentWonoloing.textId = R.string.onboarding_status_waiting_list_for_complete_text_view
                }
                it.onboardState == kUserOnboardBackgroundCheck -> {
                    // Basic info is already enabled here because a user exists, so the list keeps
                    // its defaults.
                    componentBasicInfo.isEnabled = true
                }
                // Run check becomes enabled, while pass stays disabled and shows the pending text
                // instead.
                it.onboardState == kUserOnboardPendingBackgroundCheck -> {
                    componentRunChecker.isEnabled = true
                    componentPass.textId = R.string.onboarding_status_pending_background_check_text_view
                }
                it.onboardState == kUserOnboardComplete -> {
                    componentBasicInfo.isEnabled = true
                    componentRunChecker.isEnabled = true
                    // A null or false canAcceptJobs leaves the last two disabled, so a complete
                    // user with canAcceptJobs null shows only the first two steps enabled.
                    componentPass.isEnabled = it.canAcceptJobs == true
                    componentWonoloing.isEnabled = it.canAcceptJobs == true
                }
            }
        }

        // Any onboard state not matched above returns the defaults unchanged.
        return listOf(componentBasicInfo,
                componentRunChecker,
                componentPass,
                componentWonoloing)
    }
}
