/*
 * Hilt entry point that its generated fragment component implements, to inject the fields of
 * SentryInactiveMarketFragment when it attaches.
 */
package com.landevo.fragments.onboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SentryInactiveMarketFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SentryInactiveMarketFragment_GeneratedInjector {
  void injectSentryInactiveMarketFragment(SentryInactiveMarketFragment sentryInactiveMarketFragment);
}
