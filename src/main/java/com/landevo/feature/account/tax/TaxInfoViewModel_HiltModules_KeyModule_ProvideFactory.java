/*
 * Supplies the TaxInfoViewModel key string as a Dagger Factory. A single shared instance comes
 * from the holder class, and every get delegates to KeyModule.provide, failing if that method
 * returns null.
 */
package com.landevo.feature.account.tax;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaxInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaxInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and JVM class
   * initialization ensures one instance across threads.
   */
  private static final class InstanceHolder {
    private static final TaxInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
