/*
 * Builds FaceBookLoginUseCaseSync from three dependencies: the network API, the user repository
 * and an UpdateUserAfterLoginUseCase. The constructor or create stores one provider for each, and
 * get resolves all three on every call and passes them to newInstance. The providers passed in
 * decide whether the three values are new or shared on each call; this class does not.
 */
package com.landevo.feature.login;

import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceBookLoginUseCaseSync_Factory implements Factory<FaceBookLoginUseCaseSync> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UpdateUserAfterLoginUseCase> updateUserAfterLoginUseCaseProvider;

  public FaceBookLoginUseCaseSync_Factory(Provider<InternalApi> internalApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateUserAfterLoginUseCase> updateUserAfterLoginUseCaseProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateUserAfterLoginUseCaseProvider = updateUserAfterLoginUseCaseProvider;
  }

  @Override
  public FaceBookLoginUseCaseSync get() {
    // Java evaluates the arguments left to right, so the providers run in the order API,
    // repository, then update use case, and a failure in one stops the later ones.
    return newInstance(internalApiProvider.get(), userRepositoryProvider.get(), updateUserAfterLoginUseCaseProvider.get());
  }

  public static FaceBookLoginUseCaseSync_Factory create(Provider<InternalApi> internalApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateUserAfterLoginUseCase> updateUserAfterLoginUseCaseProvider) {
    return new FaceBookLoginUseCaseSync_Factory(internalApiProvider, userRepositoryProvider, updateUserAfterLoginUseCaseProvider);
  }

  public static FaceBookLoginUseCaseSync newInstance(InternalApi internalApi,
      UserRepository userRepository, UpdateUserAfterLoginUseCase updateUserAfterLoginUseCase) {
    return new FaceBookLoginUseCaseSync(internalApi, userRepository, updateUserAfterLoginUseCase);
  }
}
