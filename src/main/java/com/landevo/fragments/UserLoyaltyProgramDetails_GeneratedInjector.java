/*
 * Declares one method that fills the injected fields of a given UserLoyaltyProgramDetails.
 */
package com.landevo.fragments;

public interface UserLoyaltyProgramDetails_GeneratedInjector {
  void injectUserLoyaltyProgramDetails(UserLoyaltyProgramDetails userLoyaltyProgramDetails);
}
