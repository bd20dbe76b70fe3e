/*
 * Declares the hook Dagger calls to inject QuizLandingFragment's dependencies.
 */
package com.landevo.fragments.takequiz;

public interface QuizLandingFragment_GeneratedInjector {
  void injectQuizLandingFragment(QuizLandingFragment fragment);
}
