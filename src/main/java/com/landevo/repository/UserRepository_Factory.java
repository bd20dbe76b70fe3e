/*
 * Supplies UserRepository objects to a dependency injection graph, holding one provider per
 * constructor argument: a Context, an InternalApi, Moshi, LogUtils and a BaseSignedInRepository.
 * get() resolves all five providers in constructor order and passes them to newInstance(), the
 * single place the constructor is called. create() only wraps the providers and resolves nothing.
 */
package com.landevo.repository;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.landevo.network.InternalApi;
import com.landevo.utils.LogUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<LogUtils> logUtilsProvider;

  /**
   * Whether the user repository shares a BaseSignedInRepository with other objects depends on what
   * this provider returns on each get().
   */
  private final Provider<BaseSignedInRepository> baseSignedInRepositoryProvider;

  public UserRepository_Factory(Provider<Context> contextProvider,
      Provider<InternalApi> internalApiProvider, Provider<Moshi> moshiProvider,
      Provider<LogUtils> logUtilsProvider,
      Provider<BaseSignedInRepository> baseSignedInRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.internalApiProvider = internalApiProvider;
    this.moshiProvider = moshiProvider;
    this.logUtilsProvider = logUtilsProvider;
    this.baseSignedInRepositoryProvider = baseSignedInRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // Each call builds a new UserRepository. The providers are asked in argument order, so one
    // that throws stops the build before the later ones are asked.
    return newInstance(contextProvider.get(), internalApiProvider.get(), moshiProvider.get(), logUtilsProvider.get(), baseSignedInRepositoryProvider.get());
  }

  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<InternalApi> internalApiProvider, Provider<Moshi> moshiProvider,
      Provider<LogUtils> logUtilsProvider,
      Provider<BaseSignedInRepository> baseSignedInRepositoryProvider) {
    return new UserRepository_Factory(contextProvider, internalApiProvider, moshiProvider, logUtilsProvider, baseSignedInRepositoryProvider);
  }

  public static UserRepository newInstance(Context context, InternalApi internalApi,
      Moshi moshi, LogUtils logUtils, BaseSignedInRepository baseSignedInRepository) {
    return new UserRepository(context, internalApi, moshi, logUtils, baseSignedInRepository);
  }
}
