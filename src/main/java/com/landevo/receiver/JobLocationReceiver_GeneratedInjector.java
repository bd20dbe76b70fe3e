/*
 * Declares the hook through which Hilt injects a JobLocationReceiver's fields.
 */
package com.landevo.receiver;

public interface JobLocationReceiver_GeneratedInjector {
  void injectJobLocationReceiver(JobLocationReceiver jobLocationReceiver);
}
