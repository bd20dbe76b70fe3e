/*
 * Fills a NewQuizFlowActivity's injected fields in two passes. It first sets the five fields
 * inherited from NavigationBarActivity through that class's static injector methods, then sets
 * four fields through this class's own static methods. Nine providers arrive through create and
 * the constructor in a fixed order, with the inherited ones first and the own ones prefixed "own".
 * Providers of the same type are kept apart, so the inherited and own fields can be fed from
 * different bindings.
 */
package com.landevo.feature.quiz;

import com.squareup.moshi.Moshi;
import com.landevo.activities.NavigationBarActivity_MembersInjector;
import com.landevo.managers.MoshiManager;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewQuizFlowActivity_MembersInjector implements MembersInjector<NewQuizFlowActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Separate from userRepositoryProvider even though the type matches. It feeds the field assigned
   * by injectUserRepository below.
   */
  private final Provider<UserRepository> ownUserRepositoryProvider;

  private final Provider<InternalApi> ownInternalApiProvider;

  private final Provider<Moshi> ownMoshiProvider;

  private final Provider<SegmentAnalytics> ownSegmentAnalyticsProvider;

  public NewQuizFlowActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> ownUserRepositoryProvider,
      Provider<InternalApi> ownInternalApiProvider, Provider<Moshi> ownMoshiProvider,
      Provider<SegmentAnalytics> ownSegmentAnalyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.moshiProvider = moshiProvider;
    this.internalApiProvider = internalApiProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.ownUserRepositoryProvider = ownUserRepositoryProvider;
    this.ownInternalApiProvider = ownInternalApiProvider;
    this.ownMoshiProvider = ownMoshiProvider;
    this.ownSegmentAnalyticsProvider = ownSegmentAnalyticsProvider;
  }

  /**
   * Argument order is positional and mirrors the constructor. Swapping two providers of the same
   * type, such as the two Moshi ones, still compiles but routes the values to the wrong fields.
   */
  public static MembersInjector<NewQuizFlowActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> ownUserRepositoryProvider,
      Provider<InternalApi> ownInternalApiProvider, Provider<Moshi> ownMoshiProvider,
      Provider<SegmentAnalytics> ownSegmentAnalyticsProvider) {
    return new NewQuizFlowActivity_MembersInjector(userRepositoryProvider, moshiManagerProvider, moshiProvider, internalApiProvider, segmentAnalyticsProvider, ownUserRepositoryProvider, ownInternalApiProvider, ownMoshiProvider, ownSegmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(NewQuizFlowActivity instance) {
    // Inherited fields are set before the subclass's own fields. Each provider is asked once per
    // call, so unscoped bindings give the inherited and own fields distinct objects.
    NavigationBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshiManager(instance, moshiManagerProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    NavigationBarActivity_MembersInjector.injectInternalApi(instance, internalApiProvider.get());
    NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    // From here on, the assignments target fields reached through the NewQuizFlowActivity type.
    injectUserRepository(instance, ownUserRepositoryProvider.get());
    injectInternalApi(instance, ownInternalApiProvider.get());
    injectMoshi(instance, ownMoshiProvider.get());
    injectSegmentAnalytics(instance, ownSegmentAnalyticsProvider.get());
  }

  /**
   * Public and static, so other injectors can set this field without creating this class, in the
   * same way this class reuses NavigationBarActivity's methods.
   */
  public static void injectUserRepository(NewQuizFlowActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectInternalApi(NewQuizFlowActivity instance, InternalApi internalApi) {
    instance.internalApi = internalApi;
  }

  public static void injectMoshi(NewQuizFlowActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectSegmentAnalytics(NewQuizFlowActivity instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
