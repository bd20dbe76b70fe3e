package com.landevo.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_GetMoshiFactory implements Factory<Moshi> {
  private final Provider<AuthTokenInjectionAdapter> authTokenInjectionAdapterProvider;

  public NetworkModule_GetMoshiFactory(Provider<AuthTokenInjectionAdapter> authTokenInjectionAdapterProvider) {
    this.authTokenInjectionAdapterProvider = authTokenInjectionAdapterProvider;
  }

  @Override
  public Moshi get() {
    return getMoshi(authTokenInjectionAdapterProvider.get());
  }

  public static NetworkModule_GetMoshiFactory create(Provider<AuthTokenInjectionAdapter> authTokenInjectionAdapterProvider) {
    return new NetworkModule_GetMoshiFactory(authTokenInjectionAdapterProvider);
  }

  public static Moshi getMoshi(AuthTokenInjectionAdapter authTokenInjectionAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getMoshi(authTokenInjectionAdapter));
  }
}
