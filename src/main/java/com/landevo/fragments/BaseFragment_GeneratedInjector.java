/*
 * Declares the hook the injection component calls to fill a BaseFragment's fields.
 */
package com.landevo.fragments;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
