/*
 * Creates SkipReferralCodeUseCaseSync objects, which take no dependencies, through one factory
 * with no state that all callers share.
 */
package com.landevo.feature.signup.usecase;

import dagger.internal.Factory;

public final class SkipReferralCodeUseCaseSync_Factory implements Factory<SkipReferralCodeUseCaseSync> {
  @Override
  public SkipReferralCodeUseCaseSync get() {
    return newInstance();
  }

  public static SkipReferralCodeUseCaseSync_Factory create() {
    // Every create() call returns the same factory, yet each get() still makes a new use case.
    return InstanceHolder.INSTANCE;
  }

  public static SkipReferralCodeUseCaseSync newInstance() {
    return new SkipReferralCodeUseCaseSync();
  }

  private static final class InstanceHolder {
    private static final SkipReferralCodeUseCaseSync_Factory INSTANCE = new SkipReferralCodeUseCaseSync_Factory();
  }
}
