/*
 * Builds AcceptAgreementAndPhoneNumberAndResumeUseCaseASync objects for Dagger from two providers,
 * one for InternalApi and one for UserRepository. The providers are stored at construction. Each
 * get() call asks both providers for a value and hands the pair to newInstance, so every call
 * yields a new use case object.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptAgreementAndPhoneNumberAndResumeUseCaseASync_Factory implements Factory<AcceptAgreementAndPhoneNumberAndResumeUseCaseASync> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AcceptAgreementAndPhoneNumberAndResumeUseCaseASync_Factory(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AcceptAgreementAndPhoneNumberAndResumeUseCaseASync get() {
    // Java evaluates arguments left to right, so the API provider is always asked before the
    // repository provider. A null provider fails only here, with a NullPointerException.
    return newInstance(internalApiProvider.get(), userRepositoryProvider.get());
  }

  public static AcceptAgreementAndPhoneNumberAndResumeUseCaseASync_Factory create(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider) {
    return new AcceptAgreementAndPhoneNumberAndResumeUseCaseASync_Factory(internalApiProvider, userRepositoryProvider);
  }

  public static AcceptAgreementAndPhoneNumberAndResumeUseCaseASync newInstance(InternalApi internalApi,
      UserRepository userRepository) {
    return new AcceptAgreementAndPhoneNumberAndResumeUseCaseASync(internalApi, userRepository);
  }
}
