/*
 * Wraps TimestampReviewViewModel_HiltModules.KeyModule.provide as a Factory, and every create call
 * returns one shared factory object.
 */
package com.landevo.feature.job.timestamp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimestampReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimestampReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null, instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(TimestampReviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TimestampReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimestampReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
