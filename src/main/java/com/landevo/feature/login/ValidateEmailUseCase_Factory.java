/*
 * Builds ValidateEmailUseCase from a ResourceResolver: get reads a resolver from the stored
 * provider each time and hands it to newInstance, so every call returns a new validator.
 */
package com.landevo.feature.login;

import com.landevo.common.ResourceResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateEmailUseCase_Factory implements Factory<ValidateEmailUseCase> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ValidateEmailUseCase_Factory(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public ValidateEmailUseCase get() {
    return newInstance(resourceResolverProvider.get());
  }

  public static ValidateEmailUseCase_Factory create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ValidateEmailUseCase_Factory(resourceResolverProvider);
  }

  /**
   * Static and free of providers, for callers that already hold a resolver; keep it in step with
   * the validator's constructor.
   */
  public static ValidateEmailUseCase newInstance(ResourceResolver resourceResolver) {
    return new ValidateEmailUseCase(resourceResolver);
  }
}
