/*
 * Hilt entry point in the fragment component through which the component injects a
 * NewPayViewFragment's fields.
 */
package com.landevo.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewPayViewFragment_GeneratedInjector {
  void injectNewPayViewFragment(NewPayViewFragment newPayViewFragment);
}
