/*
 * Builds AccountViewModel instances from a user repository and an analytics provider. get asks
 * both providers for their current values and passes them to newInstance, which calls the
 * constructor. create only wraps the two providers in a new factory.
 */
package com.landevo.feature.account;

import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "TypeParameterUnusedInFormals"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public AccountViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public AccountViewModel get() {
    // Every call produces a new view model, and the providers decide whether the dependencies
    // behind it are shared.
    return newInstance(userRepositoryProvider.get(), segmentAnalyticsProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new AccountViewModel_Factory(userRepositoryProvider, segmentAnalyticsProvider);
  }

  // Lets callers that already hold both dependencies build the view model without providers.
  public static AccountViewModel newInstance(UserRepository userRepository,
      SegmentAnalytics segmentAnalytics) {
    return new AccountViewModel(userRepository, segmentAnalytics);
  }
}
