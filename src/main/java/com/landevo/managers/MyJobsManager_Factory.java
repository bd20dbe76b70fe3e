/*
 * Supplies MyJobsManager instances to the dependency graph: create wraps an InternalApi provider,
 * and each get() fetches an InternalApi from it and hands it to newInstance, which builds a new
 * MyJobsManager.
 */
package com.landevo.managers;

import com.landevo.network.InternalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyJobsManager_Factory implements Factory<MyJobsManager> {
  private final Provider<InternalApi> internalApiProvider;

  public MyJobsManager_Factory(Provider<InternalApi> internalApiProvider) {
    this.internalApiProvider = internalApiProvider;
  }

  @Override
  public MyJobsManager get() {
    return newInstance(internalApiProvider.get());
  }

  public static MyJobsManager_Factory create(Provider<InternalApi> internalApiProvider) {
    return new MyJobsManager_Factory(internalApiProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold an InternalApi.
   */
  public static MyJobsManager newInstance(InternalApi internalApi) {
    return new MyJobsManager(internalApi);
  }
}
