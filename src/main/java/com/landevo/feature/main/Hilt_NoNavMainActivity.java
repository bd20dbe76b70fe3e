/*
 * Injects the NoNav main activity's dependencies when the activity first gets a context. The
 * constructor registers a listener that calls inject(), and inject() gets the injector from the
 * activity's own component and hands it this activity, cast to its concrete type.
 */
package com.landevo.feature.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landevo.base.WonoloBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NoNavMainActivity extends WonoloBaseActivity {
  private boolean injected = false;

  Hilt_NoNavMainActivity() {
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
    // Set before injecting so any later call, from the listener or elsewhere, returns without
    // injecting a second time.
    if (!injected) {
      injected = true;
      ((NoNavMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNoNavMainActivity(UnsafeCasts.<NoNavMainActivity>unsafeCast(this));
    }
  }
}
