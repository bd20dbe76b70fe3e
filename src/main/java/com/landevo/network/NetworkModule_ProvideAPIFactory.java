package com.landevo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAPIFactory implements Factory<InternalApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InternalApi get() {
    return provideAPI(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAPIFactory(retrofitProvider);
  }

  public static InternalApi provideAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAPI(retrofit));
  }
}
