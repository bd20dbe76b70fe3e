package com.landevo.common.flag.model

/**
 * A source of feature flag values.
 */
interface FeatureFlagProvider {
    /**
     * The Priority of the provider. Used to provide strength of convictions in a disputed setting.
     * Lower priority resolves the dispute. e.g. if provider 1 says A is true, while provider 2 says A
     * is false, and it turns out that we treat provider 1 higher priority, then A is true. Otherwise
     * A is false.
     */
    val priority: Int

    /**
     * Determines if the provider has a record about the given feature.
     *
     * @param feature The feature we're interested in
     * @return True if it has a record of it, false otherwise
     *
     */
    fun hasFeature(feature: Feature): Boolean

    /**
     * Determines if the provider knows that the feature is enabled.
     *
     * @param feature The feature we're interested in
     * @return True when it knows the feature flag is enabled and False otherwise.
     *
     */
    fun isFeatureEnabled(feature: Feature): Boolean
}
