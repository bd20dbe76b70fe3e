package com.landevo.activities;

/**
 * Injection entry point for ForgotPasswordActivity, implemented by the dependency-injection
 * component.
 */
public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
