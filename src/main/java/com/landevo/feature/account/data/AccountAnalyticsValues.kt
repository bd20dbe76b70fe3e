/*
 * String constants naming the account tab menu entries and the account screen itself for analytics
 * reporting.
 */
package com.landevo.feature.account.data

object AccountAnalyticsValues {
    const val MAIN_REFERRALS = "main_referrals"
    const val MAIN_HELP = "main_help"
    const val MAIN_WONOLOER_HUB = "main_wonoloer_hub"
    const val MAIN_TAX_INFO = "main_tax_info"
    const val MAIN_PROFILE = "main_profile"
    const val ACCOUNT = "account"
    const val MAIN_SUGGEST_IMPROVEMENT = "main_suggest_improvements"
}
