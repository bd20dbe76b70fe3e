/*
 * Builds UpdateUserAfterLoginUseCase from the user repository, an Android Context and the
 * analytics client. Each get asks the three stored providers for values in that order and passes
 * them to newInstance, the one place that calls the use-case constructor. Nothing is cached, so
 * each get returns a separate use case.
 */
package com.landevo.feature.login;

import android.content.Context;

import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserAfterLoginUseCase_Factory implements Factory<UpdateUserAfterLoginUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This Context provider has no qualifier, so the use case receives whatever Context that binding
   * supplies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public UpdateUserAfterLoginUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider, Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public UpdateUserAfterLoginUseCase get() {
    return newInstance(userRepositoryProvider.get(), contextProvider.get(), segmentAnalyticsProvider.get());
  }

  public static UpdateUserAfterLoginUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new UpdateUserAfterLoginUseCase_Factory(userRepositoryProvider, contextProvider, segmentAnalyticsProvider);
  }

  /**
   * The parameter order differs from the login use cases: repository first, then context, then
   * analytics.
   */
  public static UpdateUserAfterLoginUseCase newInstance(UserRepository userRepository,
      Context context, SegmentAnalytics segmentAnalytics) {
    return new UpdateUserAfterLoginUseCase(userRepository, context, segmentAnalytics);
  }
}
