/*
 * Produces GetTimeConfirmationJobAcceptanceStepUseCaseSync, which takes no constructor arguments,
 * so the factory holds no fields.
 */
package com.landevo.feature.job.acceptance.usecase;

import dagger.internal.Factory;

public final class GetTimeConfirmationJobAcceptanceStepUseCaseSync_Factory implements Factory<GetTimeConfirmationJobAcceptanceStepUseCaseSync> {
  @Override
  public GetTimeConfirmationJobAcceptanceStepUseCaseSync get() {
    return newInstance();
  }

  public static GetTimeConfirmationJobAcceptanceStepUseCaseSync_Factory create() {
    // Every create call returns the same shared factory from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static GetTimeConfirmationJobAcceptanceStepUseCaseSync newInstance() {
    return new GetTimeConfirmationJobAcceptanceStepUseCaseSync();
  }

  /**
   * The holder class is initialized only on first use, and the JVM runs that initialization
   * exactly once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final GetTimeConfirmationJobAcceptanceStepUseCaseSync_Factory INSTANCE = new GetTimeConfirmationJobAcceptanceStepUseCaseSync_Factory();
  }
}
