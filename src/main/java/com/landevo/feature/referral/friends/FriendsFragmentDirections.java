/*
 * Builds the navigation actions that leave the friends screen, each a NavDirections pairing a
 * fixed action resource id with a Bundle of arguments. The invite-contacts action carries a float
 * referral amount, the profile action a non-null user id string, and the search action no
 * arguments. Callers get one from the static methods, may change it with its setter, and hand it
 * to navigation, which reads getActionId and getArguments.
 */
package com.landevo.feature.referral.friends;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.R;

import java.util.HashMap;

public class FriendsFragmentDirections {
  private FriendsFragmentDirections() {
  }

  /**
   * Only way to obtain this action, since its constructor is private.
   */
  public static ActionFriendsFragmentToInviteContactsFragment actionFriendsFragmentToInviteContactsFragment(
      float referralAmount) {
    return new ActionFriendsFragmentToInviteContactsFragment(referralAmount);
  }

  public static ActionFriendsFragmentToFriendsProfileFragment actionFriendsFragmentToFriendsProfileFragment(
      String userId) {
    return new ActionFriendsFragmentToFriendsProfileFragment(userId);
  }

  /**
   * Takes no arguments, so it uses ActionOnlyNavDirections, whose argument bundle is empty.
   */
  public static NavDirections actionFriendsFragmentToFriendsSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_friendsFragment_to_friendsSearchFragment);
  }

  /**
   * Holds the referral amount boxed in a map under "referralAmount", the same key getArguments
   * writes.
   */
  public static class ActionFriendsFragmentToInviteContactsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFriendsFragmentToInviteContactsFragment(float referralAmount) {
      this.arguments.put("referralAmount", referralAmount);
    }

    /**
     * Overwrites the amount and returns this, so calls chain before navigating.
     */
    @SuppressWarnings("unchecked")
    public ActionFriendsFragmentToInviteContactsFragment setReferralAmount(float referralAmount) {
      this.arguments.put("referralAmount", referralAmount);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so edits to a returned bundle do not change this action.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("referralAmount")) {
        float referralAmount = (float) arguments.get("referralAmount");
        __result.putFloat("referralAmount", referralAmount);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "unused"})
    public float getReferralAmount() {
      return (float) arguments.get("referralAmount");
    }

    @Override
    public int getActionId() {
      return R.id.action_friendsFragment_to_inviteContactsFragment;
    }

    /**
     * Equal only when the amounts pass Float.compare and the action ids match, so two actions
     * holding NaN are equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFriendsFragmentToInviteContactsFragment that = (ActionFriendsFragmentToInviteContactsFragment) object;
      if (arguments.containsKey("referralAmount") != that.arguments.containsKey("referralAmount")) {
        return false;
      }
      if (Float.compare(that.getReferralAmount(), getReferralAmount()) != 0) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: an amount of 0.0f has bits 0, so the hash is 31 * (31 * 1 + 0) + actionId, that is
     * 961 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + Float.floatToIntBits(getReferralAmount());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFriendsFragmentToInviteContactsFragment(actionId=" + getActionId() + "){"
          + "referralAmount=" + getReferralAmount()
          + "}";
    }
  }

  public static class ActionFriendsFragmentToFriendsProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null with IllegalArgumentException here and in setUserId, so every instance holds a
     * non-null userId.
     */
    @SuppressWarnings("unchecked")
    private ActionFriendsFragmentToFriendsProfileFragment(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    @SuppressWarnings("unchecked")
    public ActionFriendsFragmentToFriendsProfileFragment setUserId(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    /**
     * Writes the user id under "userId" into a fresh Bundle on each call.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "unused"})
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @Override
    public int getActionId() {
      return R.id.action_friendsFragment_to_friendsProfileFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFriendsFragmentToFriendsProfileFragment that = (ActionFriendsFragmentToFriendsProfileFragment) object;
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      // Compares the strings by content, so ids built separately but spelled the same count as
      // equal.
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: userId "a" has String hash 97, giving 31 * (31 * 1 + 97) + actionId, that is 3968
      // plus the action id.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFriendsFragmentToFriendsProfileFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }
}
