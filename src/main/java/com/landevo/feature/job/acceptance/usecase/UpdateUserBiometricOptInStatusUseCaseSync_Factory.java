/*
 * Builds UpdateUserBiometricOptInStatusUseCaseSync for Dagger from a UserRepository provider and a
 * GetFirstJobAcceptanceStepUseCaseSync provider. The factory instance resolves both providers on
 * every get() call. The static create and newInstance methods let callers build the factory, or
 * the use case, directly.
 */
package com.landevo.feature.job.acceptance.usecase;

import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateUserBiometricOptInStatusUseCaseSync_Factory implements Factory<UpdateUserBiometricOptInStatusUseCaseSync> {
  // Stored unresolved, so the provider is asked for its value only inside get(), and each call
  // sees whatever the provider returns at that moment.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetFirstJobAcceptanceStepUseCaseSync> getFirstJobAcceptanceStepUseCaseSyncProvider;

  public UpdateUserBiometricOptInStatusUseCaseSync_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetFirstJobAcceptanceStepUseCaseSync> getFirstJobAcceptanceStepUseCaseSyncProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getFirstJobAcceptanceStepUseCaseSyncProvider = getFirstJobAcceptanceStepUseCaseSyncProvider;
  }

  @Override
  public UpdateUserBiometricOptInStatusUseCaseSync get() {
    // Resolves the repository before the step use case and hands both to newInstance, so every
    // call yields a new use case object.
    return newInstance(userRepositoryProvider.get(), getFirstJobAcceptanceStepUseCaseSyncProvider.get());
  }

  public static UpdateUserBiometricOptInStatusUseCaseSync_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetFirstJobAcceptanceStepUseCaseSync> getFirstJobAcceptanceStepUseCaseSyncProvider) {
    return new UpdateUserBiometricOptInStatusUseCaseSync_Factory(userRepositoryProvider, getFirstJobAcceptanceStepUseCaseSyncProvider);
  }

  public static UpdateUserBiometricOptInStatusUseCaseSync newInstance(UserRepository userRepository,
      GetFirstJobAcceptanceStepUseCaseSync getFirstJobAcceptanceStepUseCaseSync) {
    return new UpdateUserBiometricOptInStatusUseCaseSync(userRepository, getFirstJobAcceptanceStepUseCaseSync);
  }
}
