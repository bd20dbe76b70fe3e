/*
 * Carries two optional string navigation arguments, source and referralSource, in a raw HashMap
 * keyed by those names. fromBundle and fromSavedStateHandle read them in, toBundle and
 * toSavedStateHandle write them out, and the Builder makes a new instance or copies an existing
 * one. Reading always stores both keys, using null when the input lacks one, so an absent value
 * and an explicit null end up the same. Writing likewise always emits both keys. Equality checks
 * key presence and value, while hashing uses only the values.
 */
package com.landevo.feature.referral.wonolowithfriends;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WonoloWithFriendsFragmentArgs implements NavArgs {
    /**
     * The map is untyped, so the getters cast on read. Every path that fills it puts only Strings
     * or null under these two keys.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts as an empty instance that the static readers fill key by key.
     */
    private WonoloWithFriendsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private WonoloWithFriendsFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so later Builder changes do not alter this instance.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static WonoloWithFriendsFragmentArgs fromBundle(
            Bundle bundle) {
        WonoloWithFriendsFragmentArgs __result = new WonoloWithFriendsFragmentArgs();
        // A Bundle unparcels its contents on first access and uses this loader at that point, so
        // it is set before any read.
        bundle.setClassLoader(WonoloWithFriendsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("source")) {
            String source;
            source = bundle.getString("source");
            __result.arguments.put("source", source);
        } else {
            // A missing key is stored as null rather than left out. The getter, toBundle and
            // equals then treat it as present with no value.
            __result.arguments.put("source", null);
        }
        if (bundle.containsKey("referralSource")) {
            String referralSource;
            referralSource = bundle.getString("referralSource");
            __result.arguments.put("referralSource", referralSource);
        } else {
            __result.arguments.put("referralSource", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static WonoloWithFriendsFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        WonoloWithFriendsFragmentArgs __result = new WonoloWithFriendsFragmentArgs();
        // Same shape as fromBundle: contains() decides the branch, and a missing key becomes an
        // explicit null entry.
        if (savedStateHandle.contains("source")) {
            String source;
            source = savedStateHandle.get("source");
            __result.arguments.put("source", source);
        } else {
            __result.arguments.put("source", null);
        }
        if (savedStateHandle.contains("referralSource")) {
            String referralSource;
            referralSource = savedStateHandle.get("referralSource");
            __result.arguments.put("referralSource", referralSource);
        } else {
            __result.arguments.put("referralSource", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getSource() {
        // Returns null both when source was absent from the input and when it was stored as null.
        return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    public String getReferralSource() {
        return (String) arguments.get("referralSource");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Instances from the static readers always hold both keys. The else branch covers a
        // Builder result that never set a value, and it still writes the key with null.
        if (arguments.containsKey("source")) {
            String source = (String) arguments.get("source");
            __result.putString("source", source);
        } else {
            __result.putString("source", null);
        }
        if (arguments.containsKey("referralSource")) {
            String referralSource = (String) arguments.get("referralSource");
            __result.putString("referralSource", referralSource);
        } else {
            __result.putString("referralSource", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Each key is set even when null. So for an instance holding both keys, reading the handle
        // back with fromSavedStateHandle yields an equal instance.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("source")) {
            String source = (String) arguments.get("source");
            __result.set("source", source);
        } else {
            __result.set("source", null);
        }
        if (arguments.containsKey("referralSource")) {
            String referralSource = (String) arguments.get("referralSource");
            __result.set("referralSource", referralSource);
        } else {
            __result.set("referralSource", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WonoloWithFriendsFragmentArgs that = (WonoloWithFriendsFragmentArgs) object;
        // Key presence is compared before the value. A Builder result that never set source
        // therefore differs from one that set it to null, even though both getters return null.
        if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
            return false;
        }
        // Null-safe comparison: two nulls match, but a null and a non-null value do not.
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        if (arguments.containsKey("referralSource") != that.arguments.containsKey("referralSource")) {
            return false;
        }
        if (getReferralSource() != null ? !getReferralSource().equals(that.getReferralSource()) : that.getReferralSource() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier, with a null counting as 0; with both values null the hash
        // is 31*(31*1+0)+0 = 961. Key presence is left out, so instances that differ only in
        // presence share a hash, which the equals contract allows.
        int result = 1;
        result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
        result = 31 * result + (getReferralSource() != null ? getReferralSource().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "WonoloWithFriendsFragmentArgs{"
                + "source=" + getSource()
                + ", referralSource=" + getReferralSource()
                + "}";
    }

    public static final class Builder {
        /**
         * Starts empty. A key enters only when its setter is called or when it is copied from an
         * existing instance.
         */
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(WonoloWithFriendsFragmentArgs original) {
            // Copies entries, so changing the builder afterwards leaves the original instance
            // untouched.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public WonoloWithFriendsFragmentArgs build() {
            // Each build copies the current map, so one builder can produce several independent
            // instances.
            WonoloWithFriendsFragmentArgs result = new WonoloWithFriendsFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setSource(String source) {
            this.arguments.put("source", source);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setReferralSource(String referralSource) {
            this.arguments.put("referralSource", referralSource);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getSource() {
            // Returns null for a key not yet set as well as for one set to null.
            return (String) arguments.get("source");
        }

        @SuppressWarnings("unchecked")
        public String getReferralSource() {
            return (String) arguments.get("referralSource");
        }
    }
}
