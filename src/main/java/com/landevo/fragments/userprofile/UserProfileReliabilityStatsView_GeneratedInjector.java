/*
 * Declares the method through which Hilt injects UserProfileReliabilityStatsView's fields.
 */
package com.landevo.fragments.userprofile;

public interface UserProfileReliabilityStatsView_GeneratedInjector {
  void injectUserProfileReliabilityStatsView(
      UserProfileReliabilityStatsView userProfileReliabilityStatsView);
}
