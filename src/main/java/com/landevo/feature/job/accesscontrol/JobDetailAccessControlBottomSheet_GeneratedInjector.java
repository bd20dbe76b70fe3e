/*
 * Declares the hook that injects dependencies into JobDetailAccessControlBottomSheet.
 */
package com.landevo.feature.job.accesscontrol;

public interface JobDetailAccessControlBottomSheet_GeneratedInjector {
  void injectJobDetailAccessControlBottomSheet(
      JobDetailAccessControlBottomSheet jobDetailAccessControlBottomSheet);
}
