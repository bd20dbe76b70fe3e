/*
 * Builds the navigation requests for the three destinations reachable from the Lumos screen, and a
 * NavController reads each request's action id and argument Bundle. Two actions carry no arguments
 * and are plain ActionOnlyNavDirections. The display-activity action is a small builder: it keeps
 * an optional integer "type" in a map and turns it into a Bundle only when asked.
 */
package com.landevo.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.R;

import java.util.HashMap;

public class LumosFragmentDirections {
  /**
   * Private so the class is used only through its static factory methods.
   */
  private LumosFragmentDirections() {
  }

  @NonNull
  public static ActionLumosFragmentToFragmentDisplayActivity actionLumosFragmentToFragmentDisplayActivity(
      ) {
    // Starts with an empty argument map, so the "type" value is decided later in getArguments
    // unless setType is called.
    return new ActionLumosFragmentToFragmentDisplayActivity();
  }

  @NonNull
  public static NavDirections actionLumosFragmentToSurveyMonkeyActivity() {
    return new ActionOnlyNavDirections(R.id.action_lumosFragment_to_surveyMonkeyActivity);
  }

  @NonNull
  public static NavDirections actionLumosFragmentToNewQuizFlowActivity() {
    return new ActionOnlyNavDirections(R.id.action_lumosFragment_to_newQuizFlowActivity);
  }

  public static class ActionLumosFragmentToFragmentDisplayActivity implements NavDirections {
    /**
     * Holds only the arguments that were set explicitly, so a missing key means "never set" rather
     * than a stored default.
     */
    private final HashMap arguments = new HashMap();

    private ActionLumosFragmentToFragmentDisplayActivity() {
    }

    @SuppressWarnings("unchecked")
    public ActionLumosFragmentToFragmentDisplayActivity setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset type still goes into the Bundle as 0, so the destination always finds a "type"
      // key. For example, a builder with no setType call yields type=0, while setType(3) yields
      // type=3.
      if (arguments.containsKey("type")) {
        int type = (int) arguments.get("type");
        __outBundle.putInt("type", type);
      } else {
        __outBundle.putInt("type", 0);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }

    @Override
    public int getActionId() {
      return R.id.action_lumosFragment_to_fragmentDisplayActivity;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLumosFragmentToFragmentDisplayActivity that = (ActionLumosFragmentToFragmentDisplayActivity) object;
      // Two builders differ if only one had type set explicitly, even when the value written to
      // the Bundle would be the same.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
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
      // Standard 31-multiplier hash over type and action id. For type 2 the first step gives
      // 31*1+2 = 33, and the result is then 31*33 plus the action id.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLumosFragmentToFragmentDisplayActivity(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
