/*
 * Declares the hook Dagger calls to inject SignUpProfilePhotoTakePhotoFragment's dependencies.
 */
package com.landevo.fragments.signup;

public interface SignUpProfilePhotoTakePhotoFragment_GeneratedInjector {
  void injectSignUpProfilePhotoTakePhotoFragment(
      SignUpProfilePhotoTakePhotoFragment fragment);
}
