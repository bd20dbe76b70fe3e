/*
 * Builds SegmentAnalytics objects for a dependency injection graph from an injected Context
 * provider. Each get() asks the provider for a Context and passes it to a new instance.
 */
package com.landevo.reporting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentAnalytics_Factory implements Factory<SegmentAnalytics> {
  private final Provider<Context> contextProvider;

  public SegmentAnalytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SegmentAnalytics get() {
    // Nothing is cached here, so every call constructs a fresh object.
    return newInstance(contextProvider.get());
  }

  public static SegmentAnalytics_Factory create(Provider<Context> contextProvider) {
    return new SegmentAnalytics_Factory(contextProvider);
  }

  public static SegmentAnalytics newInstance(Context context) {
    return new SegmentAnalytics(context);
  }
}
