/*
 * Holds the navigation arguments for the invite contacts screen, which consist of one required
 * float, referralAmount. Values come in through fromBundle, fromSavedStateHandle or the Builder,
 * and go out through toBundle or toSavedStateHandle. Every entry path either stores referralAmount
 * or throws, so each instance carries it. equals and hashCode compare the float by its bit
 * pattern.
 */
package com.landevo.feature.referral.invite;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InviteContactsFragmentArgs implements NavArgs {
  /**
   * The argument is stored under the key "referralAmount" as a boxed Float. Each getter unboxes it
   * back to a float.
   */
  private final HashMap arguments = new HashMap();

  /**
   * This constructor is used only by the from methods, which fill the map before returning.
   */
  private InviteContactsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InviteContactsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static InviteContactsFragmentArgs fromBundle(Bundle bundle) {
    InviteContactsFragmentArgs __result = new InviteContactsFragmentArgs();
    // The class loader is set before anything is read, so the bundle can unparcel its contents
    // with this app's classes.
    bundle.setClassLoader(InviteContactsFragmentArgs.class.getClassLoader());
    // If the key is absent, the code throws instead of guessing a default, because the argument
    // has no declared default value.
    if (bundle.containsKey("referralAmount")) {
      float referralAmount;
      referralAmount = bundle.getFloat("referralAmount");
      __result.arguments.put("referralAmount", referralAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"referralAmount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static InviteContactsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    InviteContactsFragmentArgs __result = new InviteContactsFragmentArgs();
    if (savedStateHandle.contains("referralAmount")) {
      float referralAmount;
      // SavedStateHandle.get is generic, and the Float it returns is unboxed into the local float.
      referralAmount = savedStateHandle.get("referralAmount");
      __result.arguments.put("referralAmount", referralAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"referralAmount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public float getReferralAmount() {
    // The value is always present, because every construction path stores referralAmount.
    return (float) arguments.get("referralAmount");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // The result is a new Bundle built from the map, so changing it does not affect these
    // arguments.
    Bundle __result = new Bundle();
    if (arguments.containsKey("referralAmount")) {
      float referralAmount = (float) arguments.get("referralAmount");
      __result.putFloat("referralAmount", referralAmount);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("referralAmount")) {
      float referralAmount = (float) arguments.get("referralAmount");
      __result.set("referralAmount", referralAmount);
    }
    return __result;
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
    InviteContactsFragmentArgs that = (InviteContactsFragmentArgs) object;
    if (arguments.containsKey("referralAmount") != that.arguments.containsKey("referralAmount")) {
      return false;
    }
    // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
    // matches hashCode's use of floatToIntBits.
    if (Float.compare(that.getReferralAmount(), getReferralAmount()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a referralAmount of 1.0f has bits 0x3F800000, which is 1065353216, so the hash
    // is 31 + 1065353216 = 1065353247.
    result = 31 * result + Float.floatToIntBits(getReferralAmount());
    return result;
  }

  @Override
  public String toString() {
    return "InviteContactsFragmentArgs{"
        + "referralAmount=" + getReferralAmount()
        + "}";
  }

  /**
   * Lets callers create or adjust argument sets. Each build produces an independent args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(float referralAmount) {
      this.arguments.put("referralAmount", referralAmount);
    }

    /**
     * This copies the other object's map entries, so later setReferralAmount calls do not touch
     * the original.
     */
    public Builder(InviteContactsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public InviteContactsFragmentArgs build() {
      // The private constructor copies the builder's map, so further changes to the builder leave
      // args that were already built unchanged.
      InviteContactsFragmentArgs result = new InviteContactsFragmentArgs(arguments);
      return result;
    }

    public Builder setReferralAmount(float referralAmount) {
      this.arguments.put("referralAmount", referralAmount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public float getReferralAmount() {
      return (float) arguments.get("referralAmount");
    }
  }
}
