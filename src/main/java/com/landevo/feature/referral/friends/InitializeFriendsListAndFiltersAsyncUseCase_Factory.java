/*
 * Supplies InitializeFriendsListAndFiltersAsyncUseCase objects for dependency injection. The
 * factory keeps a Provider of InternalApi. Each get call pulls an InternalApi from that Provider
 * and hands it to the use case constructor through newInstance.
 */
package com.landevo.feature.referral.friends;

import com.landevo.network.InternalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitializeFriendsListAndFiltersAsyncUseCase_Factory implements Factory<InitializeFriendsListAndFiltersAsyncUseCase> {
  private final Provider<InternalApi> internalApiProvider;

  public InitializeFriendsListAndFiltersAsyncUseCase_Factory(
      Provider<InternalApi> internalApiProvider) {
    this.internalApiProvider = internalApiProvider;
  }

  @Override
  public InitializeFriendsListAndFiltersAsyncUseCase get() {
    // A new use case is built on every call. Whether callers share one InternalApi depends only on
    // how its Provider is scoped.
    return newInstance(internalApiProvider.get());
  }

  public static InitializeFriendsListAndFiltersAsyncUseCase_Factory create(
      Provider<InternalApi> internalApiProvider) {
    return new InitializeFriendsListAndFiltersAsyncUseCase_Factory(internalApiProvider);
  }

  public static InitializeFriendsListAndFiltersAsyncUseCase newInstance(InternalApi internalApi) {
    return new InitializeFriendsListAndFiltersAsyncUseCase(internalApi);
  }
}
