/*
 * Creates EnvironmentVariableChangeCheckUseCase, which takes no dependencies, so the factory has
 * no state and create always returns the same lazily built instance from InstanceHolder.
 */
package com.landevo.feature.login;

import dagger.internal.Factory;

public final class EnvironmentVariableChangeCheckUseCase_Factory implements Factory<EnvironmentVariableChangeCheckUseCase> {
  @Override
  public EnvironmentVariableChangeCheckUseCase get() {
    // Each get still returns a new use case; only the factory object is shared.
    return newInstance();
  }

  public static EnvironmentVariableChangeCheckUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentVariableChangeCheckUseCase newInstance() {
    return new EnvironmentVariableChangeCheckUseCase();
  }

  private static final class InstanceHolder {
    private static final EnvironmentVariableChangeCheckUseCase_Factory INSTANCE = new EnvironmentVariableChangeCheckUseCase_Factory();
  }
}
