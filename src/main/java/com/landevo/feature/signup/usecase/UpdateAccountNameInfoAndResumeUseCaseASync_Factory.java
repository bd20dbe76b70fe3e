/*
 * Builds UpdateAccountNameInfoAndResumeUseCaseASync from a UserRepository, a MoshiManager and a
 * GetSignUpFlowNextStepUseCaseSync. These come from three providers captured at construction.
 * get() resolves them in that order and passes them to newInstance, so every call creates its own
 * use case object. This factory takes a MoshiManager rather than the plain Moshi that
 * GetSignUpFlowNextStepUseCaseSync_Factory uses.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.managers.MoshiManager;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountNameInfoAndResumeUseCaseASync_Factory implements Factory<UpdateAccountNameInfoAndResumeUseCaseASync> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  /**
   * When this provider is GetSignUpFlowNextStepUseCaseSync_Factory, resolving it performs five
   * further lookups. One get() here therefore costs at least eight.
   */
  private final Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider;

  public UpdateAccountNameInfoAndResumeUseCaseASync_Factory(
      Provider<UserRepository> userRepositoryProvider, Provider<MoshiManager> moshiManagerProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.getSignUpFlowNextStepUseCaseSyncProvider = getSignUpFlowNextStepUseCaseSyncProvider;
  }

  @Override
  public UpdateAccountNameInfoAndResumeUseCaseASync get() {
    return newInstance(userRepositoryProvider.get(), moshiManagerProvider.get(), getSignUpFlowNextStepUseCaseSyncProvider.get());
  }

  public static UpdateAccountNameInfoAndResumeUseCaseASync_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<MoshiManager> moshiManagerProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    return new UpdateAccountNameInfoAndResumeUseCaseASync_Factory(userRepositoryProvider, moshiManagerProvider, getSignUpFlowNextStepUseCaseSyncProvider);
  }

  /**
   * Takes the three dependencies already resolved and calls the use case constructor with them in
   * the same order.
   */
  public static UpdateAccountNameInfoAndResumeUseCaseASync newInstance(
      UserRepository userRepository, MoshiManager moshiManager,
      GetSignUpFlowNextStepUseCaseSync getSignUpFlowNextStepUseCaseSync) {
    return new UpdateAccountNameInfoAndResumeUseCaseASync(userRepository, moshiManager, getSignUpFlowNextStepUseCaseSync);
  }
}
