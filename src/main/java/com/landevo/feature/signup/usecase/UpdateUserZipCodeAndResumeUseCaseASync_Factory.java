/*
 * Creates UpdateUserZipCodeAndResumeUseCaseASync objects for Dagger from three providers:
 * InternalApi, UserRepository and GetSignUpFlowNextStepUseCaseSync. The factory only holds the
 * providers. get() resolves all three at call time and forwards them through newInstance to the
 * constructor. create offers a static way to build the factory, and newInstance skips providers
 * when the objects are already at hand.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserZipCodeAndResumeUseCaseASync_Factory implements Factory<UpdateUserZipCodeAndResumeUseCaseASync> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider;

  public UpdateUserZipCodeAndResumeUseCaseASync_Factory(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getSignUpFlowNextStepUseCaseSyncProvider = getSignUpFlowNextStepUseCaseSyncProvider;
  }

  @Override
  public UpdateUserZipCodeAndResumeUseCaseASync get() {
    // Providers are read on each call in constructor order (InternalApi, repository, next-step use
    // case), and a new use case is made each time.
    return newInstance(internalApiProvider.get(), userRepositoryProvider.get(), getSignUpFlowNextStepUseCaseSyncProvider.get());
  }

  public static UpdateUserZipCodeAndResumeUseCaseASync_Factory create(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    return new UpdateUserZipCodeAndResumeUseCaseASync_Factory(internalApiProvider, userRepositoryProvider, getSignUpFlowNextStepUseCaseSyncProvider);
  }

  /**
   * The arguments reach the constructor as given, without null checks.
   */
  public static UpdateUserZipCodeAndResumeUseCaseASync newInstance(InternalApi internalApi,
      UserRepository userRepository,
      GetSignUpFlowNextStepUseCaseSync getSignUpFlowNextStepUseCaseSync) {
    return new UpdateUserZipCodeAndResumeUseCaseASync(internalApi, userRepository, getSignUpFlowNextStepUseCaseSync);
  }
}
