/*
 * Fills a PaymentEditAddressFragment's injected fields from three providers: segment analytics
 * through BaseFragment_MembersInjector, then the user repository and Moshi through the static
 * setters here. Each injection calls get once on each provider, so the provider's binding decides
 * whether instances are shared between fragments.
 */
package com.landevo.fragments;

import com.squareup.moshi.Moshi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentEditAddressFragment_MembersInjector implements MembersInjector<PaymentEditAddressFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  public PaymentEditAddressFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<PaymentEditAddressFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider) {
    return new PaymentEditAddressFragment_MembersInjector(segmentAnalyticsProvider, userRepositoryProvider, moshiProvider);
  }

  @Override
  public void injectMembers(PaymentEditAddressFragment instance) {
    // The analytics field is written by BaseFragment_MembersInjector's setter, while the other two
    // fields use the setters below.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  /**
   * Static, so the component can write the field without an injector instance; the annotation
   * names the field it writes.
   */
  @InjectedFieldSignature("com.landevo.fragments.PaymentEditAddressFragment.userRepository")
  public static void injectUserRepository(PaymentEditAddressFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.landevo.fragments.PaymentEditAddressFragment.moshi")
  public static void injectMoshi(PaymentEditAddressFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
