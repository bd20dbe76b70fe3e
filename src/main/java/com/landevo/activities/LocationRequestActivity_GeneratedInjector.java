/*
 * Contract the activity's component implements to fill LocationRequestActivity's injected fields.
 */
package com.landevo.activities;

public interface LocationRequestActivity_GeneratedInjector {
  void injectLocationRequestActivity(LocationRequestActivity locationRequestActivity);
}
