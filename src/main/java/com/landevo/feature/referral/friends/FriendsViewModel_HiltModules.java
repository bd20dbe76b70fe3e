/*
 * Registers FriendsViewModel with Hilt: BindsModule binds it into the ViewModel map keyed by its
 * fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.landevo.feature.referral.friends;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FriendsViewModel_HiltModules {
  private FriendsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.referral.friends.FriendsViewModel")
    public abstract ViewModel binds(FriendsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "com.landevo.feature.referral.friends.FriendsViewModel";
    }
  }
}
