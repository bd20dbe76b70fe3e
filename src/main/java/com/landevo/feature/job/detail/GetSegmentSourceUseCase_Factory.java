/*
 * Creates GetSegmentSourceUseCase with its no-argument constructor. Because the factory is
 * stateless, create() returns one shared instance, and each get() produces a new use case.
 */
package com.landevo.feature.job.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSegmentSourceUseCase_Factory implements Factory<GetSegmentSourceUseCase> {
  @Override
  public GetSegmentSourceUseCase get() {
    return newInstance();
  }

  public static GetSegmentSourceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSegmentSourceUseCase newInstance() {
    return new GetSegmentSourceUseCase();
  }

  // Holder defers creating INSTANCE until create() is first called.
  private static final class InstanceHolder {
    private static final GetSegmentSourceUseCase_Factory INSTANCE = new GetSegmentSourceUseCase_Factory();
  }
}
