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
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<InternalApi> internalApiProvider2;

  public ForgotPasswordActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider, Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<InternalApi> internalApiProvider2) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.moshiProvider = moshiProvider;
    this.internalApiProvider = internalApiProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.internalApiProvider2 = internalApiProvider2;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider, Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<InternalApi> internalApiProvider2) {
    return new ForgotPasswordActivity_MembersInjector(userRepositoryProvider, moshiManagerProvider, moshiProvider, internalApiProvider, segmentAnalyticsProvider, internalApiProvider2);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Inherited fields go first through the parent's injector, then the subclass field.
    NavigationBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshiManager(instance, moshiManagerProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    NavigationBarActivity_MembersInjector.injectInternalApi(instance, internalApiProvider.get());
    NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectInternalApi(instance, internalApiProvider2.get());
  }

  public static void injectInternalApi(ForgotPasswordActivity instance, InternalApi internalApi) {
    instance.internalApi = internalApi;
  }
}
