/*
 * Builds UpdateListOnFilterSelectionSyncUseCase through its no-argument constructor. The factory
 * is stateless, so create returns one shared factory object kept in a lazily initialized holder.
 */
package com.landevo.feature.referral.friends;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateListOnFilterSelectionSyncUseCase_Factory implements Factory<UpdateListOnFilterSelectionSyncUseCase> {
  @Override
  public UpdateListOnFilterSelectionSyncUseCase get() {
    // Each get still constructs a new use case; only the factory itself is shared.
    return newInstance();
  }

  public static UpdateListOnFilterSelectionSyncUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateListOnFilterSelectionSyncUseCase newInstance() {
    return new UpdateListOnFilterSelectionSyncUseCase();
  }

  private static final class InstanceHolder {
    private static final UpdateListOnFilterSelectionSyncUseCase_Factory INSTANCE = new UpdateListOnFilterSelectionSyncUseCase_Factory();
  }
}
