/*
 * Hilt entry point installed in the fragment component, declaring how TurnOnLocationDialogFragment
 * gets its fields injected.
 */
package com.landevo.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TurnOnLocationDialogFragment_GeneratedInjector {
  void injectTurnOnLocationDialogFragment(TurnOnLocationDialogFragment turnOnLocationDialogFragment);
}
