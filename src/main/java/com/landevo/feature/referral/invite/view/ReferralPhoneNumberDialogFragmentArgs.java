/*
 * Carries the navigation arguments of ReferralPhoneNumberDialogFragment. Its only argument is a
 * required, non-null ContactPhone array stored under the key "phoneNumbers". Values come in
 * through fromBundle, fromSavedStateHandle or Builder, are kept in a private HashMap, and go out
 * through toBundle or toSavedStateHandle under the same key. fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when the key is missing or its array is null, and the
 * array-taking Builder constructor and setter throw it on null.
 */
package com.landevo.feature.referral.invite.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landevo.feature.referral.repository.model.ContactPhone;

import java.util.Arrays;
import java.util.HashMap;

public class ReferralPhoneNumberDialogFragmentArgs implements NavArgs {
  /**
   * This is a raw map keyed by argument name. The casts on read rely on only a ContactPhone[] ever
   * being stored under "phoneNumbers".
   */
  private final HashMap arguments = new HashMap();

  private ReferralPhoneNumberDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReferralPhoneNumberDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder changes do not reach the built instance. The arrays
    // themselves are shared, not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReferralPhoneNumberDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReferralPhoneNumberDialogFragmentArgs __result = new ReferralPhoneNumberDialogFragmentArgs();
    // Setting the class loader lets the Bundle unparcel ContactPhone objects with this class's
    // loader.
    bundle.setClassLoader(ReferralPhoneNumberDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phoneNumbers")) {
      ContactPhone[] phoneNumbers;
      // getParcelableArray yields a Parcelable[], which cannot be cast to ContactPhone[]. The
      // loop-free copy below moves each element into a new ContactPhone[] instead, so a 3-element
      // Parcelable[] becomes a new 3-element ContactPhone[]. arraycopy throws ArrayStoreException
      // if any element is not a ContactPhone.
      Parcelable[] __array = bundle.getParcelableArray("phoneNumbers");
      if(__array != null) {
        phoneNumbers = new ContactPhone[__array.length];
        System.arraycopy(__array, 0, phoneNumbers, 0, __array.length);
      }  else  {
        phoneNumbers = null;
      }
      // This check catches both a key stored with a null value and the null branch just above.
      if (phoneNumbers == null) {
        throw new IllegalArgumentException("Argument \"phoneNumbers\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNumbers", phoneNumbers);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumbers\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReferralPhoneNumberDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ReferralPhoneNumberDialogFragmentArgs __result = new ReferralPhoneNumberDialogFragmentArgs();
    if (savedStateHandle.contains("phoneNumbers")) {
      ContactPhone[] phoneNumbers;
      // The handle returns the stored object as it is, so this cast succeeds only if the stored
      // value is a ContactPhone[].
      phoneNumbers = (ContactPhone[]) savedStateHandle.get("phoneNumbers");
      if (phoneNumbers == null) {
        throw new IllegalArgumentException("Argument \"phoneNumbers\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNumbers", phoneNumbers);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumbers\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ContactPhone[] getPhoneNumbers() {
    // Returns the stored array itself, not a copy, so edits the caller makes to it change these
    // arguments.
    return (ContactPhone[]) arguments.get("phoneNumbers");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // For instances built through this class's entry points the key is always present, so the
    // array is always written.
    if (arguments.containsKey("phoneNumbers")) {
      ContactPhone[] phoneNumbers = (ContactPhone[]) arguments.get("phoneNumbers");
      __outBundle.putParcelableArray("phoneNumbers", phoneNumbers);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("phoneNumbers")) {
      ContactPhone[] phoneNumbers = (ContactPhone[]) arguments.get("phoneNumbers");
      __outSavedStateHandle.set("phoneNumbers", phoneNumbers);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReferralPhoneNumberDialogFragmentArgs that = (ReferralPhoneNumberDialogFragmentArgs) object;
    if (arguments.containsKey("phoneNumbers") != that.arguments.containsKey("phoneNumbers")) {
      return false;
    }
    if (getPhoneNumbers() != null ? !getPhoneNumbers().equals(that.getPhoneNumbers()) : that.getPhoneNumbers() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode works on contents. For example, an empty array gives 1, so the result is 31
    // * 1 + 1 = 32, and a null array gives 0, so the result is 31.
    result = 31 * result + Arrays.hashCode(getPhoneNumbers());
    return result;
  }

  @Override
  public String toString() {
    return "ReferralPhoneNumberDialogFragmentArgs{"
        + "phoneNumbers=" + getPhoneNumbers()
        + "}";
  }

  /**
   * A mutable copy of the argument map used to make new or altered argument instances. build() may
   * be called repeatedly, and each result gets its own copy of the map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ReferralPhoneNumberDialogFragmentArgs original) {
      // Copies the original's map, so setters on this builder leave the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContactPhone[] phoneNumbers) {
      if (phoneNumbers == null) {
        throw new IllegalArgumentException("Argument \"phoneNumbers\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumbers", phoneNumbers);
    }

    @NonNull
    public ReferralPhoneNumberDialogFragmentArgs build() {
      ReferralPhoneNumberDialogFragmentArgs result = new ReferralPhoneNumberDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPhoneNumbers(@NonNull ContactPhone[] phoneNumbers) {
      if (phoneNumbers == null) {
        throw new IllegalArgumentException("Argument \"phoneNumbers\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumbers", phoneNumbers);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContactPhone[] getPhoneNumbers() {
      return (ContactPhone[]) arguments.get("phoneNumbers");
    }
  }
}
