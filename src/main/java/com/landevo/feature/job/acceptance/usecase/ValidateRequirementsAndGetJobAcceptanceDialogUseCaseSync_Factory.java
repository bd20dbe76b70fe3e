/*
 * Supplies ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync, which needs no dependencies,
 * so one stateless factory instance is shared while get() still builds a new use case on each
 * call.
 */
package com.landevo.feature.job.acceptance.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync_Factory implements Factory<ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync> {
  @Override
  public ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync get() {
    return newInstance();
  }

  public static ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync newInstance() {
    return new ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync();
  }

  // Holder class that the JVM initializes only on the first create() call, giving one factory
  // instance without explicit locking.
  private static final class InstanceHolder {
    private static final ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync_Factory INSTANCE = new ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync_Factory();
  }
}
