/*
 * Hilt entry point installed in the fragment component; its one method lets that component inject
 * a ReparoBreachEducationReviewedFragment.
 */
package com.landevo.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReparoBreachEducationReviewedFragment_GeneratedInjector {
  void injectReparoBreachEducationReviewedFragment(
      ReparoBreachEducationReviewedFragment reparoBreachEducationReviewedFragment);
}
