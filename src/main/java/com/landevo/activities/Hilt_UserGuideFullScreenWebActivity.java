/*
 * Injects the dependencies of UserGuideFullScreenWebActivity when its context first becomes
 * available. The listener added in the constructor calls inject, which reaches the injector
 * through the component this activity holds.
 */
package com.landevo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_UserGuideFullScreenWebActivity extends NavigationBarActivity {
  private boolean injected = false;

  Hilt_UserGuideFullScreenWebActivity() {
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
      ((UserGuideFullScreenWebActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserGuideFullScreenWebActivity(UnsafeCasts.<UserGuideFullScreenWebActivity>unsafeCast(this));
    }
  }
}
