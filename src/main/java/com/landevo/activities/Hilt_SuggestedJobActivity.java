package com.landevo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Wires SuggestedJobActivity to its generated injector. A listener added in the constructor runs
 * inject() once the activity has a context, and the injection happens only once.
 */
abstract class Hilt_SuggestedJobActivity extends NavigationBarActivity {
  private boolean injected = false;

  Hilt_SuggestedJobActivity() {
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
    // The injected flag prevents a second pass if inject() is triggered again.
    if (!injected) {
      injected = true;
      ((SuggestedJobActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSuggestedJobActivity(UnsafeCasts.<SuggestedJobActivity>unsafeCast(this));
    }
  }
}
