/*
 * Declares the hook the injection component calls to fill a DebitCardExplainerFragment's fields.
 */
package com.landevo.fragments;

public interface DebitCardExplainerFragment_GeneratedInjector {
  void injectDebitCardExplainerFragment(DebitCardExplainerFragment debitCardExplainerFragment);
}
