/*
 * Declares the single entry point for injecting a SupportActivity's fields.
 */
package com.landevo.activities;

public interface SupportActivity_GeneratedInjector {
  void injectSupportActivity(SupportActivity supportActivity);
}
