/*
 * Binds a pay-status detail layout rooted in a ScrollView to nineteen typed view references, so
 * callers can fill and toggle its sections without repeated id lookups. Both inflate overloads end
 * in bind, which resolves every reference in a fixed order and either returns a fully populated
 * instance or throws naming the first absent id. Instances hold nothing but these final references
 * and the root, so one binding corresponds to exactly one inflated view tree.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class LayoutPayStatusDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAction;

  /**
   * The type comes from the external RoundedImageView library; bind casts the lookup for
   * img_business_logo to it, so the layout must declare that class or a subclass for that id.
   */
  @NonNull
  public final RoundedImageView imgBusinessLogo;

  @NonNull
  public final LinearLayout lnPayDetail;

  @NonNull
  public final LinearLayout lnPayStatusTimeline;

  @NonNull
  public final LinearLayout lnPaymentBreakdown;

  @NonNull
  public final LinearLayout lnSubAndAdjusted;

  @NonNull
  public final RelativeLayout logo;

  /**
   * The three adjusted-balance views are typed AppCompatTextView while the learn-more view is a
   * plain TextView; bind casts each lookup to the declared type, so a layout widget outside that
   * hierarchy throws ClassCastException during bind.
   */
  @NonNull
  public final AppCompatTextView tvAdjustedBalancePaymentContent;

  @NonNull
  public final TextView tvAdjustedBalancePaymentLearnMore;

  @NonNull
  public final AppCompatTextView tvAdjustedBalancePaymentTitle;

  @NonNull
  public final AppCompatTextView tvAdjustedBalancePaymentTotal;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDetailMessage;

  @NonNull
  public final TextView tvPaymentBreakdown;

  @NonNull
  public final TextView tvSupTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvViewJob;

  /**
   * Private so instances come only from bind, which passes each argument only after it was found;
   * the parameter order must match the call at the end of bind, since many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private LayoutPayStatusDetailBinding(@NonNull ScrollView rootView, @NonNull Button btnAction,
      @NonNull RoundedImageView imgBusinessLogo, @NonNull LinearLayout lnPayDetail,
      @NonNull LinearLayout lnPayStatusTimeline, @NonNull LinearLayout lnPaymentBreakdown,
      @NonNull LinearLayout lnSubAndAdjusted, @NonNull RelativeLayout logo,
      @NonNull AppCompatTextView tvAdjustedBalancePaymentContent,
      @NonNull TextView tvAdjustedBalancePaymentLearnMore,
      @NonNull AppCompatTextView tvAdjustedBalancePaymentTitle,
      @NonNull AppCompatTextView tvAdjustedBalancePaymentTotal, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2, @NonNull TextView tvDetailMessage,
      @NonNull TextView tvPaymentBreakdown, @NonNull TextView tvSupTotal, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvViewJob) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgBusinessLogo = imgBusinessLogo;
    this.lnPayDetail = lnPayDetail;
    this.lnPayStatusTimeline = lnPayStatusTimeline;
    this.lnPaymentBreakdown = lnPaymentBreakdown;
    this.lnSubAndAdjusted = lnSubAndAdjusted;
    this.logo = logo;
    this.tvAdjustedBalancePaymentContent = tvAdjustedBalancePaymentContent;
    this.tvAdjustedBalancePaymentLearnMore = tvAdjustedBalancePaymentLearnMore;
    this.tvAdjustedBalancePaymentTitle = tvAdjustedBalancePaymentTitle;
    this.tvAdjustedBalancePaymentTotal = tvAdjustedBalancePaymentTotal;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDetailMessage = tvDetailMessage;
    this.tvPaymentBreakdown = tvPaymentBreakdown;
    this.tvSupTotal = tvSupTotal;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvViewJob = tvViewJob;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes are not resolved against any container,
    // so layout parameters must be supplied when the root is attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root equal to the inflated
    // ScrollView instead of parent, which the cast in bind depends on; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_status_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayStatusDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id still holds the
    // view that failed. For example, if both tv_total and tv_view_job are absent, tv_total is
    // checked first and is the one reported.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById is generic, so its result is cast to each local variable's declared
      // type; a mismatched widget class fails here with ClassCastException instead of reaching the
      // null check.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.img_business_logo;
      RoundedImageView imgBusinessLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessLogo == null) {
        break missingId;
      }

      id = R.id.ln_pay_detail;
      LinearLayout lnPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnPayDetail == null) {
        break missingId;
      }

      id = R.id.ln_pay_status_timeline;
      LinearLayout lnPayStatusTimeline = ViewBindings.findChildViewById(rootView, id);
      if (lnPayStatusTimeline == null) {
        break missingId;
      }

      id = R.id.ln_payment_breakdown;
      LinearLayout lnPaymentBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (lnPaymentBreakdown == null) {
        break missingId;
      }

      id = R.id.ln_sub_and_adjusted;
      LinearLayout lnSubAndAdjusted = ViewBindings.findChildViewById(rootView, id);
      if (lnSubAndAdjusted == null) {
        break missingId;
      }

      id = R.id.logo;
      RelativeLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_adjusted_balance_payment_content;
      AppCompatTextView tvAdjustedBalancePaymentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustedBalancePaymentContent == null) {
        break missingId;
      }

      id = R.id.tv_adjusted_balance_payment_learn_more;
      TextView tvAdjustedBalancePaymentLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustedBalancePaymentLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_adjusted_balance_payment_title;
      AppCompatTextView tvAdjustedBalancePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustedBalancePaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_adjusted_balance_payment_total;
      AppCompatTextView tvAdjustedBalancePaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustedBalancePaymentTotal == null) {
        break missingId;
      }

      id = R.id.tv_description_1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description_2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_detail_message;
      TextView tvDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMessage == null) {
        break missingId;
      }

      id = R.id.tv_payment_breakdown;
      TextView tvPaymentBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentBreakdown == null) {
        break missingId;
      }

      id = R.id.tv_sup_total;
      TextView tvSupTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSupTotal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_job;
      TextView tvViewJob = ViewBindings.findChildViewById(rootView, id);
      if (tvViewJob == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the ScrollView cast throws
      // ClassCastException if bind is given a root of another class.
      return new LayoutPayStatusDetailBinding((ScrollView) rootView, btnAction, imgBusinessLogo,
          lnPayDetail, lnPayStatusTimeline, lnPaymentBreakdown, lnSubAndAdjusted, logo,
          tvAdjustedBalancePaymentContent, tvAdjustedBalancePaymentLearnMore,
          tvAdjustedBalancePaymentTitle, tvAdjustedBalancePaymentTotal, tvDescription1, tvDescription2,
          tvDetailMessage, tvPaymentBreakdown, tvSupTotal, tvTotal, tvTotalTitle, tvViewJob);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a layout lacking any required id
    // crashes at bind time rather than yielding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
