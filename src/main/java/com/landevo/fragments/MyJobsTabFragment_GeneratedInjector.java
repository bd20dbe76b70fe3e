/*
 * Declares the hook the dependency graph uses to fill a MyJobsTabFragment's injected fields.
 */
package com.landevo.fragments;

public interface MyJobsTabFragment_GeneratedInjector {
  void injectMyJobsTabFragment(MyJobsTabFragment myJobsTabFragment);
}
