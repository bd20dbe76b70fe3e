/*
 * Fills the injected fields of a NewPayViewFragment from six providers, which the constructor or
 * the static create factory receives in a fixed order. injectMembers first hands the first
 * analytics instance to the base fragment's injector. It then sets the fragment's internalApi,
 * userRepository, moshi and runtimeBehavior fields, and last its own segmentAnalytics field from
 * the second analytics provider. Each inject method assigns a field directly, so those fields must
 * be visible within this package.
 */
package com.landevo.fragments;

import com.squareup.moshi.Moshi;
import com.landevo.common.flag.RuntimeBehavior;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewPayViewFragment_MembersInjector implements MembersInjector<NewPayViewFragment> {
  // Feeds only the base fragment's injector, while segmentAnalyticsProvider2 feeds this fragment's
  // own field.
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<RuntimeBehavior> runtimeBehaviorProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  // Both SegmentAnalytics providers share a type, so swapping them still compiles but changes
  // which instance each field receives; callers must keep this order, as create does.
  public NewPayViewFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider,
      Provider<RuntimeBehavior> runtimeBehaviorProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.runtimeBehaviorProvider = runtimeBehaviorProvider;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
  }

  public static MembersInjector<NewPayViewFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider,
      Provider<RuntimeBehavior> runtimeBehaviorProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    return new NewPayViewFragment_MembersInjector(segmentAnalyticsProvider, internalApiProvider, userRepositoryProvider, moshiProvider, runtimeBehaviorProvider, segmentAnalyticsProvider2);
  }

  @Override
  public void injectMembers(NewPayViewFragment instance) {
    // Each provider's get is called once per injectMembers call, in this order, and the base class
    // injection runs before the subclass fields.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectInternalApi(instance, internalApiProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectRuntimeBehavior(instance, runtimeBehaviorProvider.get());
    // Runs last, so when injectMembers returns, the fragment's segmentAnalytics field holds the
    // value from the second provider.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
  }

  // The annotation string names the field this method writes; being static, it needs no injector
  // instance, and injectMembers calls it that way.
  @InjectedFieldSignature("com.landevo.fragments.NewPayViewFragment.internalApi")
  public static void injectInternalApi(NewPayViewFragment instance, InternalApi internalApi) {
    instance.internalApi = internalApi;
  }

  @InjectedFieldSignature("com.landevo.fragments.NewPayViewFragment.userRepository")
  public static void injectUserRepository(NewPayViewFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.landevo.fragments.NewPayViewFragment.moshi")
  public static void injectMoshi(NewPayViewFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  @InjectedFieldSignature("com.landevo.fragments.NewPayViewFragment.runtimeBehavior")
  public static void injectRuntimeBehavior(NewPayViewFragment instance,
      RuntimeBehavior runtimeBehavior) {
    instance.runtimeBehavior = runtimeBehavior;
  }

  @InjectedFieldSignature("com.landevo.fragments.NewPayViewFragment.segmentAnalytics")
  public static void injectSegmentAnalytics(NewPayViewFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
