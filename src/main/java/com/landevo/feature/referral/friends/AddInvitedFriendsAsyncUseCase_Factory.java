/*
 * Dependency-injection factory that builds AddInvitedFriendsAsyncUseCase from an InternalApi
 * provider. get resolves the provider on every call, so each call returns a new use case, and
 * create only wraps a provider.
 */
package com.landevo.feature.referral.friends;

import com.landevo.network.InternalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddInvitedFriendsAsyncUseCase_Factory implements Factory<AddInvitedFriendsAsyncUseCase> {
  private final Provider<InternalApi> internalApiProvider;

  public AddInvitedFriendsAsyncUseCase_Factory(Provider<InternalApi> internalApiProvider) {
    this.internalApiProvider = internalApiProvider;
  }

  @Override
  public AddInvitedFriendsAsyncUseCase get() {
    return newInstance(internalApiProvider.get());
  }

  public static AddInvitedFriendsAsyncUseCase_Factory create(
      Provider<InternalApi> internalApiProvider) {
    return new AddInvitedFriendsAsyncUseCase_Factory(internalApiProvider);
  }

  // Static path used by get, also open to callers that already hold an InternalApi.
  public static AddInvitedFriendsAsyncUseCase newInstance(InternalApi internalApi) {
    return new AddInvitedFriendsAsyncUseCase(internalApi);
  }
}
