/*
 * Binds the lumos informational header layout: three text views, a RelativeLayout container and a
 * CustomSteppingSeekBar, under a ConstraintLayout root. Callers inflate through either overload or
 * bind an existing view. Both paths end in bind, which resolves every child by id before
 * construction, so no field is null once an instance exists.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.customviews.CustomSteppingSeekBar;

public final class LumosInformationalHeaderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lumosHeaderSubtext;

  @NonNull
  public final TextView lumosHeaderSubtitle;

  @NonNull
  public final TextView lumosHeaderTitle;

  @NonNull
  public final RelativeLayout lumosInformationalHeader;

  /**
   * The view under this id in the layout must be a CustomSteppingSeekBar or a subclass; otherwise
   * the typed assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final CustomSteppingSeekBar seekbar;

  private LumosInformationalHeaderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lumosHeaderSubtext, @NonNull TextView lumosHeaderSubtitle,
      @NonNull TextView lumosHeaderTitle, @NonNull RelativeLayout lumosInformationalHeader,
      @NonNull CustomSteppingSeekBar seekbar) {
    this.rootView = rootView;
    this.lumosHeaderSubtext = lumosHeaderSubtext;
    this.lumosHeaderSubtitle = lumosHeaderSubtitle;
    this.lumosHeaderTitle = lumosHeaderTitle;
    this.lumosInformationalHeader = lumosInformationalHeader;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LumosInformationalHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LumosInformationalHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only as a source of layout params here, so bind receives the
    // ConstraintLayout root itself.
    View root = inflater.inflate(R.layout.lumos_informational_header_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LumosInformationalHeaderListItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its id set.
    int id;
    // The ids mix two naming styles. lumosHeaderSubtitle is found under lumos_header_subtitle and
    // lumosInformationalHeader under lumos_informational_header, while the other ids match their
    // field names. Renaming an id in the layout means updating the constant used here.
    missingId: {
      id = R.id.lumosHeaderSubtext;
      TextView lumosHeaderSubtext = ViewBindings.findChildViewById(rootView, id);
      if (lumosHeaderSubtext == null) {
        break missingId;
      }

      id = R.id.lumos_header_subtitle;
      TextView lumosHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lumosHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.lumosHeaderTitle;
      TextView lumosHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (lumosHeaderTitle == null) {
        break missingId;
      }

      id = R.id.lumos_informational_header;
      RelativeLayout lumosInformationalHeader = ViewBindings.findChildViewById(rootView, id);
      if (lumosInformationalHeader == null) {
        break missingId;
      }

      id = R.id.seekbar;
      CustomSteppingSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Execution gets here only when all five lookups succeed; the root cast requires the layout
      // root to be a ConstraintLayout.
      return new LumosInformationalHeaderListItemBinding((ConstraintLayout) rootView,
          lumosHeaderSubtext, lumosHeaderSubtitle, lumosHeaderTitle, lumosInformationalHeader,
          seekbar);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
