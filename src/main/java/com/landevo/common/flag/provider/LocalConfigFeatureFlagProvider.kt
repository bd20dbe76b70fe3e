/*
 * Serves BuildConfig.LocalFlags at priority 1, below the user provider's 2; RuntimeBehavior picks
 * the lowest number among providers that report a flag.
 */
package com.landevo.common.flag.provider

import com.landevo.BuildConfig
import com.landevo.common.flag.model.Feature
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalConfigFeatureFlagProvider @Inject constructor() : MapFeatureFlagProvider() {

    override val priority: Int = 1

    override val flagsMap: Map<String, Boolean> = BuildConfig.LocalFlags

    override fun hasFeature(feature: Feature): Boolean {
        return false
    }
}
