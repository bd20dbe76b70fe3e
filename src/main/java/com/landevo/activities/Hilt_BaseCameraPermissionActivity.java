/*
 * Base class that injects BaseCameraPermissionActivity, built on NewBaseActivity. The constructor
 * registers a listener, and once the activity has a context that listener calls inject(), which
 * passes the activity to the injector taken from the generated component.
 */
package com.landevo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landevo.base.NewBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseCameraPermissionActivity extends NewBaseActivity {
  private boolean injected = false;

  Hilt_BaseCameraPermissionActivity() {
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
    // Only the first call gets past this flag to the injector; any later call returns at once.
    if (!injected) {
      injected = true;
      ((BaseCameraPermissionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseCameraPermissionActivity(UnsafeCasts.<BaseCameraPermissionActivity>unsafeCast(this));
    }
  }
}
