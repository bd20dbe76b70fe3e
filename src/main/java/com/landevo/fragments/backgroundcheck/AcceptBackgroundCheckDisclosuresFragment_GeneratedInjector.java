/*
 * Hilt entry point that its generated fragment component implements, so
 * AcceptBackgroundCheckDisclosuresFragment can have its fields injected when attached.
 */
package com.landevo.fragments.backgroundcheck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AcceptBackgroundCheckDisclosuresFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AcceptBackgroundCheckDisclosuresFragment_GeneratedInjector {
  void injectAcceptBackgroundCheckDisclosuresFragment(
      AcceptBackgroundCheckDisclosuresFragment acceptBackgroundCheckDisclosuresFragment);
}
