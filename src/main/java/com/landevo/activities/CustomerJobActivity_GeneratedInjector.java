package com.landevo.activities;

/**
 * Hilt entry point that injects the fields of CustomerJobActivity.
 */
public interface CustomerJobActivity_GeneratedInjector {
  void injectCustomerJobActivity(CustomerJobActivity customerJobActivity);
}
