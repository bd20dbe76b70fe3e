/*
 * Creates GetIsJobsRequestsAvailableUseCaseASync objects for Dagger from an InternalApi provider
 * and a UserRepository provider. Each get() asks both providers for values again and forwards them
 * to newInstance, so callers receive a new use case on every call.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsJobsRequestsAvailableUseCaseASync_Factory implements Factory<GetIsJobsRequestsAvailableUseCaseASync> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetIsJobsRequestsAvailableUseCaseASync_Factory(Provider<InternalApi> internalApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetIsJobsRequestsAvailableUseCaseASync get() {
    return newInstance(internalApiProvider.get(), userRepositoryProvider.get());
  }

  /**
   * create() returns an ordinary new factory on each call. No instance is shared between callers,
   * unlike the holder used by the factories whose use cases take no arguments.
   */
  public static GetIsJobsRequestsAvailableUseCaseASync_Factory create(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetIsJobsRequestsAvailableUseCaseASync_Factory(internalApiProvider, userRepositoryProvider);
  }

  public static GetIsJobsRequestsAvailableUseCaseASync newInstance(InternalApi internalApi,
      UserRepository userRepository) {
    return new GetIsJobsRequestsAvailableUseCaseASync(internalApi, userRepository);
  }
}
