package com.landevo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> baseUrlInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> errorInterceptorProvider;

  private final Provider<Interceptor> authInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Interceptor> baseUrlInterceptorProvider, Provider<Interceptor> headerInterceptorProvider, Provider<Interceptor> loggingInterceptorProvider, Provider<Interceptor> errorInterceptorProvider, Provider<Interceptor> authInterceptorProvider) {
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(baseUrlInterceptorProvider.get(), headerInterceptorProvider.get(), loggingInterceptorProvider.get(), errorInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(Provider<Interceptor> baseUrlInterceptorProvider, Provider<Interceptor> headerInterceptorProvider, Provider<Interceptor> loggingInterceptorProvider, Provider<Interceptor> errorInterceptorProvider, Provider<Interceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(baseUrlInterceptorProvider, headerInterceptorProvider, loggingInterceptorProvider, errorInterceptorProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Interceptor baseUrlInterceptor, Interceptor headerInterceptor, Interceptor loggingInterceptor, Interceptor errorInterceptor, Interceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(baseUrlInterceptor, headerInterceptor, loggingInterceptor, errorInterceptor, authInterceptor));
  }
}
