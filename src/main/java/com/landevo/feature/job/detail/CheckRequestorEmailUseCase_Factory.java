/*
 * Creates CheckRequestorEmailUseCase through its no-argument constructor. The factory is
 * stateless, so create() always returns one shared instance, while get() makes a new use case each
 * time.
 */
package com.landevo.feature.job.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckRequestorEmailUseCase_Factory implements Factory<CheckRequestorEmailUseCase> {
  @Override
  public CheckRequestorEmailUseCase get() {
    return newInstance();
  }

  public static CheckRequestorEmailUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckRequestorEmailUseCase newInstance() {
    return new CheckRequestorEmailUseCase();
  }

  // Holder delays building INSTANCE until create() first runs.
  private static final class InstanceHolder {
    private static final CheckRequestorEmailUseCase_Factory INSTANCE = new CheckRequestorEmailUseCase_Factory();
  }
}
