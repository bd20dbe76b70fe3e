/*
 * Supplies the FindWorkViewModel key string as a Dagger Factory. A single shared instance comes
 * from the holder class, and every get delegates to KeyModule.provide, failing if that method
 * returns null.
 */
package com.landevo.feature.findwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindWorkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FindWorkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FindWorkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and JVM class
   * initialization ensures one instance across threads.
   */
  private static final class InstanceHolder {
    private static final FindWorkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindWorkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
