/*
 * Supplies NearbyJobsRepository objects to Dagger. Each get() takes an InternalApi from the stored
 * provider and passes it through newInstance.
 */
package com.landevo.feature.findwork.data;

import com.landevo.network.InternalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyJobsRepository_Factory implements Factory<NearbyJobsRepository> {
  private final Provider<InternalApi> internalApiProvider;

  public NearbyJobsRepository_Factory(Provider<InternalApi> internalApiProvider) {
    this.internalApiProvider = internalApiProvider;
  }

  @Override
  public NearbyJobsRepository get() {
    // Nothing is cached here, so each call yields a new repository; any sharing depends on how
    // this factory's provider is scoped.
    return newInstance(internalApiProvider.get());
  }

  public static NearbyJobsRepository_Factory create(Provider<InternalApi> internalApiProvider) {
    return new NearbyJobsRepository_Factory(internalApiProvider);
  }

  public static NearbyJobsRepository newInstance(InternalApi internalApi) {
    return new NearbyJobsRepository(internalApi);
  }
}
