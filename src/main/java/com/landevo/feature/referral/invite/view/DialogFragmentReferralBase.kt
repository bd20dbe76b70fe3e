package com.landevo.feature.referral.invite.view

import androidx.fragment.app.DialogFragment

/**
 * Base of the referral dialogs shown as navigation dialog destinations.
 */
abstract class DialogFragmentReferralBase : DialogFragment()
