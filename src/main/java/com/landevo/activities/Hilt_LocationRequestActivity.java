package com.landevo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landevo.base.WonoloBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects LocationRequestActivity on top of WonoloBaseActivity. The constructor adds a listener
 * whose callback calls inject(), and inject() treats this activity as a component holder to reach
 * the injector.
 */
abstract class Hilt_LocationRequestActivity extends WonoloBaseActivity {
  private boolean injected = false;

  Hilt_LocationRequestActivity() {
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
    // Once injected is true, later calls do nothing, so the fields are not assigned twice.
    if (!injected) {
      injected = true;
      ((LocationRequestActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLocationRequestActivity(UnsafeCasts.<LocationRequestActivity>unsafeCast(this));
    }
  }
}
