/*
 * Declares the single entry point for injecting a SurveyMonkeyActivity's fields.
 */
package com.landevo.activities;

public interface SurveyMonkeyActivity_GeneratedInjector {
  void injectSurveyMonkeyActivity(SurveyMonkeyActivity surveyMonkeyActivity);
}
