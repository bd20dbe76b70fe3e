package com.landevo.feature.incentive.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "TypeParameterUnusedInFormals"
})
public final class IncentivesLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IncentivesLandingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class delays creating the instance until create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null, so the key set never contains a null entry.
    return Preconditions.checkNotNullFromProvides(IncentivesLandingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IncentivesLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncentivesLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
