/*
 * Binds the lumos_job_list_header layout: a completion check image, title and subtitle texts, a
 * CustomRoundProgressBar and a progress text, all under a ConstraintLayout root. inflate hands the
 * new root to bind. bind resolves the five children in declaration order and either returns a
 * binding holding all of them or throws naming the first missing id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.customviews.CustomRoundProgressBar;

public final class LumosJobListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lumosCompletedCheckHeader;

  @NonNull
  public final TextView lumosJobListHeaderSubtitle;

  @NonNull
  public final TextView lumosJobListHeaderTitle;

  /**
   * The layout's view under lumos_job_list_progress_bar must be a CustomRoundProgressBar;
   * otherwise the typed assignment in bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final CustomRoundProgressBar lumosJobListProgressBar;

  @NonNull
  public final TextView lumosJobListProgressText;

  /**
   * Constructor arguments follow the same order as the lookups in bind. Adding a child view needs
   * a field, a parameter here and a lookup there.
   */
  private LumosJobListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lumosCompletedCheckHeader,
      @NonNull TextView lumosJobListHeaderSubtitle, @NonNull TextView lumosJobListHeaderTitle,
      @NonNull CustomRoundProgressBar lumosJobListProgressBar,
      @NonNull TextView lumosJobListProgressText) {
    this.rootView = rootView;
    this.lumosCompletedCheckHeader = lumosCompletedCheckHeader;
    this.lumosJobListHeaderSubtitle = lumosJobListHeaderSubtitle;
    this.lumosJobListHeaderTitle = lumosJobListHeaderTitle;
    this.lumosJobListProgressBar = lumosJobListProgressBar;
    this.lumosJobListProgressText = lumosJobListProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LumosJobListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LumosJobListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching later with addView keeps the returned view as the
    // header's own root, which is what the cast in bind expects.
    View root = inflater.inflate(R.layout.lumos_job_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LumosJobListHeaderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its id set.
    int id;
    // Every id here is snake_case, for example lumos_job_list_progress_text for
    // lumosJobListProgressText. The constant, not the field name, is what must match the layout.
    missingId: {
      id = R.id.lumos_completed_check_header;
      ImageView lumosCompletedCheckHeader = ViewBindings.findChildViewById(rootView, id);
      if (lumosCompletedCheckHeader == null) {
        break missingId;
      }

      id = R.id.lumos_job_list_header_subtitle;
      TextView lumosJobListHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lumosJobListHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.lumos_job_list_header_title;
      TextView lumosJobListHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (lumosJobListHeaderTitle == null) {
        break missingId;
      }

      id = R.id.lumos_job_list_progress_bar;
      CustomRoundProgressBar lumosJobListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lumosJobListProgressBar == null) {
        break missingId;
      }

      id = R.id.lumos_job_list_progress_text;
      TextView lumosJobListProgressText = ViewBindings.findChildViewById(rootView, id);
      if (lumosJobListProgressText == null) {
        break missingId;
      }

      return new LumosJobListHeaderBinding((ConstraintLayout) rootView, lumosCompletedCheckHeader,
          lumosJobListHeaderSubtitle, lumosJobListHeaderTitle, lumosJobListProgressBar,
          lumosJobListProgressText);
    }
    // id is definitely assigned here, because the block's first statement sets it before any break
    // can run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
