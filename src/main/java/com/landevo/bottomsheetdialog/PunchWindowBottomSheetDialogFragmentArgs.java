/*
 * Carries three required navigation arguments: punchWindowStartTime and startDate as non-null
 * strings, plus the isJobFutureDate flag. All values live in one untyped HashMap keyed by argument
 * name. That map is filled either by fromBundle or fromSavedStateHandle, which throw
 * IllegalArgumentException on any missing key or null string, or by the Builder, which checks the
 * same rules before storing. toBundle and toSavedStateHandle write the map back under the same
 * keys, so reading that output with the matching factory gives an object equal to the source.
 * Getters cast the stored values back to String or boolean.
 */
package com.landevo.bottomsheetdialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PunchWindowBottomSheetDialogFragmentArgs implements NavArgs {
    /**
     * Keys are the three argument names; values are String or Boolean objects. Every construction
     * path stores all three keys, which is why the getters can cast and unbox without a presence
     * check.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factories, which fill the map themselves and throw before returning if
     * any key is absent.
     */
    private PunchWindowBottomSheetDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private PunchWindowBottomSheetDialogFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PunchWindowBottomSheetDialogFragmentArgs fromBundle(
            @NonNull Bundle bundle) {
        PunchWindowBottomSheetDialogFragmentArgs __result = new PunchWindowBottomSheetDialogFragmentArgs();
        // Sets the loader the Bundle uses when unparcelling its values, before any key is read.
        bundle.setClassLoader(PunchWindowBottomSheetDialogFragmentArgs.class.getClassLoader());
        // No argument has a default, so each key must be present. A present but null string is
        // rejected just like a missing key.
        if (bundle.containsKey("punchWindowStartTime")) {
            String punchWindowStartTime;
            punchWindowStartTime = bundle.getString("punchWindowStartTime");
            if (punchWindowStartTime == null) {
                throw new IllegalArgumentException(
                        "Argument \"punchWindowStartTime\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("punchWindowStartTime", punchWindowStartTime);
        } else {
            throw new
                    IllegalArgumentException(
                    "Required argument \"punchWindowStartTime\" is missing and does not have an "
                            + "android:defaultValue");
        }
        if (bundle.containsKey("startDate")) {
            String startDate;
            startDate = bundle.getString("startDate");
            if (startDate == null) {
                throw new IllegalArgumentException(
                        "Argument \"startDate\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("startDate", startDate);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"startDate\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isJobFutureDate")) {
            boolean isJobFutureDate;
            // Bundle.getBoolean reads a value stored under another type as false rather than
            // throwing, so only absence of the key is an error here.
            isJobFutureDate = bundle.getBoolean("isJobFutureDate");
            __result.arguments.put("isJobFutureDate", isJobFutureDate);
        } else {
            throw new
                    IllegalArgumentException(
                    "Required argument \"isJobFutureDate\" is missing and does not have an "
                            + "android:defaultValue");
        }
        // Reached only after all three keys passed their checks, so the result always holds a
        // complete argument set.
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static PunchWindowBottomSheetDialogFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        PunchWindowBottomSheetDialogFragmentArgs __result = new PunchWindowBottomSheetDialogFragmentArgs();
        // Mirrors fromBundle key for key, but reads typed values through SavedStateHandle.get,
        // with no class loader step.
        if (savedStateHandle.contains("punchWindowStartTime")) {
            String punchWindowStartTime;
            punchWindowStartTime = savedStateHandle.get("punchWindowStartTime");
            if (punchWindowStartTime == null) {
                throw new IllegalArgumentException(
                        "Argument \"punchWindowStartTime\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("punchWindowStartTime", punchWindowStartTime);
        } else {
            throw new
                    IllegalArgumentException(
                    "Required argument \"punchWindowStartTime\" is missing and does not have an "
                            + "android:defaultValue");
        }
        if (savedStateHandle.contains("startDate")) {
            String startDate;
            startDate = savedStateHandle.get("startDate");
            if (startDate == null) {
                throw new IllegalArgumentException(
                        "Argument \"startDate\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("startDate", startDate);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"startDate\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isJobFutureDate")) {
            boolean isJobFutureDate;
            // The stored Boolean is unboxed into a primitive, so a null stored under this key ends
            // in a NullPointerException rather than the IllegalArgumentException used for the
            // strings.
            isJobFutureDate = savedStateHandle.get("isJobFutureDate");
            __result.arguments.put("isJobFutureDate", isJobFutureDate);
        } else {
            throw new
                    IllegalArgumentException(
                    "Required argument \"isJobFutureDate\" is missing and does not have an "
                            + "android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getPunchWindowStartTime() {
        // Cast from the untyped map; the non-null contract rests on the null checks done when the
        // value was stored.
        return (String) arguments.get("punchWindowStartTime");
    }

    @NonNull
    public String getStartDate() {
        return (String) arguments.get("startDate");
    }

    public boolean getIsJobFutureDate() {
        // Unboxing a missing entry would throw, but no construction path leaves this key out.
        return (boolean) arguments.get("isJobFutureDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The presence checks keep the Bundle limited to keys actually held. For any instance
        // built by this class all three are present, so all three are written.
        if (arguments.containsKey("punchWindowStartTime")) {
            String punchWindowStartTime = (String) arguments.get("punchWindowStartTime");
            __result.putString("punchWindowStartTime", punchWindowStartTime);
        }
        if (arguments.containsKey("startDate")) {
            String startDate = (String) arguments.get("startDate");
            __result.putString("startDate", startDate);
        }
        if (arguments.containsKey("isJobFutureDate")) {
            boolean isJobFutureDate = (boolean) arguments.get("isJobFutureDate");
            __result.putBoolean("isJobFutureDate", isJobFutureDate);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Builds a fresh handle each call, so changes to the returned handle do not reach this
        // object.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("punchWindowStartTime")) {
            String punchWindowStartTime = (String) arguments.get("punchWindowStartTime");
            __result.set("punchWindowStartTime", punchWindowStartTime);
        }
        if (arguments.containsKey("startDate")) {
            String startDate = (String) arguments.get("startDate");
            __result.set("startDate", startDate);
        }
        if (arguments.containsKey("isJobFutureDate")) {
            boolean isJobFutureDate = (boolean) arguments.get("isJobFutureDate");
            __result.set("isJobFutureDate", isJobFutureDate);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PunchWindowBottomSheetDialogFragmentArgs that = (PunchWindowBottomSheetDialogFragmentArgs) object;
        // Compares key presence before values, since a getter returns null for an absent string
        // key and would otherwise make absent and present-but-null look alike.
        if (arguments.containsKey("punchWindowStartTime") != that.arguments.containsKey("punchWindowStartTime")) {
            return false;
        }
        // Null-safe string comparison: two nulls match, and a null against a non-null does not.
        if (getPunchWindowStartTime() != null ? !getPunchWindowStartTime().equals(that.getPunchWindowStartTime()) : that.getPunchWindowStartTime() != null) {
            return false;
        }
        if (arguments.containsKey("startDate") != that.arguments.containsKey("startDate")) {
            return false;
        }
        if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) : that.getStartDate() != null) {
            return false;
        }
        if (arguments.containsKey("isJobFutureDate") != that.arguments.containsKey("isJobFutureDate")) {
            return false;
        }
        // Primitive comparison after unboxing both flags.
        if (getIsJobFutureDate() != that.getIsJobFutureDate()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three values with the usual 31 multiplier, null strings counting as 0 and
        // the flag as 1 or 0. For example, "a" (hash 97), "b" (hash 98) and true give 1 →
        // 31+97=128 → 31·128+98=4066 → 31·4066+1=126047.
        int result = 1;
        result = 31 * result + (getPunchWindowStartTime() != null ? getPunchWindowStartTime().hashCode() : 0);
        result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
        result = 31 * result + (getIsJobFutureDate() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints all three values through the getters, so the output always shows every argument.
        return "PunchWindowBottomSheetDialogFragmentArgs{"
                + "punchWindowStartTime=" + getPunchWindowStartTime()
                + ", startDate=" + getStartDate()
                + ", isJobFutureDate=" + getIsJobFutureDate()
                + "}";
    }

    /**
     * Mutable counterpart with its own map. build hands a copy to the new instance, so one Builder
     * can be changed and built again without affecting earlier results.
     */
    public static final class Builder {
        @NonNull
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing argument set, so a caller can change one value and keep the
         * other two.
         */
        public Builder(@NonNull PunchWindowBottomSheetDialogFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Requires every argument up front, so a Builder made this way can always build a complete
         * set. Each string is null-checked before it is stored.
         */
        public Builder(@NonNull String punchWindowStartTime, @NonNull String startDate,
                boolean isJobFutureDate) {
            if (punchWindowStartTime == null) {
                throw new IllegalArgumentException(
                        "Argument \"punchWindowStartTime\" is marked as non-null but was passed a "
                                + "null value.");
            }
            this.arguments.put("punchWindowStartTime", punchWindowStartTime);
            if (startDate == null) {
                throw new IllegalArgumentException(
                        "Argument \"startDate\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("startDate", startDate);
            this.arguments.put("isJobFutureDate", isJobFutureDate);
        }

        @NonNull
        public PunchWindowBottomSheetDialogFragmentArgs build() {
            // The private map-copying constructor skips validation; the Builder's constructors and
            // setters already enforced the non-null rules.
            PunchWindowBottomSheetDialogFragmentArgs result = new PunchWindowBottomSheetDialogFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public PunchWindowBottomSheetDialogFragmentArgs.Builder setPunchWindowStartTime(
                @NonNull String punchWindowStartTime) {
            // Rejects null to match the non-null contract that fromBundle enforces, then returns
            // this for chaining.
            if (punchWindowStartTime == null) {
                throw new IllegalArgumentException(
                        "Argument \"punchWindowStartTime\" is marked as non-null but was passed a "
                                + "null value.");
            }
            this.arguments.put("punchWindowStartTime", punchWindowStartTime);
            return this;
        }

        @NonNull
        public PunchWindowBottomSheetDialogFragmentArgs.Builder setStartDate(
                @NonNull String startDate) {
            // Same null rule as setPunchWindowStartTime; a rejected value leaves the previously
            // stored one in place.
            if (startDate == null) {
                throw new IllegalArgumentException(
                        "Argument \"startDate\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("startDate", startDate);
            return this;
        }

        @NonNull
        public PunchWindowBottomSheetDialogFragmentArgs.Builder setIsJobFutureDate(
                boolean isJobFutureDate) {
            // Stored boxed as a Boolean, so the later getters can unbox it.
            this.arguments.put("isJobFutureDate", isJobFutureDate);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getPunchWindowStartTime() {
            return (String) arguments.get("punchWindowStartTime");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getStartDate() {
            return (String) arguments.get("startDate");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsJobFutureDate() {
            // Builders from either constructor always hold this key, so unboxing here does not
            // meet a missing value.
            return (boolean) arguments.get("isJobFutureDate");
        }
    }
}
