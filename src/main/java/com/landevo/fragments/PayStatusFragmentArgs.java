/*
 * Holds the pay-status screen's three navigation arguments in one untyped map keyed by name: a
 * PaymentModel, an int payment id and a boolean hadData flag. fromBundle and fromSavedStateHandle
 * read the keys and fill any missing one with a default (null, -1, false), so after those paths
 * the map holds all three. toBundle and toSavedStateHandle write the values back out under the
 * same keys. The Builder fills or copies the same kind of map and passes it to the private map
 * constructor. equals, hashCode and toString read through the typed getters.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landevo.feature.payment.model.PaymentModel;

import java.io.Serializable;
import java.util.HashMap;

public class PayStatusFragmentArgs implements NavArgs {
  /**
   * Maps "payModel", "paymentId" and "hadData" to boxed values. The getters cast and unbox, so if
   * a key is absent from this map, getPaymentId or getHadData throws NullPointerException when
   * unboxing.
   */
  private final HashMap arguments = new HashMap();

  private PayStatusFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later puts on the source map do not reach
   * it.
   */
  private PayStatusFragmentArgs(HashMap  argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PayStatusFragmentArgs fromBundle(Bundle bundle) {
    PayStatusFragmentArgs __result = new PayStatusFragmentArgs();
    // Sets the class loader before any read, so a PaymentModel unparcelled from the bundle is
    // resolved with this app's classes.
    bundle.setClassLoader(PayStatusFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("payModel")) {
      // The check runs on the class, not on the value. It passes when PaymentModel implements
      // either interface; otherwise any bundle carrying this key throws.
      if (Parcelable.class.isAssignableFrom(PaymentModel.class) || Serializable.class.isAssignableFrom(PaymentModel.class)) {
        PaymentModel payModel = (PaymentModel) bundle.get("payModel");
        __result.arguments.put("payModel", payModel);
      } else {
        throw new UnsupportedOperationException(PaymentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key stores an explicit null, so containsKey stays true for payModel and toBundle
      // later takes the normal branch.
      __result.arguments.put("payModel", null);
    }
    if (bundle.containsKey("paymentId")) {
      int paymentId = bundle.getInt("paymentId");
      __result.arguments.put("paymentId", paymentId);
    } else {
      // -1 is the default when no id was passed. For example, a bundle holding only hadData=true
      // yields paymentId -1, payModel null and hadData true.
      __result.arguments.put("paymentId", -1);
    }
    if (bundle.containsKey("hadData")) {
      boolean hadData = bundle.getBoolean("hadData");
      __result.arguments.put("hadData", hadData);
    } else {
      __result.arguments.put("hadData", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PayStatusFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PayStatusFragmentArgs __result = new PayStatusFragmentArgs();
    if (savedStateHandle.contains("payModel")) {
      PaymentModel payModel = savedStateHandle.get("payModel");
      __result.arguments.put("payModel", payModel);
    } else {
      __result.arguments.put("payModel", null);
    }
    if (savedStateHandle.contains("paymentId")) {
      // The value is unboxed into int, so the handle must hold an Integer under this key.
      int paymentId = savedStateHandle.get("paymentId");
      __result.arguments.put("paymentId", paymentId);
    } else {
      __result.arguments.put("paymentId", -1);
    }
    if (savedStateHandle.contains("hadData")) {
      boolean hadData = savedStateHandle.get("hadData");
      __result.arguments.put("hadData", hadData);
    } else {
      __result.arguments.put("hadData", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PaymentModel getPayModel() {
    // Returns null when payModel was missing from the source or set to null. The cast is unchecked
    // because the map is raw.
    return (PaymentModel) arguments.get("payModel");
  }

  @SuppressWarnings("unchecked")
  public int getPaymentId() {
    // Does not fail after fromBundle or fromSavedStateHandle, because both always store an id.
    return (int) arguments.get("paymentId");
  }

  @SuppressWarnings("unchecked")
  public boolean getHadData() {
    return (boolean) arguments.get("hadData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("payModel")) {
      PaymentModel payModel = (PaymentModel) arguments.get("payModel");
      // A null model takes this branch whatever PaymentModel implements, because casting null
      // succeeds for any type. A non-null model goes to putParcelable when the class is
      // Parcelable, and to putSerializable otherwise.
      if (Parcelable.class.isAssignableFrom(PaymentModel.class) || payModel == null) {
        __result.putParcelable("payModel", (Parcelable) Parcelable.class.cast(payModel));
      } else if (Serializable.class.isAssignableFrom(PaymentModel.class)) {
        __result.putSerializable("payModel", (Serializable) Serializable.class.cast(payModel));
      } else {
        throw new UnsupportedOperationException(PaymentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Only reached for an instance built by a Builder that never set payModel; the key is still
      // written, holding null.
      __result.putSerializable("payModel", null);
    }
    if (arguments.containsKey("paymentId")) {
      int paymentId = (int) arguments.get("paymentId");
      __result.putInt("paymentId", paymentId);
    } else {
      __result.putInt("paymentId", -1);
    }
    if (arguments.containsKey("hadData")) {
      boolean hadData = (boolean) arguments.get("hadData");
      __result.putBoolean("hadData", hadData);
    } else {
      __result.putBoolean("hadData", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, writing into a fresh SavedStateHandle instead of a Bundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("payModel")) {
      PaymentModel payModel = (PaymentModel) arguments.get("payModel");
      if (Parcelable.class.isAssignableFrom(PaymentModel.class) || payModel == null) {
        __result.set("payModel", (Parcelable) Parcelable.class.cast(payModel));
      } else if (Serializable.class.isAssignableFrom(PaymentModel.class)) {
        __result.set("payModel", (Serializable) Serializable.class.cast(payModel));
      } else {
        throw new UnsupportedOperationException(PaymentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("payModel", null);
    }
    if (arguments.containsKey("paymentId")) {
      int paymentId = (int) arguments.get("paymentId");
      __result.set("paymentId", paymentId);
    } else {
      __result.set("paymentId", -1);
    }
    if (arguments.containsKey("hadData")) {
      boolean hadData = (boolean) arguments.get("hadData");
      __result.set("hadData", hadData);
    } else {
      __result.set("hadData", false);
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
    PayStatusFragmentArgs that = (PayStatusFragmentArgs) object;
    // Presence is compared before value. An instance lacking payModel therefore differs from one
    // holding an explicit null, although both getters return null.
    if (arguments.containsKey("payModel") != that.arguments.containsKey("payModel")) {
      return false;
    }
    if (getPayModel() != null ? !getPayModel().equals(that.getPayModel()) : that.getPayModel() != null) {
      return false;
    }
    if (arguments.containsKey("paymentId") != that.arguments.containsKey("paymentId")) {
      return false;
    }
    if (getPaymentId() != that.getPaymentId()) {
      return false;
    }
    if (arguments.containsKey("hadData") != that.arguments.containsKey("hadData")) {
      return false;
    }
    if (getHadData() != that.getHadData()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each field in with the multiplier 31; a null model adds 0 and hadData adds 1 or 0.
    // Example: a null model, id 5 and true give 31*1+0 = 31, then 31*31+5 = 966, then 31*966+1 =
    // 29947.
    result = 31 * result + (getPayModel() != null ? getPayModel().hashCode() : 0);
    result = 31 * result + getPaymentId();
    result = 31 * result + (getHadData() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PayStatusFragmentArgs{"
        + "payModel=" + getPayModel()
        + ", paymentId=" + getPaymentId()
        + ", hadData=" + getHadData()
        + "}";
  }

  /**
   * Builds an instance from scratch or from a copy of an existing one. Setters return the builder
   * for chaining, and keys that are never set stay absent rather than defaulted.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(PayStatusFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public PayStatusFragmentArgs build() {
      // The map constructor copies again, so reusing this builder after build does not alter the
      // built instance.
      PayStatusFragmentArgs result = new PayStatusFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPayModel(PaymentModel payModel) {
      arguments.put("payModel", payModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setPaymentId(int paymentId) {
      arguments.put("paymentId", paymentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setHadData(boolean hadData) {
      arguments.put("hadData", hadData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PaymentModel getPayModel() {
      return (PaymentModel) arguments.get("payModel");
    }

    @SuppressWarnings("unchecked")
    public int getPaymentId() {
      // Throws NullPointerException on unboxing unless setPaymentId was called or the builder
      // started from an instance holding the key.
      return (int) arguments.get("paymentId");
    }

    @SuppressWarnings("unchecked")
    public boolean getHadData() {
      return (boolean) arguments.get("hadData");
    }
  }
}
