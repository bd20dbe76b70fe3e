/*
 * Fills the injected fields of a SmartScreenFragment from five providers stored at construction.
 * injectMembers first passes one SegmentAnalytics value to the base-class setter. It then sets
 * userRepository, moshiManager, the fragment's own segmentAnalytics and internalApi through the
 * static setters below, each from its own provider. The static setters can also be used alone,
 * since they only assign a field.
 */
package com.landevo.fragments;

import com.landevo.managers.MoshiManager;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SmartScreenFragment_MembersInjector implements MembersInjector<SmartScreenFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  // Separate from the first SegmentAnalytics provider; it feeds this class's own setter, not the
  // base-class one.
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  private final Provider<InternalApi> internalApiProvider;

  public SmartScreenFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2,
      Provider<InternalApi> internalApiProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
    this.internalApiProvider = internalApiProvider;
  }

  public static MembersInjector<SmartScreenFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2,
      Provider<InternalApi> internalApiProvider) {
    return new SmartScreenFragment_MembersInjector(segmentAnalyticsProvider, userRepositoryProvider, moshiManagerProvider, segmentAnalyticsProvider2, internalApiProvider);
  }

  @Override
  public void injectMembers(SmartScreenFragment instance) {
    // Each get call happens here, once per injection, so every injected fragment receives whatever
    // its provider returns at that moment. The base-class field is set before the subclass fields.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMoshiManager(instance, moshiManagerProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
    injectInternalApi(instance, internalApiProvider.get());
  }

  // Direct assignment, so the field needs package or wider access, and no check is made on the
  // value.
  public static void injectUserRepository(SmartScreenFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMoshiManager(SmartScreenFragment instance, MoshiManager moshiManager) {
    instance.moshiManager = moshiManager;
  }

  public static void injectSegmentAnalytics(SmartScreenFragment instance,
                                            SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }

  public static void injectInternalApi(SmartScreenFragment instance, InternalApi internalApi) {
    instance.internalApi = internalApi;
  }
}
