/*
 * Hilt entry point installed in the fragment component; its one method lets that component inject
 * a ReparoBreachEducationFragment.
 */
package com.landevo.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReparoBreachEducationFragment_GeneratedInjector {
  void injectReparoBreachEducationFragment(ReparoBreachEducationFragment reparoBreachEducationFragment);
}
