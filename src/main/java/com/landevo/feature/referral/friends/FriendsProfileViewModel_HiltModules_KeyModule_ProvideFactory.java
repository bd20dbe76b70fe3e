/*
 * Supplies the view model key string from FriendsProfileViewModel_HiltModules.KeyModule, checked
 * for null on each call; one shared factory is created lazily by the holder class on the first
 * call to create.
 */
package com.landevo.feature.referral.friends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendsProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendsProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(FriendsProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FriendsProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendsProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
