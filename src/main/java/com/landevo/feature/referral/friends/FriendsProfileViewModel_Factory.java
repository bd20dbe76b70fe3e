/*
 * Dependency-injection factory that builds FriendsProfileViewModel from an InternalApi provider.
 * get resolves the provider on each call and passes the result to newInstance, so every call
 * yields a new view model; create only wraps a provider, and newInstance serves callers that
 * already hold the API.
 */
package com.landevo.feature.referral.friends;

import com.landevo.network.InternalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendsProfileViewModel_Factory implements Factory<FriendsProfileViewModel> {
  private final Provider<InternalApi> internalApiProvider;

  public FriendsProfileViewModel_Factory(Provider<InternalApi> internalApiProvider) {
    this.internalApiProvider = internalApiProvider;
  }

  @Override
  public FriendsProfileViewModel get() {
    return newInstance(internalApiProvider.get());
  }

  public static FriendsProfileViewModel_Factory create(Provider<InternalApi> internalApiProvider) {
    return new FriendsProfileViewModel_Factory(internalApiProvider);
  }

  public static FriendsProfileViewModel newInstance(InternalApi internalApi) {
    return new FriendsProfileViewModel(internalApi);
  }
}
