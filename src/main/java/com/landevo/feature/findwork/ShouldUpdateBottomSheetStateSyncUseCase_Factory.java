/*
 * Supplies ShouldUpdateBottomSheetStateSyncUseCase objects, which take no dependencies, so every
 * get() builds a fresh one with nothing to resolve.
 */
package com.landevo.feature.findwork;

import dagger.internal.Factory;

public final class ShouldUpdateBottomSheetStateSyncUseCase_Factory implements Factory<ShouldUpdateBottomSheetStateSyncUseCase> {
  @Override
  public ShouldUpdateBottomSheetStateSyncUseCase get() {
    return newInstance();
  }

  public static ShouldUpdateBottomSheetStateSyncUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldUpdateBottomSheetStateSyncUseCase newInstance() {
    return new ShouldUpdateBottomSheetStateSyncUseCase();
  }

  /**
   * This class is loaded only when create first runs, and JVM class initialization builds the one
   * shared factory exactly once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ShouldUpdateBottomSheetStateSyncUseCase_Factory INSTANCE = new ShouldUpdateBottomSheetStateSyncUseCase_Factory();
  }
}
