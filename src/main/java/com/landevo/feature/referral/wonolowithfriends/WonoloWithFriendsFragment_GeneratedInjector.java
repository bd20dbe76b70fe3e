/*
 * Declares the single injection entry point through which a WonoloWithFriendsFragment receives its
 * dependencies.
 */
package com.landevo.feature.referral.wonolowithfriends;

public interface WonoloWithFriendsFragment_GeneratedInjector {
  void injectWonoloWithFriendsFragment(WonoloWithFriendsFragment wonoloWithFriendsFragment);
}
