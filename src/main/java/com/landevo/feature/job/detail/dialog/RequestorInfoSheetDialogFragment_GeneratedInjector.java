package com.landevo.feature.job.detail.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestorInfoSheetDialogFragment_GeneratedInjector {
  void injectRequestorInfoSheetDialogFragment(
      RequestorInfoSheetDialogFragment requestorInfoSheetDialogFragment);
}
