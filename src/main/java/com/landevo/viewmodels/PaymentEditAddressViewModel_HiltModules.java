package com.landevo.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers PaymentEditAddressViewModel under its fully qualified class name in both the key set and the
 * ViewModel map.
 */
public final class PaymentEditAddressViewModel_HiltModules {
  private PaymentEditAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must stay identical to the StringKey below; a rename of the class or package has to update
     * both strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.landevo.viewmodels.PaymentEditAddressViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map entry keyed by the same string as the key module, pointing at the concrete
     * PaymentEditAddressViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.landevo.viewmodels.PaymentEditAddressViewModel")
    public abstract ViewModel binds(PaymentEditAddressViewModel vm);
  }
}
