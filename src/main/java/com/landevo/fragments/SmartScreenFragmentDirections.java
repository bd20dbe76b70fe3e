/*
 * Builds the navigation action from a smart-screen fragment to an onboarding web activity,
 * carrying one ModularOnboardModel argument named "NextStep". The static factory wraps the model
 * in an action object, which rejects null and stores the model in a map. On getArguments the model
 * is packed into a Bundle as a Parcelable or a Serializable, depending on what ModularOnboardModel
 * implements. equals and hashCode combine the stored model with the fixed action id.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landevo.R;
import com.landevo.models.ModularOnboardModel;

import java.io.Serializable;
import java.util.HashMap;

public class SmartScreenFragmentDirections {
  /**
   * Private constructor; the class only serves as a holder for the static factory.
   */
  private SmartScreenFragmentDirections() {
  }

  @NonNull
  public static
  SmartScreenFragmentDirections.ActionSmartScreenFragmentToModularOnboardWebActivity actionSmartScreenFragmentToModularOnboardWebActivity(
      @NonNull ModularOnboardModel NextStep) {
    return new SmartScreenFragmentDirections.ActionSmartScreenFragmentToModularOnboardWebActivity(NextStep);
  }

  public static class ActionSmartScreenFragmentToModularOnboardWebActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSmartScreenFragmentToModularOnboardWebActivity(@NonNull ModularOnboardModel NextStep) {
      // Null is rejected at runtime because the annotation alone does not stop a Java caller from
      // passing it.
      if (NextStep == null) {
        throw new IllegalArgumentException("Argument \"NextStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NextStep", NextStep);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SmartScreenFragmentDirections.ActionSmartScreenFragmentToModularOnboardWebActivity setNextStep(
        @NonNull ModularOnboardModel NextStep) {
      if (NextStep == null) {
        throw new IllegalArgumentException("Argument \"NextStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NextStep", NextStep);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("NextStep")) {
        ModularOnboardModel NextStep = (ModularOnboardModel) arguments.get("NextStep");
        // The class is tested, not the instance. If ModularOnboardModel implements Parcelable, the
        // model is put as a Parcelable; otherwise, if it implements Serializable, it is put as a
        // Serializable; otherwise getArguments throws. A null value also takes the Parcelable
        // branch, where casting null succeeds.
        if (Parcelable.class.isAssignableFrom(ModularOnboardModel.class)
                || NextStep == null) {
          __result.putParcelable("NextStep", Parcelable.class.cast(NextStep));
        } else if (Serializable.class.isAssignableFrom(ModularOnboardModel.class)) {
          __result.putSerializable("NextStep", Serializable.class.cast(NextStep));
        } else {
          throw new UnsupportedOperationException(ModularOnboardModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ModularOnboardModel getNextStep() {
      return (ModularOnboardModel) arguments.get("NextStep");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SmartScreenFragmentDirections.ActionSmartScreenFragmentToModularOnboardWebActivity that = (SmartScreenFragmentDirections.ActionSmartScreenFragmentToModularOnboardWebActivity) object;
      if (arguments.containsKey("NextStep") != that.arguments.containsKey("NextStep")) {
        return false;
      }
      // Null-safe comparison that uses the model's own equals; two null models count as equal.
      if (getNextStep() != null ? !getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) {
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
      // Example: a model with hashCode h gives 31 * (31 + h) + the action id; a null model
      // contributes 0.
      result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSmartScreenFragmentToModularOnboardWebActivity(actionId=" + getActionId() + "){"
          + "NextStep=" + getNextStep()
          + "}";
    }

    @Override
    public int getActionId() {
      // Every instance returns the same id, so equality between two actions rests on their
      // NextStep values.
      return R.id.action_smartScreenFragment_to_modularOnboardWebActivity;
    }
  }
}
