package com.landevo.feature.job.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.JobDetailNavigationDirections;
import com.landevo.R;
import com.landevo.feature.job.accesscontrol.model.AccessControlModelDetail;
import com.landevo.feature.job.timestamp.model.TimeStampReviewEntryPoint;
import com.landevo.models.BadgeModel;
import com.landevo.models.JobModel;
import com.landevo.models.ModularOnboardModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Navigation actions leaving the job detail screen; ids and argument keys follow
 * job_detail_navigation and the destinations' Args classes.
 */
public class JobDetailFragmentDirections {
  private JobDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionJobDetailFragmentToEvidentUpdateAccInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_jobDetailFragment_to_evidentUpdateAccInfoFragment);
  }

  @NonNull
  public static NavDirections actionJobDetailFragmentToWithdrawPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_jobDetailFragment_to_withdrawPolicyFragment);
  }

  @NonNull
  public static NavDirections actionJobDetailFragmentToWithdrawalConfirmFragment() {
    return new ActionOnlyNavDirections(R.id.action_jobDetailFragment_to_withdrawalConfirmFragment);
  }

  @NonNull
  public static ActionJobDetailFragmentToChatFragment actionJobDetailFragmentToChatFragment() {
    return new ActionJobDetailFragmentToChatFragment();
  }

  @NonNull
  public static ActionJobDetailFragmentToJobAcceptanceThankYouScreenFragment actionJobDetailFragmentToJobAcceptanceThankYouScreenFragment(@NonNull JobModel job) {
    return new ActionJobDetailFragmentToJobAcceptanceThankYouScreenFragment(job);
  }

  @NonNull
  public static ActionJobDetailFragmentToJobDetailAccessControlBottomSheet actionJobDetailFragmentToJobDetailAccessControlBottomSheet(@NonNull Date jobStartDate, @NonNull Date jobEndDate, @NonNull AccessControlModelDetail accessControlModelDetail, @NonNull String customerName) {
    return new ActionJobDetailFragmentToJobDetailAccessControlBottomSheet(jobStartDate, jobEndDate, accessControlModelDetail, customerName);
  }

  @NonNull
  public static ActionJobDetailFragmentToJobDetailInfoDescriptionFragment actionJobDetailFragmentToJobDetailInfoDescriptionFragment(int type, @Nullable JobModel job) {
    return new ActionJobDetailFragmentToJobDetailInfoDescriptionFragment(type, job);
  }

  @NonNull
  public static ActionJobDetailFragmentToJobRatingBottomSheetDialogFragment actionJobDetailFragmentToJobRatingBottomSheetDialogFragment(@Nullable JobModel job, float rating) {
    return new ActionJobDetailFragmentToJobRatingBottomSheetDialogFragment(job, rating);
  }

  @NonNull
  public static ActionJobDetailFragmentToPaymentDetailsBottomSheetDialog actionJobDetailFragmentToPaymentDetailsBottomSheetDialog() {
    return new ActionJobDetailFragmentToPaymentDetailsBottomSheetDialog();
  }

  @NonNull
  public static ActionJobDetailFragmentToMissingManualBadgeBottomSheetDialogFragment actionJobDetailFragmentToMissingManualBadgeBottomSheetDialogFragment(@Nullable BadgeModel badge, boolean setTryAgain) {
    return new ActionJobDetailFragmentToMissingManualBadgeBottomSheetDialogFragment(badge, setTryAgain);
  }

  @NonNull
  public static ActionJobDetailFragmentToModularOnboardWebActivity actionJobDetailFragmentToModularOnboardWebActivity(@NonNull ModularOnboardModel NextStep) {
    return new ActionJobDetailFragmentToModularOnboardWebActivity(NextStep);
  }

  @NonNull
  public static ActionJobDetailFragmentToRequestorInfoSheetDialogFragment actionJobDetailFragmentToRequestorInfoSheetDialogFragment(@Nullable JobModel job) {
    return new ActionJobDetailFragmentToRequestorInfoSheetDialogFragment(job);
  }

  @NonNull
  public static ActionJobDetailFragmentToReversePinBottomSheetDialogFragment actionJobDetailFragmentToReversePinBottomSheetDialogFragment(@NonNull String reversePin) {
    return new ActionJobDetailFragmentToReversePinBottomSheetDialogFragment(reversePin);
  }

  @NonNull
  public static ActionJobDetailFragmentToTimeStampReviewFragment actionJobDetailFragmentToTimeStampReviewFragment(@NonNull JobModel job, @NonNull TimeStampReviewEntryPoint entryPoint) {
    return new ActionJobDetailFragmentToTimeStampReviewFragment(job, entryPoint);
  }

  @NonNull
  public static ActionJobDetailFragmentToWebViewHostActivity actionJobDetailFragmentToWebViewHostActivity(@NonNull String url, @NonNull String title) {
    return new ActionJobDetailFragmentToWebViewHostActivity(url, title);
  }

  @NonNull
  public static ActionJobDetailFragmentToExternalUrlActivity actionJobDetailFragmentToExternalUrlActivity(@NonNull String url) {
    return new ActionJobDetailFragmentToExternalUrlActivity(url);
  }

  @NonNull
  public static JobDetailNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      @NonNull String url, @NonNull String title) {
    return JobDetailNavigationDirections.actionGlobalWebViewHostActivity(url, title);
  }

  @NonNull
  public static JobDetailNavigationDirections.ActionGlobalGoogleMaps actionGlobalGoogleMaps(
      @NonNull String lat, @NonNull String lng) {
    return JobDetailNavigationDirections.actionGlobalGoogleMaps(lat, lng);
  }

  public static class ActionJobDetailFragmentToChatFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobDetailFragmentToChatFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionJobDetailFragmentToChatFragment setJob(@Nullable JobModel job) {
      this.arguments.put("job", job);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("job")) {
        __result.putSerializable("job", (Serializable) arguments.get("job"));
      } else {
        __result.putSerializable("job", (Serializable) null);
      }
      if (arguments.containsKey("jobId")) {
        __result.putLong("jobId", (long) arguments.get("jobId"));
      } else {
        __result.putLong("jobId", (long) -1L);
      }
      if (arguments.containsKey("startFrom")) {
        __result.putInt("startFrom", (int) arguments.get("startFrom"));
      } else {
        __result.putInt("startFrom", (int) 300);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_chatFragment;
    }
  }

  public static class ActionJobDetailFragmentToJobAcceptanceThankYouScreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobDetailFragmentToJobAcceptanceThankYouScreenFragment(@NonNull JobModel job) {
      if (job == null) {
        throw new IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("job", job);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putSerializable("job", (Serializable) arguments.get("job"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_jobAcceptanceThankYouScreenFragment;
    }
  }

  public static class ActionJobDetailFragmentToJobDetailAccessControlBottomSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobDetailFragmentToJobDetailAccessControlBottomSheet(@NonNull Date jobStartDate, @NonNull Date jobEndDate, @NonNull AccessControlModelDetail accessControlModelDetail, @NonNull String customerName) {
      if (jobStartDate == null) {
        throw new IllegalArgumentException("Argument \"jobStartDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobStartDate", jobStartDate);
      if (jobEndDate == null) {
        throw new IllegalArgumentException("Argument \"jobEndDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobEndDate", jobEndDate);
      if (accessControlModelDetail == null) {
        throw new IllegalArgumentException("Argument \"accessControlModelDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessControlModelDetail", accessControlModelDetail);
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerName", customerName);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putSerializable("jobStartDate", (Serializable) arguments.get("jobStartDate"));
      __result.putSerializable("jobEndDate", (Serializable) arguments.get("jobEndDate"));
      __result.putParcelable("accessControlModelDetail", (Parcelable) arguments.get("accessControlModelDetail"));
      __result.putString("customerName", (String) arguments.get("customerName"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_jobDetailAccessControlBottomSheet;
    }
  }

  public static class ActionJobDetailFragmentToJobDetailInfoDescriptionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobDetailFragmentToJobDetailInfoDescriptionFragment(int type, @Nullable JobModel job) {
      this.arguments.put("type", type);
      this.arguments.put("job", job);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putInt("type", (int) arguments.get("type"));
      __result.putSerializable("job", (Serializable) arguments.get("job"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_jobDetailInfoDescriptionFragment;
    }
  }

  public static class ActionJobDetailFragmentToJobRatingBottomSheetDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobDetailFragmentToJobRatingBottomSheetDialogFragment(@Nullable JobModel job, float rating) {
      this.arguments.put("job", job);
      this.arguments.put("rating", rating);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putSerializable("job", (Serializable) arguments.get("job"));
      __result.putFloat("rating", (float) arguments.get("rating"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_jobRatingBottomSheetDialogFragment;
    }
  }

  public static class ActionJobDetailFragmentToPaymentDetailsBottomSheetDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobDetailFragmentToPaymentDetailsBottomSheetDialog() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionJobDetailFragmentToPaymentDetailsBottomSheetDialog setJob(@Nullable JobModel job) {
      this.arguments.put("job", job);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("job")) {
        __result.putSerializable("job", (Serializable) arguments.get("job"));
      } else {
        __result.putSerializable("job", (Serializable) null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_paymentDetailsBottomSheetDialog;
    }
  }

  public static class ActionJobDetailFragmentToMissingManualBadgeBottomSheetDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobDetailFragmentToMissingManualBadgeBottomSheetDialogFragment(@Nullable BadgeModel badge, boolean setTryAgain) {
      this.arguments.put("badge", badge);
      this.arguments.put("setTryAgain", setTryAgain);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putParcelable("badge", (Parcelable) arguments.get("badge"));
      __result.putBoolean("setTryAgain", (boolean) arguments.get("setTryAgain"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_missingManualBadgeBottomSheetDialogFragment;
    }
  }

  public static class ActionJobDetailFragmentToModularOnboardWebActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobDetailFragmentToModularOnboardWebActivity(@NonNull ModularOnboardModel NextStep) {
      if (NextStep == null) {
        throw new IllegalArgumentException("Argument \"NextStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NextStep", NextStep);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putParcelable("NextStep", (Parcelable) arguments.get("NextStep"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_modularOnboardWebActivity;
    }
  }

  public static class ActionJobDetailFragmentToRequestorInfoSheetDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobDetailFragmentToRequestorInfoSheetDialogFragment(@Nullable JobModel job) {
      this.arguments.put("job", job);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putSerializable("job", (Serializable) arguments.get("job"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_requestorInfoSheetDialogFragment;
    }
  }

  public static class ActionJobDetailFragmentToReversePinBottomSheetDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobDetailFragmentToReversePinBottomSheetDialogFragment(@NonNull String reversePin) {
      if (reversePin == null) {
        throw new IllegalArgumentException("Argument \"reversePin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reversePin", reversePin);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("reversePin", (String) arguments.get("reversePin"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_reversePinBottomSheetDialogFragment;
    }
  }

  public static class ActionJobDetailFragmentToTimeStampReviewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobDetailFragmentToTimeStampReviewFragment(@NonNull JobModel job, @NonNull TimeStampReviewEntryPoint entryPoint) {
      if (job == null) {
        throw new IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("job", job);
      if (entryPoint == null) {
        throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryPoint", entryPoint);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putSerializable("job", (Serializable) arguments.get("job"));
      __result.putSerializable("entryPoint", (Serializable) arguments.get("entryPoint"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_timeStampReviewFragment;
    }
  }

  public static class ActionJobDetailFragmentToWebViewHostActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobDetailFragmentToWebViewHostActivity(@NonNull String url, @NonNull String title) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("url", (String) arguments.get("url"));
      __result.putString("title", (String) arguments.get("title"));
      if (arguments.containsKey("pageName")) {
        __result.putString("pageName", (String) arguments.get("pageName"));
      } else {
        __result.putString("pageName", (String) null);
      }
      if (arguments.containsKey("content")) {
        __result.putString("content", (String) arguments.get("content"));
      } else {
        __result.putString("content", (String) null);
      }
      if (arguments.containsKey("hasCloseButton")) {
        __result.putBoolean("hasCloseButton", (boolean) arguments.get("hasCloseButton"));
      } else {
        __result.putBoolean("hasCloseButton", (boolean) false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_webViewHostActivity;
    }
  }

  public static class ActionJobDetailFragmentToExternalUrlActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobDetailFragmentToExternalUrlActivity(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("url", (String) arguments.get("url"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobDetailFragment_to_externalUrlActivity;
    }
  }

}
