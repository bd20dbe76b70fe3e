/*
 * Serves the onboarding status view model's key string as a Factory. Both get and provide read the
 * value from KeyModule.provide and pass it through checkNotNullFromProvides, which rejects a null
 * result.
 */
package com.landevo.feature.account.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "TypeParameterUnusedInFormals"
})
public final class UserProfileOnboardingStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfileOnboardingStatusViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserProfileOnboardingStatusViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the single shared factory is created the first time create touches this class,
  // and class initialization ensures that creation happens only once.
  private static final class InstanceHolder {
    private static final UserProfileOnboardingStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileOnboardingStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
