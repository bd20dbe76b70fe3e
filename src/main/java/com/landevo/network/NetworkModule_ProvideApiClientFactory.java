package com.landevo.network;

import com.landevo.api.APIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApiClientFactory implements Factory<APIClient> {
  @Override
  public APIClient get() {
    return provideApiClient();
  }

  public static NetworkModule_ProvideApiClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIClient provideApiClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiClient());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideApiClientFactory INSTANCE = new NetworkModule_ProvideApiClientFactory();
  }
}
