/*
 * Holds typed references to the id-bearing views of the job detail layout, so callers reach them
 * as fields instead of calling findViewById again and again. Instances come only from bind: the
 * one-argument inflate delegates to the three-argument one, which builds the tree from
 * R.layout.fragment_job_detail and then calls bind. bind walks that tree once, looking up each id
 * in a fixed order. If any lookup comes back empty, it throws a NullPointerException naming that
 * id instead of returning a partly filled object. So a returned binding has every field set, and
 * its root must be a CoordinatorLayout, since bind casts it to that type.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.feature.common.NotificationBanner;
import com.landevo.feature.job.detail.view.ApplicationJobView;
import com.landevo.feature.job.detail.view.ArrivalInstructionView;
import com.landevo.feature.job.detail.view.DescriptionView;
import com.landevo.feature.job.detail.view.IntroView;
import com.landevo.feature.job.detail.view.JobDetailNotGrantedView;
import com.landevo.feature.job.detail.view.JobDetailPendingStateView;
import com.landevo.feature.job.detail.view.JobDetailsDateTimeView;
import com.landevo.feature.job.detail.view.JobDetailsHeaderView;
import com.landevo.feature.job.detail.view.MultidayJobDetailCell;
import com.landevo.feature.job.detail.view.PayStatusJobView;
import com.landevo.feature.job.detail.view.PaymentJobDetailView;
import com.landevo.feature.job.detail.view.PostAcceptJobDetailsDateTimeView;
import com.landevo.feature.job.detail.view.PostAcceptJobDetailsInfoView;
import com.landevo.feature.job.detail.view.PostAcceptMapViewHeader;
import com.landevo.feature.job.detail.view.PunchWindowInfoView;
import com.landevo.feature.job.detail.view.RequiredBadgesView;
import com.landevo.feature.job.detail.view.RequirementsView;
import com.landevo.feature.job.detail.view.TravelTipsView;
import com.landevo.feature.job.detail.view.WithdrawPolicyView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; every other
 * reference is a public final field fixed at construction and never reassigned afterwards.
 */
