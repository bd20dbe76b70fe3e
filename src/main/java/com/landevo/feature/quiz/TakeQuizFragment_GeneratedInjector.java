/*
 * Component-side hook that assigns a TakeQuizFragment's injected fields from the component.
 */
package com.landevo.feature.quiz;

public interface TakeQuizFragment_GeneratedInjector {
  void injectTakeQuizFragment(TakeQuizFragment takeQuizFragment);
}
