/*
 * Puts the local-config and user-config providers into one Dagger multibound
 * Set<FeatureFlagProvider>, which RuntimeBehavior receives; adding a provider means adding another
 * @Provides @IntoSet method here.
 */
package com.landevo.common.flag

import com.landevo.common.flag.model.FeatureFlagProvider
import com.landevo.common.flag.provider.LocalConfigFeatureFlagProvider
import com.landevo.common.flag.provider.UserConfigFeatureFlagProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
object FeatureFlagsModule {
    @Provides
    @IntoSet
    fun getLocalProvider(provider: LocalConfigFeatureFlagProvider): FeatureFlagProvider {
        return provider
    }

    @Provides
    @IntoSet
    fun getUserProvider(provider: UserConfigFeatureFlagProvider): FeatureFlagProvider {
        return provider
    }
}
