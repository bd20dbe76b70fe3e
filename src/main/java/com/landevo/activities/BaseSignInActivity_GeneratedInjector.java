/*
 * Declares the single method a component uses to inject BaseSignInActivity.
 */
package com.landevo.activities;

public interface BaseSignInActivity_GeneratedInjector {
  void injectBaseSignInActivity(BaseSignInActivity baseSignInActivity);
}
