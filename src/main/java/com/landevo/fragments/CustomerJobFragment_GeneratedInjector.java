/*
 * Declares the hook the injection component calls to fill a CustomerJobFragment's fields.
 */
package com.landevo.fragments;

public interface CustomerJobFragment_GeneratedInjector {
  void injectCustomerJobFragment(CustomerJobFragment customerJobFragment);
}
