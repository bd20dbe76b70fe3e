package com.landevo.feature.job.suggested;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuggestedJobsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuggestedJobsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuggestedJobsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuggestedJobsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestedJobsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
