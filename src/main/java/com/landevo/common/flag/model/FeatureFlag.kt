/*
 * Enumerates the app's feature flags; each key is what MapFeatureFlagProvider looks up in its
 * flags map, and defaultValue, false unless given, is what RuntimeBehavior returns when no
 * provider reports that key.
 */
package com.landevo.common.flag.model

/**
 * makes the feature flags key-driven
 */
enum class FeatureFlag(
    override val key: String,
    override val title: String,
    override val explanation: String,
    override val defaultValue: Boolean = false,
    override val expirationDate: String? = null
) : Feature {
    AUTO_COMPLETE_LOCATION(
        key = "auto_complete_location_search_on_android",
        title = "Auto complete location search in find work",
        explanation = "If enabled, would show results from google places when searching in google maps. used for cost control"
    ),
    WALLET_WAITLIST(
        key = "wonolo_wallet_waitlist",
        title = "Wonolo Wallet Waitlist variant",
        explanation = "True shows the Pay variant while false shows the Spend variant"
    ),
    WALLET(
        key = "wonolo_wallet_enrolled",
        title = "Wonolo Wallet",
        explanation = "Show the wallet cell in the payment screen header"
    ),
    /**
     * The only entry defaulting to true, so it stays on when no provider has its key.
     */
    NEW_LOGIN_SCREEN(
        key = "new_login_screen",
        title = "New login screen",
        explanation = "Show the new login screen UI",
        defaultValue = true
    ),

    /**
     * This key is upper case, and map lookups are exact string matches, so providers must use that
     * same casing.
     */
    INCENTIVES(
        key = "INCENTIVES",
        title = "Promotions/Incentives flow",
        explanation = "Show the incentives screens and components"
    )
}
