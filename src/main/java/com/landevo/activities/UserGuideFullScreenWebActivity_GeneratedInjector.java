/*
 * Declares the single entry point for injecting a UserGuideFullScreenWebActivity's fields.
 */
package com.landevo.activities;

public interface UserGuideFullScreenWebActivity_GeneratedInjector {
  void injectUserGuideFullScreenWebActivity(UserGuideFullScreenWebActivity userGuideFullScreenWebActivity);
}
