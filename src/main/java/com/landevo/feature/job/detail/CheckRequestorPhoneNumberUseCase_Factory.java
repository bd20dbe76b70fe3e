/*
 * Creates CheckRequestorPhoneNumberUseCase with its no-argument constructor. Having no
 * dependencies, the factory is kept as a single shared instance from create(), and each get()
 * builds a fresh use case.
 */
package com.landevo.feature.job.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckRequestorPhoneNumberUseCase_Factory implements Factory<CheckRequestorPhoneNumberUseCase> {
  @Override
  public CheckRequestorPhoneNumberUseCase get() {
    return newInstance();
  }

  public static CheckRequestorPhoneNumberUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckRequestorPhoneNumberUseCase newInstance() {
    return new CheckRequestorPhoneNumberUseCase();
  }

  // INSTANCE is created once, the first time create() loads this holder class.
  private static final class InstanceHolder {
    private static final CheckRequestorPhoneNumberUseCase_Factory INSTANCE = new CheckRequestorPhoneNumberUseCase_Factory();
  }
}
