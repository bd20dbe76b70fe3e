/*
 * Registers InviteContactsViewModel for lookup. BindsModule puts the instance into a map of
 * ViewModel keyed by the class's full name, and KeyModule adds that same name to a set of keys.
 * Lookup only matches if the two strings stay identical.
 */
package com.landevo.feature.referral.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteContactsViewModel_HiltModules {
  /**
   * The private constructor keeps this outer holder from being instantiated; only its nested
   * modules are used.
   */
  private InviteContactsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.referral.invite.InviteContactsViewModel")
    public abstract ViewModel binds(InviteContactsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.landevo.feature.referral.invite.InviteContactsViewModel";
    }
  }
}
