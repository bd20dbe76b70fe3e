/*
 * Adds one-time dependency injection to UserProfileBioActivity on top of
 * UserProfileEditBaseActivity. Injection is triggered by the context-available listener the
 * constructor installs, so fields are filled once the activity's context exists.
 */
package com.landevo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_UserProfileBioActivity extends UserProfileEditBaseActivity {
  private boolean injected = false;

  Hilt_UserProfileBioActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Called from the constructor, where no context exists yet; the listener delays injection until
   * the activity has one.
   */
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
      ((UserProfileBioActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserProfileBioActivity(UnsafeCasts.<UserProfileBioActivity>unsafeCast(this));
    }
  }
}
