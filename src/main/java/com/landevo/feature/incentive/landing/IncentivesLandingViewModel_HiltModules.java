package com.landevo.feature.incentive.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IncentivesLandingViewModel_HiltModules {
  private IncentivesLandingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.incentive.landing.IncentivesLandingViewModel")
    public abstract ViewModel binds(IncentivesLandingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey above; a rename of the class needs both updated.
      return "com.landevo.feature.incentive.landing.IncentivesLandingViewModel";
    }
  }
}
