/*
 * Builds VerifyMobileNumberAndResumeUseCaseAsync objects for Dagger from an InternalApi, a
 * UserRepository and an UpdatePromotionalMessageConsentStatusUseCaseAsync. Unlike the next-step
 * factories, the third dependency here is another use case that Dagger supplies through its own
 * provider. get() resolves all three at call time and passes them through newInstance to the
 * constructor. create wraps the providers in a new factory.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyMobileNumberAndResumeUseCaseAsync_Factory implements Factory<VerifyMobileNumberAndResumeUseCaseAsync> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Read only when get() runs, so the consent use case is obtained per request rather than at
   * factory construction.
   */
  private final Provider<UpdatePromotionalMessageConsentStatusUseCaseAsync> updatePromotionalMessageConsentStatusUseCaseAsyncProvider;

  public VerifyMobileNumberAndResumeUseCaseAsync_Factory(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UpdatePromotionalMessageConsentStatusUseCaseAsync> updatePromotionalMessageConsentStatusUseCaseAsyncProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updatePromotionalMessageConsentStatusUseCaseAsyncProvider = updatePromotionalMessageConsentStatusUseCaseAsyncProvider;
  }

  @Override
  public VerifyMobileNumberAndResumeUseCaseAsync get() {
    // Arguments are evaluated left to right in constructor order, and each call builds a new use
    // case.
    return newInstance(internalApiProvider.get(), userRepositoryProvider.get(), updatePromotionalMessageConsentStatusUseCaseAsyncProvider.get());
  }

  public static VerifyMobileNumberAndResumeUseCaseAsync_Factory create(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UpdatePromotionalMessageConsentStatusUseCaseAsync> updatePromotionalMessageConsentStatusUseCaseAsyncProvider) {
    return new VerifyMobileNumberAndResumeUseCaseAsync_Factory(internalApiProvider, userRepositoryProvider, updatePromotionalMessageConsentStatusUseCaseAsyncProvider);
  }

  public static VerifyMobileNumberAndResumeUseCaseAsync newInstance(InternalApi internalApi,
      UserRepository userRepository,
      UpdatePromotionalMessageConsentStatusUseCaseAsync updatePromotionalMessageConsentStatusUseCaseAsync) {
    return new VerifyMobileNumberAndResumeUseCaseAsync(internalApi, userRepository, updatePromotionalMessageConsentStatusUseCaseAsync);
  }
}
