/*
 * Creates GetLastStepOrStepsScreenUseCaseSync objects, each needing only a
 * GetTimeConfirmationJobAcceptanceStepUseCaseSync. create stores the provider, get resolves it and
 * delegates to newInstance, and newInstance calls the constructor directly.
 */
package com.landevo.feature.job.acceptance.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastStepOrStepsScreenUseCaseSync_Factory implements Factory<GetLastStepOrStepsScreenUseCaseSync> {
  private final Provider<GetTimeConfirmationJobAcceptanceStepUseCaseSync> getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider;

  public GetLastStepOrStepsScreenUseCaseSync_Factory(
      Provider<GetTimeConfirmationJobAcceptanceStepUseCaseSync> getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider) {
    this.getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider = getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider;
  }

  @Override
  public GetLastStepOrStepsScreenUseCaseSync get() {
    // Resolves the dependency at call time, so every get yields a new use case object, even when
    // the provider returns the same dependency.
    return newInstance(getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider.get());
  }

  public static GetLastStepOrStepsScreenUseCaseSync_Factory create(
      Provider<GetTimeConfirmationJobAcceptanceStepUseCaseSync> getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider) {
    return new GetLastStepOrStepsScreenUseCaseSync_Factory(getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider);
  }

  /**
   * Static entry point for callers that already hold the time-confirmation use case and want no
   * provider involved.
   */
  public static GetLastStepOrStepsScreenUseCaseSync newInstance(
      GetTimeConfirmationJobAcceptanceStepUseCaseSync getTimeConfirmationJobAcceptanceStepUseCaseSync) {
    return new GetLastStepOrStepsScreenUseCaseSync(getTimeConfirmationJobAcceptanceStepUseCaseSync);
  }
}
