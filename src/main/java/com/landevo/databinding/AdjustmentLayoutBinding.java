/*
 * Binds a scrollable detail layout whose ScrollView root holds twenty-three named descendants.
 * There are five LinearLayout sections, two image views and sixteen text views, seven typed
 * AppCompatTextView and nine TextView. Both inflate overloads hand the inflated root to bind. bind
 * resolves all twenty-three views one after another in alphabetical order of their id names, then
 * passes them positionally to the private constructor. If any lookup returns null, bind stops and
 * throws a NullPointerException naming that id, so an instance never exists with a missing view.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class AdjustmentLayoutBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ScrollView, so callers can reach scrolling methods
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Five fields, this one, descriptionView, jobInfoView, requestorNoteView and topLayout, are
   * whole LinearLayout sections. Anything applied to one, such as a visibility change, affects
   * every view inside it.
   */
  @NonNull
  public final LinearLayout calculateView;

  @NonNull
  public final LinearLayout descriptionView;

  /**
   * Typed as the makeramen RoundedImageView, unlike imgInforPayment, which is a plain ImageView.
   * The XML element for each must be an instance of the declared class.
   */
  @NonNull
  public final RoundedImageView imageViewRequestorLogo;

  @NonNull
  public final ImageView imgInforPayment;

  @NonNull
  public final LinearLayout jobInfoView;

  @NonNull
  public final LinearLayout requestorNoteView;

  @NonNull
  public final TextView textViewAddressInfo;

  /**
   * AppCompatTextView extends TextView. An AppCompatTextView in the XML satisfies either kind of
   * field, but a plain TextView satisfies only the nine fields typed TextView.
   */
  @NonNull
  public final AppCompatTextView textViewAdjustmentTitle;

  @NonNull
  public final AppCompatTextView textViewAdjustmentValue;

  @NonNull
  public final AppCompatTextView textViewBusinessName;

  @NonNull
  public final TextView textViewCalculationDescription;

  @NonNull
  public final AppCompatTextView textViewCalculationDetail;

  @NonNull
  public final TextView textViewCalculationLearnMore;

  @NonNull
  public final AppCompatTextView textViewJobDate;

  @NonNull
  public final AppCompatTextView textViewJobId;

  @NonNull
  public final TextView textViewPayAdjustmentDescription;

  @NonNull
  public final TextView textViewPayAdjustmentDescriptionLearnMore;

  @NonNull
  public final TextView textViewPayAdjustmentDescriptionNote;

  @NonNull
  public final TextView textViewRequestorNote;

  @NonNull
  public final TextView textViewRequestorNoteRequestorName;

  @NonNull
  public final AppCompatTextView textViewTransactionDate;

  @NonNull
  public final TextView textViewViewJobDetail;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Takes the root plus twenty-three views by position. Many neighbouring parameters share a type,
   * such as the runs of TextView, so reordering arguments at the call in bind compiles silently
   * but swaps which field points at which view.
   */
  private AdjustmentLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout calculateView, @NonNull LinearLayout descriptionView,
      @NonNull RoundedImageView imageViewRequestorLogo, @NonNull ImageView imgInforPayment,
      @NonNull LinearLayout jobInfoView, @NonNull LinearLayout requestorNoteView,
      @NonNull TextView textViewAddressInfo, @NonNull AppCompatTextView textViewAdjustmentTitle,
      @NonNull AppCompatTextView textViewAdjustmentValue,
      @NonNull AppCompatTextView textViewBusinessName,
      @NonNull TextView textViewCalculationDescription,
      @NonNull AppCompatTextView textViewCalculationDetail,
      @NonNull TextView textViewCalculationLearnMore,
      @NonNull AppCompatTextView textViewJobDate, @NonNull AppCompatTextView textViewJobId,
      @NonNull TextView textViewPayAdjustmentDescription,
      @NonNull TextView textViewPayAdjustmentDescriptionLearnMore,
      @NonNull TextView textViewPayAdjustmentDescriptionNote,
      @NonNull TextView textViewRequestorNote,
      @NonNull TextView textViewRequestorNoteRequestorName,
      @NonNull AppCompatTextView textViewTransactionDate,
      @NonNull TextView textViewViewJobDetail, @NonNull LinearLayout topLayout) {
    // Each field is assigned exactly once here. They hold references into the inflated tree, not
    // copies, so they stay valid for as long as that tree does.
    this.rootView = rootView;
    this.calculateView = calculateView;
    this.descriptionView = descriptionView;
    this.imageViewRequestorLogo = imageViewRequestorLogo;
    this.imgInforPayment = imgInforPayment;
    this.jobInfoView = jobInfoView;
    this.requestorNoteView = requestorNoteView;
    this.textViewAddressInfo = textViewAddressInfo;
    this.textViewAdjustmentTitle = textViewAdjustmentTitle;
    this.textViewAdjustmentValue = textViewAdjustmentValue;
    this.textViewBusinessName = textViewBusinessName;
    this.textViewCalculationDescription = textViewCalculationDescription;
    this.textViewCalculationDetail = textViewCalculationDetail;
    this.textViewCalculationLearnMore = textViewCalculationLearnMore;
    this.textViewJobDate = textViewJobDate;
    this.textViewJobId = textViewJobId;
    this.textViewPayAdjustmentDescription = textViewPayAdjustmentDescription;
    this.textViewPayAdjustmentDescriptionLearnMore = textViewPayAdjustmentDescriptionLearnMore;
    this.textViewPayAdjustmentDescriptionNote = textViewPayAdjustmentDescriptionNote;
    this.textViewRequestorNote = textViewRequestorNote;
    this.textViewRequestorNoteRequestorName = textViewRequestorNoteRequestorName;
    this.textViewTransactionDate = textViewTransactionDate;
    this.textViewViewJobDetail = textViewViewJobDetail;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the ScrollView root gets no LayoutParams from its XML
    // layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the returned view is the layout root that bind
    // expects rather than the parent.
    View root = inflater.inflate(R.layout.adjustment_layout, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-three sequential lookups, each searching the root's descendants. The first null
   * result jumps to the throw, and later lookups are skipped.
   */
  @NonNull
  public static AdjustmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      // The ids are checked in alphabetical order. For example, if both top_layout and
      // calculate_view are missing, the message names calculate_view because it comes first.
      id = R.id.calculate_view;
      LinearLayout calculateView = ViewBindings.findChildViewById(rootView, id);
      if (calculateView == null) {
        break missingId;
      }

      id = R.id.description_view;
      LinearLayout descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.image_view_requestor_logo;
      // The lookup result is cast to RoundedImageView on assignment. A view with this id of
      // another class throws ClassCastException rather than reaching the missing-id message.
      RoundedImageView imageViewRequestorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRequestorLogo == null) {
        break missingId;
      }

      id = R.id.img_infor_payment;
      ImageView imgInforPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgInforPayment == null) {
        break missingId;
      }

      id = R.id.job_info_view;
      LinearLayout jobInfoView = ViewBindings.findChildViewById(rootView, id);
      if (jobInfoView == null) {
        break missingId;
      }

      id = R.id.requestor_note_view;
      LinearLayout requestorNoteView = ViewBindings.findChildViewById(rootView, id);
      if (requestorNoteView == null) {
        break missingId;
      }

      id = R.id.text_view_address_info;
      TextView textViewAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressInfo == null) {
        break missingId;
      }

      id = R.id.text_view_adjustment_title;
      // The first of the AppCompatTextView lookups. Each such id must be inflated as
      // AppCompatTextView or a subclass, or the assignment cast fails.
      AppCompatTextView textViewAdjustmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdjustmentTitle == null) {
        break missingId;
      }

      id = R.id.text_view_adjustment_value;
      AppCompatTextView textViewAdjustmentValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdjustmentValue == null) {
        break missingId;
      }

      id = R.id.text_view_business_name;
      AppCompatTextView textViewBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessName == null) {
        break missingId;
      }

      id = R.id.text_view_calculation_description;
      TextView textViewCalculationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalculationDescription == null) {
        break missingId;
      }

      id = R.id.text_view_calculation_detail;
      AppCompatTextView textViewCalculationDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalculationDetail == null) {
        break missingId;
      }

      id = R.id.text_view_calculation_learn_more;
      TextView textViewCalculationLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalculationLearnMore == null) {
        break missingId;
      }

      id = R.id.text_view_job_date;
      AppCompatTextView textViewJobDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobDate == null) {
        break missingId;
      }

      id = R.id.text_view_job_id;
      AppCompatTextView textViewJobId = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobId == null) {
        break missingId;
      }

      id = R.id.text_view_pay_adjustment_description;
      TextView textViewPayAdjustmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayAdjustmentDescription == null) {
        break missingId;
      }

      id = R.id.text_view_pay_adjustment_description_learn_more;
      // Longest id in the list. Its lookup follows the same null check and break as every other
      // lookup, with no special handling.
      TextView textViewPayAdjustmentDescriptionLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayAdjustmentDescriptionLearnMore == null) {
        break missingId;
      }

      id = R.id.text_view_pay_adjustment_description_note;
      TextView textViewPayAdjustmentDescriptionNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayAdjustmentDescriptionNote == null) {
        break missingId;
      }

      id = R.id.text_view_requestor_note;
      TextView textViewRequestorNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestorNote == null) {
        break missingId;
      }

      id = R.id.text_view_requestor_note_requestor_name;
      TextView textViewRequestorNoteRequestorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestorNoteRequestorName == null) {
        break missingId;
      }

      id = R.id.text_view_transaction_date;
      AppCompatTextView textViewTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDate == null) {
        break missingId;
      }

      id = R.id.text_view_view_job_detail;
      TextView textViewViewJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewJobDetail == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Only after all twenty-three views are found is the root cast to ScrollView, throwing
      // ClassCastException if it is another type. The argument order here must track the
      // constructor's parameter order exactly.
      return new AdjustmentLayoutBinding((ScrollView) rootView, calculateView, descriptionView,
          imageViewRequestorLogo, imgInforPayment, jobInfoView, requestorNoteView,
          textViewAddressInfo, textViewAdjustmentTitle, textViewAdjustmentValue,
          textViewBusinessName, textViewCalculationDescription, textViewCalculationDetail,
          textViewCalculationLearnMore, textViewJobDate, textViewJobId,
          textViewPayAdjustmentDescription, textViewPayAdjustmentDescriptionLearnMore,
          textViewPayAdjustmentDescriptionNote, textViewRequestorNote,
          textViewRequestorNoteRequestorName, textViewTransactionDate, textViewViewJobDetail,
          topLayout);
    }
    // Reached only by a break, with id holding the failing lookup. getResourceName turns it into
    // package:type/entry form, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
