/*
 * Hilt entry point in the view component whose one method injects the fields of a
 * WithdrawPolicyView.
 */
package com.landevo.feature.job.detail.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface WithdrawPolicyView_GeneratedInjector {
  void injectWithdrawPolicyView(WithdrawPolicyView withdrawPolicyView);
}
