/*
 * Supplies AcceptAgreementAndResumeUseCaseASync instances to Dagger by combining an InternalApi
 * with a GetSignUpFlowNextStepUseCaseSync, each taken from a provider held since construction.
 * get() resolves both providers and passes the results to newInstance. create() and the public
 * constructor build the same kind of factory.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.network.InternalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptAgreementAndResumeUseCaseASync_Factory implements Factory<AcceptAgreementAndResumeUseCaseASync> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider;

  public AcceptAgreementAndResumeUseCaseASync_Factory(
      Provider<InternalApi> internalApiProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    this.internalApiProvider = internalApiProvider;
    this.getSignUpFlowNextStepUseCaseSyncProvider = getSignUpFlowNextStepUseCaseSyncProvider;
  }

  @Override
  public AcceptAgreementAndResumeUseCaseASync get() {
    // Nothing is cached here: two get() calls make two use case objects and call each provider
    // twice, though a provider may itself return a shared value.
    return newInstance(internalApiProvider.get(), getSignUpFlowNextStepUseCaseSyncProvider.get());
  }

  public static AcceptAgreementAndResumeUseCaseASync_Factory create(
      Provider<InternalApi> internalApiProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    return new AcceptAgreementAndResumeUseCaseASync_Factory(internalApiProvider, getSignUpFlowNextStepUseCaseSyncProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without going through any
   * provider.
   */
  public static AcceptAgreementAndResumeUseCaseASync newInstance(InternalApi internalApi,
      GetSignUpFlowNextStepUseCaseSync getSignUpFlowNextStepUseCaseSync) {
    return new AcceptAgreementAndResumeUseCaseASync(internalApi, getSignUpFlowNextStepUseCaseSync);
  }
}
