/*
 * Supplies ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync to Dagger by pairing a
 * UserRepository provider with a MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync provider.
 * get() resolves both providers and passes the values to newInstance. create wraps a pair of
 * providers into a new factory. newInstance builds the use case from values the caller already
 * holds.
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
public final class ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync_Factory implements Factory<ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync> {
  private final Provider<UserRepository> userRepositoryProvider;

  // Read only inside get(), so holding the provider rather than its value defers obtaining the
  // step use case until a use case is requested.
  private final Provider<MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync> markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSyncProvider;

  public ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync> markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSyncProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSyncProvider = markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSyncProvider;
  }

  @Override
  public ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync get() {
    // Each call constructs a new use case; whether the repository or the step use case is shared
    // between calls depends on how those providers are scoped.
    return newInstance(userRepositoryProvider.get(), markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSyncProvider.get());
  }

  public static ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync> markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSyncProvider) {
    return new ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync_Factory(userRepositoryProvider, markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSyncProvider);
  }

  // Passes both arguments to the constructor unchanged and in the same order, repository first.
  public static ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync newInstance(
      UserRepository userRepository,
      MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync) {
    return new ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync(userRepository, markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync);
  }
}
