/*
 * Builds the two navigation actions that leave the WonoloWithFriends fragment. One goes to the
 * invite-contacts destination and carries referralAmount; the other goes to the friends
 * destination and carries earnedBonusAmount and referralAmount. The private constructors make the
 * static factory methods the only way to create them, and those methods require every float up
 * front, so each key is present from the start. Navigation reads getActionId for the route and
 * getArguments for a Bundle of floats; the setters let a caller change a value before that.
 */
package com.landevo.feature.referral.wonolowithfriends;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.landevo.R;

import java.util.HashMap;

public class WonoloWithFriendsFragmentDirections {
    /**
     * Private and empty: the class only groups the static factories and the action types, so it is
     * never instantiated.
     */
    private WonoloWithFriendsFragmentDirections() {
    }

    public static ActionWonoloWithFriendsFragmentToInviteContactsFragment actionWonoloWithFriendsFragmentToInviteContactsFragment(
            float referralAmount) {
        return new ActionWonoloWithFriendsFragmentToInviteContactsFragment(referralAmount);
    }

    public static ActionWonoloWithFriendsFragmentToFriendsFragment actionWonoloWithFriendsFragmentToFriendsFragment(
            float earnedBonusAmount, float referralAmount) {
        return new ActionWonoloWithFriendsFragmentToFriendsFragment(earnedBonusAmount, referralAmount);
    }

    public static class ActionWonoloWithFriendsFragmentToInviteContactsFragment implements NavDirections {
        /**
         * Holds boxed Float values. The getters unbox them with a cast, which relies on the key
         * being present, and the constructor guarantees that.
         */
        private final HashMap arguments = new HashMap();

        private ActionWonoloWithFriendsFragmentToInviteContactsFragment(float referralAmount) {
            this.arguments.put("referralAmount", referralAmount);
        }

        @SuppressWarnings("unchecked")
        public ActionWonoloWithFriendsFragmentToInviteContactsFragment setReferralAmount(
                float referralAmount) {
            // Overwrites the value on this same object and returns it for chaining. Any equals or
            // hashCode result taken earlier no longer holds.
            this.arguments.put("referralAmount", referralAmount);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always puts the key, so in the shown paths this check never skips
            // it. The value is written with putFloat, so it must be read back as a float.
            if (arguments.containsKey("referralAmount")) {
                float referralAmount = (float) arguments.get("referralAmount");
                __result.putFloat("referralAmount", referralAmount);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This resource id is compared in equals and mixed into hashCode alongside the
            // argument.
            return R.id.action_wonoloWithFriendsFragment_to_inviteContactsFragment;
        }

        @SuppressWarnings("unchecked")
        public float getReferralAmount() {
            return (float) arguments.get("referralAmount");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionWonoloWithFriendsFragmentToInviteContactsFragment that = (ActionWonoloWithFriendsFragmentToInviteContactsFragment) object;
            if (arguments.containsKey("referralAmount") != that.arguments.containsKey("referralAmount")) {
                return false;
            }
            // Float.compare is used rather than ==. Two NaN values then count as equal and 0.0f
            // differs from -0.0f, which matches floatToIntBits in hashCode.
            if (Float.compare(that.getReferralAmount(), getReferralAmount()) != 0) {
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
            // For example, referralAmount 0.0f has floatToIntBits 0, so the hash is
            // 31*(31*1+0)+actionId = 961+actionId.
            result = 31 * result + Float.floatToIntBits(getReferralAmount());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionWonoloWithFriendsFragmentToInviteContactsFragment(actionId=" + getActionId() + "){"
                    + "referralAmount=" + getReferralAmount()
                    + "}";
        }
    }

    public static class ActionWonoloWithFriendsFragmentToFriendsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Both amounts must be given at creation, so both keys are always in the map and the
         * getters' float casts never unbox a null.
         */
        private ActionWonoloWithFriendsFragmentToFriendsFragment(float earnedBonusAmount,
                                                                 float referralAmount) {
            this.arguments.put("earnedBonusAmount", earnedBonusAmount);
            this.arguments.put("referralAmount", referralAmount);
        }

        @SuppressWarnings("unchecked")
        public ActionWonoloWithFriendsFragmentToFriendsFragment setEarnedBonusAmount(
                float earnedBonusAmount) {
            this.arguments.put("earnedBonusAmount", earnedBonusAmount);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionWonoloWithFriendsFragmentToFriendsFragment setReferralAmount(
                float referralAmount) {
            this.arguments.put("referralAmount", referralAmount);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Both keys are present from the constructor, so the Bundle always holds two floats,
            // each under its own name.
            Bundle __result = new Bundle();
            if (arguments.containsKey("earnedBonusAmount")) {
                float earnedBonusAmount = (float) arguments.get("earnedBonusAmount");
                __result.putFloat("earnedBonusAmount", earnedBonusAmount);
            }
            if (arguments.containsKey("referralAmount")) {
                float referralAmount = (float) arguments.get("referralAmount");
                __result.putFloat("referralAmount", referralAmount);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_wonoloWithFriendsFragment_to_friendsFragment;
        }

        @SuppressWarnings("unchecked")
        public float getEarnedBonusAmount() {
            // The cast unboxes the stored Float. It only works because the constructor always puts
            // this key.
            return (float) arguments.get("earnedBonusAmount");
        }

        @SuppressWarnings("unchecked")
        public float getReferralAmount() {
            return (float) arguments.get("referralAmount");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionWonoloWithFriendsFragmentToFriendsFragment that = (ActionWonoloWithFriendsFragmentToFriendsFragment) object;
            if (arguments.containsKey("earnedBonusAmount") != that.arguments.containsKey("earnedBonusAmount")) {
                return false;
            }
            // Each amount is checked for key presence and then for value with Float.compare,
            // earnedBonusAmount first, then referralAmount, then the action id.
            if (Float.compare(that.getEarnedBonusAmount(), getEarnedBonusAmount()) != 0) {
                return false;
            }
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

        @Override
        public int hashCode() {
            int result = 1;
            // For example, both amounts at 0.0f give 31*(31*(31*1+0)+0)+actionId = 29791+actionId.
            result = 31 * result + Float.floatToIntBits(getEarnedBonusAmount());
            result = 31 * result + Float.floatToIntBits(getReferralAmount());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action id and both amounts, in the same order that equals compares them.
            return "ActionWonoloWithFriendsFragmentToFriendsFragment(actionId=" + getActionId() + "){"
                    + "earnedBonusAmount=" + getEarnedBonusAmount()
                    + ", referralAmount=" + getReferralAmount()
                    + "}";
        }
    }
}
