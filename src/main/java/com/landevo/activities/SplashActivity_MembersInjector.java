package com.landevo.activities;

import com.squareup.moshi.Moshi;
import com.landevo.common.flag.RuntimeBehavior;
import com.landevo.managers.MoshiManager;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  private final Provider<InternalApi> internalApiProvider2;

  private final Provider<Moshi> moshiProvider2;

  private final Provider<RuntimeBehavior> runtimeBehaviorProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider3;

  public SplashActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2,
      Provider<InternalApi> internalApiProvider2, Provider<Moshi> moshiProvider2,
      Provider<RuntimeBehavior> runtimeBehaviorProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider3) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.moshiProvider = moshiProvider;
    this.internalApiProvider = internalApiProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
    this.internalApiProvider2 = internalApiProvider2;
    this.moshiProvider2 = moshiProvider2;
    this.runtimeBehaviorProvider = runtimeBehaviorProvider;
    this.segmentAnalyticsProvider3 = segmentAnalyticsProvider3;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2,
      Provider<InternalApi> internalApiProvider2, Provider<Moshi> moshiProvider2,
      Provider<RuntimeBehavior> runtimeBehaviorProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider3) {
    return new SplashActivity_MembersInjector(userRepositoryProvider, moshiManagerProvider, moshiProvider, internalApiProvider, segmentAnalyticsProvider, segmentAnalyticsProvider2, internalApiProvider2, moshiProvider2, runtimeBehaviorProvider, segmentAnalyticsProvider3);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    NavigationBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshiManager(instance, moshiManagerProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    NavigationBarActivity_MembersInjector.injectInternalApi(instance, internalApiProvider.get());
    NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    BaseSignInActivity_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
    injectInternalApi(instance, internalApiProvider2.get());
    injectMoshi(instance, moshiProvider2.get());
    injectRuntimeBehavior(instance, runtimeBehaviorProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider3.get());
  }

  public static void injectInternalApi(SplashActivity instance, InternalApi internalApi) {
    instance.internalApi = internalApi;
  }

  public static void injectMoshi(SplashActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectRuntimeBehavior(SplashActivity instance,
      RuntimeBehavior runtimeBehavior) {
    instance.runtimeBehavior = runtimeBehavior;
  }

  public static void injectSegmentAnalytics(SplashActivity instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
