/*
 * Creates AddSegmentJobIdToEventDataUseCase with its no-argument constructor. Because the factory
 * keeps no state, one shared instance serves every create() call, and each get() still returns a
 * new use case.
 */
package com.landevo.feature.job.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddSegmentJobIdToEventDataUseCase_Factory implements Factory<AddSegmentJobIdToEventDataUseCase> {
  @Override
  public AddSegmentJobIdToEventDataUseCase get() {
    return newInstance();
  }

  public static AddSegmentJobIdToEventDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddSegmentJobIdToEventDataUseCase newInstance() {
    return new AddSegmentJobIdToEventDataUseCase();
  }

  // INSTANCE is built lazily on first create(), once, through JVM class initialization.
  private static final class InstanceHolder {
    private static final AddSegmentJobIdToEventDataUseCase_Factory INSTANCE = new AddSegmentJobIdToEventDataUseCase_Factory();
  }
}
