package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class ViewBottom2ButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnStepBottom;

  @NonNull
  public final AppCompatButton btnStepTop;

  @NonNull
  public final LinearLayout lnBottomContainer;

  private ViewBottom2ButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnStepBottom, @NonNull AppCompatButton btnStepTop,
      @NonNull LinearLayout lnBottomContainer) {
    this.rootView = rootView;
    this.btnStepBottom = btnStepBottom;
    this.btnStepTop = btnStepTop;
    this.lnBottomContainer = lnBottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottom2ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottom2ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_2_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottom2ButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStepBottom;
      AppCompatButton btnStepBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnStepBottom == null) {
        break missingId;
      }

      id = R.id.btnStepTop;
      AppCompatButton btnStepTop = ViewBindings.findChildViewById(rootView, id);
      if (btnStepTop == null) {
        break missingId;
      }

      LinearLayout lnBottomContainer = (LinearLayout) rootView;
      return new ViewBottom2ButtonLayoutBinding((LinearLayout) rootView, btnStepBottom, btnStepTop,
          lnBottomContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
