/*
 * Binds a layout whose FrameLayout root contains a single RecyclerView. Both inflate overloads
 * call bind, which makes one lookup. It returns a binding holding the root and that RecyclerView,
 * or throws a NullPointerException naming the RecyclerView's id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class AdjustedBalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAdjustedBalance;

  private AdjustedBalanceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewAdjustedBalance) {
    this.rootView = rootView;
    this.recyclerViewAdjustedBalance = recyclerViewAdjustedBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustedBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustedBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adjusted_balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustedBalanceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_adjusted_balance;
      RecyclerView recyclerViewAdjustedBalance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdjustedBalance == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is another
      // type.
      return new AdjustedBalanceLayoutBinding((FrameLayout) rootView,
          recyclerViewAdjustedBalance);
    }
    // There is only one lookup, so when this line runs the message always names
    // recycler_view_adjusted_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
