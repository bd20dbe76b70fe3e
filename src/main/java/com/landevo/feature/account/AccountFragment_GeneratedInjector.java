/*
 * Declares the one hook the dependency graph uses to fill the account fragment's injected fields.
 */
package com.landevo.feature.account;

@SuppressWarnings("all")
public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
