/*
 * Makes ValidateReferralCodeAndResumeUseCaseASync objects for Dagger from an InternalApi provider
 * and a GetSignUpFlowNextStepUseCaseSync provider. The providers are stored when the factory is
 * built and read only in get(), which passes the results through newInstance to the constructor.
 * create and newInstance are the static paths for building the factory and the use case
 * respectively.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.network.InternalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateReferralCodeAndResumeUseCaseASync_Factory implements Factory<ValidateReferralCodeAndResumeUseCaseASync> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider;

  public ValidateReferralCodeAndResumeUseCaseASync_Factory(
      Provider<InternalApi> internalApiProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    this.internalApiProvider = internalApiProvider;
    this.getSignUpFlowNextStepUseCaseSyncProvider = getSignUpFlowNextStepUseCaseSyncProvider;
  }

  @Override
  public ValidateReferralCodeAndResumeUseCaseASync get() {
    // Both dependencies are resolved at call time, InternalApi first, and every call returns a new
    // use case object.
    return newInstance(internalApiProvider.get(), getSignUpFlowNextStepUseCaseSyncProvider.get());
  }

  public static ValidateReferralCodeAndResumeUseCaseASync_Factory create(
      Provider<InternalApi> internalApiProvider,
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider) {
    return new ValidateReferralCodeAndResumeUseCaseASync_Factory(internalApiProvider, getSignUpFlowNextStepUseCaseSyncProvider);
  }

  public static ValidateReferralCodeAndResumeUseCaseASync newInstance(InternalApi internalApi,
      GetSignUpFlowNextStepUseCaseSync getSignUpFlowNextStepUseCaseSync) {
    return new ValidateReferralCodeAndResumeUseCaseASync(internalApi, getSignUpFlowNextStepUseCaseSync);
  }
}
