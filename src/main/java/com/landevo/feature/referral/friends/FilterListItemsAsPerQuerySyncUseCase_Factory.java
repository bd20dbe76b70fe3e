/*
 * Factory for FilterListItemsAsPerQuerySyncUseCase, which takes no dependencies, so get builds a
 * new use case on each call while create always returns the one shared factory.
 */
package com.landevo.feature.referral.friends;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterListItemsAsPerQuerySyncUseCase_Factory implements Factory<FilterListItemsAsPerQuerySyncUseCase> {
  @Override
  public FilterListItemsAsPerQuerySyncUseCase get() {
    return newInstance();
  }

  public static FilterListItemsAsPerQuerySyncUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterListItemsAsPerQuerySyncUseCase newInstance() {
    return new FilterListItemsAsPerQuerySyncUseCase();
  }

  // Lazy holder: class initialization creates INSTANCE once, on the first call to create.
  private static final class InstanceHolder {
    private static final FilterListItemsAsPerQuerySyncUseCase_Factory INSTANCE = new FilterListItemsAsPerQuerySyncUseCase_Factory();
  }
}
