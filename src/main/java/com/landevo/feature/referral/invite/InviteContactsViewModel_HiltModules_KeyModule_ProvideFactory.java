/*
 * Supplies the view model key string from KeyModule to Dagger through one shared factory instance.
 * create() returns that instance from InstanceHolder, and provide() rejects a null result from
 * KeyModule.provide().
 */
package com.landevo.feature.referral.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteContactsViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder on first access to INSTANCE, so the singleton is created
  // lazily and only once.
  private static final class InstanceHolder {
    private static final InviteContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
