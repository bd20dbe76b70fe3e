/*
 * A stateless factory that exposes KeyModule.provide, which returns the view model's class-name
 * key. Because it holds no state, create always returns one lazily built shared instance.
 */
package com.landevo.feature.referral.friends.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, because this binding is not marked
    // nullable.
    return Preconditions.checkNotNullFromProvides(FriendsSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FriendsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendsSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
