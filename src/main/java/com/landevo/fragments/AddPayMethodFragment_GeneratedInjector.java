package com.landevo.fragments;

/**
 * Declares the single method a component uses to inject the fields of an AddPayMethodFragment.
 */
public interface AddPayMethodFragment_GeneratedInjector {
  void injectAddPayMethodFragment(AddPayMethodFragment addPayMethodFragment);
}
