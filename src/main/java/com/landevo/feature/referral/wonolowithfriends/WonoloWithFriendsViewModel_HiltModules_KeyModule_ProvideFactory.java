/*
 * Supplies KeyModule's string to Dagger through one shared factory instance. create() returns the
 * InstanceHolder singleton, which the JVM initializes once, on first access. get() delegates to
 * provide(), which calls KeyModule.provide(); checkNotNullFromProvides throws if that call returns
 * null.
 */
package com.landevo.feature.referral.wonolowithfriends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WonoloWithFriendsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WonoloWithFriendsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WonoloWithFriendsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WonoloWithFriendsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WonoloWithFriendsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
