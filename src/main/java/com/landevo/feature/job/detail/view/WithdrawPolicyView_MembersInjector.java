/*
 * Injects the analytics field of WithdrawPolicyView. The instance holds a provider, and
 * injectMembers takes one SegmentAnalytics from it on each call and passes it to the static
 * injectSegmentAnalytics, which writes the package-private field directly. create is a static
 * factory that does the same as the constructor.
 */
package com.landevo.feature.job.detail.view;

import com.landevo.reporting.SegmentAnalytics;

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
public final class WithdrawPolicyView_MembersInjector implements MembersInjector<WithdrawPolicyView> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public WithdrawPolicyView_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<WithdrawPolicyView> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new WithdrawPolicyView_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(WithdrawPolicyView instance) {
    // get() is called once per injection; whether each call returns the same object depends on the
    // provider's binding.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.landevo.feature.job.detail.view.WithdrawPolicyView.segmentAnalytics")
  public static void injectSegmentAnalytics(WithdrawPolicyView instance,
      SegmentAnalytics segmentAnalytics) {
    // The direct write works because the injector is in the same package as the view and the field
    // is not private.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
