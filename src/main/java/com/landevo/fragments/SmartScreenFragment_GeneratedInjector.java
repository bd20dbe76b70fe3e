/*
 * Declares one method that fills the injected fields of a given SmartScreenFragment.
 */
package com.landevo.fragments;

public interface SmartScreenFragment_GeneratedInjector {
  void injectSmartScreenFragment(SmartScreenFragment smartScreenFragment);
}
