/*
 * Declares the single method a component uses to inject BaseCameraPermissionActivity.
 */
package com.landevo.activities;

public interface BaseCameraPermissionActivity_GeneratedInjector {
  void injectBaseCameraPermissionActivity(BaseCameraPermissionActivity baseCameraPermissionActivity);
}
