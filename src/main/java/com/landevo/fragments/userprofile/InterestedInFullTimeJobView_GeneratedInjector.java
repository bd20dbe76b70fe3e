/*
 * Declares the hook Hilt calls to inject InterestedInFullTimeJobView's dependencies.
 */
package com.landevo.fragments.userprofile;

public interface InterestedInFullTimeJobView_GeneratedInjector {
  void injectInterestedInFullTimeJobView(InterestedInFullTimeJobView view);
}
