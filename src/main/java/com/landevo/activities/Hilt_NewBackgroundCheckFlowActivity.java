package com.landevo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landevo.base.NewBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Public base on NewBaseActivity that injects NewBackgroundCheckFlowActivity. A listener
 * registered in the constructor calls inject() once a context exists, and inject() casts this
 * object to the generated injector type.
 */
public abstract class Hilt_NewBackgroundCheckFlowActivity extends NewBaseActivity {
  private boolean injected = false;

  Hilt_NewBackgroundCheckFlowActivity() {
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
    // Guarded by the flag, only the first call, whether from the listener or from anywhere else,
    // reaches the injector.
    if (!injected) {
      injected = true;
      ((NewBackgroundCheckFlowActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewBackgroundCheckFlowActivity(UnsafeCasts.<NewBackgroundCheckFlowActivity>unsafeCast(this));
    }
  }
}
