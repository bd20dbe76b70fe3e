/*
 * Declares the hook Dagger calls to inject WhereIsYourJobFragment's dependencies.
 */
package com.landevo.fragments.signup;

public interface WhereIsYourJobFragment_GeneratedInjector {
  void injectWhereIsYourJobFragment(WhereIsYourJobFragment fragment);
}
