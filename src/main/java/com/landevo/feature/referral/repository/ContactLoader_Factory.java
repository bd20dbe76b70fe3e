/*
 * Builds ContactLoader objects for Dagger. get() pulls a Context from the held provider on each
 * call and passes it to newInstance. Because newInstance runs the constructor, every call returns
 * a new ContactLoader rather than a shared one.
 */
package com.landevo.feature.referral.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactLoader_Factory implements Factory<ContactLoader> {
  private final Provider<Context> contextProvider;

  public ContactLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactLoader get() {
    return newInstance(contextProvider.get());
  }

  public static ContactLoader_Factory create(Provider<Context> contextProvider) {
    return new ContactLoader_Factory(contextProvider);
  }

  public static ContactLoader newInstance(Context context) {
    return new ContactLoader(context);
  }
}
