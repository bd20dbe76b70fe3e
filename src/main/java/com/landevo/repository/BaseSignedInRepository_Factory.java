/*
 * Supplies BaseSignedInRepository objects to a dependency injection graph from providers of a
 * Context and a Moshi instance. create() wraps the providers. get() resolves both and hands them
 * to newInstance(), which can also be called directly with ready values.
 */
package com.landevo.repository;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseSignedInRepository_Factory implements Factory<BaseSignedInRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public BaseSignedInRepository_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BaseSignedInRepository get() {
    // Both providers are asked on every call, so each result is a new repository.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static BaseSignedInRepository_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new BaseSignedInRepository_Factory(contextProvider, moshiProvider);
  }

  public static BaseSignedInRepository newInstance(Context context, Moshi moshi) {
    return new BaseSignedInRepository(context, moshi);
  }
}
