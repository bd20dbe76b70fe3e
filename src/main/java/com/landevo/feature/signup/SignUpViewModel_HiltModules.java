/*
 * Two Dagger modules register SignUpViewModel under its fully qualified class name: one adds that
 * name to a string set, the other binds the view model into a ViewModel map keyed by it.
 */
package com.landevo.feature.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landevo.feature.signup.SignUpViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.signup.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel vm);
  }
}
