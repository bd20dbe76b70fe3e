package com.landevo.feature.job.acceptance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landevo.base.WOBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Runs the Hilt injection for JobAcceptanceActivity once a context becomes available.
 */
public abstract class Hilt_JobAcceptanceActivity extends WOBaseActivity {
  private boolean injected = false;

  public Hilt_JobAcceptanceActivity() {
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
      ((JobAcceptanceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectJobAcceptanceActivity(UnsafeCasts.<JobAcceptanceActivity>unsafeCast(this));
    }
  }
}
