/*
 * Dagger factory that builds a new ResourceResolver on every get(), pulling a fresh Context from
 * the injected provider each time; newInstance builds one directly from a Context.
 */
package com.landevo.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceResolver_Factory implements Factory<ResourceResolver> {
  private final Provider<Context> contextProvider;

  public ResourceResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceResolver get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceResolver_Factory create(Provider<Context> contextProvider) {
    return new ResourceResolver_Factory(contextProvider);
  }

  public static ResourceResolver newInstance(Context context) {
    return new ResourceResolver(context);
  }
}
