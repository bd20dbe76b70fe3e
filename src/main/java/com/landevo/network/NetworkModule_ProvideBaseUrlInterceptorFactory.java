package com.landevo.network;

import com.landevo.repository.GlobalConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideBaseUrlInterceptorFactory implements Factory<Interceptor> {
  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  public NetworkModule_ProvideBaseUrlInterceptorFactory(Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    return provideBaseUrlInterceptor(globalConfigRepositoryProvider.get());
  }

  public static NetworkModule_ProvideBaseUrlInterceptorFactory create(Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new NetworkModule_ProvideBaseUrlInterceptorFactory(globalConfigRepositoryProvider);
  }

  public static Interceptor provideBaseUrlInterceptor(GlobalConfigRepository globalConfigRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseUrlInterceptor(globalConfigRepository));
  }
}
