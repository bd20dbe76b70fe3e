package com.landevo.activities;

import com.squareup.moshi.Moshi;
import com.landevo.managers.MoshiManager;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  private final Provider<MoshiManager> moshiManagerProvider2;

  private final Provider<UserRepository> userRepositoryProvider2;

  public SignUpActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider, Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2,
      Provider<MoshiManager> moshiManagerProvider2,
      Provider<UserRepository> userRepositoryProvider2) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.moshiProvider = moshiProvider;
    this.internalApiProvider = internalApiProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
    this.moshiManagerProvider2 = moshiManagerProvider2;
    this.userRepositoryProvider2 = userRepositoryProvider2;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider, Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2,
      Provider<MoshiManager> moshiManagerProvider2,
      Provider<UserRepository> userRepositoryProvider2) {
    return new SignUpActivity_MembersInjector(userRepositoryProvider, moshiManagerProvider, moshiProvider, internalApiProvider, segmentAnalyticsProvider, segmentAnalyticsProvider2, moshiManagerProvider2, userRepositoryProvider2);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    NavigationBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshiManager(instance, moshiManagerProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    NavigationBarActivity_MembersInjector.injectInternalApi(instance, internalApiProvider.get());
    NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    BaseCameraPermissionActivity_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
    injectMoshiManager(instance, moshiManagerProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
  }

  public static void injectMoshiManager(SignUpActivity instance, MoshiManager moshiManager) {
    instance.moshiManager = moshiManager;
  }

  public static void injectUserRepository(SignUpActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
