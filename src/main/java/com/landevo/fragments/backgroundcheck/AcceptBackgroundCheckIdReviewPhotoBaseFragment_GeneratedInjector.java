/*
 * Hilt entry point that its generated fragment component implements to inject fields into
 * AcceptBackgroundCheckIdReviewPhotoBaseFragment when that fragment attaches.
 */
package com.landevo.fragments.backgroundcheck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AcceptBackgroundCheckIdReviewPhotoBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AcceptBackgroundCheckIdReviewPhotoBaseFragment_GeneratedInjector {
  void injectAcceptBackgroundCheckIdReviewPhotoBaseFragment(
      AcceptBackgroundCheckIdReviewPhotoBaseFragment acceptBackgroundCheckIdReviewPhotoBaseFragment);
}
