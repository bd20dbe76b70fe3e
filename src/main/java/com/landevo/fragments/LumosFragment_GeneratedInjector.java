/*
 * Declares the hook the dependency graph uses to fill a LumosFragment's injected fields.
 */
package com.landevo.fragments;

public interface LumosFragment_GeneratedInjector {
  void injectLumosFragment(LumosFragment lumosFragment);
}
