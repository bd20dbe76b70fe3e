/*
 * Fills the injectable fields of an AddPayMethodFragment from three providers. injectMembers first
 * sets the base class's SegmentAnalytics through BaseFragment_MembersInjector, then the fragment's
 * own UserRepository and SegmentAnalytics. The static inject methods assign the fields directly,
 * so those fields must be reachable from this package. Each provider is read once per
 * injectMembers call.
 */
package com.landevo.fragments;

import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPayMethodFragment_MembersInjector implements MembersInjector<AddPayMethodFragment> {
  /**
   * Feeds the BaseFragment field. It is a separate provider from segmentAnalyticsProvider, so the
   * two fields get whatever each provider returns and may hold different objects.
   */
  private final Provider<SegmentAnalytics> baseSegmentAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public AddPayMethodFragment_MembersInjector(
      Provider<SegmentAnalytics> baseSegmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.baseSegmentAnalyticsProvider = baseSegmentAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<AddPayMethodFragment> create(
      Provider<SegmentAnalytics> baseSegmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new AddPayMethodFragment_MembersInjector(baseSegmentAnalyticsProvider, userRepositoryProvider, segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddPayMethodFragment instance) {
    // The superclass field is set before the subclass fields, so all three are assigned by the
    // time the call returns.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, baseSegmentAnalyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null repository is stored as is.
   */
  public static void injectUserRepository(AddPayMethodFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSegmentAnalytics(AddPayMethodFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
