/*
 * Builds CustomerJobsViewModel instances for Dagger. Each get() call draws a ResourceResolver and
 * a UserRepository from the two stored providers and hands them to the view model's constructor
 * through newInstance. create wraps a pair of providers in a new factory, while newInstance lets
 * callers that already hold both dependencies construct the view model directly.
 */
package com.landevo.feature.job.customer;

import com.landevo.common.ResourceResolver;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerJobsViewModel_Factory implements Factory<CustomerJobsViewModel> {
  // Queried on every get(), so whether the resolver is shared or fresh depends on how this
  // provider is scoped.
  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CustomerJobsViewModel_Factory(Provider<ResourceResolver> resourceResolverProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CustomerJobsViewModel get() {
    // Arguments must stay in newInstance's parameter order: resolver first, then repository.
    return newInstance(resourceResolverProvider.get(), userRepositoryProvider.get());
  }

  public static CustomerJobsViewModel_Factory create(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CustomerJobsViewModel_Factory(resourceResolverProvider, userRepositoryProvider);
  }

  public static CustomerJobsViewModel newInstance(ResourceResolver resourceResolver,
      UserRepository userRepository) {
    return new CustomerJobsViewModel(resourceResolver, userRepository);
  }
}
