package com.landevo.feature.job.acceptance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two Hilt modules that register JobAcceptanceViewModel; not instantiable.
 */
public final class JobAcceptanceViewModel_HiltModules {
  private JobAcceptanceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the view model's class name to a set of keys; it must equal the StringKey below
     * or the lookup fails.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.landevo.feature.job.acceptance.JobAcceptanceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map under the same string key as KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.job.acceptance.JobAcceptanceViewModel")
    public abstract ViewModel binds(JobAcceptanceViewModel vm);
  }
}
