/*
 * Supplies RemindFirstJobAsyncUseCase objects for dependency injection. create wraps a Provider of
 * InternalApi, and get resolves that Provider on each call. newInstance then passes the
 * InternalApi straight to the use case constructor.
 */
package com.landevo.feature.referral.friends;

import com.landevo.network.InternalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindFirstJobAsyncUseCase_Factory implements Factory<RemindFirstJobAsyncUseCase> {
  private final Provider<InternalApi> internalApiProvider;

  public RemindFirstJobAsyncUseCase_Factory(Provider<InternalApi> internalApiProvider) {
    this.internalApiProvider = internalApiProvider;
  }

  @Override
  public RemindFirstJobAsyncUseCase get() {
    // Each call yields a separate use case, even when the Provider returns the same InternalApi.
    return newInstance(internalApiProvider.get());
  }

  public static RemindFirstJobAsyncUseCase_Factory create(Provider<InternalApi> internalApiProvider) {
    return new RemindFirstJobAsyncUseCase_Factory(internalApiProvider);
  }

  public static RemindFirstJobAsyncUseCase newInstance(InternalApi internalApi) {
    return new RemindFirstJobAsyncUseCase(internalApi);
  }
}
