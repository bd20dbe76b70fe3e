/*
 * Registers FriendsSearchViewModel with Hilt. BindsModule puts the injected view model into a
 * multibound map of ViewModel, keyed by its fully qualified class name. KeyModule adds that same
 * name to a multibound set of strings.
 */
package com.landevo.feature.referral.friends.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FriendsSearchViewModel_HiltModules {
  private FriendsSearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.referral.friends.search.FriendsSearchViewModel")
    public abstract ViewModel binds(FriendsSearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the @StringKey on binds, or the set entry and the map
      // key would no longer line up.
      return "com.landevo.feature.referral.friends.search.FriendsSearchViewModel";
    }
  }
}
