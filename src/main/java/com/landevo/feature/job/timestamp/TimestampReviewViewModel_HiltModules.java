/*
 * Registers TimestampReviewViewModel by name in two places: KeyModule adds its class-name string
 * to a set of strings, and BindsModule puts the view model into a ViewModel map under that same
 * string key.
 */
package com.landevo.feature.job.timestamp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimestampReviewViewModel_HiltModules {
  private TimestampReviewViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landevo.feature.job.timestamp.TimestampReviewViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.job.timestamp.TimestampReviewViewModel")
    public abstract ViewModel binds(TimestampReviewViewModel vm);
  }
}
