/*
 * Declares the single method through which this fragment's members are injected.
 */
package com.landevo.fragments.userprofile;

public interface UserProfileLateWithdrawalFragment_GeneratedInjector {
  void injectUserProfileLateWithdrawalFragment(UserProfileLateWithdrawalFragment fragment);
}
