package com.landevo.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key string, so a single shared instance serves every caller.
 */
public final class PaymentEditAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentEditAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module ever returns null, since a provided binding may not be null.
    return Preconditions.checkNotNullFromProvides(PaymentEditAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom makes the instance lazy and thread-safe through class initialization.
   */
  private static final class InstanceHolder {
    private static final PaymentEditAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentEditAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
