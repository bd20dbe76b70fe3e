package com.landevo.feature.job.my.filter;

import com.landevo.common.ResourceResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyFilteredJobsViewModel_Factory implements Factory<MyFilteredJobsViewModel> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public MyFilteredJobsViewModel_Factory(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public MyFilteredJobsViewModel get() {
    return newInstance(resourceResolverProvider.get());
  }

  public static MyFilteredJobsViewModel_Factory create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new MyFilteredJobsViewModel_Factory(resourceResolverProvider);
  }

  public static MyFilteredJobsViewModel newInstance(ResourceResolver resourceResolver) {
    return new MyFilteredJobsViewModel(resourceResolver);
  }
}
