package com.landevo;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.models.JobModel;

import java.io.Serializable;
import java.util.HashMap;

public class MainNavigationDirections {
  private MainNavigationDirections() {
  }

  @NonNull
  public static ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(@NonNull String url,
      @NonNull String title) {
    return new ActionGlobalWebViewHostActivity(url, title);
  }

  @NonNull
  public static ActionGlobalJobRatingBottomSheetDialogFragment actionGlobalJobRatingBottomSheetDialogFragment(
      @Nullable JobModel job, float rating) {
    return new ActionGlobalJobRatingBottomSheetDialogFragment(job, rating);
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnLocationDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_turnOnLocationDialogFragment);
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnNotificationDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_turnOnNotificationDialogFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCompanyWelcomeActivity() {
    return new ActionOnlyNavDirections(R.id.action_global_companyWelcomeActivity);
  }

  @NonNull
  public static NavDirections actionGlobalPayment() {
    return new ActionOnlyNavDirections(R.id.action_global_payment);
  }

  @NonNull
  public static NavDirections actionGlobalAccount() {
    return new ActionOnlyNavDirections(R.id.action_global_account);
  }

  @NonNull
  public static NavDirections actionGlobalSentryActivity() {
    return new ActionOnlyNavDirections(R.id.action_global_sentryActivity);
  }

  @NonNull
  public static NavDirections actionGlobalSignUpActivity() {
    return new ActionOnlyNavDirections(R.id.action_global_signUpActivity);
  }

  @NonNull
  public static NavDirections actionGlobalNewBackgroundCheckFlowActivity() {
    return new ActionOnlyNavDirections(R.id.action_global_newBackgroundCheckFlowActivity);
  }

  @NonNull
  public static NavDirections actionGlobalBreachOfContractFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_breachOfContractFragment);
  }

  @NonNull
  public static NavDirections actionGlobalReparoBreachPointStatus() {
    return new ActionOnlyNavDirections(R.id.action_global_reparoBreachPointStatus);
  }

  @NonNull
  public static NavDirections actionGlobalAppRatingDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_appRatingDialogFragment);
  }

  public static class ActionGlobalWebViewHostActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalWebViewHostActivity(@NonNull String url, @NonNull String title) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalWebViewHostActivity setPageName(@Nullable String pageName) {
      this.arguments.put("pageName", pageName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("url", (String) arguments.get("url"));
      __result.putString("title", (String) arguments.get("title"));
      __result.putString("pageName", (String) arguments.get("pageName"));
      __result.putString("content", null);
      __result.putBoolean("hasCloseButton", false);
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_webViewHostActivity;
    }
  }

  public static class ActionGlobalJobRatingBottomSheetDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalJobRatingBottomSheetDialogFragment(@Nullable JobModel job, float rating) {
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
      return R.id.action_global_jobRatingBottomSheetDialogFragment;
    }
  }
}
