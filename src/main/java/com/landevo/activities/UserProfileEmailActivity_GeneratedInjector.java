/*
 * Declares the hook through which UserProfileEmailActivity receives its injected fields.
 */
package com.landevo.activities;

public interface UserProfileEmailActivity_GeneratedInjector {
  void injectUserProfileEmailActivity(UserProfileEmailActivity userProfileEmailActivity);
}
