/*
 * Builds LoginUseCaseSync from seven dependencies: the network API, the user repository, the
 * post-login update use case, the email and password validators, a resource resolver and a Moshi
 * JSON instance. The constructor stores one provider per dependency, and the factory keeps them
 * for its whole lifetime. Each get call pulls a value from every provider, left to right in
 * constructor order, and passes them to newInstance, the only place that calls the
 * LoginUseCaseSync constructor. The providers decide whether those values are new objects or
 * shared ones; this class does not.
 */
package com.landevo.feature.login;

import com.squareup.moshi.Moshi;
import com.landevo.common.ResourceResolver;
import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCaseSync_Factory implements Factory<LoginUseCaseSync> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UpdateUserAfterLoginUseCase> updateUserAfterLoginUseCaseProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<Moshi> moshiProvider;

  public LoginUseCaseSync_Factory(Provider<InternalApi> internalApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateUserAfterLoginUseCase> updateUserAfterLoginUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider,
      Provider<ResourceResolver> resourceResolverProvider, Provider<Moshi> moshiProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateUserAfterLoginUseCaseProvider = updateUserAfterLoginUseCaseProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.validatePasswordUseCaseProvider = validatePasswordUseCaseProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LoginUseCaseSync get() {
    // A failure in any provider stops the build before the later providers are called, because
    // Java evaluates the arguments from left to right.
    return newInstance(internalApiProvider.get(), userRepositoryProvider.get(), updateUserAfterLoginUseCaseProvider.get(), validateEmailUseCaseProvider.get(), validatePasswordUseCaseProvider.get(), resourceResolverProvider.get(), moshiProvider.get());
  }

  public static LoginUseCaseSync_Factory create(Provider<InternalApi> internalApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateUserAfterLoginUseCase> updateUserAfterLoginUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider,
      Provider<ResourceResolver> resourceResolverProvider, Provider<Moshi> moshiProvider) {
    return new LoginUseCaseSync_Factory(internalApiProvider, userRepositoryProvider, updateUserAfterLoginUseCaseProvider, validateEmailUseCaseProvider, validatePasswordUseCaseProvider, resourceResolverProvider, moshiProvider);
  }

  /**
   * A static entry point that skips the providers; its seven parameters must stay in the same
   * order and types as the LoginUseCaseSync constructor, or the new call below stops compiling.
   */
  public static LoginUseCaseSync newInstance(InternalApi internalApi,
      UserRepository userRepository, UpdateUserAfterLoginUseCase updateUserAfterLoginUseCase,
      ValidateEmailUseCase validateEmailUseCase, ValidatePasswordUseCase validatePasswordUseCase,
      ResourceResolver resourceResolver, Moshi moshi) {
    return new LoginUseCaseSync(internalApi, userRepository, updateUserAfterLoginUseCase, validateEmailUseCase, validatePasswordUseCase, resourceResolver, moshi);
  }
}
