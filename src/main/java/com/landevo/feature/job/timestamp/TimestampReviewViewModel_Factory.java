/*
 * Builds TimestampReviewViewModel instances: get reads a ResourceResolver from the stored provider
 * on each call and passes it to newInstance, which is the one place that calls the constructor.
 */
package com.landevo.feature.job.timestamp;

import com.landevo.common.ResourceResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimestampReviewViewModel_Factory implements Factory<TimestampReviewViewModel> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public TimestampReviewViewModel_Factory(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public TimestampReviewViewModel get() {
    return newInstance(resourceResolverProvider.get());
  }

  public static TimestampReviewViewModel_Factory create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new TimestampReviewViewModel_Factory(resourceResolverProvider);
  }

  /**
   * Static, so callers that already hold a resolver can skip the provider; its parameter list must
   * track the view model's constructor.
   */
  public static TimestampReviewViewModel newInstance(ResourceResolver resourceResolver) {
    return new TimestampReviewViewModel(resourceResolver);
  }
}
