/*
 * Registers TaxInfoViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * map of ViewModel keyed by the class name, and KeyModule adds the same name to a set of keys. The
 * two strings must stay identical for the lookup to match.
 */
package com.landevo.feature.account.tax;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaxInfoViewModel_HiltModules {
  private TaxInfoViewModel_HiltModules() {
  }

  @dagger.Module()
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds()
    @IntoMap()
    @StringKey("com.landevo.feature.account.tax.TaxInfoViewModel")
    public abstract ViewModel binds(TaxInfoViewModel vm);
  }

  @dagger.Module()
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides()
    @IntoSet()
    public static String provide() {
      return "com.landevo.feature.account.tax.TaxInfoViewModel";
    }
  }
}
