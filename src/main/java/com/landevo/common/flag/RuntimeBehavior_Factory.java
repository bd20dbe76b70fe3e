/*
 * Builds a new RuntimeBehavior on every get() from whatever set of FeatureFlagProviders the
 * injected provider yields at that moment. The factory passes the set straight to the constructor,
 * so an empty set reaches RuntimeBehavior unchanged.
 */
package com.landevo.common.flag;

import com.landevo.common.flag.model.FeatureFlagProvider;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class RuntimeBehavior_Factory implements Factory<RuntimeBehavior> {
  private final Provider<Set<FeatureFlagProvider>> providersProvider;

  public RuntimeBehavior_Factory(Provider<Set<FeatureFlagProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public RuntimeBehavior get() {
    return newInstance(providersProvider.get());
  }

  public static RuntimeBehavior_Factory create(Provider<Set<FeatureFlagProvider>> providersProvider) {
    return new RuntimeBehavior_Factory(providersProvider);
  }

  public static RuntimeBehavior newInstance(Set<FeatureFlagProvider> providers) {
    return new RuntimeBehavior(providers);
  }
}
