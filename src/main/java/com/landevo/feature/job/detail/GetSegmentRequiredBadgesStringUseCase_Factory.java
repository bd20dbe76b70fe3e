/*
 * Creates GetSegmentRequiredBadgesStringUseCase via its no-argument constructor. With no
 * dependencies to store, create() hands back one shared factory, and get() builds a new use case
 * on every call.
 */
package com.landevo.feature.job.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSegmentRequiredBadgesStringUseCase_Factory implements Factory<GetSegmentRequiredBadgesStringUseCase> {
  @Override
  public GetSegmentRequiredBadgesStringUseCase get() {
    return newInstance();
  }

  public static GetSegmentRequiredBadgesStringUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSegmentRequiredBadgesStringUseCase newInstance() {
    return new GetSegmentRequiredBadgesStringUseCase();
  }

  // Built lazily and once, when create() first loads this holder.
  private static final class InstanceHolder {
    private static final GetSegmentRequiredBadgesStringUseCase_Factory INSTANCE = new GetSegmentRequiredBadgesStringUseCase_Factory();
  }
}
