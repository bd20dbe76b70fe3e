/*
 * Hilt entry point in the activity component whose single method injects the dependencies of a
 * NewBaseActivity instance.
 */
package com.landevo.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewBaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewBaseActivity_GeneratedInjector {
  void injectNewBaseActivity(NewBaseActivity newBaseActivity);
}
