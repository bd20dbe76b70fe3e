/*
 * Binds the views of the job_detail_header_view layout to typed public fields, so callers reach
 * the avatar, rating, pay, address and business views without doing their own lookups. Callers get
 * an instance in one of two ways: from inflate, which inflates the layout and then calls bind, or
 * from bind directly on a view that already holds this layout. bind looks up all twenty-two child
 * ids in a fixed order. It either returns a binding with every field set or throws an exception
 * naming the first id it did not find. An instance holds only these final view references and the
 * root that getRoot returns.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;
import com.landevo.feature.job.detail.view.RatingContainerView;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that was found in the bound hierarchy.
 */
public final class JobDetailHeaderViewBinding implements ViewBinding {
  /**
   * Holds the exact view that bind was given, cast to RelativeLayout; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final RoundedImageView customerAvatar;

  @NonNull
  public final RoundedImageView customerAvatarBackground;

  @NonNull
  public final RoundedImageView customerAvatarBackgroundWithRing;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout llJobDoRatingView;

  @NonNull
  public final LinearLayout llJobPayContainer;

  @NonNull
  public final RatingContainerView rating;

  @NonNull
  public final AppCompatRatingBar rbJobRatingBottomSheetRateBar;

  @NonNull
  public final RatingContainerView rbWonoloerRating;

  @NonNull
  public final LinearLayout rlAddressContainer;

  @NonNull
  public final RelativeLayout rlBusinessContainer;

  @NonNull
  public final RelativeLayout rlRatingContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final AppCompatTextView tvJobBonus;

  @NonNull
  public final AppCompatTextView tvJobPayType;

  @NonNull
  public final AppCompatTextView tvJobPayValue;

  @NonNull
  public final AppCompatTextView tvJobRatedText;

  @NonNull
  public final AppCompatTextView tvJobRatingTitle;

  @NonNull
  public final TextView tvVenue;

  /**
   * Stores each reference as given, without checking it; bind has already rejected every null,
   * which is what makes the NonNull annotations on the fields hold.
   */
  private JobDetailHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avatarContainer, @NonNull RoundedImageView customerAvatar,
      @NonNull RoundedImageView customerAvatarBackground,
      @NonNull RoundedImageView customerAvatarBackgroundWithRing, @NonNull ImageView imgHeader,
      @NonNull LinearLayout llJobDoRatingView, @NonNull LinearLayout llJobPayContainer,
      @NonNull RatingContainerView rating, @NonNull AppCompatRatingBar rbJobRatingBottomSheetRateBar,
      @NonNull RatingContainerView rbWonoloerRating, @NonNull LinearLayout rlAddressContainer,
      @NonNull RelativeLayout rlBusinessContainer, @NonNull RelativeLayout rlRatingContainer,
      @NonNull TextView tvAddress, @NonNull TextView tvBusinessName, @NonNull TextView tvCategory,
      @NonNull AppCompatTextView tvJobBonus, @NonNull AppCompatTextView tvJobPayType,
      @NonNull AppCompatTextView tvJobPayValue, @NonNull AppCompatTextView tvJobRatedText,
      @NonNull AppCompatTextView tvJobRatingTitle, @NonNull TextView tvVenue) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.customerAvatar = customerAvatar;
    this.customerAvatarBackground = customerAvatarBackground;
    this.customerAvatarBackgroundWithRing = customerAvatarBackgroundWithRing;
    this.imgHeader = imgHeader;
    this.llJobDoRatingView = llJobDoRatingView;
    this.llJobPayContainer = llJobPayContainer;
    this.rating = rating;
    this.rbJobRatingBottomSheetRateBar = rbJobRatingBottomSheetRateBar;
    this.rbWonoloerRating = rbWonoloerRating;
    this.rlAddressContainer = rlAddressContainer;
    this.rlBusinessContainer = rlBusinessContainer;
    this.rlRatingContainer = rlRatingContainer;
    this.tvAddress = tvAddress;
    this.tvBusinessName = tvBusinessName;
    this.tvCategory = tvCategory;
    this.tvJobBonus = tvJobBonus;
    this.tvJobPayType = tvJobPayType;
    this.tvJobPayValue = tvJobPayValue;
    this.tvJobRatedText = tvJobRatedText;
    this.tvJobRatingTitle = tvJobRatingTitle;
    this.tvVenue = tvVenue;
  }

  /**
   * Narrows the interface's return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout_ attributes produce no layout params and
   * the caller must place the root in a hierarchy itself.
   */
  @NonNull
  public static JobDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static JobDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only so the root's layout_ attributes become
    // layout params for it; attaching separately makes bind receive the layout's own root rather
    // than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.job_detail_header_view, parent, false);
    // The root is added as the parent's last child before bind runs, so if a required view is
    // missing, the exception is thrown with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy carries this layout's ids and checks them one at a time in
   * the order below; the first lookup that returns null ends the search.
   */
  @NonNull
  public static JobDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if avatarContainer is found but customerAvatar is not, id still holds
      // R.id.customerAvatar at the break, and the exception names that view rather than any later
      // missing one.
      id = R.id.avatarContainer;
      // Each lookup searches the views under rootView; the generic result is cast on assignment,
      // so a view of a different class under this id throws ClassCastException instead of taking
      // the missing-view path.
      RelativeLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.customerAvatar;
      RoundedImageView customerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (customerAvatar == null) {
        break missingId;
      }

      id = R.id.customerAvatarBackground;
      RoundedImageView customerAvatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (customerAvatarBackground == null) {
        break missingId;
      }

      id = R.id.customerAvatarBackgroundWithRing;
      RoundedImageView customerAvatarBackgroundWithRing = ViewBindings.findChildViewById(rootView, id);
      if (customerAvatarBackgroundWithRing == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.llJobDoRatingView;
      LinearLayout llJobDoRatingView = ViewBindings.findChildViewById(rootView, id);
      if (llJobDoRatingView == null) {
        break missingId;
      }

      id = R.id.llJobPayContainer;
      LinearLayout llJobPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llJobPayContainer == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingContainerView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rbJobRatingBottomSheetRateBar;
      AppCompatRatingBar rbJobRatingBottomSheetRateBar = ViewBindings.findChildViewById(rootView, id);
      if (rbJobRatingBottomSheetRateBar == null) {
        break missingId;
      }

      id = R.id.rbWonoloerRating;
      RatingContainerView rbWonoloerRating = ViewBindings.findChildViewById(rootView, id);
      if (rbWonoloerRating == null) {
        break missingId;
      }

      id = R.id.rlAddressContainer;
      // The field is a LinearLayout, so the layout must put this id on a LinearLayout or a
      // subclass of it.
      LinearLayout rlAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressContainer == null) {
        break missingId;
      }

      id = R.id.rlBusinessContainer;
      RelativeLayout rlBusinessContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBusinessContainer == null) {
        break missingId;
      }

      id = R.id.rlRatingContainer;
      RelativeLayout rlRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRatingContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvJobBonus;
      AppCompatTextView tvJobBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobBonus == null) {
        break missingId;
      }

      id = R.id.tvJobPayType;
      AppCompatTextView tvJobPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPayType == null) {
        break missingId;
      }

      id = R.id.tvJobPayValue;
      AppCompatTextView tvJobPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPayValue == null) {
        break missingId;
      }

      id = R.id.tvJobRatedText;
      AppCompatTextView tvJobRatedText = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRatedText == null) {
        break missingId;
      }

      id = R.id.tvJobRatingTitle;
      AppCompatTextView tvJobRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRatingTitle == null) {
        break missingId;
      }

      id = R.id.tvVenue;
      TextView tvVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvVenue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast then requires rootView itself to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new JobDetailHeaderViewBinding((RelativeLayout) rootView, avatarContainer,
          customerAvatar, customerAvatarBackground, customerAvatarBackgroundWithRing, imgHeader,
          llJobDoRatingView, llJobPayContainer, rating, rbJobRatingBottomSheetRateBar,
          rbWonoloerRating, rlAddressContainer, rlBusinessContainer, rlRatingContainer, tvAddress,
          tvBusinessName, tvCategory, tvJobBonus, tvJobPayType, tvJobPayValue, tvJobRatedText,
          tvJobRatingTitle, tvVenue);
    }
    // Runs only after a break; getResourceName turns the integer id into its package:type/entry
    // name so the message is readable, and it throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
