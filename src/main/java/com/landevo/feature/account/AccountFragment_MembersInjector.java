/*
 * Injects five dependencies into an account fragment: an analytics instance for its base fragment,
 * then a user repository, an internal API client, a second analytics instance for the fragment
 * itself and a runtime behavior object. injectMembers pulls each value from its provider and
 * writes it through the static inject methods. Those methods can also be called alone to set a
 * single field.
 */
package com.landevo.feature.account;

import com.landevo.common.flag.RuntimeBehavior;
import com.landevo.fragments.BaseFragment_MembersInjector;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InternalApi> internalApiProvider;

  // Kept apart from the first analytics provider because that one feeds the base fragment's member
  // while this one feeds the subclass's own segmentAnalytics field. The two may return the same
  // instance or different ones.
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  private final Provider<RuntimeBehavior> runtimeBehaviorProvider;

  public AccountFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2,
      Provider<RuntimeBehavior> runtimeBehaviorProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.internalApiProvider = internalApiProvider;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
    this.runtimeBehaviorProvider = runtimeBehaviorProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2,
      Provider<RuntimeBehavior> runtimeBehaviorProvider) {
    return new AccountFragment_MembersInjector(segmentAnalyticsProvider, userRepositoryProvider, internalApiProvider, segmentAnalyticsProvider2, runtimeBehaviorProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Runs first and hands off to the base fragment's injector, so the inherited member is filled
    // by the code that owns it.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectInternalApi(instance, internalApiProvider.get());
    // Uses the second provider. Each provider's get is called exactly once per injection.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
    injectRuntimeBehavior(instance, runtimeBehaviorProvider.get());
  }

  // A plain field write with no checks, so whatever value is passed is stored.
  public static void injectUserRepository(AccountFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectInternalApi(AccountFragment instance, InternalApi internalApi) {
    instance.internalApi = internalApi;
  }

  public static void injectSegmentAnalytics(AccountFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }

  public static void injectRuntimeBehavior(AccountFragment instance,
      RuntimeBehavior runtimeBehavior) {
    instance.runtimeBehavior = runtimeBehavior;
  }
}
