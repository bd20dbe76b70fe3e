/*
 * Builds LoginWithAuthTokenUseCaseSync from the network API, the user repository and
 * UpdateUserAfterLoginUseCase, which are the same three types FaceBookLoginUseCaseSync_Factory
 * takes. It stores one provider for each and, on every get, resolves all three in constructor
 * order and passes them to newInstance. Nothing is cached here, so two get calls make two use
 * cases; the providers supplied decide whether those use cases share dependencies.
 */
package com.landevo.feature.login;

import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithAuthTokenUseCaseSync_Factory implements Factory<LoginWithAuthTokenUseCaseSync> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UpdateUserAfterLoginUseCase> updateUserAfterLoginUseCaseProvider;

  public LoginWithAuthTokenUseCaseSync_Factory(Provider<InternalApi> internalApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateUserAfterLoginUseCase> updateUserAfterLoginUseCaseProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateUserAfterLoginUseCaseProvider = updateUserAfterLoginUseCaseProvider;
  }

  @Override
  public LoginWithAuthTokenUseCaseSync get() {
    return newInstance(internalApiProvider.get(), userRepositoryProvider.get(), updateUserAfterLoginUseCaseProvider.get());
  }

  public static LoginWithAuthTokenUseCaseSync_Factory create(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateUserAfterLoginUseCase> updateUserAfterLoginUseCaseProvider) {
    return new LoginWithAuthTokenUseCaseSync_Factory(internalApiProvider, userRepositoryProvider, updateUserAfterLoginUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved; the argument order must follow the
   * LoginWithAuthTokenUseCaseSync constructor.
   */
  public static LoginWithAuthTokenUseCaseSync newInstance(InternalApi internalApi,
      UserRepository userRepository, UpdateUserAfterLoginUseCase updateUserAfterLoginUseCase) {
    return new LoginWithAuthTokenUseCaseSync(internalApi, userRepository, updateUserAfterLoginUseCase);
  }
}
