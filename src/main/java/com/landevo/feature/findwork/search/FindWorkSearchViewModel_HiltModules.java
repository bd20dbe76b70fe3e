/*
 * Declares two Dagger modules that register FindWorkSearchViewModel under its fully qualified
 * class name. KeyModule adds that name to a set of strings. BindsModule puts the view model into a
 * map of ViewModel keyed by the same name.
 */
package com.landevo.feature.findwork.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FindWorkSearchViewModel_HiltModules {
  private FindWorkSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string and the @StringKey below name the same class. Changing one without the other
      // leaves the set entry and the map key out of step.
      return "com.landevo.feature.findwork.search.FindWorkSearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.findwork.search.FindWorkSearchViewModel")
    public abstract ViewModel binds(FindWorkSearchViewModel vm);
  }
}
