/*
 * Declares one method that fills the injected fields of a given SupportedCardIssuersFragment.
 */
package com.landevo.fragments;

public interface SupportedCardIssuersFragment_GeneratedInjector {
  void injectSupportedCardIssuersFragment(SupportedCardIssuersFragment supportedCardIssuersFragment);
}
