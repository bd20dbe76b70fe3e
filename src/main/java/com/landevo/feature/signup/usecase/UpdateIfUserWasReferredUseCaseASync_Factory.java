/*
 * Supplies UpdateIfUserWasReferredUseCaseASync objects whose only dependency is an InternalApi.
 * The provider is stored once. Each get() resolves it and passes the result to newInstance, so
 * every call yields a new use case.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.network.InternalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateIfUserWasReferredUseCaseASync_Factory implements Factory<UpdateIfUserWasReferredUseCaseASync> {
  private final Provider<InternalApi> internalApiProvider;

  public UpdateIfUserWasReferredUseCaseASync_Factory(Provider<InternalApi> internalApiProvider) {
    this.internalApiProvider = internalApiProvider;
  }

  @Override
  public UpdateIfUserWasReferredUseCaseASync get() {
    return newInstance(internalApiProvider.get());
  }

  public static UpdateIfUserWasReferredUseCaseASync_Factory create(
      Provider<InternalApi> internalApiProvider) {
    return new UpdateIfUserWasReferredUseCaseASync_Factory(internalApiProvider);
  }

  /**
   * Skips the provider for callers that already hold an InternalApi.
   */
  public static UpdateIfUserWasReferredUseCaseASync newInstance(InternalApi internalApi) {
    return new UpdateIfUserWasReferredUseCaseASync(internalApi);
  }
}
