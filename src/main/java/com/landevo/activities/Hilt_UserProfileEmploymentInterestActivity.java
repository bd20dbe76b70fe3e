/*
 * Supplies one-time member injection for UserProfileEmploymentInterestActivity. A listener
 * registered in the constructor waits for the activity's context, then inject fetches the
 * component from this activity and passes the activity to its injector.
 */
package com.landevo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_UserProfileEmploymentInterestActivity extends UserProfileEditBaseActivity {
  private boolean injected = false;

  Hilt_UserProfileEmploymentInterestActivity() {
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
      ((UserProfileEmploymentInterestActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserProfileEmploymentInterestActivity(UnsafeCasts.<UserProfileEmploymentInterestActivity>unsafeCast(this));
    }
  }
}
