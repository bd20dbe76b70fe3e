/*
 * Assembles GetNextJobAcceptanceStepForActivityResultUseCaseAsync from four dependencies:
 * UpdateAcceptanceStepStateModelUseCaseSync,
 * ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync, GetLastStepOrStepsScreenUseCaseSync and
 * InternalApi. create keeps four providers without resolving them. Each get call pulls one value
 * from every provider and passes them to newInstance in the same order the constructor expects.
 * Because one of the dependencies is itself built by GetLastStepOrStepsScreenUseCaseSync_Factory,
 * a get call here can trigger that factory's get as well.
 */
package com.landevo.feature.job.acceptance.usecase;

import com.landevo.network.InternalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNextJobAcceptanceStepForActivityResultUseCaseAsync_Factory implements Factory<GetNextJobAcceptanceStepForActivityResultUseCaseAsync> {
  /**
   * The four provider fields keep the constructor's argument order, which get and newInstance both
   * follow.
   */
  private final Provider<UpdateAcceptanceStepStateModelUseCaseSync> updateAcceptanceStepStateModelUseCaseSyncProvider;

  private final Provider<ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync> validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsyncProvider;

  private final Provider<GetLastStepOrStepsScreenUseCaseSync> getLastStepOrStepsScreenUseCaseSyncProvider;

  /**
   * Supplies the InternalApi client, the last constructor argument.
   */
  private final Provider<InternalApi> internalApiProvider;

  public GetNextJobAcceptanceStepForActivityResultUseCaseAsync_Factory(
      Provider<UpdateAcceptanceStepStateModelUseCaseSync> updateAcceptanceStepStateModelUseCaseSyncProvider,
      Provider<ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync> validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsyncProvider,
      Provider<GetLastStepOrStepsScreenUseCaseSync> getLastStepOrStepsScreenUseCaseSyncProvider,
      Provider<InternalApi> internalApiProvider) {
    this.updateAcceptanceStepStateModelUseCaseSyncProvider = updateAcceptanceStepStateModelUseCaseSyncProvider;
    this.validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsyncProvider = validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsyncProvider;
    this.getLastStepOrStepsScreenUseCaseSyncProvider = getLastStepOrStepsScreenUseCaseSyncProvider;
    this.internalApiProvider = internalApiProvider;
  }

  @Override
  public GetNextJobAcceptanceStepForActivityResultUseCaseAsync get() {
    // Resolves all four providers left to right on each call, so every get builds a new use case
    // object; if one provider throws, no object is built.
    return newInstance(updateAcceptanceStepStateModelUseCaseSyncProvider.get(), validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsyncProvider.get(), getLastStepOrStepsScreenUseCaseSyncProvider.get(), internalApiProvider.get());
  }

  public static GetNextJobAcceptanceStepForActivityResultUseCaseAsync_Factory create(
      Provider<UpdateAcceptanceStepStateModelUseCaseSync> updateAcceptanceStepStateModelUseCaseSyncProvider,
      Provider<ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync> validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsyncProvider,
      Provider<GetLastStepOrStepsScreenUseCaseSync> getLastStepOrStepsScreenUseCaseSyncProvider,
      Provider<InternalApi> internalApiProvider) {
    return new GetNextJobAcceptanceStepForActivityResultUseCaseAsync_Factory(updateAcceptanceStepStateModelUseCaseSyncProvider, validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsyncProvider, getLastStepOrStepsScreenUseCaseSyncProvider, internalApiProvider);
  }

  /**
   * Builds the use case from ready dependencies; the four parameter types are all different, so a
   * wrong order fails to compile.
   */
  public static GetNextJobAcceptanceStepForActivityResultUseCaseAsync newInstance(
      UpdateAcceptanceStepStateModelUseCaseSync updateAcceptanceStepStateModelUseCaseSync,
      ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync,
      GetLastStepOrStepsScreenUseCaseSync getLastStepOrStepsScreenUseCaseSync,
      InternalApi internalApi) {
    return new GetNextJobAcceptanceStepForActivityResultUseCaseAsync(updateAcceptanceStepStateModelUseCaseSync, validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync, getLastStepOrStepsScreenUseCaseSync, internalApi);
  }
}
