/*
 * Describes the navigation step from the friends search screen to a friend's profile. The static
 * method builds an action object that stores the required userId in a map and exposes it as a
 * String in a Bundle under "userId". The action id comes from R. The navigation library reads
 * getActionId and getArguments, while equals, hashCode and toString work on the userId and action
 * id together.
 */
package com.landevo.feature.referral.friends.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.landevo.R;

import java.util.HashMap;

public class FriendsSearchFragmentDirections {
  /**
   * The private constructor means the outer class only holds the static factory method and the
   * nested action type.
   */
  private FriendsSearchFragmentDirections() {
  }

  public static ActionFriendsSearchFragmentToFriendsProfileFragment actionFriendsSearchFragmentToFriendsProfileFragment(
      String userId) {
    return new ActionFriendsSearchFragmentToFriendsProfileFragment(userId);
  }

  public static class ActionFriendsSearchFragmentToFriendsProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFriendsSearchFragmentToFriendsProfileFragment(String userId) {
      // Null is rejected both here and in setUserId, so once an action exists its map always holds
      // a non-null userId.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    /**
     * Replaces the stored userId and returns this, so calls can be chained.
     */
    public ActionFriendsSearchFragmentToFriendsProfileFragment setUserId(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // After construction the key is always present, so in practice the Bundle always carries the
      // userId.
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFriendsSearchFragmentToFriendsProfileFragment that = (ActionFriendsSearchFragmentToFriendsProfileFragment) object;
      // Two actions are equal only when both hold a userId or neither does, their userIds match by
      // String.equals, and their action ids match.
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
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
      // Starting from 1, the hash works out to 31 * (31 + userId hash) + action id. It covers the
      // same two values that equals compares.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFriendsSearchFragmentToFriendsProfileFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_friendsSearchFragment_to_friendsProfileFragment;
    }
  }
}
