/*
 * Supplies PaymentSignedInRepository to Dagger. get reads a Context and a Moshi instance from
 * their providers and passes them to newInstance, which calls the repository's constructor; create
 * just stores the two providers.
 */
package com.landevo.feature.payment.home.data;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSignedInRepository_Factory implements Factory<PaymentSignedInRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public PaymentSignedInRepository_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Each call constructs a new repository, so sharing one instance needs a scoped binding wrapped
   * around this factory.
   */
  @Override
  public PaymentSignedInRepository get() {
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static PaymentSignedInRepository_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new PaymentSignedInRepository_Factory(contextProvider, moshiProvider);
  }

  public static PaymentSignedInRepository newInstance(Context context, Moshi moshi) {
    return new PaymentSignedInRepository(context, moshi);
  }
}
