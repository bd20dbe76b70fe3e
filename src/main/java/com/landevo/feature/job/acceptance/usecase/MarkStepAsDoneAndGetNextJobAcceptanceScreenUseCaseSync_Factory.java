/*
 * Creates MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync objects from a step state updater
 * provider and a GetLastStepOrStepsScreenUseCaseSync provider. create only keeps the providers.
 * get resolves both on every call and passes them to newInstance, which runs the constructor. Its
 * dependency list matches the requirements-step factory, so a change to one constructor's
 * arguments means changing the matching factory.
 */
package com.landevo.feature.job.acceptance.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync_Factory implements Factory<MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync> {
  /**
   * Supplies UpdateAcceptanceStepStateModelUseCaseSync, passed first.
   */
  private final Provider<UpdateAcceptanceStepStateModelUseCaseSync> updateAcceptanceStepStateModelUseCaseSyncProvider;

  /**
   * Supplies GetLastStepOrStepsScreenUseCaseSync, passed second.
   */
  private final Provider<GetLastStepOrStepsScreenUseCaseSync> getLastStepOrStepsScreenUseCaseSyncProvider;

  public MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync_Factory(
      Provider<UpdateAcceptanceStepStateModelUseCaseSync> updateAcceptanceStepStateModelUseCaseSyncProvider,
      Provider<GetLastStepOrStepsScreenUseCaseSync> getLastStepOrStepsScreenUseCaseSyncProvider) {
    this.updateAcceptanceStepStateModelUseCaseSyncProvider = updateAcceptanceStepStateModelUseCaseSyncProvider;
    this.getLastStepOrStepsScreenUseCaseSyncProvider = getLastStepOrStepsScreenUseCaseSyncProvider;
  }

  @Override
  public MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync get() {
    // Each call resolves both providers in field order and returns a new use case object.
    return newInstance(updateAcceptanceStepStateModelUseCaseSyncProvider.get(), getLastStepOrStepsScreenUseCaseSyncProvider.get());
  }

  public static MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync_Factory create(
      Provider<UpdateAcceptanceStepStateModelUseCaseSync> updateAcceptanceStepStateModelUseCaseSyncProvider,
      Provider<GetLastStepOrStepsScreenUseCaseSync> getLastStepOrStepsScreenUseCaseSyncProvider) {
    return new MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync_Factory(updateAcceptanceStepStateModelUseCaseSyncProvider, getLastStepOrStepsScreenUseCaseSyncProvider);
  }

  /**
   * Static path for callers holding both dependencies; parameter order mirrors the constructor.
   */
  public static MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync newInstance(
      UpdateAcceptanceStepStateModelUseCaseSync updateAcceptanceStepStateModelUseCaseSync,
      GetLastStepOrStepsScreenUseCaseSync getLastStepOrStepsScreenUseCaseSync) {
    return new MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(updateAcceptanceStepStateModelUseCaseSync, getLastStepOrStepsScreenUseCaseSync);
  }
}
