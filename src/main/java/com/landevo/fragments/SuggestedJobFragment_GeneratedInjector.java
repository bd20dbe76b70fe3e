/*
 * Declares one method that fills the injected fields of a given SuggestedJobFragment.
 */
package com.landevo.fragments;

public interface SuggestedJobFragment_GeneratedInjector {
  void injectSuggestedJobFragment(SuggestedJobFragment suggestedJobFragment);
}
