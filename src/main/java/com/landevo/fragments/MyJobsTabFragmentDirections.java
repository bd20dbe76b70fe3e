/*
 * Builds the navigation request from the My Jobs tab to the filter screen, carrying one required
 * String argument, "filter". The constructor and the setter both reject null, so once a builder
 * exists its map always holds a non-null filter. getArguments copies that value into a Bundle
 * under the same key, and equals/hashCode compare the filter text and the action id.
 */
package com.landevo.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landevo.R;

import java.util.HashMap;

public class MyJobsTabFragmentDirections {
  private MyJobsTabFragmentDirections() {
  }

  @NonNull
  public static ActionMyJobsTabFragmentToFilterJobFragment actionMyJobsTabFragmentToFilterJobFragment(
      @NonNull String filter) {
    // The filter must be supplied up front; there is no argument-free variant.
    return new ActionMyJobsTabFragmentToFilterJobFragment(filter);
  }

  public static class ActionMyJobsTabFragmentToFilterJobFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMyJobsTabFragmentToFilterJobFragment(@NonNull String filter) {
      // The @NonNull annotation is not enforced at runtime, so the null check here fails early
      // with a message naming the argument.
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
    }

    @SuppressWarnings("unchecked")
    public ActionMyJobsTabFragmentToFilterJobFragment setFilter(@NonNull String filter) {
      // Same null rule as the constructor; a valid value replaces the stored filter and the
      // builder is returned for chaining.
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is always present after construction, so the Bundle always carries "filter".
      if (arguments.containsKey("filter")) {
        String filter = (String) arguments.get("filter");
        __outBundle.putString("filter", filter);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilter() {
      return (String) arguments.get("filter");
    }

    @Override
    public int getActionId() {
      return R.id.action_myJobsTabFragment_to_filterJobFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyJobsTabFragmentToFilterJobFragment that = (ActionMyJobsTabFragmentToFilterJobFragment) object;
      if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
        return false;
      }
      // Filters are compared by content, not identity. The null branch treats two null values as
      // equal.
      if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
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
      // For example, filter "a" (hashCode 97) gives 31*1+97 = 128, and the result is then 31*128 +
      // action id, i.e. 3968 + action id.
      result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyJobsTabFragmentToFilterJobFragment(actionId=" + getActionId() + "){"
          + "filter=" + getFilter()
          + "}";
    }
  }
}
