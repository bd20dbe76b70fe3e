/*
 * Builds LaunchFirstSignUpFlowScreenUseCaseSync from a GetSignUpFlowNextStepUseCaseSync, an
 * UpdateIfUserWasReferredUseCaseASync and a UserRepository. The three providers are held in final
 * fields. get() resolves them left to right and passes them to newInstance, returning a new use
 * case each time. Two of its inputs are use cases that have factories in this package, so a single
 * get() can branch into their own provider lookups.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchFirstSignUpFlowScreenUseCaseSync_Factory implements Factory<LaunchFirstSignUpFlowScreenUseCaseSync> {
  private final Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider;

  private final Provider<UpdateIfUserWasReferredUseCaseASync> updateIfUserWasReferredUseCaseASyncProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LaunchFirstSignUpFlowScreenUseCaseSync_Factory(
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider,
      Provider<UpdateIfUserWasReferredUseCaseASync> updateIfUserWasReferredUseCaseASyncProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.getSignUpFlowNextStepUseCaseSyncProvider = getSignUpFlowNextStepUseCaseSyncProvider;
    this.updateIfUserWasReferredUseCaseASyncProvider = updateIfUserWasReferredUseCaseASyncProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LaunchFirstSignUpFlowScreenUseCaseSync get() {
    // Worked count: if both use case providers are the matching factories here, one call performs
    // three lookups here. It then performs five inside GetSignUpFlowNextStepUseCaseSync_Factory
    // and one inside UpdateIfUserWasReferredUseCaseASync_Factory, nine before any deeper ones.
    return newInstance(getSignUpFlowNextStepUseCaseSyncProvider.get(), updateIfUserWasReferredUseCaseASyncProvider.get(), userRepositoryProvider.get());
  }

  public static LaunchFirstSignUpFlowScreenUseCaseSync_Factory create(
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider,
      Provider<UpdateIfUserWasReferredUseCaseASync> updateIfUserWasReferredUseCaseASyncProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LaunchFirstSignUpFlowScreenUseCaseSync_Factory(getSignUpFlowNextStepUseCaseSyncProvider, updateIfUserWasReferredUseCaseASyncProvider, userRepositoryProvider);
  }

  public static LaunchFirstSignUpFlowScreenUseCaseSync newInstance(
      GetSignUpFlowNextStepUseCaseSync getSignUpFlowNextStepUseCaseSync,
      UpdateIfUserWasReferredUseCaseASync updateIfUserWasReferredUseCaseASync,
      UserRepository userRepository) {
    return new LaunchFirstSignUpFlowScreenUseCaseSync(getSignUpFlowNextStepUseCaseSync, updateIfUserWasReferredUseCaseASync, userRepository);
  }
}
