/*
 * Declares the hook through which UserProfileEmploymentInterestActivity receives its injected
 * fields.
 */
package com.landevo.activities;

public interface UserProfileEmploymentInterestActivity_GeneratedInjector {
  void injectUserProfileEmploymentInterestActivity(
      UserProfileEmploymentInterestActivity userProfileEmploymentInterestActivity);
}
