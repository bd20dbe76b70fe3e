/*
 * Registers PaymentViewModel with Hilt's view model lookup. KeyModule contributes its fully
 * qualified name to a string set, and BindsModule binds the view model into a ViewModel map under
 * the same key, so the two strings have to stay identical.
 */
package com.landevo.feature.payment.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landevo.feature.payment.home.PaymentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.payment.home.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }
}
