package com.landevo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * This is an activity that takes in a phone number
 */

abstract class Hilt_PhoneNumberActivity extends NavigationBarActivity {
  /**
   * Dependencies for PhoneNumberActivity are injected once, through the generated component. That
   * happens when the listener added by the constructor below reports a context.
   */
  private boolean injected = false;

  /**
   * Registering the listener here, at construction, ties injection to the moment the activity gets
   * a context and not to any later lifecycle step.
   */
  Hilt_PhoneNumberActivity() {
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
    // A set flag means injection has already happened, so the call returns without effect.
    if (!injected) {
      injected = true;
      ((PhoneNumberActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPhoneNumberActivity(UnsafeCasts.<PhoneNumberActivity>unsafeCast(this));
    }
  }
}
