/*
 * Declares the single method through which this fragment's members are injected.
 */
package com.landevo.fragments.userprofile;

public interface UserProfileOnTimeStatsFragment_GeneratedInjector {
  void injectUserProfileOnTimeStatsFragment(UserProfileOnTimeStatsFragment fragment);
}
