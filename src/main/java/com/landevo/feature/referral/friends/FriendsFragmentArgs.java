/*
 * Carries two float navigation arguments, the earned bonus amount and the referral amount, boxed
 * in a map keyed by argument name. Instances come from a Bundle or SavedStateHandle that must hold
 * both keys, or from the Builder. toBundle and toSavedStateHandle write the same keys back, so a
 * round trip yields an equal instance.
 */
package com.landevo.feature.referral.friends;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FriendsFragmentArgs implements NavArgs {
  /**
   * Every instance made by the factories or the Builder holds both keys, and the getters rely on
   * this because unboxing an absent key throws NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  private FriendsFragmentArgs() {
  }

  /**
   * Copies the map instead of keeping it, so later Builder setter calls do not reach an instance
   * already built.
   */
  private FriendsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks the keys in turn and throws IllegalArgumentException naming the first absent one, so a
   * bundle with only referralAmount fails on earnedBonusAmount. Bundle.getFloat returns 0.0f when
   * the key holds another type, so that case passes without error.
   */
  @SuppressWarnings("unchecked")
  public static FriendsFragmentArgs fromBundle(Bundle bundle) {
    FriendsFragmentArgs __result = new FriendsFragmentArgs();
    // The loader is set before any read, so values the bundle unmarshals resolve against this
    // class's loader.
    bundle.setClassLoader(FriendsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("earnedBonusAmount")) {
      float earnedBonusAmount;
      earnedBonusAmount = bundle.getFloat("earnedBonusAmount");
      __result.arguments.put("earnedBonusAmount", earnedBonusAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"earnedBonusAmount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("referralAmount")) {
      float referralAmount;
      referralAmount = bundle.getFloat("referralAmount");
      __result.arguments.put("referralAmount", referralAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"referralAmount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks as fromBundle, but the boxed value from the handle is unboxed on assignment, so a
   * key present with a null value throws NullPointerException instead of IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  public static FriendsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    FriendsFragmentArgs __result = new FriendsFragmentArgs();
    if (savedStateHandle.contains("earnedBonusAmount")) {
      float earnedBonusAmount;
      earnedBonusAmount = savedStateHandle.get("earnedBonusAmount");
      __result.arguments.put("earnedBonusAmount", earnedBonusAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"earnedBonusAmount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("referralAmount")) {
      float referralAmount;
      referralAmount = savedStateHandle.get("referralAmount");
      __result.arguments.put("referralAmount", referralAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"referralAmount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "unused"})
  public float getEarnedBonusAmount() {
    return (float) arguments.get("earnedBonusAmount");
  }

  @SuppressWarnings({"unchecked", "unused"})
  public float getReferralAmount() {
    return (float) arguments.get("referralAmount");
  }

  /**
   * Builds a fresh Bundle on each call, with one float entry per stored key, the form fromBundle
   * reads back.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("earnedBonusAmount")) {
      float earnedBonusAmount = (float) arguments.get("earnedBonusAmount");
      __result.set("earnedBonusAmount", earnedBonusAmount);
    }
    if (arguments.containsKey("referralAmount")) {
      float referralAmount = (float) arguments.get("referralAmount");
      __result.set("referralAmount", referralAmount);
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
    FriendsFragmentArgs that = (FriendsFragmentArgs) object;
    // Key presence is compared before the values, so the getters are reached only when both sides
    // agree on which keys are set.
    if (arguments.containsKey("earnedBonusAmount") != that.arguments.containsKey("earnedBonusAmount")) {
      return false;
    }
    // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
    if (Float.compare(that.getEarnedBonusAmount(), getEarnedBonusAmount()) != 0) {
      return false;
    }
    if (arguments.containsKey("referralAmount") != that.arguments.containsKey("referralAmount")) {
      return false;
    }
    if (Float.compare(that.getReferralAmount(), getReferralAmount()) != 0) {
      return false;
    }
    return true;
  }

  /**
   * Uses raw float bits to match equals: with both amounts 0.0f the bits are 0 and the result is
   * 31 * (31 * 1 + 0) + 0 = 961, while -0.0f gives other bits and another hash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + Float.floatToIntBits(getEarnedBonusAmount());
    result = 31 * result + Float.floatToIntBits(getReferralAmount());
    return result;
  }

  @Override
  public String toString() {
    return "FriendsFragmentArgs{"
        + "earnedBonusAmount=" + getEarnedBonusAmount()
        + ", referralAmount=" + getReferralAmount()
        + "}";
  }

  /**
   * Mutable builder: start from both values or from a copy of an existing instance's map, change
   * either with the chaining setters, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FriendsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(float earnedBonusAmount, float referralAmount) {
      this.arguments.put("earnedBonusAmount", earnedBonusAmount);
      this.arguments.put("referralAmount", referralAmount);
    }

    public FriendsFragmentArgs build() {
      FriendsFragmentArgs result = new FriendsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setEarnedBonusAmount(float earnedBonusAmount) {
      this.arguments.put("earnedBonusAmount", earnedBonusAmount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setReferralAmount(float referralAmount) {
      this.arguments.put("referralAmount", referralAmount);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public float getEarnedBonusAmount() {
      return (float) arguments.get("earnedBonusAmount");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public float getReferralAmount() {
      return (float) arguments.get("referralAmount");
    }
  }
}
