/*
 * Describes the navigation step from the invite contacts screen to the phone number dialog. It
 * carries a required array of ContactPhone, passed to the dialog as a parcelable array under
 * "phoneNumbers". The static method builds the action and rejects null. The navigation library
 * reads getActionId and getArguments, while equals, hashCode and toString cover the array and the
 * action id.
 */
package com.landevo.feature.referral.invite;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.landevo.R;
import com.landevo.feature.referral.repository.model.ContactPhone;

import java.util.Arrays;
import java.util.HashMap;

public class InviteContactsFragmentDirections {
  private InviteContactsFragmentDirections() {
  }

  public static ActionInviteContactsFragmentToReferralPhoneNumberDialogFragment actionInviteContactsFragmentToReferralPhoneNumberDialogFragment(
      ContactPhone[] phoneNumbers) {
    return new ActionInviteContactsFragmentToReferralPhoneNumberDialogFragment(phoneNumbers);
  }

  public static class ActionInviteContactsFragmentToReferralPhoneNumberDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInviteContactsFragmentToReferralPhoneNumberDialogFragment(
        ContactPhone[] phoneNumbers) {
      // Null is rejected both here and in setPhoneNumbers, so the map always holds an array once
      // the action exists. An empty array is accepted.
      if (phoneNumbers == null) {
        throw new IllegalArgumentException("Argument \"phoneNumbers\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumbers", phoneNumbers);
    }

    public ActionInviteContactsFragmentToReferralPhoneNumberDialogFragment setPhoneNumbers(
        ContactPhone[] phoneNumbers) {
      if (phoneNumbers == null) {
        throw new IllegalArgumentException("Argument \"phoneNumbers\" is marked as non-null but was passed a null value.");
      }
      // The same array object is stored, not a copy, so later changes to its elements show up in
      // getArguments.
      this.arguments.put("phoneNumbers", phoneNumbers);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("phoneNumbers")) {
        ContactPhone[] phoneNumbers = (ContactPhone[]) arguments.get("phoneNumbers");
        // putParcelableArray accepts this array because ContactPhone is Parcelable. The dialog
        // reads it back under the same key.
        __result.putParcelableArray("phoneNumbers", phoneNumbers);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ContactPhone[] getPhoneNumbers() {
      return (ContactPhone[]) arguments.get("phoneNumbers");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInviteContactsFragmentToReferralPhoneNumberDialogFragment that = (ActionInviteContactsFragmentToReferralPhoneNumberDialogFragment) object;
      if (arguments.containsKey("phoneNumbers") != that.arguments.containsKey("phoneNumbers")) {
        return false;
      }
      // Java arrays use identity for equals, so two actions match here only when they hold the
      // same array object.
      if (getPhoneNumbers() != null ? !getPhoneNumbers().equals(that.getPhoneNumbers()) : that.getPhoneNumbers() != null) {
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
      // Arrays.hashCode hashes the elements in order and returns 0 for null. The action id is then
      // folded in with the factor 31.
      result = 31 * result + Arrays.hashCode(getPhoneNumbers());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating an array prints its type and identity hash, not its elements.
      return "ActionInviteContactsFragmentToReferralPhoneNumberDialogFragment(actionId=" + getActionId() + "){"
          + "phoneNumbers=" + getPhoneNumbers()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_inviteContactsFragment_to_referralPhoneNumberDialogFragment;
    }
  }
}
