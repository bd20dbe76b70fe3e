/*
 * Builds MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync from providers of
 * UpdateAcceptanceStepStateModelUseCaseSync and GetLastStepOrStepsScreenUseCaseSync. create stores
 * the providers. Each get resolves both and calls newInstance, which forwards them to the
 * constructor in that order. It takes the same two dependency types as
 * MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync_Factory.
 */
package com.landevo.feature.job.acceptance.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync_Factory implements Factory<MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync> {
  /**
   * First constructor argument, the step state updater.
   */
  private final Provider<UpdateAcceptanceStepStateModelUseCaseSync> updateAcceptanceStepStateModelUseCaseSyncProvider;

  /**
   * Second constructor argument, itself built from a time-confirmation dependency by its own
   * factory.
   */
  private final Provider<GetLastStepOrStepsScreenUseCaseSync> getLastStepOrStepsScreenUseCaseSyncProvider;

  public MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync_Factory(
      Provider<UpdateAcceptanceStepStateModelUseCaseSync> updateAcceptanceStepStateModelUseCaseSyncProvider,
      Provider<GetLastStepOrStepsScreenUseCaseSync> getLastStepOrStepsScreenUseCaseSyncProvider) {
    this.updateAcceptanceStepStateModelUseCaseSyncProvider = updateAcceptanceStepStateModelUseCaseSyncProvider;
    this.getLastStepOrStepsScreenUseCaseSyncProvider = getLastStepOrStepsScreenUseCaseSyncProvider;
  }

  @Override
  public MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync get() {
    // The updater is resolved before the last-step use case, and both are resolved anew on every
    // get call.
    return newInstance(updateAcceptanceStepStateModelUseCaseSyncProvider.get(), getLastStepOrStepsScreenUseCaseSyncProvider.get());
  }

  public static MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync_Factory create(
      Provider<UpdateAcceptanceStepStateModelUseCaseSync> updateAcceptanceStepStateModelUseCaseSyncProvider,
      Provider<GetLastStepOrStepsScreenUseCaseSync> getLastStepOrStepsScreenUseCaseSyncProvider) {
    return new MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync_Factory(updateAcceptanceStepStateModelUseCaseSyncProvider, getLastStepOrStepsScreenUseCaseSyncProvider);
  }

  /**
   * Use this directly when both dependencies already exist; the distinct types prevent swapped
   * arguments from compiling.
   */
  public static MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync newInstance(
      UpdateAcceptanceStepStateModelUseCaseSync updateAcceptanceStepStateModelUseCaseSync,
      GetLastStepOrStepsScreenUseCaseSync getLastStepOrStepsScreenUseCaseSync) {
    return new MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(updateAcceptanceStepStateModelUseCaseSync, getLastStepOrStepsScreenUseCaseSync);
  }
}
