/*
 * Declares the hook Dagger calls to inject SignUpNotificationPrimerFragment's dependencies.
 */
package com.landevo.fragments.signup;

public interface SignUpNotificationPrimerFragment_GeneratedInjector {
  void injectSignUpNotificationPrimerFragment(SignUpNotificationPrimerFragment fragment);
}
