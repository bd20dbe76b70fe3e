/*
 * Fills five fields of a ChatFragment from Dagger providers. The first analytics instance goes to
 * the field set through the base fragment's injector and a second to the fragment's own field,
 * followed by the API client, the user repository and Moshi. create builds the injector from the
 * five providers. injectMembers asks each provider once per call and passes the result to a static
 * setter, and those setters can also be used alone with ready values.
 */
package com.landevo.feature.job.chat;

import com.squareup.moshi.Moshi;
import com.landevo.fragments.BaseFragment_MembersInjector;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Kept separate from segmentAnalyticsProvider because ChatFragment has its own analytics field
   * besides the one set through BaseFragment_MembersInjector. The two providers may return
   * different instances.
   */
  private final Provider<SegmentAnalytics> chatSegmentAnalyticsProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  public ChatFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> chatSegmentAnalyticsProvider,
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.chatSegmentAnalyticsProvider = chatSegmentAnalyticsProvider;
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> chatSegmentAnalyticsProvider,
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    return new ChatFragment_MembersInjector(segmentAnalyticsProvider, chatSegmentAnalyticsProvider, internalApiProvider, userRepositoryProvider, moshiProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // The base fragment's field is set first, then the fragment's own fields. Each get() runs only
    // at this point, so no dependency is resolved before injection.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectSegmentAnalytics(instance, chatSegmentAnalyticsProvider.get());
    injectInternalApi(instance, internalApiProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  /**
   * Assigns only ChatFragment's own analytics field. The base fragment's field is set separately
   * through BaseFragment_MembersInjector.
   */
  public static void injectSegmentAnalytics(ChatFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }

  public static void injectInternalApi(ChatFragment instance, InternalApi internalApi) {
    instance.internalApi = internalApi;
  }

  public static void injectUserRepository(ChatFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMoshi(ChatFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
