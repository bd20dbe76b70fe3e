/*
 * Builds UpdateSendPromotionalEmailStatusUseCaseAsync objects for Dagger from a UserRepository
 * provider and a GetSignUpFlowNextStepUseCaseSync provider. The constructor only stores the two
 * providers. Neither is read until get() runs, which resolves both and hands them to newInstance.
 * create is the static entry point that wraps the providers, and newInstance can be called with
 * ready-made objects.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSendPromotionalEmailStatusUseCaseAsync_Factory implements Factory<UpdateSendPromotionalEmailStatusUseCaseAsync> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider;

  public UpdateSendPromotionalEmailStatusUseCaseAsync_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getSignUpFlowNextStepUseCaseSyncProvider = getSignUpFlowNextStepUseCaseSyncProvider;
  }

  @Override
  public UpdateSendPromotionalEmailStatusUseCaseAsync get() {
    // Both providers are queried anew on every call, left to right in constructor order, so each
    // call yields a fresh use case even if the providers return shared objects.
    return newInstance(userRepositoryProvider.get(), getSignUpFlowNextStepUseCaseSyncProvider.get());
  }

  public static UpdateSendPromotionalEmailStatusUseCaseAsync_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    return new UpdateSendPromotionalEmailStatusUseCaseAsync_Factory(userRepositoryProvider, getSignUpFlowNextStepUseCaseSyncProvider);
  }

  /**
   * The objects are passed to the constructor without any null check.
   */
  public static UpdateSendPromotionalEmailStatusUseCaseAsync newInstance(
      UserRepository userRepository,
      GetSignUpFlowNextStepUseCaseSync getSignUpFlowNextStepUseCaseSync) {
    return new UpdateSendPromotionalEmailStatusUseCaseAsync(userRepository, getSignUpFlowNextStepUseCaseSync);
  }
}
