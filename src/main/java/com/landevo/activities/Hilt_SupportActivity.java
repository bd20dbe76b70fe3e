package com.landevo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SupportActivity on top of NavigationBarActivity. The constructor's listener calls
 * inject() when a context becomes available, and inject() reaches the injector through the
 * generated component.
 */
abstract class Hilt_SupportActivity extends NavigationBarActivity {
  private boolean injected = false;

  Hilt_SupportActivity() {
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
    // Because the flag is set on the first call, any repeated call leaves the fields as they are.
    if (!injected) {
      injected = true;
      ((SupportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSupportActivity(UnsafeCasts.<SupportActivity>unsafeCast(this));
    }
  }
}
