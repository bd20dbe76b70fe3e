/*
 * Declares one method that injects dependencies into a given ReferralPhoneNumberDialogFragment
 * instance.
 */
package com.landevo.feature.referral.invite.view;

public interface ReferralPhoneNumberDialogFragment_GeneratedInjector {
  void injectReferralPhoneNumberDialogFragment(ReferralPhoneNumberDialogFragment referralPhoneNumberDialogFragment);
}
