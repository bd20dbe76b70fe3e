/*
 * Declares the hook Dagger calls to inject PickPasswordFragment's dependencies.
 */
package com.landevo.fragments.signup;

public interface PickPasswordFragment_GeneratedInjector {
  void injectPickPasswordFragment(PickPasswordFragment fragment);
}
