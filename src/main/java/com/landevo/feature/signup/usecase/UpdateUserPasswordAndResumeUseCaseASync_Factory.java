/*
 * Produces UpdateUserPasswordAndResumeUseCaseASync objects for Dagger, wiring in a UserRepository,
 * a MoshiManager and a GetSignUpFlowNextStepUseCaseSync. The three providers are stored at
 * construction and read only inside get(). Each request therefore resolves its dependencies at
 * that moment rather than when the factory is made. newInstance lets a caller that already holds
 * the three objects build the use case without providers.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.managers.MoshiManager;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserPasswordAndResumeUseCaseASync_Factory implements Factory<UpdateUserPasswordAndResumeUseCaseASync> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider;

  public UpdateUserPasswordAndResumeUseCaseASync_Factory(
      Provider<UserRepository> userRepositoryProvider, Provider<MoshiManager> moshiManagerProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.getSignUpFlowNextStepUseCaseSyncProvider = getSignUpFlowNextStepUseCaseSyncProvider;
  }

  @Override
  public UpdateUserPasswordAndResumeUseCaseASync get() {
    // Java evaluates these arguments left to right, so the repository is resolved first, then
    // MoshiManager, then the next-step use case; each call returns a new use case.
    return newInstance(userRepositoryProvider.get(), moshiManagerProvider.get(), getSignUpFlowNextStepUseCaseSyncProvider.get());
  }

  public static UpdateUserPasswordAndResumeUseCaseASync_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<MoshiManager> moshiManagerProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    return new UpdateUserPasswordAndResumeUseCaseASync_Factory(userRepositoryProvider, moshiManagerProvider, getSignUpFlowNextStepUseCaseSyncProvider);
  }

  /**
   * The parameter order matches the constructor's, and the values go through unchanged with no
   * null check.
   */
  public static UpdateUserPasswordAndResumeUseCaseASync newInstance(UserRepository userRepository,
      MoshiManager moshiManager,
      GetSignUpFlowNextStepUseCaseSync getSignUpFlowNextStepUseCaseSync) {
    return new UpdateUserPasswordAndResumeUseCaseASync(userRepository, moshiManager, getSignUpFlowNextStepUseCaseSync);
  }
}
