/*
 * Produces GeneratePhoneNumberVerificationCodeAndResumeUseCaseAsync objects, wiring an
 * InternalApi, a UserRepository and a GoToPhoneVerificationScreenUseCaseSync together. The three
 * providers are captured once in final fields. get() asks them for values in that order and passes
 * the results to newInstance, which calls the use case constructor. The factory keeps no other
 * state, so one factory can serve any number of get() calls.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneratePhoneNumberVerificationCodeAndResumeUseCaseAsync_Factory implements Factory<GeneratePhoneNumberVerificationCodeAndResumeUseCaseAsync> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The screen-navigation use case also arrives through a provider.
   * GoToPhoneVerificationScreenUseCaseSync_Factory implements
   * Factory<GoToPhoneVerificationScreenUseCaseSync>, so it is one type that can fill this slot.
   */
  private final Provider<GoToPhoneVerificationScreenUseCaseSync> goToPhoneVerificationScreenUseCaseSyncProvider;

  public GeneratePhoneNumberVerificationCodeAndResumeUseCaseAsync_Factory(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<GoToPhoneVerificationScreenUseCaseSync> goToPhoneVerificationScreenUseCaseSyncProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.goToPhoneVerificationScreenUseCaseSyncProvider = goToPhoneVerificationScreenUseCaseSyncProvider;
  }

  @Override
  public GeneratePhoneNumberVerificationCodeAndResumeUseCaseAsync get() {
    // Provider results go straight to the constructor, with no null checks in this class.
    return newInstance(internalApiProvider.get(), userRepositoryProvider.get(), goToPhoneVerificationScreenUseCaseSyncProvider.get());
  }

  public static GeneratePhoneNumberVerificationCodeAndResumeUseCaseAsync_Factory create(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<GoToPhoneVerificationScreenUseCaseSync> goToPhoneVerificationScreenUseCaseSyncProvider) {
    return new GeneratePhoneNumberVerificationCodeAndResumeUseCaseAsync_Factory(internalApiProvider, userRepositoryProvider, goToPhoneVerificationScreenUseCaseSyncProvider);
  }

  public static GeneratePhoneNumberVerificationCodeAndResumeUseCaseAsync newInstance(
      InternalApi internalApi, UserRepository userRepository,
      GoToPhoneVerificationScreenUseCaseSync goToPhoneVerificationScreenUseCaseSync) {
    return new GeneratePhoneNumberVerificationCodeAndResumeUseCaseAsync(internalApi, userRepository, goToPhoneVerificationScreenUseCaseSync);
  }
}
