/*
 * Supplies the view model's key string as a Dagger factory. A single shared instance comes from a
 * lazily loaded holder class, and every get() calls provide(), which checks that the module's
 * result is not null.
 */
package com.landevo.feature.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NavBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NavBarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NavBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
