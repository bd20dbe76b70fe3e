/*
 * Produces ResendVerificationCodeUseCaseAsync objects from an InternalApi and a UserRepository,
 * each taken from a provider fixed at construction. get() resolves both providers and passes the
 * results to newInstance, so every call creates a separate use case instance.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendVerificationCodeUseCaseAsync_Factory implements Factory<ResendVerificationCodeUseCaseAsync> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ResendVerificationCodeUseCaseAsync_Factory(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResendVerificationCodeUseCaseAsync get() {
    // A provider that throws stops construction here, and that call returns no use case.
    return newInstance(internalApiProvider.get(), userRepositoryProvider.get());
  }

  public static ResendVerificationCodeUseCaseAsync_Factory create(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ResendVerificationCodeUseCaseAsync_Factory(internalApiProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case directly for callers that already hold both dependencies and need no
   * provider.
   */
  public static ResendVerificationCodeUseCaseAsync newInstance(InternalApi internalApi,
      UserRepository userRepository) {
    return new ResendVerificationCodeUseCaseAsync(internalApi, userRepository);
  }
}
