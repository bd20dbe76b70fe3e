/*
 * Holds two Dagger modules that register FindWorkFiltersViewModel with Hilt. BindsModule puts the
 * view model into a ViewModel map keyed by its class name, and KeyModule adds that same name to a
 * string set.
 */
package com.landevo.feature.findwork.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FindWorkFiltersViewModel_HiltModules {
  private FindWorkFiltersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.findwork.filter.FindWorkFiltersViewModel")
    public abstract ViewModel binds(FindWorkFiltersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the key set and the map would
      // disagree.
      return "com.landevo.feature.findwork.filter.FindWorkFiltersViewModel";
    }
  }
}
