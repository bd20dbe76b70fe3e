/*
 * Builds GetFirstJobAcceptanceStepUseCaseSync objects from two providers, one of
 * UpdateAcceptanceStepStateModelUseCaseSync and one of
 * GetTimeConfirmationJobAcceptanceStepUseCaseSync. create only stores the providers and resolves
 * nothing. Each get call asks both providers for a value and passes the results to newInstance,
 * which calls the constructor. newInstance also serves callers that already hold both
 * dependencies.
 */
package com.landevo.feature.job.acceptance.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirstJobAcceptanceStepUseCaseSync_Factory implements Factory<GetFirstJobAcceptanceStepUseCaseSync> {
  /**
   * Supplies the step state updater, the first constructor argument.
   */
  private final Provider<UpdateAcceptanceStepStateModelUseCaseSync> updateAcceptanceStepStateModelUseCaseSyncProvider;

  /**
   * Supplies the time-confirmation step lookup, the second constructor argument.
   */
  private final Provider<GetTimeConfirmationJobAcceptanceStepUseCaseSync> getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider;

  public GetFirstJobAcceptanceStepUseCaseSync_Factory(
      Provider<UpdateAcceptanceStepStateModelUseCaseSync> updateAcceptanceStepStateModelUseCaseSyncProvider,
      Provider<GetTimeConfirmationJobAcceptanceStepUseCaseSync> getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider) {
    this.updateAcceptanceStepStateModelUseCaseSyncProvider = updateAcceptanceStepStateModelUseCaseSyncProvider;
    this.getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider = getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider;
  }

  @Override
  public GetFirstJobAcceptanceStepUseCaseSync get() {
    // Both providers are queried on every call, the updater first, so each get returns a new use
    // case object whose dependencies are as shared or as fresh as their providers make them.
    return newInstance(updateAcceptanceStepStateModelUseCaseSyncProvider.get(), getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider.get());
  }

  public static GetFirstJobAcceptanceStepUseCaseSync_Factory create(
      Provider<UpdateAcceptanceStepStateModelUseCaseSync> updateAcceptanceStepStateModelUseCaseSyncProvider,
      Provider<GetTimeConfirmationJobAcceptanceStepUseCaseSync> getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider) {
    return new GetFirstJobAcceptanceStepUseCaseSync_Factory(updateAcceptanceStepStateModelUseCaseSyncProvider, getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider);
  }

  /**
   * The parameter order mirrors the constructor; the two types differ, so a swap fails to compile
   * rather than silently miswiring.
   */
  public static GetFirstJobAcceptanceStepUseCaseSync newInstance(
      UpdateAcceptanceStepStateModelUseCaseSync updateAcceptanceStepStateModelUseCaseSync,
      GetTimeConfirmationJobAcceptanceStepUseCaseSync getTimeConfirmationJobAcceptanceStepUseCaseSync) {
    return new GetFirstJobAcceptanceStepUseCaseSync(updateAcceptanceStepStateModelUseCaseSync, getTimeConfirmationJobAcceptanceStepUseCaseSync);
  }
}
