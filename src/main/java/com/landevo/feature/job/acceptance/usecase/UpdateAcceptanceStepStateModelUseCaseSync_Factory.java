/*
 * Produces UpdateAcceptanceStepStateModelUseCaseSync, whose constructor takes no arguments, so the
 * factory keeps no state.
 */
package com.landevo.feature.job.acceptance.usecase;

import dagger.internal.Factory;

public final class UpdateAcceptanceStepStateModelUseCaseSync_Factory implements Factory<UpdateAcceptanceStepStateModelUseCaseSync> {
  @Override
  public UpdateAcceptanceStepStateModelUseCaseSync get() {
    return newInstance();
  }

  public static UpdateAcceptanceStepStateModelUseCaseSync_Factory create() {
    // create always returns the single factory held in InstanceHolder, while get still builds a
    // new use case on each call.
    return InstanceHolder.INSTANCE;
  }

  public static UpdateAcceptanceStepStateModelUseCaseSync newInstance() {
    return new UpdateAcceptanceStepStateModelUseCaseSync();
  }

  private static final class InstanceHolder {
    private static final UpdateAcceptanceStepStateModelUseCaseSync_Factory INSTANCE = new UpdateAcceptanceStepStateModelUseCaseSync_Factory();
  }
}
