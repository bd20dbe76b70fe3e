/*
 * Runs field injection for the nav-bar main activity once, as soon as a context becomes available.
 * The listener registered in the constructor calls inject(), which asks the activity's own
 * component for its injector and passes in this activity.
 */
package com.landevo.feature.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landevo.base.WonoloBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NavBarMainActivity extends WonoloBaseActivity {
  private boolean injected = false;

  Hilt_NavBarMainActivity() {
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
    // The flag makes repeat calls do nothing, so injection happens at most once per instance,
    // whether the listener or another caller triggers it.
    if (!injected) {
      injected = true;
      ((NavBarMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNavBarMainActivity(UnsafeCasts.<NavBarMainActivity>unsafeCast(this));
    }
  }
}
