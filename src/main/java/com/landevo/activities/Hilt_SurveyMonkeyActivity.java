/*
 * Gives SurveyMonkeyActivity its field injection once the activity has a context. The constructor
 * registers a context-available listener. When it fires, inject asks the activity's component
 * holder for its component and hands the activity to the matching injector.
 */
package com.landevo.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SurveyMonkeyActivity extends NavigationBarActivity {
  /**
   * Set before the injector call, so any later inject call does nothing and members are filled at
   * most once.
   */
  private boolean injected = false;

  Hilt_SurveyMonkeyActivity() {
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
      ((SurveyMonkeyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSurveyMonkeyActivity(UnsafeCasts.<SurveyMonkeyActivity>unsafeCast(this));
    }
  }
}
