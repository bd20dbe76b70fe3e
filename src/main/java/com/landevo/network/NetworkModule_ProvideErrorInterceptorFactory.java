package com.landevo.network;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideErrorInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideErrorInterceptorFactory(Provider<Moshi> moshiProvider, Provider<Context> contextProvider) {
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideErrorInterceptor(moshiProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideErrorInterceptorFactory create(Provider<Moshi> moshiProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideErrorInterceptorFactory(moshiProvider, contextProvider);
  }

  public static Interceptor provideErrorInterceptor(Moshi moshi, Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideErrorInterceptor(moshi, context));
  }
}
