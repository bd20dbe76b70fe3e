/*
 * Builds FindWorkSignedInRepository objects for Dagger from an Android Context and a Moshi
 * instance. Both providers are stored at construction and resolved on each get(), which forwards
 * them through newInstance. create is the static factory used when wiring the graph.
 */
package com.landevo.feature.findwork.data;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindWorkSignedInRepository_Factory implements Factory<FindWorkSignedInRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public FindWorkSignedInRepository_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FindWorkSignedInRepository get() {
    // Context is resolved before Moshi, matching the repository's constructor order.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static FindWorkSignedInRepository_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new FindWorkSignedInRepository_Factory(contextProvider, moshiProvider);
  }

  public static FindWorkSignedInRepository newInstance(Context context, Moshi moshi) {
    return new FindWorkSignedInRepository(context, moshi);
  }
}
