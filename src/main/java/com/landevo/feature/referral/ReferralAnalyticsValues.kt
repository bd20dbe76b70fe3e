/*
 * Holds string constants for referral analytics: one category name, labels for pages and actions,
 * and two key names. As const vals, they are inlined wherever they are used.
 */
package com.landevo.feature.referral

/**
 * Referral Analytics values.
 */
object ReferralAnalyticsValues {
  /**
   * Category labels.
   */
  const val CATEGORY_REFERRALS = "referrals"

  /**
   * Labels/page names.
   */
  const val LABEL_REFERRALS_LANDING = "referrals_landing"
  const val LABEL_EARNED_BONUSES = "earned_bonuses"
  const val LABEL_PENDING_SIGN_UP = "pending_sign_up"
  const val LABEL_PENDING_FIRST_JOB = "pending_first_job"
  const val LABEL_WONOLOING = "wonoloing"
  const val LABEL_REFERRALS_FRIENDS = "referrals_friends"
  const val LABEL_CONTACT_LIST = "contact_list"
  const val LABEL_REMIND = "remind"
  const val LABEL_NUDGE = "nudge"

  /**
   * Keys
   */
  const val KEY_REFEREE = "referee"
  const val KEY_REFERRAL_AMOUNT = "referral_amount"
}
