/*
 * Assembles GetSignUpFlowNextStepUseCaseSync, which needs the most inputs of the use cases built
 * in this package: a UserRepository, an UpdateReferralCodeInfoUseCaseSync, a
 * TrackOnboardingActionButtonClickEvents tracker, a Moshi instance and an Android Context. Five
 * providers are stored at construction. get() resolves them all, in field order, and passes them
 * to newInstance. Four other factories here take this use case through their own providers. When
 * such a provider is this factory, each of their get() calls triggers this get() and its five
 * lookups.
 */
package com.landevo.feature.signup.usecase;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSignUpFlowNextStepUseCaseSync_Factory implements Factory<GetSignUpFlowNextStepUseCaseSync> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UpdateReferralCodeInfoUseCaseSync> updateReferralCodeInfoUseCaseSyncProvider;

  private final Provider<TrackOnboardingActionButtonClickEvents> trackOnboardingActionButtonClickEventsProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * The Context is requested on every get() call, like every other dependency, rather than being
   * captured once.
   */
  private final Provider<Context> contextProvider;

  public GetSignUpFlowNextStepUseCaseSync_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateReferralCodeInfoUseCaseSync> updateReferralCodeInfoUseCaseSyncProvider,
      Provider<TrackOnboardingActionButtonClickEvents> trackOnboardingActionButtonClickEventsProvider,
      Provider<Moshi> moshiProvider, Provider<Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateReferralCodeInfoUseCaseSyncProvider = updateReferralCodeInfoUseCaseSyncProvider;
    this.trackOnboardingActionButtonClickEventsProvider = trackOnboardingActionButtonClickEventsProvider;
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetSignUpFlowNextStepUseCaseSync get() {
    // Example: one call here runs five provider lookups and one constructor. If the tracker
    // provider is TrackOnboardingActionButtonClickEvents_Factory, that adds a SegmentAnalytics
    // lookup, making six in all.
    return newInstance(userRepositoryProvider.get(), updateReferralCodeInfoUseCaseSyncProvider.get(), trackOnboardingActionButtonClickEventsProvider.get(), moshiProvider.get(), contextProvider.get());
  }

  public static GetSignUpFlowNextStepUseCaseSync_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateReferralCodeInfoUseCaseSync> updateReferralCodeInfoUseCaseSyncProvider,
      Provider<TrackOnboardingActionButtonClickEvents> trackOnboardingActionButtonClickEventsProvider,
      Provider<Moshi> moshiProvider, Provider<Context> contextProvider) {
    return new GetSignUpFlowNextStepUseCaseSync_Factory(userRepositoryProvider, updateReferralCodeInfoUseCaseSyncProvider, trackOnboardingActionButtonClickEventsProvider, moshiProvider, contextProvider);
  }

  public static GetSignUpFlowNextStepUseCaseSync newInstance(UserRepository userRepository,
      UpdateReferralCodeInfoUseCaseSync updateReferralCodeInfoUseCaseSync,
      TrackOnboardingActionButtonClickEvents trackOnboardingActionButtonClickEvents, Moshi moshi,
      Context context) {
    return new GetSignUpFlowNextStepUseCaseSync(userRepository, updateReferralCodeInfoUseCaseSync, trackOnboardingActionButtonClickEvents, moshi, context);
  }
}
