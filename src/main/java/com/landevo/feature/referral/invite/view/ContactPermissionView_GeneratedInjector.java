/*
 * Declares one method that injects dependencies into a given ContactPermissionView.
 */
package com.landevo.feature.referral.invite.view;

public interface ContactPermissionView_GeneratedInjector {
  void injectContactPermissionView(ContactPermissionView contactPermissionView);
}
