/*
 * Supplies the debounce Scheduler from ApplicationModule to Dagger and rejects a null result; the
 * factory holds no state, so create() hands out one shared instance.
 */
package com.landevo.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class ApplicationModule_GetDebounceSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return getDebounceScheduler();
  }

  public static ApplicationModule_GetDebounceSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler getDebounceScheduler() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.getDebounceScheduler());
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_GetDebounceSchedulerFactory INSTANCE = new ApplicationModule_GetDebounceSchedulerFactory();
  }
}
