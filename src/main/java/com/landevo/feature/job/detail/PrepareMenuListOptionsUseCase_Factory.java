/*
 * Builds PrepareMenuListOptionsUseCase objects from four providers: a resource resolver, the user
 * repository, and the requestor email and phone-number checks. The constructor and create only
 * store the providers. Each get() resolves all four and passes them through newInstance to the use
 * case constructor in the same order. JobDetailViewModel_Factory receives the resulting use case
 * as one of its own dependencies.
 */
package com.landevo.feature.job.detail;

import com.landevo.common.ResourceResolver;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareMenuListOptionsUseCase_Factory implements Factory<PrepareMenuListOptionsUseCase> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckRequestorEmailUseCase> checkRequestorEmailUseCaseProvider;

  /**
   * The two requestor checks supplied here are also handed separately to JobDetailViewModel.
   * Sharing them depends on the scope of the providers given to each factory.
   */
  private final Provider<CheckRequestorPhoneNumberUseCase> checkRequestorPhoneNumberUseCaseProvider;

  public PrepareMenuListOptionsUseCase_Factory(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckRequestorEmailUseCase> checkRequestorEmailUseCaseProvider,
      Provider<CheckRequestorPhoneNumberUseCase> checkRequestorPhoneNumberUseCaseProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkRequestorEmailUseCaseProvider = checkRequestorEmailUseCaseProvider;
    this.checkRequestorPhoneNumberUseCaseProvider = checkRequestorPhoneNumberUseCaseProvider;
  }

  @Override
  public PrepareMenuListOptionsUseCase get() {
    // Each call resolves all four providers and constructs a fresh use case; the factory caches
    // nothing.
    return newInstance(resourceResolverProvider.get(), userRepositoryProvider.get(), checkRequestorEmailUseCaseProvider.get(), checkRequestorPhoneNumberUseCaseProvider.get());
  }

  public static PrepareMenuListOptionsUseCase_Factory create(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckRequestorEmailUseCase> checkRequestorEmailUseCaseProvider,
      Provider<CheckRequestorPhoneNumberUseCase> checkRequestorPhoneNumberUseCaseProvider) {
    return new PrepareMenuListOptionsUseCase_Factory(resourceResolverProvider, userRepositoryProvider, checkRequestorEmailUseCaseProvider, checkRequestorPhoneNumberUseCaseProvider);
  }

  public static PrepareMenuListOptionsUseCase newInstance(ResourceResolver resourceResolver,
      UserRepository userRepository, CheckRequestorEmailUseCase checkRequestorEmailUseCase,
      CheckRequestorPhoneNumberUseCase checkRequestorPhoneNumberUseCase) {
    // Plain constructor call with no checks. The parameter order must match what get() passes.
    return new PrepareMenuListOptionsUseCase(resourceResolver, userRepository, checkRequestorEmailUseCase, checkRequestorPhoneNumberUseCase);
  }
}
