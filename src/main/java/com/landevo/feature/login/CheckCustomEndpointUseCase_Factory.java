/*
 * Builds CheckCustomEndpointUseCase from an InternalApi and a UserRepository. The factory keeps
 * one provider for each dependency. On every call, get asks both providers for a value in
 * constructor order and hands them to newInstance, so each use case it builds gets whatever
 * instances those providers return at that moment.
 */
package com.landevo.feature.login;

import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCustomEndpointUseCase_Factory implements Factory<CheckCustomEndpointUseCase> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CheckCustomEndpointUseCase_Factory(Provider<InternalApi> internalApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckCustomEndpointUseCase get() {
    return newInstance(internalApiProvider.get(), userRepositoryProvider.get());
  }

  public static CheckCustomEndpointUseCase_Factory create(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider) {
    return new CheckCustomEndpointUseCase_Factory(internalApiProvider, userRepositoryProvider);
  }

  /**
   * Argument order must match the use case's constructor: the API first, then the repository.
   */
  public static CheckCustomEndpointUseCase newInstance(InternalApi internalApi,
      UserRepository userRepository) {
    return new CheckCustomEndpointUseCase(internalApi, userRepository);
  }
}
