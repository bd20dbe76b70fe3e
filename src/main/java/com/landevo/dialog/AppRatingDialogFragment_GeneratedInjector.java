/*
 * Hilt entry point installed in the fragment component, declaring how AppRatingDialogFragment has
 * its fields injected.
 */
package com.landevo.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppRatingDialogFragment_GeneratedInjector {
  void injectAppRatingDialogFragment(AppRatingDialogFragment appRatingDialogFragment);
}
