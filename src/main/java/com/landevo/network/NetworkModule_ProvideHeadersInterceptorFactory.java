package com.landevo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideHeadersInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideHeadersInterceptor();
  }

  public static NetworkModule_ProvideHeadersInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideHeadersInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeadersInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideHeadersInterceptorFactory INSTANCE = new NetworkModule_ProvideHeadersInterceptorFactory();
  }
}
