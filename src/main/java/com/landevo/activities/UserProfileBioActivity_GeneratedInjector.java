/*
 * Declares the single entry point for injecting a UserProfileBioActivity's fields.
 */
package com.landevo.activities;

public interface UserProfileBioActivity_GeneratedInjector {
  void injectUserProfileBioActivity(UserProfileBioActivity userProfileBioActivity);
}