public final class FragmentJobDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower
   * CoordinatorLayout type; it is the very View object passed to bind, cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every field below, this points into the single tree under rootView, found by its own id,
   * so it stays valid exactly as long as that tree does.
   */
  @NonNull
  public final ApplicationJobView applicationJobView;

  /**
   * buttonApply, buttonNextStep and buttonWithdraw are declared as the platform Button type, so
   * only Button and TextView methods are reachable on them without a cast.
   */
  @NonNull
  public final Button buttonApply;

  @NonNull
  public final Button buttonNextStep;

  @NonNull
  public final Button buttonWithdraw;

  /**
   * footerView, holderView and paymentSectionPadding are typed as plain View, so the layout may
   * use any widget class for these ids and callers get only View methods such as visibility and
   * layout params.
   */
  @NonNull
  public final View footerView;

  @NonNull
  public final View holderView;

  /**
   * Unlike its neighbours this field is not a View but a nested binding: bind finds the
   * job_cancelled_infor_cell view and passes it to JobDetailCancelledCellBinding.bind, so the
   * cell's own children are reached through this object.
   */
  @NonNull
  public final JobDetailCancelledCellBinding jobCancelledInforCell;

  @NonNull
  public final ArrivalInstructionView jobDetailArrivalView;

  @NonNull
  public final JobDetailsDateTimeView jobDetailDateTimeView;

  @NonNull
  public final IntroView jobDetailDescriptionIntroView;

  /**
   * jobDetailDescriptionTaskView and jobDetailLocation are ComposeView hosts; their UI comes from
   * calling setContent on them, and they compose nothing until that is done.
   */
  @NonNull
  public final ComposeView jobDetailDescriptionTaskView;

  @NonNull
  public final DescriptionView jobDetailDescriptionView;

  @NonNull
  public final JobDetailsHeaderView jobDetailHeaderView;

  @NonNull
  public final ComposeView jobDetailLocation;

  @NonNull
  public final MultidayJobDetailCell jobDetailMultiDayJob;

  @NonNull
  public final JobDetailNotGrantedView jobDetailNotGrantedView;

  @NonNull
  public final PayStatusJobView jobDetailPayStatus;

  @NonNull
  public final PaymentJobDetailView jobDetailPayment;

  @NonNull
  public final JobDetailPendingStateView jobDetailPendingStateView;

  @NonNull
  public final PunchWindowInfoView jobDetailPunchWindowInfoView;

  /**
   * The same RequiredBadgesView class backs two fields, found by job_detail_required_badges_view
   * and job_detail_required_badges_view_intro; they are separate instances, so state set on one
   * does not reach the other.
   */
  @NonNull
  public final RequiredBadgesView jobDetailRequiredBadgesView;

  @NonNull
  public final RequiredBadgesView jobDetailRequiredBadgesViewIntro;

  @NonNull
  public final RequirementsView jobDetailRequirementsView;

  @NonNull
  public final LinearLayout jobDetailSectionsContainer;

  @NonNull
  public final TravelTipsView jobDetailTravelTipsView;

  @NonNull
  public final WithdrawPolicyView jobDetailWithdrawPolicyView;

  @NonNull
  public final LinearLayout lnActionButton;

  /**
   * newDateTimeView is a PostAcceptJobDetailsDateTimeView and differs in class and id from
   * jobDetailDateTimeView above; both exist in the tree after bind, and which one is shown is left
   * to the caller.
   */
  @NonNull
  public final PostAcceptJobDetailsDateTimeView newDateTimeView;

  /**
   * Six fields share the PostAcceptJobDetailsInfoView class, each tied to its own id (description,
   * arrival, completed-job location, timestamp, travel tips, requirements); picking the wrong
   * field still compiles, so match them by name.
   */
  @NonNull
  public final PostAcceptJobDetailsInfoView newDescriptionViewPostAccept;

  @NonNull
  public final PostAcceptJobDetailsInfoView newJobDetailArrivalViewPostAccept;

  @NonNull
  public final PostAcceptJobDetailsInfoView newJobDetailLocationViewCompletedJob;

  @NonNull
  public final PostAcceptJobDetailsInfoView newJobDetailTimestampViewPostAccept;

  @NonNull
  public final PostAcceptJobDetailsInfoView newJobDetailTravelTipsViewPostAccept;

  @NonNull
  public final PostAcceptMapViewHeader newMapViewHeader;

  @NonNull
  public final PostAcceptJobDetailsInfoView newRequirementsViewPostAccept;

  /**
   * Found by R.id.notificationBanner, one of the few ids here not written in snake case, which
   * matters when searching the layout for it.
   */
  @NonNull
  public final NotificationBanner notificationBanner;

  @NonNull
  public final View paymentSectionPadding;

  /**
   * postAcceptButtonNextStep is an AppCompatButton, separate from the plain Button buttonNextStep
   * with its own id, so a listener set on one never fires for the other.
   */
  @NonNull
  public final AppCompatButton postAcceptButtonNextStep;

  @NonNull
  public final AppCompatTextView postAcceptButtonScanIdBadge;

  /**
   * postAcceptButtonScanIdBadge and this ConstraintLayout are looked up independently by their own
   * ids; bind does not check whether one contains the other.
   */
  @NonNull
  public final ConstraintLayout postAcceptButtonScanIdBadgeLayout;

  @NonNull
  public final LinearLayout postAcceptStickyBottomButtonContainer;

  /**
   * Found by scrollView_job_detail, an id mixing camel and snake case; like every other view it is
   * searched from rootView, not from inside another field.
   */
  @NonNull
  public final NestedScrollView scrollViewJobDetail;

  /**
   * tvAcceptTerms and tvPendingBgc are plain TextView while tvPunchWindowStartNotify is
   * AppCompatTextView; only the declared type's methods are reachable without a cast.
   */
  @NonNull
  public final TextView tvAcceptTerms;

  @NonNull
  public final TextView tvPendingBgc;

  @NonNull
  public final AppCompatTextView tvPunchWindowStartNotify;

  private FragmentJobDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ApplicationJobView applicationJobView, @NonNull Button buttonApply,
      @NonNull Button buttonNextStep, @NonNull Button buttonWithdraw, @NonNull View footerView,
      @NonNull View holderView, @NonNull JobDetailCancelledCellBinding jobCancelledInforCell,
      @NonNull ArrivalInstructionView jobDetailArrivalView,
      @NonNull JobDetailsDateTimeView jobDetailDateTimeView,
      @NonNull IntroView jobDetailDescriptionIntroView,
      @NonNull ComposeView jobDetailDescriptionTaskView,
      @NonNull DescriptionView jobDetailDescriptionView,
      @NonNull JobDetailsHeaderView jobDetailHeaderView, @NonNull ComposeView jobDetailLocation,
      @NonNull MultidayJobDetailCell jobDetailMultiDayJob,
      @NonNull JobDetailNotGrantedView jobDetailNotGrantedView,
      @NonNull PayStatusJobView jobDetailPayStatus, @NonNull PaymentJobDetailView jobDetailPayment,
      @NonNull JobDetailPendingStateView jobDetailPendingStateView,
      @NonNull PunchWindowInfoView jobDetailPunchWindowInfoView,
      @NonNull RequiredBadgesView jobDetailRequiredBadgesView,
      @NonNull RequiredBadgesView jobDetailRequiredBadgesViewIntro,
      @NonNull RequirementsView jobDetailRequirementsView,
      @NonNull LinearLayout jobDetailSectionsContainer,
      @NonNull TravelTipsView jobDetailTravelTipsView,
      @NonNull WithdrawPolicyView jobDetailWithdrawPolicyView,
      @NonNull LinearLayout lnActionButton,
      @NonNull PostAcceptJobDetailsDateTimeView newDateTimeView,
      @NonNull PostAcceptJobDetailsInfoView newDescriptionViewPostAccept,
      @NonNull PostAcceptJobDetailsInfoView newJobDetailArrivalViewPostAccept,
      @NonNull PostAcceptJobDetailsInfoView newJobDetailLocationViewCompletedJob,
      @NonNull PostAcceptJobDetailsInfoView newJobDetailTimestampViewPostAccept,
      @NonNull PostAcceptJobDetailsInfoView newJobDetailTravelTipsViewPostAccept,
      @NonNull PostAcceptMapViewHeader newMapViewHeader,
      @NonNull PostAcceptJobDetailsInfoView newRequirementsViewPostAccept,
      @NonNull NotificationBanner notificationBanner, @NonNull View paymentSectionPadding,
      @NonNull AppCompatButton postAcceptButtonNextStep,
      @NonNull AppCompatTextView postAcceptButtonScanIdBadge,
      @NonNull ConstraintLayout postAcceptButtonScanIdBadgeLayout,
      @NonNull LinearLayout postAcceptStickyBottomButtonContainer,
      @NonNull NestedScrollView scrollViewJobDetail, @NonNull TextView tvAcceptTerms,
      @NonNull TextView tvPendingBgc, @NonNull AppCompatTextView tvPunchWindowStartNotify) {
    // Plain field copies; because the constructor, the fields and bind's lookups line up one to
    // one, adding a view means adding a parameter, a field, an assignment and a lookup together.
    this.rootView = rootView;
    this.applicationJobView = applicationJobView;
    this.buttonApply = buttonApply;
    this.buttonNextStep = buttonNextStep;
    this.buttonWithdraw = buttonWithdraw;
    this.footerView = footerView;
    this.holderView = holderView;
    this.jobCancelledInforCell = jobCancelledInforCell;
    this.jobDetailArrivalView = jobDetailArrivalView;
    this.jobDetailDateTimeView = jobDetailDateTimeView;
    this.jobDetailDescriptionIntroView = jobDetailDescriptionIntroView;
    this.jobDetailDescriptionTaskView = jobDetailDescriptionTaskView;
    this.jobDetailDescriptionView = jobDetailDescriptionView;
    this.jobDetailHeaderView = jobDetailHeaderView;
    this.jobDetailLocation = jobDetailLocation;
    this.jobDetailMultiDayJob = jobDetailMultiDayJob;
    this.jobDetailNotGrantedView = jobDetailNotGrantedView;
    this.jobDetailPayStatus = jobDetailPayStatus;
    this.jobDetailPayment = jobDetailPayment;
    this.jobDetailPendingStateView = jobDetailPendingStateView;
    this.jobDetailPunchWindowInfoView = jobDetailPunchWindowInfoView;
    this.jobDetailRequiredBadgesView = jobDetailRequiredBadgesView;
    this.jobDetailRequiredBadgesViewIntro = jobDetailRequiredBadgesViewIntro;
    this.jobDetailRequirementsView = jobDetailRequirementsView;
    this.jobDetailSectionsContainer = jobDetailSectionsContainer;
    this.jobDetailTravelTipsView = jobDetailTravelTipsView;
    this.jobDetailWithdrawPolicyView = jobDetailWithdrawPolicyView;
    this.lnActionButton = lnActionButton;
    this.newDateTimeView = newDateTimeView;
    this.newDescriptionViewPostAccept = newDescriptionViewPostAccept;
    this.newJobDetailArrivalViewPostAccept = newJobDetailArrivalViewPostAccept;
    this.newJobDetailLocationViewCompletedJob = newJobDetailLocationViewCompletedJob;
    this.newJobDetailTimestampViewPostAccept = newJobDetailTimestampViewPostAccept;
    this.newJobDetailTravelTipsViewPostAccept = newJobDetailTravelTipsViewPostAccept;
    this.newMapViewHeader = newMapViewHeader;
    this.newRequirementsViewPostAccept = newRequirementsViewPostAccept;
    this.notificationBanner = notificationBanner;
    this.paymentSectionPadding = paymentSectionPadding;
    this.postAcceptButtonNextStep = postAcceptButtonNextStep;
    this.postAcceptButtonScanIdBadge = postAcceptButtonScanIdBadge;
    this.postAcceptButtonScanIdBadgeLayout = postAcceptButtonScanIdBadgeLayout;
    this.postAcceptStickyBottomButtonContainer = postAcceptStickyBottomButtonContainer;
    this.scrollViewJobDetail = scrollViewJobDetail;
    this.tvAcceptTerms = tvAcceptTerms;
    this.tvPendingBgc = tvPendingBgc;
    this.tvPunchWindowStartNotify = tvPunchWindowStartNotify;
  }

  /**
   * Returns the CoordinatorLayout given to bind; for a binding made with attachToParent false,
   * this is the view the caller must place into a hierarchy itself.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built without a parent to derive layout params
   * from and is left detached for the caller to add.
   */
  @NonNull
  public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works with or without a parent, but when attachToParent is true the parent must be non-null,
   * since parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; with true, LayoutInflater.inflate would return
    // parent instead of the inflated top view, and bind needs that top view. Passing parent still
    // lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_job_detail, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, keeping the layout params produced
      // during inflation.
      parent.addView(root);
    }
    // Runs the same checks as for a view inflated elsewhere; if a required id is missing this
    // throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view, but it must be a CoordinatorLayout holding every id below or the
   * call throws. Example: a tree lacking only tv_pending_bgc passes every earlier lookup, then
   * fails there and reports that id.
   */
  @NonNull
  public static FragmentJobDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code after it; id
    // is declared outside the block so the last attempted id is still readable there.
    missingId: {
      // Lookup order decides which id is reported: with both button_apply and footer_view absent,
      // only button_apply is named in the exception.
      id = R.id.application_job_view;
      // findChildViewById searches beneath rootView and returns null when nothing carries the id;
      // its generic result is cast at this assignment, so a view of another class under this id
      // fails here with a ClassCastException, not a null.
      ApplicationJobView applicationJobView = ViewBindings.findChildViewById(rootView, id);
      if (applicationJobView == null) {
        break missingId;
      }

      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_next_step;
      Button buttonNextStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = R.id.button_withdraw;
      Button buttonWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithdraw == null) {
        break missingId;
      }

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.holder_view;
      View holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.job_cancelled_infor_cell;
      // Held first as a plain View because the field stores a binding; the null check has to come
      // before the nested bind so a missing cell is reported with this id.
      View jobCancelledInforCell = ViewBindings.findChildViewById(rootView, id);
      if (jobCancelledInforCell == null) {
        break missingId;
      }
      // The nested bind runs inside this block; anything it throws for the cell's own children
      // leaves this method directly, not through the missingId exit.
      JobDetailCancelledCellBinding binding_jobCancelledInforCell = JobDetailCancelledCellBinding.bind(jobCancelledInforCell);

      id = R.id.job_detail_arrival_view;
      ArrivalInstructionView jobDetailArrivalView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailArrivalView == null) {
        break missingId;
      }

      id = R.id.job_detail_date_time_view;
      JobDetailsDateTimeView jobDetailDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailDateTimeView == null) {
        break missingId;
      }

      id = R.id.job_detail_description_intro_view;
      IntroView jobDetailDescriptionIntroView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailDescriptionIntroView == null) {
        break missingId;
      }

      id = R.id.job_detail_description_task_view;
      ComposeView jobDetailDescriptionTaskView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailDescriptionTaskView == null) {
        break missingId;
      }

      id = R.id.job_detail_description_view;
      DescriptionView jobDetailDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailDescriptionView == null) {
        break missingId;
      }

      id = R.id.job_detail_header_view;
      JobDetailsHeaderView jobDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailHeaderView == null) {
        break missingId;
      }

      id = R.id.job_detail_location;
      ComposeView jobDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailLocation == null) {
        break missingId;
      }

      id = R.id.job_detail_multi_day_job;
      MultidayJobDetailCell jobDetailMultiDayJob = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailMultiDayJob == null) {
        break missingId;
      }

      id = R.id.job_detail_not_granted_view;
      JobDetailNotGrantedView jobDetailNotGrantedView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailNotGrantedView == null) {
        break missingId;
      }

      id = R.id.job_detail_pay_status;
      PayStatusJobView jobDetailPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailPayStatus == null) {
        break missingId;
      }

      id = R.id.job_detail_payment;
      PaymentJobDetailView jobDetailPayment = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailPayment == null) {
        break missingId;
      }

      id = R.id.job_detail_pending_state_view;
      JobDetailPendingStateView jobDetailPendingStateView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailPendingStateView == null) {
        break missingId;
      }

      id = R.id.job_detail_punch_window_info_view;
      PunchWindowInfoView jobDetailPunchWindowInfoView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailPunchWindowInfoView == null) {
        break missingId;
      }

      id = R.id.job_detail_required_badges_view;
      RequiredBadgesView jobDetailRequiredBadgesView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailRequiredBadgesView == null) {
        break missingId;
      }

      id = R.id.job_detail_required_badges_view_intro;
      RequiredBadgesView jobDetailRequiredBadgesViewIntro = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailRequiredBadgesViewIntro == null) {
        break missingId;
      }

      id = R.id.job_detail_requirements_view;
      RequirementsView jobDetailRequirementsView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailRequirementsView == null) {
        break missingId;
      }

      // The containers are looked up from rootView too; views inside them are found by their own
      // ids from the root, since the search covers the whole subtree.
      id = R.id.job_detail_sections_container;
      LinearLayout jobDetailSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailSectionsContainer == null) {
        break missingId;
      }

      id = R.id.job_detail_travel_tips_view;
      TravelTipsView jobDetailTravelTipsView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailTravelTipsView == null) {
        break missingId;
      }

      id = R.id.job_detail_withdraw_policy_view;
      WithdrawPolicyView jobDetailWithdrawPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailWithdrawPolicyView == null) {
        break missingId;
      }

      id = R.id.ln_action_button;
      LinearLayout lnActionButton = ViewBindings.findChildViewById(rootView, id);
      if (lnActionButton == null) {
        break missingId;
      }

      id = R.id.new_date_time_view;
      PostAcceptJobDetailsDateTimeView newDateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (newDateTimeView == null) {
        break missingId;
      }

      id = R.id.new_description_view_post_accept;
      PostAcceptJobDetailsInfoView newDescriptionViewPostAccept = ViewBindings.findChildViewById(rootView, id);
      if (newDescriptionViewPostAccept == null) {
        break missingId;
      }

      id = R.id.new_job_detail_arrival_view_post_accept;
      PostAcceptJobDetailsInfoView newJobDetailArrivalViewPostAccept = ViewBindings.findChildViewById(rootView, id);
      if (newJobDetailArrivalViewPostAccept == null) {
        break missingId;
      }

      id = R.id.new_job_detail_location_view_completed_job;
      PostAcceptJobDetailsInfoView newJobDetailLocationViewCompletedJob = ViewBindings.findChildViewById(rootView, id);
      if (newJobDetailLocationViewCompletedJob == null) {
        break missingId;
      }

      id = R.id.new_job_detail_timestamp_view_post_accept;
      PostAcceptJobDetailsInfoView newJobDetailTimestampViewPostAccept = ViewBindings.findChildViewById(rootView, id);
      if (newJobDetailTimestampViewPostAccept == null) {
        break missingId;
      }

      id = R.id.new_job_detail_travel_tips_view_post_accept;
      PostAcceptJobDetailsInfoView newJobDetailTravelTipsViewPostAccept = ViewBindings.findChildViewById(rootView, id);
      if (newJobDetailTravelTipsViewPostAccept == null) {
        break missingId;
      }

      id = R.id.new_map_view_header;
      PostAcceptMapViewHeader newMapViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (newMapViewHeader == null) {
        break missingId;
      }

      id = R.id.new_requirements_view_post_accept;
      PostAcceptJobDetailsInfoView newRequirementsViewPostAccept = ViewBindings.findChildViewById(rootView, id);
      if (newRequirementsViewPostAccept == null) {
        break missingId;
      }

      id = R.id.notificationBanner;
      NotificationBanner notificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (notificationBanner == null) {
        break missingId;
      }

      id = R.id.payment_section_padding;
      View paymentSectionPadding = ViewBindings.findChildViewById(rootView, id);
      if (paymentSectionPadding == null) {
        break missingId;
      }

      id = R.id.post_accept_button_next_step;
      AppCompatButton postAcceptButtonNextStep = ViewBindings.findChildViewById(rootView, id);
      if (postAcceptButtonNextStep == null) {
        break missingId;
      }

      id = R.id.post_accept_button_scan_id_badge;
      AppCompatTextView postAcceptButtonScanIdBadge = ViewBindings.findChildViewById(rootView, id);
      if (postAcceptButtonScanIdBadge == null) {
        break missingId;
      }

      id = R.id.post_accept_button_scan_id_badge_layout;
      ConstraintLayout postAcceptButtonScanIdBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (postAcceptButtonScanIdBadgeLayout == null) {
        break missingId;
      }

      id = R.id.post_accept_sticky_bottom_button_container;
      LinearLayout postAcceptStickyBottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (postAcceptStickyBottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.scrollView_job_detail;
      NestedScrollView scrollViewJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewJobDetail == null) {
        break missingId;
      }

      id = R.id.tv_accept_terms;
      TextView tvAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTerms == null) {
        break missingId;
      }

      id = R.id.tv_pending_bgc;
      TextView tvPendingBgc = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingBgc == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id was found.
      id = R.id.tv_punch_window_start_notify;
      AppCompatTextView tvPunchWindowStartNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchWindowStartNotify == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout; a root of any other class passes all
      // lookups and then throws ClassCastException here instead of the missing-view error.
      return new FragmentJobDetailBinding((CoordinatorLayout) rootView, applicationJobView,
          buttonApply, buttonNextStep, buttonWithdraw, footerView, holderView,
          binding_jobCancelledInforCell, jobDetailArrivalView, jobDetailDateTimeView,
          jobDetailDescriptionIntroView, jobDetailDescriptionTaskView, jobDetailDescriptionView,
          jobDetailHeaderView, jobDetailLocation, jobDetailMultiDayJob, jobDetailNotGrantedView,
          jobDetailPayStatus, jobDetailPayment, jobDetailPendingStateView,
          jobDetailPunchWindowInfoView, jobDetailRequiredBadgesView,
          jobDetailRequiredBadgesViewIntro, jobDetailRequirementsView, jobDetailSectionsContainer,
          jobDetailTravelTipsView, jobDetailWithdrawPolicyView, lnActionButton, newDateTimeView,
          newDescriptionViewPostAccept, newJobDetailArrivalViewPostAccept,
          newJobDetailLocationViewCompletedJob, newJobDetailTimestampViewPostAccept,
          newJobDetailTravelTipsViewPostAccept, newMapViewHeader, newRequirementsViewPostAccept,
          notificationBanner, paymentSectionPadding, postAcceptButtonNextStep,
          postAcceptButtonScanIdBadge, postAcceptButtonScanIdBadgeLayout,
          postAcceptStickyBottomButtonContainer, scrollViewJobDetail, tvAcceptTerms, tvPendingBgc,
          tvPunchWindowStartNotify);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and it can itself throw if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException, so callers catching a narrower
    // exception type will not see it; the message carries the name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
