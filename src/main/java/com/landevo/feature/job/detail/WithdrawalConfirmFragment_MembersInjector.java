/*
 * Fills the injected fields of WithdrawalConfirmFragment from Dagger providers. create stores five
 * providers. injectMembers first hands a SegmentAnalytics to the base-class injector, then assigns
 * this class's userRepository, internalApi, segmentAnalytics and moshi fields through the static
 * inject methods, calling each provider's get once per injection.
 */
package com.landevo.feature.job.detail;

import com.squareup.moshi.Moshi;
import com.landevo.fragments.BaseFragment_MembersInjector;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawalConfirmFragment_MembersInjector implements MembersInjector<WithdrawalConfirmFragment> {
  // Supplies the base class's SegmentAnalytics injection.
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InternalApi> internalApiProvider;

  // Supplies the fragment's own segmentAnalytics field. That field is separate from the base-class
  // one, so two providers of the same type are held.
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  private final Provider<Moshi> moshiProvider;

  public WithdrawalConfirmFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2, Provider<Moshi> moshiProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.internalApiProvider = internalApiProvider;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
    this.moshiProvider = moshiProvider;
  }

  // Same as the constructor, and the provider arguments follow the same order.
  public static MembersInjector<WithdrawalConfirmFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2, Provider<Moshi> moshiProvider) {
    return new WithdrawalConfirmFragment_MembersInjector(segmentAnalyticsProvider, userRepositoryProvider, internalApiProvider, segmentAnalyticsProvider2, moshiProvider);
  }

  @Override
  public void injectMembers(WithdrawalConfirmFragment instance) {
    // Base-class members are injected first, then this class's fields in declaration order.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectInternalApi(instance, internalApiProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
    injectMoshi(instance, moshiProvider.get());
  }

  // Each static injector writes straight to a package-visible field, which is why the fragment's
  // @Inject fields are not private. InjectedFieldSignature records which field the method fills.
  @InjectedFieldSignature("com.landevo.feature.job.detail.WithdrawalConfirmFragment.userRepository")
  public static void injectUserRepository(WithdrawalConfirmFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.landevo.feature.job.detail.WithdrawalConfirmFragment.internalApi")
  public static void injectInternalApi(WithdrawalConfirmFragment instance,
      InternalApi internalApi) {
    instance.internalApi = internalApi;
  }

  @InjectedFieldSignature("com.landevo.feature.job.detail.WithdrawalConfirmFragment.segmentAnalytics")
  public static void injectSegmentAnalytics(WithdrawalConfirmFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }

  @InjectedFieldSignature("com.landevo.feature.job.detail.WithdrawalConfirmFragment.moshi")
  public static void injectMoshi(WithdrawalConfirmFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
