/*
 * Skipping the referral code always leads to the how-did-you-hear-about-us step, and nothing else
 * happens.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.signup.NavigateToHowDidYouHearAboutUs

import javax.inject.Inject

class SkipReferralCodeUseCaseSync @Inject constructor () {

    operator fun invoke(): NavigateToHowDidYouHearAboutUs {
        return NavigateToHowDidYouHearAboutUs
    }

}
