package com.landevo.feature.job.suggested;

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
public final class SuggestedJobsViewModel_Factory implements Factory<SuggestedJobsViewModel> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SuggestedJobsViewModel_Factory(Provider<ResourceResolver> resourceResolverProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SuggestedJobsViewModel get() {
    return newInstance(resourceResolverProvider.get(), userRepositoryProvider.get());
  }

  public static SuggestedJobsViewModel_Factory create(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SuggestedJobsViewModel_Factory(resourceResolverProvider, userRepositoryProvider);
  }

  public static SuggestedJobsViewModel newInstance(ResourceResolver resourceResolver,
      UserRepository userRepository) {
    return new SuggestedJobsViewModel(resourceResolver, userRepository);
  }
}
