/*
 * Builds ValidatePasswordUseCase the same way the email validator's factory does: one stored
 * ResourceResolver provider is read on every get, and newInstance is the only constructor call, so
 * each get returns a new validator.
 */
package com.landevo.feature.login;

import com.landevo.common.ResourceResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatePasswordUseCase_Factory implements Factory<ValidatePasswordUseCase> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ValidatePasswordUseCase_Factory(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public ValidatePasswordUseCase get() {
    // Nothing is cached here; the provider decides whether the resolver instance is reused.
    return newInstance(resourceResolverProvider.get());
  }

  public static ValidatePasswordUseCase_Factory create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ValidatePasswordUseCase_Factory(resourceResolverProvider);
  }

  public static ValidatePasswordUseCase newInstance(ResourceResolver resourceResolver) {
    return new ValidatePasswordUseCase(resourceResolver);
  }
}
