package com.landevo.activities;

/**
 * Hilt entry point that injects the fields of SuggestedJobActivity.
 */
public interface SuggestedJobActivity_GeneratedInjector {
  void injectSuggestedJobActivity(SuggestedJobActivity suggestedJobActivity);
}
