package com.landevo.common.flag

import com.landevo.common.flag.model.Feature
import com.landevo.common.flag.model.FeatureFlagProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RuntimeBehavior @Inject constructor(
    private val providers: Set<@JvmSuppressWildcards FeatureFlagProvider>
) {

    /**
     * Determines if a feature is enabled.
     *
     * Asks each FeatureFlagProvider whether it contains a record for the given feature flag. If
     * a given provider doesn't have the Feature Flag, this is a no-op. In cases where multiple providers
     * have a record, the highest priority provider in the chain settles the dispute. If after all the
     * providers are checked, no definitive value was found, the default value for the feature flag is
     * returned.
     *
     * @param feature The feature whose status we are interested in
     * @return A Boolean value telling us the status of the feature.
     *
     */
    fun isFeatureEnabled(feature: Feature): Boolean {
        // There could be cases where multiple providers have the same feature flag, f. Therefore
        // we cannot just do `providers.filter(::hasFeature).first()?...` because we don't
        // know that the first provider would be the providers with the highest priority. So we add
        // an additional step to assert against the priority of the provider and make the choice which
        // to honor from there.
        return providers
            .filter { it.hasFeature(feature) }
            .minByOrNull { it.priority }
            ?.isFeatureEnabled(feature)
            ?: feature.defaultValue
    }
}
