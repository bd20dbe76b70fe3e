/*
 * Registers NavBarViewModel with Hilt's view-model lookup in two parts. One module maps the class
 * name to the view model inside the view-model component, and the other adds the same name to a
 * string set in the activity-retained component.
 */
package com.landevo.feature.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NavBarViewModel_HiltModules {
  private NavBarViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and KeyModule's string are the same literal, so keep them in step when renaming
     * or moving the class.
     */
    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.main.NavBarViewModel")
    public abstract ViewModel binds(NavBarViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landevo.feature.main.NavBarViewModel";
    }
  }
}
