/*
 * Builds ResortListItemsIfNeededOnResumeSyncUseCase through its no-argument constructor. Because
 * the factory needs no providers and holds no state, create hands back one shared factory object.
 */
package com.landevo.feature.referral.friends;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResortListItemsIfNeededOnResumeSyncUseCase_Factory implements Factory<ResortListItemsIfNeededOnResumeSyncUseCase> {
  @Override
  public ResortListItemsIfNeededOnResumeSyncUseCase get() {
    return newInstance();
  }

  public static ResortListItemsIfNeededOnResumeSyncUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResortListItemsIfNeededOnResumeSyncUseCase newInstance() {
    return new ResortListItemsIfNeededOnResumeSyncUseCase();
  }

  // The holder class is initialized on the first call to create, so the JVM builds the single
  // factory lazily and only once.
  private static final class InstanceHolder {
    private static final ResortListItemsIfNeededOnResumeSyncUseCase_Factory INSTANCE = new ResortListItemsIfNeededOnResumeSyncUseCase_Factory();
  }
}
