/*
 * Hilt entry point that its generated fragment component implements, so
 * AcceptBackgroundCheckSSNFragment receives its injected fields on attach.
 */
package com.landevo.fragments.backgroundcheck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AcceptBackgroundCheckSSNFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AcceptBackgroundCheckSSNFragment_GeneratedInjector {
  void injectAcceptBackgroundCheckSSNFragment(
      AcceptBackgroundCheckSSNFragment acceptBackgroundCheckSSNFragment);
}
