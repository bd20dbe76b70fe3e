/*
 * Hilt entry point installed in the fragment component, declaring the method through which
 * LoyaltyProgramEnrolledAlertDialogFragment has its fields injected.
 */
package com.landevo.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoyaltyProgramEnrolledAlertDialogFragment_GeneratedInjector {
  void injectLoyaltyProgramEnrolledAlertDialogFragment(
      LoyaltyProgramEnrolledAlertDialogFragment loyaltyProgramEnrolledAlertDialogFragment);
}
