/*
 * Holds typed references into the dialog_litmit_image layout: a RelativeLayout root with six
 * required children, of which two are RelativeLayouts, three are TextViews and one is a plain
 * View. bind looks up the six ids in field order. It returns a fully set binding, or throws with
 * the name of the first missing id. Both inflate methods end in bind.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class DialogLitmitImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DialogDescription;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView no;

  @NonNull
  public final RelativeLayout overlay;

  /**
   * Declared as plain View, so any widget type under the space id satisfies bind, and callers get
   * no narrower type.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView title;

  private DialogLitmitImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView DialogDescription, @NonNull RelativeLayout header, @NonNull TextView no,
      @NonNull RelativeLayout overlay, @NonNull View space, @NonNull TextView title) {
    this.rootView = rootView;
    this.DialogDescription = DialogDescription;
    this.header = header;
    this.no = no;
    this.overlay = overlay;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLitmitImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLitmitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true requires a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_litmit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLitmitImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if header is present but overlay is absent, the break leaves id at R.id.overlay.
    // The message then names overlay, even if space or title are missing too.
    missingId: {
      id = R.id.DialogDescription;
      TextView DialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (DialogDescription == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.overlay;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.space;
      // Because the target type is View, no cast can fail on this lookup; only absence can.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogLitmitImageBinding((RelativeLayout) rootView, DialogDescription, header, no,
          overlay, space, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
