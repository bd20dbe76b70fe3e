/*
 * Builds SignUpViewModel instances for Dagger from twenty dependency providers: sixteen sign-up
 * flow and tracking collaborators followed by Moshi, UserRepository, RuntimeBehavior and
 * SegmentAnalytics. The constructor or the static create method only stores the providers, so
 * nothing is resolved when the factory itself is made. Each call to get asks every provider for a
 * value in a fixed order and hands the results to newInstance, which calls the view model
 * constructor with them in that same order. The factory keeps no view model of its own, so every
 * get call produces a separate SignUpViewModel.
 */
package com.landevo.feature.signup;

import com.squareup.moshi.Moshi;
import com.landevo.common.flag.RuntimeBehavior;
import com.landevo.feature.signup.usecase.AcceptAgreementAndPhoneNumberAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.AcceptAgreementAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.GetIsJobsRequestsAvailableUseCaseASync;
import com.landevo.feature.signup.usecase.GetSignUpFlowNextStepUseCaseSync;
import com.landevo.feature.signup.usecase.LaunchFirstSignUpFlowScreenUseCaseSync;
import com.landevo.feature.signup.usecase.ResendVerificationCodeUseCaseAsync;
import com.landevo.feature.signup.usecase.SkipReferralCodeUseCaseSync;
import com.landevo.feature.signup.usecase.TrackOnboardingActionButtonClickEvents;
import com.landevo.feature.signup.usecase.UpdateAccountNameInfoAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.UpdateEmailInfoAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.UpdateIfUserWasReferredUseCaseASync;
import com.landevo.feature.signup.usecase.UpdateReferralCodeInfoUseCaseSync;
import com.landevo.feature.signup.usecase.UpdateUserPasswordAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.UpdateUserZipCodeAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.ValidateReferralCodeAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.VerifyMobileNumberAndResumeUseCaseAsync;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so a graph can hold this object and call get whenever a
 * SignUpViewModel is needed. The only state is the set of final provider references, fixed at
 * construction and never reassigned. That makes one instance usable for any number of get calls.
 */
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Each field holds a Provider rather than a resolved value, so a dependency is fetched only
   * inside get and again on every later call. Whether a provider returns a fresh or a shared
   * object is decided by the provider, not here. This value is the first argument passed to the
   * view model constructor.
   */
  private final Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider;

  private final Provider<AcceptAgreementAndResumeUseCaseASync> acceptAgreementAndResumeUseCaseASyncProvider;

  private final Provider<AcceptAgreementAndPhoneNumberAndResumeUseCaseASync> acceptAgreementAndPhoneNumberAndResumeUseCaseASyncProvider;

  private final Provider<LaunchFirstSignUpFlowScreenUseCaseSync> launchFirstSignUpFlowScreenUseCaseSyncProvider;

  /**
   * The field name differs from its type name; what links it to the view model is its position,
   * fifth, in get and newInstance.
   */
  private final Provider<ValidateReferralCodeAndResumeUseCaseASync> validateReferralCodeUseCaseASyncProvider;

  private final Provider<SkipReferralCodeUseCaseSync> skipReferralCodeUseCaseSyncProvider;

  private final Provider<UpdateReferralCodeInfoUseCaseSync> updateReferralCodeInfoUseCaseSyncProvider;

  private final Provider<UpdateAccountNameInfoAndResumeUseCaseASync> updateAccountNameInfoUseCaseASyncProvider;

  private final Provider<UpdateEmailInfoAndResumeUseCaseASync> updateEmailInfoUseCaseASyncProvider;

  private final Provider<UpdateUserPasswordAndResumeUseCaseASync> updateUserPasswordUseCaseASyncProvider;

  private final Provider<ResendVerificationCodeUseCaseAsync> resendVerificationCodeUseCaseAsyncProvider;

  private final Provider<VerifyMobileNumberAndResumeUseCaseAsync> verifyMobileNumberAndResumeUseCaseAsyncProvider;

  private final Provider<UpdateUserZipCodeAndResumeUseCaseASync> updateUserZipCodeAndResumeUseCaseASyncProvider;

  private final Provider<GetIsJobsRequestsAvailableUseCaseASync> getIsJobsRequestsAvailableUseCaseASyncProvider;

  private final Provider<UpdateIfUserWasReferredUseCaseASync> updateIfUserWasReferredUseCaseASyncProvider;

  private final Provider<TrackOnboardingActionButtonClickEvents> trackOnboardingActionButtonClickEventsUseCaseProvider;

  /**
   * From here on the providers supply shared services rather than sign-up steps. Moshi is the
   * seventeenth argument, and the repository, runtime behavior and analytics are the last three.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RuntimeBehavior> runtimeBehaviorProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Parameter order matches the field order and the argument order in get, newInstance and the
   * SignUpViewModel constructor. Adding or removing a dependency means changing all four places in
   * step. No argument is checked, so a null provider is stored as given and fails with a
   * NullPointerException only when get dereferences it.
   */
  public SignUpViewModel_Factory(
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider,
      Provider<AcceptAgreementAndResumeUseCaseASync> acceptAgreementAndResumeUseCaseASyncProvider,
      Provider<AcceptAgreementAndPhoneNumberAndResumeUseCaseASync> acceptAgreementAndPhoneNumberAndResumeUseCaseASyncProvider,
      Provider<LaunchFirstSignUpFlowScreenUseCaseSync> launchFirstSignUpFlowScreenUseCaseSyncProvider,
      Provider<ValidateReferralCodeAndResumeUseCaseASync> validateReferralCodeUseCaseASyncProvider,
      Provider<SkipReferralCodeUseCaseSync> skipReferralCodeUseCaseSyncProvider,
      Provider<UpdateReferralCodeInfoUseCaseSync> updateReferralCodeInfoUseCaseSyncProvider,
      Provider<UpdateAccountNameInfoAndResumeUseCaseASync> updateAccountNameInfoUseCaseASyncProvider,
      Provider<UpdateEmailInfoAndResumeUseCaseASync> updateEmailInfoUseCaseASyncProvider,
      Provider<UpdateUserPasswordAndResumeUseCaseASync> updateUserPasswordUseCaseASyncProvider,
      Provider<ResendVerificationCodeUseCaseAsync> resendVerificationCodeUseCaseAsyncProvider,
      Provider<VerifyMobileNumberAndResumeUseCaseAsync> verifyMobileNumberAndResumeUseCaseAsyncProvider,
      Provider<UpdateUserZipCodeAndResumeUseCaseASync> updateUserZipCodeAndResumeUseCaseASyncProvider,
      Provider<GetIsJobsRequestsAvailableUseCaseASync> getIsJobsRequestsAvailableUseCaseASyncProvider,
      Provider<UpdateIfUserWasReferredUseCaseASync> updateIfUserWasReferredUseCaseASyncProvider,
      Provider<TrackOnboardingActionButtonClickEvents> trackOnboardingActionButtonClickEventsUseCaseProvider,
      Provider<Moshi> moshiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<RuntimeBehavior> runtimeBehaviorProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    // Assignment order has no effect because nothing is read here. Every field must be assigned
    // exactly once, which the final modifiers enforce at compile time.
    this.getSignUpFlowNextStepUseCaseSyncProvider = getSignUpFlowNextStepUseCaseSyncProvider;
    this.acceptAgreementAndResumeUseCaseASyncProvider = acceptAgreementAndResumeUseCaseASyncProvider;
    this.acceptAgreementAndPhoneNumberAndResumeUseCaseASyncProvider = acceptAgreementAndPhoneNumberAndResumeUseCaseASyncProvider;
    this.launchFirstSignUpFlowScreenUseCaseSyncProvider = launchFirstSignUpFlowScreenUseCaseSyncProvider;
    this.validateReferralCodeUseCaseASyncProvider = validateReferralCodeUseCaseASyncProvider;
    this.skipReferralCodeUseCaseSyncProvider = skipReferralCodeUseCaseSyncProvider;
    this.updateReferralCodeInfoUseCaseSyncProvider = updateReferralCodeInfoUseCaseSyncProvider;
    this.updateAccountNameInfoUseCaseASyncProvider = updateAccountNameInfoUseCaseASyncProvider;
    this.updateEmailInfoUseCaseASyncProvider = updateEmailInfoUseCaseASyncProvider;
    this.updateUserPasswordUseCaseASyncProvider = updateUserPasswordUseCaseASyncProvider;
    this.resendVerificationCodeUseCaseAsyncProvider = resendVerificationCodeUseCaseAsyncProvider;
    this.verifyMobileNumberAndResumeUseCaseAsyncProvider = verifyMobileNumberAndResumeUseCaseAsyncProvider;
    this.updateUserZipCodeAndResumeUseCaseASyncProvider = updateUserZipCodeAndResumeUseCaseASyncProvider;
    this.getIsJobsRequestsAvailableUseCaseASyncProvider = getIsJobsRequestsAvailableUseCaseASyncProvider;
    this.updateIfUserWasReferredUseCaseASyncProvider = updateIfUserWasReferredUseCaseASyncProvider;
    this.trackOnboardingActionButtonClickEventsUseCaseProvider = trackOnboardingActionButtonClickEventsUseCaseProvider;
    this.moshiProvider = moshiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.runtimeBehaviorProvider = runtimeBehaviorProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  /**
   * Resolves all twenty dependencies and returns a new view model, with no caching between calls.
   * For example, two successive get calls invoke each provider twice and yield two distinct
   * SignUpViewModel objects.
   */
  @Override
  public SignUpViewModel get() {
    // Java evaluates the arguments left to right, so providers are consulted in declaration order.
    // If one throws, for example the eighth, the later twelve are never called, newInstance does
    // not run, and the exception reaches the caller.
    return newInstance(getSignUpFlowNextStepUseCaseSyncProvider.get(), acceptAgreementAndResumeUseCaseASyncProvider.get(), acceptAgreementAndPhoneNumberAndResumeUseCaseASyncProvider.get(), launchFirstSignUpFlowScreenUseCaseSyncProvider.get(), validateReferralCodeUseCaseASyncProvider.get(), skipReferralCodeUseCaseSyncProvider.get(), updateReferralCodeInfoUseCaseSyncProvider.get(), updateAccountNameInfoUseCaseASyncProvider.get(), updateEmailInfoUseCaseASyncProvider.get(), updateUserPasswordUseCaseASyncProvider.get(), resendVerificationCodeUseCaseAsyncProvider.get(), verifyMobileNumberAndResumeUseCaseAsyncProvider.get(), updateUserZipCodeAndResumeUseCaseASyncProvider.get(), getIsJobsRequestsAvailableUseCaseASyncProvider.get(), updateIfUserWasReferredUseCaseASyncProvider.get(), trackOnboardingActionButtonClickEventsUseCaseProvider.get(), moshiProvider.get(), userRepositoryProvider.get(), runtimeBehaviorProvider.get(), segmentAnalyticsProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same twenty providers in the same
   * order. It performs no extra work, so it has the same deferred, unchecked storage.
   */
  public static SignUpViewModel_Factory create(
      Provider<GetSignUpFlowNextStepUseCaseSync> getSignUpFlowNextStepUseCaseSyncProvider,
      Provider<AcceptAgreementAndResumeUseCaseASync> acceptAgreementAndResumeUseCaseASyncProvider,
      Provider<AcceptAgreementAndPhoneNumberAndResumeUseCaseASync> acceptAgreementAndPhoneNumberAndResumeUseCaseASyncProvider,
      Provider<LaunchFirstSignUpFlowScreenUseCaseSync> launchFirstSignUpFlowScreenUseCaseSyncProvider,
      Provider<ValidateReferralCodeAndResumeUseCaseASync> validateReferralCodeUseCaseASyncProvider,
      Provider<SkipReferralCodeUseCaseSync> skipReferralCodeUseCaseSyncProvider,
      Provider<UpdateReferralCodeInfoUseCaseSync> updateReferralCodeInfoUseCaseSyncProvider,
      Provider<UpdateAccountNameInfoAndResumeUseCaseASync> updateAccountNameInfoUseCaseASyncProvider,
      Provider<UpdateEmailInfoAndResumeUseCaseASync> updateEmailInfoUseCaseASyncProvider,
      Provider<UpdateUserPasswordAndResumeUseCaseASync> updateUserPasswordUseCaseASyncProvider,
      Provider<ResendVerificationCodeUseCaseAsync> resendVerificationCodeUseCaseAsyncProvider,
      Provider<VerifyMobileNumberAndResumeUseCaseAsync> verifyMobileNumberAndResumeUseCaseAsyncProvider,
      Provider<UpdateUserZipCodeAndResumeUseCaseASync> updateUserZipCodeAndResumeUseCaseASyncProvider,
      Provider<GetIsJobsRequestsAvailableUseCaseASync> getIsJobsRequestsAvailableUseCaseASyncProvider,
      Provider<UpdateIfUserWasReferredUseCaseASync> updateIfUserWasReferredUseCaseASyncProvider,
      Provider<TrackOnboardingActionButtonClickEvents> trackOnboardingActionButtonClickEventsUseCaseProvider,
      Provider<Moshi> moshiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<RuntimeBehavior> runtimeBehaviorProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    // Passes every provider through unchanged and in order. Swapping two arguments here would
    // route a provider into the wrong field.
    return new SignUpViewModel_Factory(getSignUpFlowNextStepUseCaseSyncProvider, acceptAgreementAndResumeUseCaseASyncProvider, acceptAgreementAndPhoneNumberAndResumeUseCaseASyncProvider, launchFirstSignUpFlowScreenUseCaseSyncProvider, validateReferralCodeUseCaseASyncProvider, skipReferralCodeUseCaseSyncProvider, updateReferralCodeInfoUseCaseSyncProvider, updateAccountNameInfoUseCaseASyncProvider, updateEmailInfoUseCaseASyncProvider, updateUserPasswordUseCaseASyncProvider, resendVerificationCodeUseCaseAsyncProvider, verifyMobileNumberAndResumeUseCaseAsyncProvider, updateUserZipCodeAndResumeUseCaseASyncProvider, getIsJobsRequestsAvailableUseCaseASyncProvider, updateIfUserWasReferredUseCaseASyncProvider, trackOnboardingActionButtonClickEventsUseCaseProvider, moshiProvider, userRepositoryProvider, runtimeBehaviorProvider, segmentAnalyticsProvider);
  }

  /**
   * Takes already resolved dependencies instead of providers, letting a caller that holds the
   * values build the view model without any Provider. get relies on this method, so it is the
   * single place where the constructor is invoked.
   */
  public static SignUpViewModel newInstance(
      GetSignUpFlowNextStepUseCaseSync getSignUpFlowNextStepUseCaseSync,
      AcceptAgreementAndResumeUseCaseASync acceptAgreementAndResumeUseCaseASync,
      AcceptAgreementAndPhoneNumberAndResumeUseCaseASync acceptAgreementAndPhoneNumberAndResumeUseCaseASync,
      LaunchFirstSignUpFlowScreenUseCaseSync launchFirstSignUpFlowScreenUseCaseSync,
      ValidateReferralCodeAndResumeUseCaseASync validateReferralCodeUseCaseASync,
      SkipReferralCodeUseCaseSync skipReferralCodeUseCaseSync,
      UpdateReferralCodeInfoUseCaseSync updateReferralCodeInfoUseCaseSync,
      UpdateAccountNameInfoAndResumeUseCaseASync updateAccountNameInfoUseCaseASync,
      UpdateEmailInfoAndResumeUseCaseASync updateEmailInfoUseCaseASync,
      UpdateUserPasswordAndResumeUseCaseASync updateUserPasswordUseCaseASync,
      ResendVerificationCodeUseCaseAsync resendVerificationCodeUseCaseAsync,
      VerifyMobileNumberAndResumeUseCaseAsync verifyMobileNumberAndResumeUseCaseAsync,
      UpdateUserZipCodeAndResumeUseCaseASync updateUserZipCodeAndResumeUseCaseASync,
      GetIsJobsRequestsAvailableUseCaseASync getIsJobsRequestsAvailableUseCaseASync,
      UpdateIfUserWasReferredUseCaseASync updateIfUserWasReferredUseCaseASync,
      TrackOnboardingActionButtonClickEvents trackOnboardingActionButtonClickEventsUseCase,
      Moshi moshi, UserRepository userRepository, RuntimeBehavior runtimeBehavior,
      SegmentAnalytics segmentAnalytics) {
    // Arguments are positional and must follow the order the SignUpViewModel constructor declares.
    // Each call creates a new object, so no view model is ever shared between callers of this
    // method.
    return new SignUpViewModel(getSignUpFlowNextStepUseCaseSync, acceptAgreementAndResumeUseCaseASync, acceptAgreementAndPhoneNumberAndResumeUseCaseASync, launchFirstSignUpFlowScreenUseCaseSync, validateReferralCodeUseCaseASync, skipReferralCodeUseCaseSync, updateReferralCodeInfoUseCaseSync, updateAccountNameInfoUseCaseASync, updateEmailInfoUseCaseASync, updateUserPasswordUseCaseASync, resendVerificationCodeUseCaseAsync, verifyMobileNumberAndResumeUseCaseAsync, updateUserZipCodeAndResumeUseCaseASync, getIsJobsRequestsAvailableUseCaseASync, updateIfUserWasReferredUseCaseASync, trackOnboardingActionButtonClickEventsUseCase, moshi, userRepository, runtimeBehavior, segmentAnalytics);
  }
}
