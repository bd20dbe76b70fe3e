package com.landevo.feature.incentive.landing;

public interface IncentivesLandingFragment_GeneratedInjector {
  void injectIncentivesLandingFragment(IncentivesLandingFragment incentivesLandingFragment);
}
