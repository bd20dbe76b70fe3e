package com.landevo.network;

import com.landevo.repository.UserRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  private final Provider<UserRepository> repositoryProvider;

  public NetworkModule_ProvideAuthInterceptorFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Interceptor get() {
    return provideAuthInterceptor(DoubleCheck.lazy(repositoryProvider));
  }

  public static NetworkModule_ProvideAuthInterceptorFactory create(Provider<UserRepository> repositoryProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(repositoryProvider);
  }

  public static Interceptor provideAuthInterceptor(Lazy<UserRepository> repository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthInterceptor(repository));
  }
}
