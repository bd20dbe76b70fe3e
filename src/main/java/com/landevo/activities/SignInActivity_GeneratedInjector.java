package com.landevo.activities;

/**
 * Injection entry point for SignInActivity, implemented by the dependency-injection component.
 */
public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
