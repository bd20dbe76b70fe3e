/*
 * Declares the single method a component uses to inject CompanyWelcomeActivity.
 */
package com.landevo.activities;

public interface CompanyWelcomeActivity_GeneratedInjector {
  void injectCompanyWelcomeActivity(CompanyWelcomeActivity companyWelcomeActivity);
}
