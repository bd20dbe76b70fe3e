/*
 * Declares the hook that performs field injection into a NewUserProfileFragment instance.
 */
package com.landevo.fragments;

@SuppressWarnings("CanIgnoreReturnValueSuggester")
public interface NewUserProfileFragment_GeneratedInjector {
  void injectNewUserProfileFragment(NewUserProfileFragment newUserProfileFragment);
}
