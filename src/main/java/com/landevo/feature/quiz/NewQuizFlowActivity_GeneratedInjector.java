/*
 * Component-side hook that assigns a NewQuizFlowActivity's injected fields;
 * Hilt_NewQuizFlowActivity calls it.
 */
package com.landevo.feature.quiz;

public interface NewQuizFlowActivity_GeneratedInjector {
  void injectNewQuizFlowActivity(NewQuizFlowActivity newQuizFlowActivity);
}
