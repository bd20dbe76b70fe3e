/*
 * Injects UserProfileEmailActivity's members through the activity's component when a context
 * becomes available. It follows the same constructor-listener-inject path as the other profile
 * edit screens, on top of UserProfileEditBaseActivity.
 */
package com.landevo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserProfileEmailActivity extends UserProfileEditBaseActivity {
  /**
   * Tracks whether injection already happened. A second call to inject from any caller therefore
   * does not inject the members again.
   */
  private boolean injected = false;

  Hilt_UserProfileEmailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserProfileEmailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserProfileEmailActivity(UnsafeCasts.<UserProfileEmailActivity>unsafeCast(this));
    }
  }
}
