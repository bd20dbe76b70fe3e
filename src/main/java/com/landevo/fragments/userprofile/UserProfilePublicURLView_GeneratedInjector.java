/*
 * Declares the method through which Hilt injects UserProfilePublicURLView's fields.
 */
package com.landevo.fragments.userprofile;

public interface UserProfilePublicURLView_GeneratedInjector {
  void injectUserProfilePublicURLView(UserProfilePublicURLView userProfilePublicURLView);
}
