/*
 * Supplies UpdateReferralCodeInfoUseCaseSync objects to Dagger. Each get() call pulls a
 * UserRepository from the stored provider and passes it to the constructor. create wraps a
 * provider in a new factory, and newInstance builds the use case straight from a repository the
 * caller already holds.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateReferralCodeInfoUseCaseSync_Factory implements Factory<UpdateReferralCodeInfoUseCaseSync> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateReferralCodeInfoUseCaseSync_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateReferralCodeInfoUseCaseSync get() {
    // A new use case object is built on every call; this factory keeps no instance of its own.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateReferralCodeInfoUseCaseSync_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateReferralCodeInfoUseCaseSync_Factory(userRepositoryProvider);
  }

  public static UpdateReferralCodeInfoUseCaseSync newInstance(UserRepository userRepository) {
    return new UpdateReferralCodeInfoUseCaseSync(userRepository);
  }
}
