package com.landevo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Public base, extending BaseCameraPermissionActivity, that injects SignUpActivity. A
 * context-available listener set in the constructor calls inject(), which passes this activity to
 * the generated injector.
 */
public abstract class Hilt_SignUpActivity extends BaseCameraPermissionActivity {
  private boolean injected = false;

  Hilt_SignUpActivity() {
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
    // Setting the flag first makes every later inject() call on this instance do nothing.
    if (!injected) {
      injected = true;
      ((SignUpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSignUpActivity(UnsafeCasts.<SignUpActivity>unsafeCast(this));
    }
  }
}
