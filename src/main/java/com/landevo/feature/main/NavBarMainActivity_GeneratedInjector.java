/*
 * Lets the component inject the nav-bar main activity's fields in one call.
 */
package com.landevo.feature.main;

public interface NavBarMainActivity_GeneratedInjector {
  void injectNavBarMainActivity(NavBarMainActivity navBarMainActivity);
}
