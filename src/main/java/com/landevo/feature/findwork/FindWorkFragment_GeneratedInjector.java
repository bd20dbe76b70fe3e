/*
 * Declares the single entry point for injecting FindWorkFragment fields.
 */
package com.landevo.feature.findwork;

public interface FindWorkFragment_GeneratedInjector {
  void injectFindWorkFragment(FindWorkFragment findWorkFragment);
}
