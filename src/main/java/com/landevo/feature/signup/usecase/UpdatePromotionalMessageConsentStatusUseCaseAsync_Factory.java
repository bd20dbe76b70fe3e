/*
 * Builds UpdatePromotionalMessageConsentStatusUseCaseAsync from a UserRepository and a
 * GetSignUpFlowNextStepUseCaseSync, each taken from a provider set at construction. get() resolves
 * the repository first and then the next-step use case, and passes both to newInstance. Like the
 * other factories here, it keeps nothing but its providers and creates a new use case on every
 * call.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePromotionalMessageConsentStatusUseCaseAsync_Factory implements Factory<UpdatePromotionalMessageConsentStatusUseCaseAsync> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider;

  public UpdatePromotionalMessageConsentStatusUseCaseAsync_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getSignUpFlowNextStepUseCaseSyncProvider = getSignUpFlowNextStepUseCaseSyncProvider;
  }

  @Override
  public UpdatePromotionalMessageConsentStatusUseCaseAsync get() {
    // If the second provider is GetSignUpFlowNextStepUseCaseSync_Factory, this call adds its five
    // lookups, seven in total across those two levels.
    return newInstance(userRepositoryProvider.get(), getSignUpFlowNextStepUseCaseSyncProvider.get());
  }

  public static UpdatePromotionalMessageConsentStatusUseCaseAsync_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    return new UpdatePromotionalMessageConsentStatusUseCaseAsync_Factory(userRepositoryProvider, getSignUpFlowNextStepUseCaseSyncProvider);
  }

  public static UpdatePromotionalMessageConsentStatusUseCaseAsync newInstance(
      UserRepository userRepository,
      GetSignUpFlowNextStepUseCaseSync getSignUpFlowNextStepUseCaseSync) {
    return new UpdatePromotionalMessageConsentStatusUseCaseAsync(userRepository, getSignUpFlowNextStepUseCaseSync);
  }
}
