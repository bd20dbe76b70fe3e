/*
 * Declares the hook through which UserProfilePreviousActivity receives its injected fields.
 */
package com.landevo.activities;

public interface UserProfilePreviousActivity_GeneratedInjector {
  void injectUserProfilePreviousActivity(UserProfilePreviousActivity userProfilePreviousActivity);
}
