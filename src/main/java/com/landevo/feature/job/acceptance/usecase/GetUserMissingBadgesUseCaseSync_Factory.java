/*
 * Builds GetUserMissingBadgesUseCaseSync from a Provider of UserRepository. create stores the
 * provider, get resolves it, and newInstance runs the constructor.
 */
package com.landevo.feature.job.acceptance.usecase;

import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserMissingBadgesUseCaseSync_Factory implements Factory<GetUserMissingBadgesUseCaseSync> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserMissingBadgesUseCaseSync_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserMissingBadgesUseCaseSync get() {
    // The repository is fetched on each call, so a new use case object comes back from every get,
    // and the provider's scope decides whether the repository is shared.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserMissingBadgesUseCaseSync_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserMissingBadgesUseCaseSync_Factory(userRepositoryProvider);
  }

  public static GetUserMissingBadgesUseCaseSync newInstance(UserRepository userRepository) {
    return new GetUserMissingBadgesUseCaseSync(userRepository);
  }
}
