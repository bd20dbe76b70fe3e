/*
 * Declares the hook Dagger calls to inject ProfilePhotoLandingFragment's dependencies.
 */
package com.landevo.fragments.signup;

public interface ProfilePhotoLandingFragment_GeneratedInjector {
  void injectProfilePhotoLandingFragment(ProfilePhotoLandingFragment fragment);
}
