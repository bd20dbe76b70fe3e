/*
 * Declares the one hook that fills NavigationBarActivity's injected fields.
 */
package com.landevo.activities;

public interface NavigationBarActivity_GeneratedInjector {
  void injectNavigationBarActivity(NavigationBarActivity navigationBarActivity);
}
