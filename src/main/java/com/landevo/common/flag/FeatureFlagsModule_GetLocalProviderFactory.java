/*
 * Supplies the local-config feature flag provider to Dagger as a plain FeatureFlagProvider. Each
 * get() resolves a LocalConfigFeatureFlagProvider from the injected provider and passes it through
 * FeatureFlagsModule.getLocalProvider.
 */
package com.landevo.common.flag;

import com.landevo.common.flag.model.FeatureFlagProvider;
import com.landevo.common.flag.provider.LocalConfigFeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagsModule_GetLocalProviderFactory implements Factory<FeatureFlagProvider> {
  private final Provider<LocalConfigFeatureFlagProvider> providerProvider;

  public FeatureFlagsModule_GetLocalProviderFactory(
      Provider<LocalConfigFeatureFlagProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureFlagProvider get() {
    return getLocalProvider(providerProvider.get());
  }

  public static FeatureFlagsModule_GetLocalProviderFactory create(
      Provider<LocalConfigFeatureFlagProvider> providerProvider) {
    return new FeatureFlagsModule_GetLocalProviderFactory(providerProvider);
  }

  public static FeatureFlagProvider getLocalProvider(LocalConfigFeatureFlagProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(FeatureFlagsModule.INSTANCE.getLocalProvider(provider));
  }
}
