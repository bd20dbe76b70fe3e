/*
 * Supplies GlobalConfigRepository objects from a Context provider and a Moshi provider. The static
 * create() keeps the providers without resolving them. get() asks both and passes the results to
 * newInstance(), the one place the constructor is called.
 */
package com.landevo.repository;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalConfigRepository_Factory implements Factory<GlobalConfigRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public GlobalConfigRepository_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public GlobalConfigRepository get() {
    // Nothing is cached, so each call returns a separate repository built from fresh provider
    // results.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static GlobalConfigRepository_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new GlobalConfigRepository_Factory(contextProvider, moshiProvider);
  }

  public static GlobalConfigRepository newInstance(Context context, Moshi moshi) {
    return new GlobalConfigRepository(context, moshi);
  }
}
