/*
 * Registers WonoloWithFriendsViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a map of ViewModel bindings under its fully qualified class name. KeyModule adds
 * that same name to a set of strings. The two literals are identical, which ties the set entry to
 * the map key.
 */
package com.landevo.feature.referral.wonolowithfriends;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WonoloWithFriendsViewModel_HiltModules {
  private WonoloWithFriendsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsViewModel")
    public abstract ViewModel binds(WonoloWithFriendsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsViewModel";
    }
  }
}
