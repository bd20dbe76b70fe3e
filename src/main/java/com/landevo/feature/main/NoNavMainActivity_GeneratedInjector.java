/*
 * Lets the component inject the NoNav main activity's fields in one call.
 */
package com.landevo.feature.main;

public interface NoNavMainActivity_GeneratedInjector {
  void injectNoNavMainActivity(NoNavMainActivity noNavMainActivity);
}
