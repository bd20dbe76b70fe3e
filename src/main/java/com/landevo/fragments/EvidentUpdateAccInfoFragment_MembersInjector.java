/*
 * Fills the injectable fields of an EvidentUpdateAccInfoFragment from three providers held since
 * construction. Each injectMembers call takes one instance from each provider. The analytics
 * object is assigned through the base fragment's injector, then the user repository and Moshi are
 * written directly to the fragment's fields. The static per-field methods also let each assignment
 * be made on its own.
 */
package com.landevo.fragments;

import com.squareup.moshi.Moshi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EvidentUpdateAccInfoFragment_MembersInjector implements MembersInjector<EvidentUpdateAccInfoFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  public EvidentUpdateAccInfoFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<EvidentUpdateAccInfoFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider) {
    return new EvidentUpdateAccInfoFragment_MembersInjector(segmentAnalyticsProvider, userRepositoryProvider, moshiProvider);
  }

  @Override
  public void injectMembers(EvidentUpdateAccInfoFragment instance) {
    // The analytics field is set through BaseFragment_MembersInjector rather than by a method of
    // this class.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  @InjectedFieldSignature("com.landevo.fragments.EvidentUpdateAccInfoFragment.userRepository")
  public static void injectUserRepository(EvidentUpdateAccInfoFragment instance,
      UserRepository userRepository) {
    // Writes the field directly, so the field must not be private. The annotation above names the
    // field it targets.
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.landevo.fragments.EvidentUpdateAccInfoFragment.moshi")
  public static void injectMoshi(EvidentUpdateAccInfoFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
