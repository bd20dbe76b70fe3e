/*
 * Declares the entry point, installed in the fragment component, through which the dependency
 * injection framework fills the fields of FullscreenWebWithBottomContainerFragment.
 */
package com.landevo.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FullscreenWebWithBottomContainerFragment_GeneratedInjector {
  void injectFullscreenWebWithBottomContainerFragment(
      FullscreenWebWithBottomContainerFragment fullscreenWebWithBottomContainerFragment);
}
