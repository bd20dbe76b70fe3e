/*
 * Holds the navigation actions that leave AddPayMethodFragment for the direct deposit explainer
 * and the debit card explainer. Each action object stores an optional NoNavStartScreen in a map,
 * and getArguments turns that map into the Bundle the navigation library passes to the
 * destination. If no start screen was set, the Bundle receives a per-action default. Equality and
 * hashing cover the stored argument and the action id, so two actions compare equal only when both
 * match.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.landevo.R;
import com.landevo.feature.main.model.NoNavStartScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The private constructor leaves the static factory methods as the only way to get actions.
 */
public class AddPayMethodFragmentDirections {
  private AddPayMethodFragmentDirections() {
  }

  public static ActionAddPayMethodFragmentToDirectDepositExplainerFragment actionAddPayMethodFragmentToDirectDepositExplainerFragment(
      ) {
    return new ActionAddPayMethodFragmentToDirectDepositExplainerFragment();
  }

  public static ActionAddPayMethodFragmentToDebitCardExplainerFragment actionAddPayMethodFragmentToDebitCardExplainerFragment(
      ) {
    return new ActionAddPayMethodFragmentToDebitCardExplainerFragment();
  }

  /**
   * Leads to the direct deposit explainer; when startScreen is unset, the Bundle defaults it to
   * ADD_DIRECT_DEPOSIT_EXPLAINER.
   */
  public static class ActionAddPayMethodFragmentToDirectDepositExplainerFragment implements NavDirections {
    /**
     * The key "startScreen" is present only after setStartScreen has been called, and that
     * presence is what getArguments and equals test.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddPayMethodFragmentToDirectDepositExplainerFragment() {
    }

    /**
     * Rejects null so the map never holds a null start screen; the setter returns this so calls
     * can be chained.
     */
    public ActionAddPayMethodFragmentToDirectDepositExplainerFragment setStartScreen(
        NoNavStartScreen startScreen) {
      if (startScreen == null) {
        throw new IllegalArgumentException("Argument \"startScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startScreen", startScreen);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The default written in the else branch is never stored in the map. getStartScreen
      // therefore returns null when nothing was set, even though the Bundle carries the default.
      if (arguments.containsKey("startScreen")) {
        NoNavStartScreen startScreen = (NoNavStartScreen) arguments.get("startScreen");
        // The Bundle writer is chosen by checking the type at run time: a Parcelable type goes
        // through putParcelable, otherwise a Serializable one goes through putSerializable, and
        // any other type throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(NoNavStartScreen.class) || startScreen == null) {
          __result.putParcelable("startScreen", (Parcelable) Parcelable.class.cast(startScreen));
        } else if (Serializable.class.isAssignableFrom(NoNavStartScreen.class)) {
          __result.putSerializable("startScreen", (Serializable) Serializable.class.cast(startScreen));
        } else {
          throw new UnsupportedOperationException(NoNavStartScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("startScreen", NoNavStartScreen.ADD_DIRECT_DEPOSIT_EXPLAINER);
      }
      return __result;
    }

    public NoNavStartScreen getStartScreen() {
      return (NoNavStartScreen) arguments.get("startScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAddPayMethodFragmentToDirectDepositExplainerFragment that = (ActionAddPayMethodFragmentToDirectDepositExplainerFragment) object;
      // An action with the start screen explicitly set to the default is not equal to one left
      // unset, even though both produce the same Bundle contents.
      if (arguments.containsKey("startScreen") != that.arguments.containsKey("startScreen")) {
        return false;
      }
      if (getStartScreen() != null ? !getStartScreen().equals(that.getStartScreen()) : that.getStartScreen() != null) {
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
      // Example with no start screen: 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getStartScreen() != null ? getStartScreen().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddPayMethodFragmentToDirectDepositExplainerFragment(actionId=" + getActionId() + "){"
          + "startScreen=" + getStartScreen()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addPayMethodFragment_to_directDepositExplainerFragment;
    }
  }

  /**
   * Leads to the debit card explainer; when startScreen is unset, the Bundle defaults it to
   * ADD_PAYMENT_METHOD_EXPLAINER.
   */
  public static class ActionAddPayMethodFragmentToDebitCardExplainerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddPayMethodFragmentToDebitCardExplainerFragment() {
    }

    public ActionAddPayMethodFragmentToDebitCardExplainerFragment setStartScreen(
        NoNavStartScreen startScreen) {
      // The null check matches the sibling action, so the map never holds a null value.
      if (startScreen == null) {
        throw new IllegalArgumentException("Argument \"startScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startScreen", startScreen);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("startScreen")) {
        NoNavStartScreen startScreen = (NoNavStartScreen) arguments.get("startScreen");
        if (Parcelable.class.isAssignableFrom(NoNavStartScreen.class) || startScreen == null) {
          __result.putParcelable("startScreen", (Parcelable) Parcelable.class.cast(startScreen));
        } else if (Serializable.class.isAssignableFrom(NoNavStartScreen.class)) {
          __result.putSerializable("startScreen", (Serializable) Serializable.class.cast(startScreen));
        } else {
          throw new UnsupportedOperationException(NoNavStartScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The fallback differs from the direct deposit action; only this constant tells the two
        // destinations' default screens apart.
        __result.putSerializable("startScreen", NoNavStartScreen.ADD_PAYMENT_METHOD_EXPLAINER);
      }
      return __result;
    }

    public NoNavStartScreen getStartScreen() {
      return (NoNavStartScreen) arguments.get("startScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAddPayMethodFragmentToDebitCardExplainerFragment that = (ActionAddPayMethodFragmentToDebitCardExplainerFragment) object;
      // Unset and explicitly set are treated as different, so an action with the default set
      // explicitly does not equal a fresh one.
      if (arguments.containsKey("startScreen") != that.arguments.containsKey("startScreen")) {
        return false;
      }
      if (getStartScreen() != null ? !getStartScreen().equals(that.getStartScreen()) : that.getStartScreen() != null) {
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
      // Hash mixes the start screen, or 0 when unset, with the action id in the same way as the
      // sibling action.
      result = 31 * result + (getStartScreen() != null ? getStartScreen().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddPayMethodFragmentToDebitCardExplainerFragment(actionId=" + getActionId() + "){"
          + "startScreen=" + getStartScreen()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addPayMethodFragment_to_debitCardExplainerFragment;
    }
  }
}
