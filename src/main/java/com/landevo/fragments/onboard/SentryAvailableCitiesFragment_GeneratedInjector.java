/*
 * Hilt entry point that its generated fragment component implements, to inject the fields of
 * SentryAvailableCitiesFragment when it attaches.
 */
package com.landevo.fragments.onboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SentryAvailableCitiesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SentryAvailableCitiesFragment_GeneratedInjector {
  void injectSentryAvailableCitiesFragment(SentryAvailableCitiesFragment sentryAvailableCitiesFragment);
}
