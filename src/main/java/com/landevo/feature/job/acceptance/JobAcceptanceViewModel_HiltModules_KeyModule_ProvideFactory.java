package com.landevo.feature.job.acceptance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key string, kept as a single shared instance.
 */
public final class JobAcceptanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JobAcceptanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails fast if the module ever returns null, since a null key would break set injection.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JobAcceptanceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder so the instance is created only on first call to create().
   */
  private static final class InstanceHolder {
    private static final JobAcceptanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobAcceptanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
