/*
 * Declares the one hook that fills this activity's injected fields.
 */
package com.landevo.activities;

public interface NewBackgroundCheckFlowActivity_GeneratedInjector {
  void injectNewBackgroundCheckFlowActivity(
      NewBackgroundCheckFlowActivity newBackgroundCheckFlowActivity);
}
