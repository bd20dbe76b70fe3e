/*
 * Declares the hook for injecting dependencies into a PhoneNumberActivity.
 */
package com.landevo.activities;

public interface PhoneNumberActivity_GeneratedInjector {
  void injectPhoneNumberActivity(PhoneNumberActivity phoneNumberActivity);
}
