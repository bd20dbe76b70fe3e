package com.landevo.common.flag.provider

import com.landevo.common.flag.model.Feature
import com.landevo.common.flag.model.FeatureFlagProvider

abstract class MapFeatureFlagProvider : FeatureFlagProvider {

    /**
     * Determines if the provider knows that the feature is enabled.
     *
     * @param feature The feature we're interested in
     * @return Returns true when it knows the feature flag is enabled and False when it knows it is disabled.
     * Otherwise (i.e., is not clear) with a False constant.
     *
     */
    override fun isFeatureEnabled(feature: Feature): Boolean {
        // A missing key and a false value both give false, so callers check hasFeature first.
        return flagsMap[feature.key] == true
    }

    /**
     * Determines if the provider has a record about the given feature.
     *
     * @param feature The feature we're interested in
     * @return True if it has a record of it, false otherwise
     *
     */
    override fun hasFeature(feature: Feature): Boolean {
        // A key whose value is false still counts as present and overrides lower-ranked providers.
        return flagsMap.containsKey(feature.key)
    }

    abstract val flagsMap: Map<String, Boolean>
}
