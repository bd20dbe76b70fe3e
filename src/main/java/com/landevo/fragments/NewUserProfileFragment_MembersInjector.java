/*
 * Performs Dagger field injection for NewUserProfileFragment, with six providers captured at
 * construction. injectMembers pulls one value from each provider and assigns it to the fragment.
 * The inherited analytics field is set first through BaseFragment's injector, and then the
 * fragment's own five fields are set in a fixed order. Each static setter writes one field
 * directly, so those fields must be visible to this package.
 */
package com.landevo.fragments;

import com.squareup.moshi.Moshi;
import com.landevo.common.flag.RuntimeBehavior;
import com.landevo.managers.MoshiManager;
import com.landevo.managers.MyJobsManager;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUserProfileFragment_MembersInjector implements MembersInjector<NewUserProfileFragment> {

  /**
   * Whether get returns a shared or a fresh instance depends on the binding's scope, not on this
   * class.
   */
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyJobsManager> myJobsManagerProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<RuntimeBehavior> runtimeBehaviorProvider;

  public NewUserProfileFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyJobsManager> myJobsManagerProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<RuntimeBehavior> runtimeBehaviorProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.myJobsManagerProvider = myJobsManagerProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.moshiProvider = moshiProvider;
    this.runtimeBehaviorProvider = runtimeBehaviorProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same six providers.
   */
  public static MembersInjector<NewUserProfileFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyJobsManager> myJobsManagerProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<RuntimeBehavior> runtimeBehaviorProvider) {
    return new NewUserProfileFragment_MembersInjector(segmentAnalyticsProvider, userRepositoryProvider, myJobsManagerProvider, moshiManagerProvider, moshiProvider, runtimeBehaviorProvider);
  }

  @Override
  public void injectMembers(NewUserProfileFragment instance) {
    // Sets the field held by BaseFragment through that class's injector before the subclass fields
    // are assigned.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMyJobsManager(instance, myJobsManagerProvider.get());
    injectMoshiManager(instance, moshiManagerProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectRuntimeBehavior(instance, runtimeBehaviorProvider.get());
  }

  /**
   * Public static setters let a single field be injected on its own, without touching the other
   * providers.
   */
  public static void injectUserRepository(NewUserProfileFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMyJobsManager(NewUserProfileFragment instance,
      MyJobsManager myJobsManager) {
    instance.myJobsManager = myJobsManager;
  }

  public static void injectMoshiManager(NewUserProfileFragment instance,
      MoshiManager moshiManager) {
    instance.moshiManager = moshiManager;
  }

  public static void injectMoshi(NewUserProfileFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectRuntimeBehavior(NewUserProfileFragment instance,
      RuntimeBehavior runtimeBehavior) {
    instance.runtimeBehavior = runtimeBehavior;
  }
}
