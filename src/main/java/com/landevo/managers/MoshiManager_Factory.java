/*
 * Supplies MoshiManager instances to the dependency graph: each get() call pulls a Moshi from the
 * stored provider and passes it to newInstance, which calls the constructor, so every call yields
 * a new MoshiManager.
 */
package com.landevo.managers;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoshiManager_Factory implements Factory<MoshiManager> {
  private final Provider<Moshi> moshiProvider;

  public MoshiManager_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiManager get() {
    // The provider is asked again on every call, so whether the Moshi is shared depends on how the
    // provider is bound.
    return newInstance(moshiProvider.get());
  }

  public static MoshiManager_Factory create(Provider<Moshi> moshiProvider) {
    return new MoshiManager_Factory(moshiProvider);
  }

  public static MoshiManager newInstance(Moshi moshi) {
    return new MoshiManager(moshi);
  }
}
