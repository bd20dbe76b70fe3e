/*
 * Exposes KeyModule's view model key string as a Dagger Factory. One shared instance is returned
 * by create, and get() defers to provide, which rejects a null result from the module.
 */
package com.landevo.feature.job.customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerJobsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerJobsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null, so consumers of this binding can rely on a non-null
    // string.
    return Preconditions.checkNotNullFromProvides(CustomerJobsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class delays building INSTANCE until create() first touches it, and the JVM's class
  // initialization creates it only once.
  private static final class InstanceHolder {
    private static final CustomerJobsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerJobsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
