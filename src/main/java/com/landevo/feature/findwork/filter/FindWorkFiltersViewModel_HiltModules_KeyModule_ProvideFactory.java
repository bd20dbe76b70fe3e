/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide(). create
 * hands out one shared instance held in InstanceHolder.
 */
package com.landevo.feature.findwork.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindWorkFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FindWorkFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, because a @Provides method must
    // not return null.
    return Preconditions.checkNotNullFromProvides(FindWorkFiltersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FindWorkFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindWorkFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
