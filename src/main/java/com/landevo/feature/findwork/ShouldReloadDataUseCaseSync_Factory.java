/*
 * Creates ShouldReloadDataUseCaseSync objects for Dagger from two providers, one for
 * PermissionManager and one for UserRepository. The constructor stores them, get() resolves both
 * and forwards them to newInstance, and create is the static way to build the factory.
 */
package com.landevo.feature.findwork;

import com.landevo.repository.UserRepository;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldReloadDataUseCaseSync_Factory implements Factory<ShouldReloadDataUseCaseSync> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ShouldReloadDataUseCaseSync_Factory(Provider<PermissionManager> permissionManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShouldReloadDataUseCaseSync get() {
    // The permission manager is resolved before the user repository, matching the order of the use
    // case's constructor parameters. A new use case is built on each call.
    return newInstance(permissionManagerProvider.get(), userRepositoryProvider.get());
  }

  public static ShouldReloadDataUseCaseSync_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShouldReloadDataUseCaseSync_Factory(permissionManagerProvider, userRepositoryProvider);
  }

  public static ShouldReloadDataUseCaseSync newInstance(PermissionManager permissionManager,
      UserRepository userRepository) {
    return new ShouldReloadDataUseCaseSync(permissionManager, userRepository);
  }
}
