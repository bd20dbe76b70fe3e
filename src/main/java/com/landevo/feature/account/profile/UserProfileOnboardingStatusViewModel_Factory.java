/*
 * Builds UserProfileOnboardingStatusViewModel instances from a user repository provider. get
 * fetches the repository and passes it to newInstance, which calls the constructor, while create
 * wraps the provider in a new factory.
 */
package com.landevo.feature.account.profile;

import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "TypeParameterUnusedInFormals"
})
public final class UserProfileOnboardingStatusViewModel_Factory implements Factory<UserProfileOnboardingStatusViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserProfileOnboardingStatusViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserProfileOnboardingStatusViewModel get() {
    // A fresh view model is built on each call, and the provider decides whether the repository
    // behind it is shared.
    return newInstance(userRepositoryProvider.get());
  }

  public static UserProfileOnboardingStatusViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserProfileOnboardingStatusViewModel_Factory(userRepositoryProvider);
  }

  public static UserProfileOnboardingStatusViewModel newInstance(UserRepository userRepository) {
    return new UserProfileOnboardingStatusViewModel(userRepository);
  }
}
