/*
 * Registers NotificationsViewModel with Hilt's view model lookup. KeyModule adds its fully
 * qualified class name to a string set, and BindsModule puts the view model into a ViewModel map
 * under that same name, so both strings must change together if the class moves.
 */
package com.landevo.feature.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landevo.feature.notification.NotificationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.notification.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }
}
