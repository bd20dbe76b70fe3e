/*
 * Supplies the user-config feature flag provider to Dagger as a plain FeatureFlagProvider. Each
 * get() resolves a UserConfigFeatureFlagProvider from the injected provider and passes it through
 * FeatureFlagsModule.getUserProvider.
 */
package com.landevo.common.flag;

import com.landevo.common.flag.model.FeatureFlagProvider;
import com.landevo.common.flag.provider.UserConfigFeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagsModule_GetUserProviderFactory implements Factory<FeatureFlagProvider> {
  private final Provider<UserConfigFeatureFlagProvider> providerProvider;

  public FeatureFlagsModule_GetUserProviderFactory(
      Provider<UserConfigFeatureFlagProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureFlagProvider get() {
    return getUserProvider(providerProvider.get());
  }

  public static FeatureFlagsModule_GetUserProviderFactory create(
      Provider<UserConfigFeatureFlagProvider> providerProvider) {
    return new FeatureFlagsModule_GetUserProviderFactory(providerProvider);
  }

  public static FeatureFlagProvider getUserProvider(UserConfigFeatureFlagProvider provider) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the code that consumes the provider.
    return Preconditions.checkNotNullFromProvides(FeatureFlagsModule.INSTANCE.getUserProvider(provider));
  }
}
