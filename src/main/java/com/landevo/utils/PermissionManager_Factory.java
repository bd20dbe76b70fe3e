/*
 * Supplies PermissionManager objects to a dependency injection graph from a Context provider and a
 * UserRepository provider. create() stores the providers. get() resolves both and calls
 * newInstance(), which can also build one from ready values.
 */
package com.landevo.utils;

import android.content.Context;

import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PermissionManager_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PermissionManager get() {
    // Each call yields a new PermissionManager, and may build a new UserRepository too, depending
    // on that provider.
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static PermissionManager_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PermissionManager_Factory(contextProvider, userRepositoryProvider);
  }

  public static PermissionManager newInstance(Context context,
      UserRepository userRepository) {
    return new PermissionManager(context, userRepository);
  }
}
