/*
 * Binds the withdrawal confirmation layout R.layout.fragment_withdrawal_confirm, rooted at a
 * ScrollView, to two buttons, a RoundedImageView and two text views. inflate builds the tree and
 * delegates to bind. bind checks each ID in turn and throws on the first one absent, so a returned
 * instance holds only non-null views.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class FragmentWithdrawalConfirmBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot, because no public field refers to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNotWithdraw;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvBreachPoints;

  @NonNull
  public final TextView tvLearnBreach;

  private FragmentWithdrawalConfirmBinding(@NonNull ScrollView rootView,
      @NonNull Button btnNotWithdraw, @NonNull Button btnWithdraw,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvBreachPoints,
      @NonNull TextView tvLearnBreach) {
    this.rootView = rootView;
    this.btnNotWithdraw = btnNotWithdraw;
    this.btnWithdraw = btnWithdraw;
    this.roundedImageView = roundedImageView;
    this.tvBreachPoints = tvBreachPoints;
    this.tvLearnBreach = tvLearnBreach;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done below. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdrawal_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. A layout lacking both btn_withdraw and
      // tv_learn_breach reports btn_withdraw.
      id = R.id.btn_not_withdraw;
      Button btnNotWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnNotWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tv_breach_points;
      TextView tvBreachPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBreachPoints == null) {
        break missingId;
      }

      id = R.id.tv_learn_breach;
      TextView tvLearnBreach = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnBreach == null) {
        break missingId;
      }

      // The cast happens only here, after every lookup. A non-ScrollView root that has all five
      // children throws ClassCastException instead of the missing-ID message.
      return new FragmentWithdrawalConfirmBinding((ScrollView) rootView, btnNotWithdraw, btnWithdraw,
          roundedImageView, tvBreachPoints, tvLearnBreach);
    }
    // Reached only by a break, with id still holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
