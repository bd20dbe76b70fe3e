/*
 * Base class for NewQuizFlowActivity that performs its field injection. The constructor registers
 * a listener that calls inject once the activity's context becomes available. inject then fetches
 * the activity's component, casts it to NewQuizFlowActivity_GeneratedInjector and fills the
 * subclass's fields.
 */
package com.landevo.feature.quiz;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landevo.base.NewBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewQuizFlowActivity extends NewBaseActivity {
  private boolean injected = false;

  Hilt_NewQuizFlowActivity() {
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
    // The flag makes every later call a no-op, so the fields are assigned only once.
    if (!injected) {
      injected = true;
      NewQuizFlowActivity_GeneratedInjector generatedInjector = ((NewQuizFlowActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      NewQuizFlowActivity newQuizFlowActivity = UnsafeCasts.unsafeCast(this);

      generatedInjector.injectNewQuizFlowActivity(newQuizFlowActivity);
    }
  }
}
