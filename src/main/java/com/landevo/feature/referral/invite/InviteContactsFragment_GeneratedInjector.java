/*
 * Entry point through which the injector fills InviteContactsFragment's injected members.
 */
package com.landevo.feature.referral.invite;

public interface InviteContactsFragment_GeneratedInjector {
  void injectInviteContactsFragment(InviteContactsFragment inviteContactsFragment);
}
