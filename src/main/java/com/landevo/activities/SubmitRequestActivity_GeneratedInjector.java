package com.landevo.activities;

/**
 * Hilt entry point that injects the fields of SubmitRequestActivity.
 */
public interface SubmitRequestActivity_GeneratedInjector {
  void injectSubmitRequestActivity(SubmitRequestActivity submitRequestActivity);
}
