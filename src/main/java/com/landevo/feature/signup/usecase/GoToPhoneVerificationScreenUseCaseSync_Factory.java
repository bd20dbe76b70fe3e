/*
 * Supplies new GoToPhoneVerificationScreenUseCaseSync objects, which need no dependencies, through
 * one shared factory that holds no state.
 */
package com.landevo.feature.signup.usecase;

import dagger.internal.Factory;

public final class GoToPhoneVerificationScreenUseCaseSync_Factory implements Factory<GoToPhoneVerificationScreenUseCaseSync> {
  @Override
  public GoToPhoneVerificationScreenUseCaseSync get() {
    return newInstance();
  }

  public static GoToPhoneVerificationScreenUseCaseSync_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoToPhoneVerificationScreenUseCaseSync newInstance() {
    return new GoToPhoneVerificationScreenUseCaseSync();
  }

  /**
   * Java class initialization makes INSTANCE lazy and created once, even when the first calls to
   * create() run at the same time.
   */
  private static final class InstanceHolder {
    private static final GoToPhoneVerificationScreenUseCaseSync_Factory INSTANCE = new GoToPhoneVerificationScreenUseCaseSync_Factory();
  }
}
