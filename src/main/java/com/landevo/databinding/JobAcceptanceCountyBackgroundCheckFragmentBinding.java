/*
 * Turns the job_acceptance_county_background_check_fragment layout into a typed handle: a continue
 * button and three text views under a RelativeLayout root. Inflating and binding are split, so a
 * caller can inflate here or bind an existing tree. bind checks the four ids in their declared
 * order and fails on the first one that is absent, so at most one id is reported per failure.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobAcceptanceCountyBackgroundCheckFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatTextView tvCountyBgcMessage;

  @NonNull
  public final AppCompatTextView tvCountyBgcNote;

  @NonNull
  public final AppCompatTextView tvJobAcceptanceHeader;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views.
   */
  private JobAcceptanceCountyBackgroundCheckFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatTextView tvCountyBgcMessage,
      @NonNull AppCompatTextView tvCountyBgcNote,
      @NonNull AppCompatTextView tvJobAcceptanceHeader) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvCountyBgcMessage = tvCountyBgcMessage;
    this.tvCountyBgcNote = tvCountyBgcNote;
    this.tvJobAcceptanceHeader = tvJobAcceptanceHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root element's layout_ attributes into layout
   * params, so the root gets none until a caller adds it to a container.
   */
  @NonNull
  public static JobAcceptanceCountyBackgroundCheckFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobAcceptanceCountyBackgroundCheckFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_acceptance_county_background_check_fragment, parent, false);
    // Passing attachToParent true with a null parent fails at addView, so that combination needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobAcceptanceCountyBackgroundCheckFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    // The lookups run btnContinue, tv_county_bgc_message, tv_county_bgc_note,
    // tv_job_acceptance_header. With the first two found and the note missing, the header is never
    // searched.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_county_bgc_message;
      AppCompatTextView tvCountyBgcMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCountyBgcMessage == null) {
        break missingId;
      }

      id = R.id.tv_county_bgc_note;
      AppCompatTextView tvCountyBgcNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCountyBgcNote == null) {
        break missingId;
      }

      id = R.id.tv_job_acceptance_header;
      AppCompatTextView tvJobAcceptanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvJobAcceptanceHeader == null) {
        break missingId;
      }

      return new JobAcceptanceCountyBackgroundCheckFragmentBinding((RelativeLayout) rootView,
          btnContinue, tvCountyBgcMessage, tvCountyBgcNote, tvJobAcceptanceHeader);
    }
    // getResourceName yields the full package:type/entry form of the id, and that string goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
