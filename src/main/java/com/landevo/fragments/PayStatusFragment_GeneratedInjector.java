/*
 * Declares the one method through which an implementing component injects a PayStatusFragment's
 * fields.
 */
package com.landevo.fragments;

public interface PayStatusFragment_GeneratedInjector {
  void injectPayStatusFragment(PayStatusFragment payStatusFragment);
}
