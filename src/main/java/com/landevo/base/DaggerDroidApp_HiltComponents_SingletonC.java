/*
 * Builds and holds the application's object graph for Hilt: the root component lazily creates
 * shared services such as the HTTP and Retrofit stack, the shared Moshi, the user repository,
 * feature flags and analytics. Nested component classes reuse those services for the
 * activity-retained, view-model, activity, fragment, view and service scopes. Each nested
 * component keeps references back to the root and to its parent components, and reads shared
 * objects through the root's memoized getters, so every scope sees the same instances. Hilt's
 * runtime creates the root through Builder, asks it for builders of the narrower components, and
 * calls the inject methods to fill fields of Android classes. View models are built on demand by
 * id-switched providers collected in a map keyed by class name. Memoized getters use
 * double-checked locking on a per-field sentinel, so each scoped object is built at most once per
 * owning component.
 */
package com.landevo.base;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.landevo.activities.BaseCameraPermissionActivity;
import com.landevo.activities.BaseCameraPermissionActivity_MembersInjector;
import com.landevo.activities.BaseSignInActivity;
import com.landevo.activities.BaseSignInActivity_MembersInjector;
import com.landevo.activities.CompanyWelcomeActivity;
import com.landevo.activities.CustomerJobActivity;
import com.landevo.activities.CustomerJobActivity_MembersInjector;
import com.landevo.activities.ForgotPasswordActivity;
import com.landevo.activities.ForgotPasswordActivity_MembersInjector;
import com.landevo.activities.FullscreenWebActivity;
import com.landevo.activities.LocationRequestActivity;
import com.landevo.activities.LocationRequestActivity_MembersInjector;
import com.landevo.activities.NavigationBarActivity;
import com.landevo.activities.NavigationBarActivity_MembersInjector;
import com.landevo.activities.NewBackgroundCheckFlowActivity;
import com.landevo.activities.NewBackgroundCheckFlowActivity_MembersInjector;
import com.landevo.activities.NewImageCropActivity;
import com.landevo.activities.NewImageCropActivity_MembersInjector;
import com.landevo.activities.PhoneNumberActivity;
import com.landevo.activities.PhoneNumberActivity_MembersInjector;
import com.landevo.activities.SignInActivity;
import com.landevo.activities.SignInActivity_MembersInjector;
import com.landevo.activities.SignUpActivity;
import com.landevo.activities.SignUpActivity_MembersInjector;
import com.landevo.activities.SplashActivity;
import com.landevo.activities.SplashActivity_MembersInjector;
import com.landevo.activities.SubmitRequestActivity;
import com.landevo.activities.SuggestedJobActivity;
import com.landevo.activities.SuggestedJobActivity_MembersInjector;
import com.landevo.activities.SupportActivity;
import com.landevo.activities.SurveyMonkeyActivity;
import com.landevo.activities.SurveyMonkeyActivity_MembersInjector;
import com.landevo.activities.UserGuideFullScreenWebActivity;
import com.landevo.activities.UserProfileBioActivity;
import com.landevo.activities.UserProfileBioActivity_MembersInjector;
import com.landevo.activities.UserProfileEmailActivity;
import com.landevo.activities.UserProfileEmailActivity_MembersInjector;
import com.landevo.activities.UserProfileEmploymentInterestActivity;
import com.landevo.activities.UserProfileEmploymentInterestActivity_MembersInjector;
import com.landevo.activities.UserProfilePreviousActivity;
import com.landevo.activities.UserProfilePreviousActivity_MembersInjector;
import com.landevo.activities.WebViewHostActivity;
import com.landevo.common.ApplicationModule;
import com.landevo.common.ApplicationModule_GetDebounceSchedulerFactory;
import com.landevo.common.FileDownloadHandler;
import com.landevo.common.ResourceResolver;
import com.landevo.common.flag.FeatureFlagsModule;
import com.landevo.dialog.AppRatingDialogFragment;
import com.landevo.dialog.AppRatingDialogFragment_MembersInjector;
import com.landevo.dialog.LoyaltyProgramEnrolledAlertDialogFragment;
import com.landevo.dialog.LoyaltyProgramEnrolledAlertDialogFragment_MembersInjector;
import com.landevo.dialog.TurnOnLocationDialogFragment;
import com.landevo.dialog.TurnOnLocationDialogFragment_MembersInjector;
import com.landevo.dialog.WOJobAcceptanceBreathersDialog;
import com.landevo.dialog.WOJobAcceptanceBreathersDialog_MembersInjector;
import com.landevo.dialog.WOJobAcceptanceRequirementsBreathersDialog;
import com.landevo.feature.account.AccountFragment;
import com.landevo.feature.account.AccountFragment_MembersInjector;
import com.landevo.feature.account.AccountViewModel;
import com.landevo.feature.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.account.profile.UserProfileOnboardingStatusViewModel;
import com.landevo.feature.account.profile.UserProfileOnboardingStatusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.account.tax.TaxInfoViewModel;
import com.landevo.feature.account.tax.TaxInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.findwork.FindWorkFragment;
import com.landevo.feature.findwork.FindWorkFragment_MembersInjector;
import com.landevo.feature.findwork.FindWorkViewModel;
import com.landevo.feature.findwork.FindWorkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.findwork.LoadJobRequestsIfRequiredUseCaseAsync;
import com.landevo.feature.findwork.LoadJobRequestsNextPageUseCaseAsync;
import com.landevo.feature.findwork.ReconstructBottomSheetListUseCaseSync;
import com.landevo.feature.findwork.SendAnalyticsUseCaseAsync;
import com.landevo.feature.findwork.ShouldReloadDataUseCaseSync;
import com.landevo.feature.findwork.ShouldShowLocationPrimerUseCaseAsync;
import com.landevo.feature.findwork.ShouldUpdateBottomSheetStateSyncUseCase;
import com.landevo.feature.findwork.filter.FindWorkFiltersViewModel;
import com.landevo.feature.findwork.view.FindWorkMapManager;
import com.landevo.feature.findwork.filter.FindWorkFiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.findwork.search.AddLocationToHistoryUseCase;
import com.landevo.feature.findwork.search.FindWorkSearchViewModel;
import com.landevo.feature.findwork.search.FindWorkSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.findwork.search.GetInitialListAsyncUseCase;
import com.landevo.feature.findwork.search.GetSelectedResultDetailsUseCase;
import com.landevo.feature.findwork.search.GetSubmittedAddressDetailsUseCase;
import com.landevo.feature.findwork.search.SearchLocationAsyncUseCase;
import com.landevo.feature.findwork.search.data.PlacesRepository;
import com.landevo.feature.incentive.landing.IncentivesLandingFragment;
import com.landevo.feature.incentive.landing.IncentivesLandingViewModel;
import com.landevo.feature.incentive.landing.IncentivesLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.acceptance.JobAcceptanceActivity;
import com.landevo.feature.job.acceptance.JobAcceptanceViewModel;
import com.landevo.feature.job.acceptance.JobAcceptanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.acceptance.fragment.AcceptCountyBackgroundCheckBreatherScreen;
import com.landevo.feature.job.acceptance.fragment.AcceptCountyBackgroundCheckBreatherScreen_MembersInjector;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceCountyBackgroundCheckFragment;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceCountyBackgroundCheckFragment_MembersInjector;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceRequirementsFragment;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceStepsFragment;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceTimeConfirmationFragment;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceTimeConfirmationFragment_MembersInjector;
import com.landevo.feature.job.acceptance.usecase.GetFirstJobAcceptanceStepUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.GetLastStepOrStepsScreenUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.GetNextJobAcceptanceStepForActivityResultUseCaseAsync;
import com.landevo.feature.job.acceptance.usecase.GetTimeConfirmationJobAcceptanceStepUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.GetUserMissingBadgesUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.ResolveCurrentJobAcceptanceStepUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.UpdateAcceptanceStepStateModelUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.ValidateUserMeetsJobBadgeRequirementsUseCaseAsync;
import com.landevo.feature.job.acceptance.usecase.ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync;
import com.landevo.feature.job.accesscontrol.JobDetailAccessControlBottomSheet;
import com.landevo.feature.job.accesscontrol.JobDetailAccessControlBottomSheet_MembersInjector;
import com.landevo.feature.job.chat.ChatFragment;
import com.landevo.feature.job.chat.ChatFragment_MembersInjector;
import com.landevo.feature.job.customer.CustomerJobsViewModel;
import com.landevo.feature.job.customer.CustomerJobsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.detail.AddSegmentJobIdToEventDataUseCase;
import com.landevo.feature.job.detail.CheckRequestorEmailUseCase;
import com.landevo.feature.job.detail.CheckRequestorPhoneNumberUseCase;
import com.landevo.feature.job.detail.GetJobDetailLocationUiParamsUseCase;
import com.landevo.feature.job.detail.GetJobDetailsMenuActionType;
import com.landevo.feature.job.detail.GetSegmentRequiredBadgesStringUseCase;
import com.landevo.feature.job.detail.GetSegmentSourceUseCase;
import com.landevo.feature.job.detail.JobAcceptanceThankYouScreenFragment;
import com.landevo.feature.job.detail.JobAcceptanceThankYouScreenFragment_MembersInjector;
import com.landevo.feature.job.detail.JobDetailFragment;
import com.landevo.feature.job.detail.JobDetailFragment_MembersInjector;
import com.landevo.feature.job.detail.JobDetailViewModel;
import com.landevo.feature.job.detail.JobDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.detail.JobDetailsAnalyticsUseCase;
import com.landevo.feature.job.detail.PrepareMenuListOptionsUseCase;
import com.landevo.feature.job.detail.WithdrawalConfirmFragment;
import com.landevo.feature.job.detail.WithdrawalConfirmFragment_MembersInjector;
import com.landevo.feature.job.detail.dialog.RequestorInfoSheetDialogFragment;
import com.landevo.feature.job.detail.dialog.RequestorInfoSheetDialogFragment_MembersInjector;
import com.landevo.feature.job.my.MyJobsViewModel;
import com.landevo.feature.job.my.MyJobsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.my.filter.MyFilteredJobsViewModel;
import com.landevo.feature.job.my.filter.MyFilteredJobsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.rating.JobRatingBottomSheetDialogFragment;
import com.landevo.feature.job.rating.JobRatingBottomSheetDialogFragment_MembersInjector;
import com.landevo.feature.job.suggested.SuggestedJobsViewModel;
import com.landevo.feature.job.suggested.SuggestedJobsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.timestamp.TimeStampReviewFragment;
import com.landevo.feature.job.timestamp.TimeStampReviewFragment_MembersInjector;
import com.landevo.feature.job.timestamp.TimestampReviewViewModel;
import com.landevo.feature.job.timestamp.TimestampReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.login.CheckCustomEndpointUseCase;
import com.landevo.feature.login.EnvironmentVariableChangeCheckUseCase;
import com.landevo.feature.login.FaceBookLoginUseCaseSync;
import com.landevo.feature.login.LoginActivity;
import com.landevo.feature.login.LoginUseCaseSync;
import com.landevo.feature.login.LoginViewModel;
import com.landevo.feature.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.login.LoginWithAuthTokenUseCaseSync;
import com.landevo.feature.login.UpdateUserAfterLoginUseCase;
import com.landevo.feature.login.ValidateEmailUseCase;
import com.landevo.feature.login.ValidatePasswordUseCase;
import com.landevo.feature.main.NavBarMainActivity;
import com.landevo.feature.main.NavBarMainActivity_MembersInjector;
import com.landevo.feature.main.NavBarViewModel;
import com.landevo.feature.main.NavBarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.main.NoNavMainActivity;
import com.landevo.feature.notification.NotificationsViewModel;
import com.landevo.feature.notification.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.payment.home.PaymentViewModel;
import com.landevo.feature.payment.home.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.payment.home.data.PaymentSignedInRepository;
import com.landevo.feature.quiz.NewQuizFlowActivity;
import com.landevo.feature.quiz.NewQuizFlowActivity_MembersInjector;
import com.landevo.feature.quiz.TakeQuizFragment;
import com.landevo.feature.quiz.TakeQuizFragment_MembersInjector;
import com.landevo.feature.referral.friends.AddInvitedFriendsAsyncUseCase;
import com.landevo.feature.referral.friends.FilterListItemsAsPerQuerySyncUseCase;
import com.landevo.feature.referral.friends.FriendsProfileViewModel;
import com.landevo.feature.referral.friends.FriendsProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.referral.friends.FriendsViewModel;
import com.landevo.feature.referral.friends.FriendsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.referral.friends.InitializeFriendsListAndFiltersAsyncUseCase;
import com.landevo.feature.referral.friends.RemindFirstJobAsyncUseCase;
import com.landevo.feature.referral.friends.ResortListItemsIfNeededOnResumeSyncUseCase;
import com.landevo.feature.referral.friends.UpdateListOnFilterSelectionSyncUseCase;
import com.landevo.feature.referral.friends.search.FriendsSearchViewModel;
import com.landevo.feature.referral.friends.search.FriendsSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.referral.invite.GetListItemsForQueryAsyncUseCase;
import com.landevo.feature.referral.invite.InitializeContactsAndGetListAsyncUseCase;
import com.landevo.feature.referral.invite.InviteContactsFragment;
import com.landevo.feature.referral.invite.InviteContactsViewModel;
import com.landevo.feature.referral.invite.InviteContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.referral.invite.RefreshListItemsIfNeededOnResumeAsyncUseCase;
import com.landevo.feature.referral.invite.view.ReferralPhoneNumberDialogFragment;
import com.landevo.feature.referral.repository.ContactLoader;
import com.landevo.feature.referral.repository.ContactsRepository;
import com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsFragment;
import com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsFragment_MembersInjector;
import com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsViewModel;
import com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.signup.SignUpViewModel;
import com.landevo.feature.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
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
import com.landevo.feature.signup.usecase.UpdatePromotionalMessageConsentStatusUseCaseAsync;
import com.landevo.feature.signup.usecase.UpdateReferralCodeInfoUseCaseSync;
import com.landevo.feature.signup.usecase.UpdateSendPromotionalEmailStatusUseCaseAsync;
import com.landevo.feature.signup.usecase.UpdateUserPasswordAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.UpdateUserZipCodeAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.ValidateReferralCodeAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.VerifyMobileNumberAndResumeUseCaseAsync;
import com.landevo.fragments.AddPayMethodFragment;
import com.landevo.fragments.AddPayMethodFragment_MembersInjector;
import com.landevo.fragments.BaseFragment;
import com.landevo.fragments.BaseFragment_MembersInjector;
import com.landevo.fragments.CustomerJobFragment;
import com.landevo.fragments.DebitCardExplainerFragment;
import com.landevo.fragments.DebitCardExplainerFragment_MembersInjector;
import com.landevo.fragments.EvidentUpdateAccInfoFragment;
import com.landevo.fragments.EvidentUpdateAccInfoFragment_MembersInjector;
import com.landevo.fragments.FilterJobFragment;
import com.landevo.fragments.FilterJobFragment_MembersInjector;
import com.landevo.fragments.FullscreenWebWithBottomContainerFragment;
import com.landevo.fragments.LumosFragment;
import com.landevo.fragments.LumosFragment_MembersInjector;
import com.landevo.fragments.MyJobsTabFragment;
import com.landevo.fragments.MyJobsTabFragment_MembersInjector;
import com.landevo.fragments.NewPayViewFragment;
import com.landevo.fragments.NewPayViewFragment_MembersInjector;
import com.landevo.fragments.NewUserProfileFragment;
import com.landevo.fragments.NewUserProfileFragment_MembersInjector;
import com.landevo.fragments.PayStatusFragment;
import com.landevo.fragments.PayStatusFragment_MembersInjector;
import com.landevo.fragments.PaymentEditAddressFragment;
import com.landevo.fragments.PaymentEditAddressFragment_MembersInjector;
import com.landevo.fragments.ReparoBreachEducationFragment;
import com.landevo.fragments.ReparoBreachEducationFragment_MembersInjector;
import com.landevo.fragments.ReparoBreachEducationReviewedFragment;
import com.landevo.fragments.ReparoBreachEducationReviewedFragment_MembersInjector;
import com.landevo.fragments.ReparoBreachPointStatus;
import com.landevo.fragments.ReparoBreachPointStatus_MembersInjector;
import com.landevo.fragments.SmartScreenFragment;
import com.landevo.fragments.SmartScreenFragment_MembersInjector;
import com.landevo.fragments.SuggestedJobFragment;
import com.landevo.fragments.SuggestedJobFragment_MembersInjector;
import com.landevo.fragments.SupportedCardIssuersFragment;
import com.landevo.fragments.UserLoyaltyProgramDetails;
import com.landevo.fragments.UserLoyaltyProgramDetails_MembersInjector;
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckDisclosuresFragment;
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckDisclosuresFragment_MembersInjector;
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckIdReviewPhotoBaseFragment;
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckIdReviewPhotoBaseFragment_MembersInjector;
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckSSNFragment;
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckSSNFragment_MembersInjector;
import com.landevo.fragments.onboard.SentryAvailableCitiesFragment;
import com.landevo.fragments.onboard.SentryAvailableCitiesFragment_MembersInjector;
import com.landevo.fragments.onboard.SentryInactiveMarketFragment;
import com.landevo.fragments.onboard.SentryInactiveMarketFragment_MembersInjector;
import com.landevo.fragments.signup.PickPasswordFragment;
import com.landevo.fragments.signup.PickPasswordFragment_MembersInjector;
import com.landevo.fragments.signup.ProfilePhotoLandingFragment;
import com.landevo.fragments.signup.ProfilePhotoLandingFragment_MembersInjector;
import com.landevo.fragments.signup.SignUpNotificationPrimerFragment;
import com.landevo.fragments.signup.SignUpNotificationPrimerFragment_MembersInjector;
import com.landevo.fragments.signup.SignUpProfilePhotoTakePhotoFragment;
import com.landevo.fragments.signup.SignUpProfilePhotoTakePhotoFragment_MembersInjector;
import com.landevo.fragments.signup.WhereIsYourJobFragment;
import com.landevo.fragments.signup.WhereIsYourJobFragment_MembersInjector;
import com.landevo.fragments.takequiz.QuizLandingFragment;
import com.landevo.fragments.takequiz.QuizLandingFragment_MembersInjector;
import com.landevo.fragments.userprofile.UserProfileLateWithdrawalFragment;
import com.landevo.fragments.userprofile.UserProfileOnTimeStatsFragment;
import com.landevo.network.NetworkModule;
import com.landevo.viewmodels.LumosViewModel;
import com.landevo.viewmodels.LumosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.viewmodels.PaymentEditAddressViewModel;
import com.landevo.viewmodels.PaymentEditAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.viewmodels.UserProfileViewModel;
import com.landevo.viewmodels.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import android.app.Service;

import com.squareup.moshi.Moshi;
import com.landevo.api.APIClient;
import com.landevo.common.flag.FeatureFlagsModule_GetLocalProviderFactory;
import com.landevo.common.flag.FeatureFlagsModule_GetUserProviderFactory;
import com.landevo.common.flag.RuntimeBehavior;
import com.landevo.common.flag.model.FeatureFlagProvider;
import com.landevo.common.flag.provider.LocalConfigFeatureFlagProvider;
import com.landevo.common.flag.provider.UserConfigFeatureFlagProvider;
import com.landevo.feature.findwork.data.FindWorkSignedInRepository;
import com.landevo.feature.findwork.data.NearbyJobsRepository;
import com.landevo.managers.MoshiManager;
import com.landevo.managers.MyJobsManager;
import com.landevo.network.AuthTokenInjectionAdapter;
import com.landevo.network.InternalApi;
import com.landevo.network.NetworkModule_GetMoshiFactory;
import com.landevo.network.NetworkModule_ProvideAPIFactory;
import com.landevo.network.NetworkModule_ProvideApiClientFactory;
import com.landevo.network.NetworkModule_ProvideAuthInterceptorFactory;
import com.landevo.network.NetworkModule_ProvideBaseUrlInterceptorFactory;
import com.landevo.network.NetworkModule_ProvideErrorInterceptorFactory;
import com.landevo.network.NetworkModule_ProvideHeadersInterceptorFactory;
import com.landevo.network.NetworkModule_ProvideLoggingInterceptorFactory;
import com.landevo.network.NetworkModule_ProvideOkHttpClientFactory;
import com.landevo.network.NetworkModule_ProvideRetrofitFactory;
import com.landevo.receiver.JobLocationReceiver;
import com.landevo.receiver.JobLocationReceiver_MembersInjector;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.BaseSignedInRepository;
import com.landevo.repository.GlobalConfigRepository;
import com.landevo.repository.UserRepository;
import com.landevo.utils.GeofenceManager;
import com.landevo.utils.LogUtils;
import com.landevo.utils.PermissionManager;
import com.landevo.viewmodels.StarPowerRepository;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import com.landevo.feature.common.NotificationBanner;
import com.landevo.feature.common.NotificationBanner_MembersInjector;
import com.landevo.feature.job.detail.view.WithdrawPolicyView;
import com.landevo.feature.job.detail.view.WithdrawPolicyView_MembersInjector;
import com.landevo.feature.referral.invite.view.ContactPermissionView;
import com.landevo.feature.referral.invite.view.ContactPermissionView_MembersInjector;
import com.landevo.fragments.userprofile.InterestedInFullTimeJobView;
import com.landevo.fragments.userprofile.InterestedInFullTimeJobView_MembersInjector;
import com.landevo.fragments.userprofile.UserProfilePublicURLView;
import com.landevo.fragments.userprofile.UserProfilePublicURLView_MembersInjector;
import com.landevo.fragments.userprofile.UserProfileReliabilityStatsView;
import com.landevo.fragments.userprofile.UserProfileReliabilityStatsView_MembersInjector;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component: every memoized object below lives exactly as long as the instance returned by
 * one Builder.build() call. Narrower components never build their own copies of these objects;
 * they call the private getters here through their singletonC reference. An activity, a fragment,
 * a view model and a broadcast receiver therefore all receive the same UserRepository,
 * InternalApi, Moshi and analytics objects, and replacing one of these getters changes what every
 * scope sees.
 */
public final class DaggerDroidApp_HiltComponents_SingletonC extends DroidApp_HiltComponents.SingletonC {
  /**
   * The only input supplied from outside. Every object that needs an Android Context gets it by
   * passing this module to ApplicationContextModule_ProvideContextFactory.provideContext,
   * including code in the nested components, which read the field as
   * singletonC.applicationContextModule.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference handed to every nested builder, provider and component so that their static
   * nested classes can reach this instance's private getters; it always equals this.
   */
  private final DaggerDroidApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Memoized slot for the user repository. Every memoized field in this file follows one rule: it
   * starts as its own fresh MemoizedSentinel, and the matching getter swaps the built object in
   * exactly once. Each slot has a distinct sentinel object, so that sentinel can also serve as the
   * lock for just this slot, and building the repository never blocks threads that are building an
   * unrelated slot. The field is volatile, so a thread that reads the built object without taking
   * the lock also sees it fully constructed.
   */
  private volatile Object userRepository = new MemoizedSentinel();

  /**
   * Memoized JSON instance. Its build needs the auth-token adapter, which holds the user
   * repository only through a Lazy, so Moshi can be built before the repository exists even though
   * the repository itself needs Moshi.
   */
  private volatile Object moshi = new MemoizedSentinel();

  /**
   * Memoized global configuration. The base-URL interceptor reads it, so on a cold graph it is
   * built on the way to the first Retrofit.
   */
  private volatile Object globalConfigRepository = new MemoizedSentinel();

  /**
   * Memoized Retrofit. Its one-time build is the only caller of okHttpClient(), so one HTTP client
   * exists per root component.
   */
  private volatile Object retrofit = new MemoizedSentinel();

  /**
   * Memoized API interface built from retrofit(); the public internalApi() override serves it both
   * to outside callers and to every scope in this file.
   */
  private volatile Object internalApi = new MemoizedSentinel();

  /**
   * Memoized wrapper around the shared Moshi; first built by DroidApp injection or by an activity
   * injector, whichever runs first.
   */
  private volatile Object moshiManager = new MemoizedSentinel();

  /**
   * Memoized analytics object that needs only the Context, so building it never pulls in the
   * networking stack.
   */
  private volatile Object segmentAnalytics = new MemoizedSentinel();

  /**
   * Memoized local flag source with no constructor inputs.
   */
  private volatile Object localConfigFeatureFlagProvider = new MemoizedSentinel();

  /**
   * Memoized user-based flag source. Building it forces userRepository() and, on a cold graph, the
   * whole network stack behind it.
   */
  private volatile Object userConfigFeatureFlagProvider = new MemoizedSentinel();

  /**
   * Memoized flag reader built from the two-element provider set; its first access builds both
   * flag sources.
   */
  private volatile Object runtimeBehavior = new MemoizedSentinel();

  /**
   * Memoized; needs only the Context.
   */
  private volatile Object starPowerRepository = new MemoizedSentinel();

  /**
   * Memoized; building it forces internalApi().
   */
  private volatile Object myJobsManager = new MemoizedSentinel();

  /**
   * Memoized; its provider method takes no arguments, so building it touches no other slot.
   */
  private volatile Object aPIClient = new MemoizedSentinel();

  /**
   * Memoized; needs the Context and userRepository().
   */
  private volatile Object permissionManager = new MemoizedSentinel();

  /**
   * Memoized; needs internalApi().
   */
  private volatile Object nearbyJobsRepository = new MemoizedSentinel();

  /**
   * Memoized; needs the Context and moshi().
   */
  private volatile Object findWorkSignedInRepository = new MemoizedSentinel();

  /**
   * Memoized; needs only the Context.
   */
  private volatile Object geofenceManager = new MemoizedSentinel();

  /**
   * Unlike the slots above, this starts as null rather than a sentinel. It holds the Provider that
   * the auth-token adapter and the auth interceptor each wrap in DoubleCheck.lazy.
   */
  private volatile Provider<UserRepository> userRepositoryProvider;

  /**
   * Private, so only Builder.build() can create the component, and build() has already rejected a
   * missing module. Nothing is built here; every slot stays a sentinel until its getter first
   * runs.
   */
  private DaggerDroidApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Marks a memoized field whose value is not built yet (this Dagger no longer ships its own).
   */
  private static final class MemoizedSentinel {
  }

  /**
   * The check of the memoized getters: a second, different value for a scoped binding means a
   * dependency cycle (Dagger's own DoubleCheck.reentrantCheck is not public in this Dagger).
   */
  private static Object reentrantCheck(Object currentInstance, Object newInstance) {
    // Trace: on a first build the slot still holds its sentinel, so the new object is returned and
    // then stored. Suppose building object A re-enters the same getter on this thread (the monitor
    // is reentrant, so the lock does not stop it): the inner call builds and stores A2 first, then
    // the outer call finds A2 in the slot. A is a different object, so this throws instead of
    // silently leaving two instances in use. Storing the very same object twice passes.
    if (!(currentInstance instanceof MemoizedSentinel) && currentInstance != newInstance) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
          + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
    }
    // The returned value is what the caller writes into the slot, so a slot only ever changes from
    // sentinel to object, never from one built object to another.
    return newInstance;
  }

  /**
   * Entry point for creating the root component; the returned Builder must receive an
   * ApplicationContextModule before build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not memoized: each call creates a new repository. Its only caller here is userRepository()'s
   * one-time build, so in practice a single instance exists and is owned by the UserRepository;
   * calling this method from anywhere else would give a separate object that shares the same
   * Moshi.
   */
  private BaseSignedInRepository baseSignedInRepository() {
    return new BaseSignedInRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), moshi());
  }

  /**
   * Builds the user repository once. Arguments are evaluated left to right, so on a cold graph the
   * first build runs internalApi() before moshi(): internalApi() needs retrofit(), which needs
   * okHttpClient(), whose base-URL interceptor needs globalConfigRepository(), which needs
   * moshi(). By the time moshi() is evaluated as the third argument, it is already stored and
   * returns at once.
   */
  private UserRepository userRepository() {
    // A single volatile read for the fast path; once the repository is built, callers never take
    // the lock.
    Object local = userRepository;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself, which belongs to this slot alone, so only threads
      // racing to build this same repository wait here.
      synchronized (local) {
        // Re-read under the lock: another thread may have finished the build while this one
        // waited, and its object is then returned instead of building a second one.
        local = userRepository;
        if (local instanceof MemoizedSentinel) {
          // The Context comes from the module on each call, and LogUtils is a fresh instance that
          // only this repository receives.
          local = new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), internalApi(), moshi(), new LogUtils(), baseSignedInRepository());
          // reentrantCheck compares against whatever the slot holds right now; if a nested call on
          // this thread already stored a different repository, it throws rather than overwrite it.
          userRepository = reentrantCheck(userRepository, local);
        }
      }
    }
    // The cast holds because this slot only ever receives a UserRepository from the build above.
    return (UserRepository) local;
  }

  /**
   * Created lazily without a lock. Two threads may each create a SwitchingProvider, but both
   * forward to the memoized userRepository(), so no second repository can result.
   */
  private Provider<UserRepository> userRepositoryProvider() {
    Object local = userRepositoryProvider;
    if (local == null) {
      // Id 0 is the only case the root-level SwitchingProvider handles; any other id would reach
      // its AssertionError.
      local = new SwitchingProvider<UserRepository>(singletonC, 0);
      this.userRepositoryProvider = (Provider<UserRepository>) local;
    }
    return (Provider<UserRepository>) local;
  }

  /**
   * Not memoized; only moshi()'s one-time build calls it. DoubleCheck.lazy wraps the provider so
   * that the repository is fetched on the first Lazy.get() and cached afterwards. That deferral is
   * what lets Moshi be built first, even though the repository itself needs Moshi; resolving the
   * Lazy during the Moshi build would recurse into a half-built graph and end in reentrantCheck.
   */
  private AuthTokenInjectionAdapter authTokenInjectionAdapter() {
    return new AuthTokenInjectionAdapter(DoubleCheck.lazy(userRepositoryProvider()));
  }

  /**
   * Builds the shared Moshi once; every JSON consumer in every scope receives this instance.
   */
  private Moshi moshi() {
    Object local = moshi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = moshi;
        if (local instanceof MemoizedSentinel) {
          // The adapter passed here reaches the user repository only through a Lazy, so this line
          // does not trigger userRepository().
          local = NetworkModule_GetMoshiFactory.getMoshi(authTokenInjectionAdapter());
          moshi = reentrantCheck(moshi, local);
        }
      }
    }
    return (Moshi) local;
  }

  /**
   * Shared global configuration. The base-URL interceptor path builds it first on a cold graph;
   * DroidApp, LoginViewModel and NavBarViewModel later receive the same instance.
   */
  private GlobalConfigRepository globalConfigRepository() {
    Object local = globalConfigRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = globalConfigRepository;
        if (local instanceof MemoizedSentinel) {
          // Needs moshi(); when this build is reached from userRepository(), this is the call that
          // builds Moshi.
          local = new GlobalConfigRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), moshi());
          globalConfigRepository = reentrantCheck(globalConfigRepository, local);
        }
      }
    }
    return (GlobalConfigRepository) local;
  }

  /**
   * Builds the base-URL interceptor from the global configuration. Only okHttpClient() calls it,
   * so it runs once per Retrofit build.
   */
  private Interceptor namedInterceptor() {
    return NetworkModule_ProvideBaseUrlInterceptorFactory.provideBaseUrlInterceptor(globalConfigRepository());
  }

  /**
   * Builds the error interceptor from the shared Moshi and the application Context.
   */
  private Interceptor namedInterceptor2() {
    return NetworkModule_ProvideErrorInterceptorFactory.provideErrorInterceptor(moshi(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Gives the auth interceptor its own Lazy over the same provider. That Lazy is a separate object
   * from the adapter's, but both resolve to the one memoized repository.
   */
  private Interceptor namedInterceptor3() {
    return NetworkModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(DoubleCheck.lazy(userRepositoryProvider()));
  }

  /**
   * Assembles the HTTP client from five interceptors. It is not memoized, but its only caller is
   * retrofit()'s one-time build. Several arguments share the Interceptor type, so the compiler
   * would accept them in any order; the position of each call here is the only thing that matches
   * it to the right parameter of provideOkHttpClient.
   */
  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(namedInterceptor(), NetworkModule_ProvideHeadersInterceptorFactory.provideHeadersInterceptor(), NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(), namedInterceptor2(), namedInterceptor3());
  }

  /**
   * Builds Retrofit once from the client and the shared Moshi. The second argument returns the
   * already stored Moshi, because the base-URL interceptor built it while the first argument was
   * being evaluated.
   */
  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          // Only this line builds an OkHttpClient, so every API call made through InternalApi goes
          // through the one client assembled here.
          local = NetworkModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient(), moshi());
          retrofit = reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * Shared wrapper around the same Moshi; injected into DroidApp, the activities, some fragments
   * and several sign-up use cases.
   */
  private MoshiManager moshiManager() {
    Object local = moshiManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = moshiManager;
        if (local instanceof MemoizedSentinel) {
          local = new MoshiManager(moshi());
          moshiManager = reentrantCheck(moshiManager, local);
        }
      }
    }
    return (MoshiManager) local;
  }

  /**
   * Shared analytics object; almost every inject method and many view models receive this one
   * instance.
   */
  private SegmentAnalytics segmentAnalytics() {
    Object local = segmentAnalytics;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = segmentAnalytics;
        if (local instanceof MemoizedSentinel) {
          local = new SegmentAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          segmentAnalytics = reentrantCheck(segmentAnalytics, local);
        }
      }
    }
    return (SegmentAnalytics) local;
  }

  /**
   * Shared local flag source; it has no inputs, so building it touches no other slot.
   */
  private LocalConfigFeatureFlagProvider localConfigFeatureFlagProvider() {
    Object local = localConfigFeatureFlagProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = localConfigFeatureFlagProvider;
        if (local instanceof MemoizedSentinel) {
          local = new LocalConfigFeatureFlagProvider();
          localConfigFeatureFlagProvider = reentrantCheck(localConfigFeatureFlagProvider, local);
        }
      }
    }
    return (LocalConfigFeatureFlagProvider) local;
  }

  /**
   * Passes the local source through the flag module's provider method. Not memoized, but the
   * underlying source is.
   */
  private FeatureFlagProvider getLocalProvider() {
    return FeatureFlagsModule_GetLocalProviderFactory.getLocalProvider(localConfigFeatureFlagProvider());
  }

  /**
   * Shared user-based flag source. Building it forces userRepository(), so the first
   * runtimeBehavior() call on a cold graph may build the whole networking graph.
   */
  private UserConfigFeatureFlagProvider userConfigFeatureFlagProvider() {
    Object local = userConfigFeatureFlagProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userConfigFeatureFlagProvider;
        if (local instanceof MemoizedSentinel) {
          local = new UserConfigFeatureFlagProvider(userRepository());
          userConfigFeatureFlagProvider = reentrantCheck(userConfigFeatureFlagProvider, local);
        }
      }
    }
    return (UserConfigFeatureFlagProvider) local;
  }

  /**
   * Passes the user-based source through the flag module's provider method.
   */
  private FeatureFlagProvider getUserProvider() {
    return FeatureFlagsModule_GetUserProviderFactory.getUserProvider(userConfigFeatureFlagProvider());
  }

  /**
   * Collects both flag sources into a set sized for two, with the local source added before the
   * user source. Dagger's SetBuilder rejects a null contribution, and two equal providers would
   * collapse into a single entry.
   */
  private Set<FeatureFlagProvider> setOfFeatureFlagProvider() {
    return SetBuilder.<FeatureFlagProvider>newSetBuilder(2).add(getLocalProvider()).add(getUserProvider()).build();
  }

  /**
   * Builds the flag reader once. The set it receives is built fresh inside this one-time build, so
   * the reader is the only holder of that set.
   */
  private RuntimeBehavior runtimeBehavior() {
    Object local = runtimeBehavior;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = runtimeBehavior;
        if (local instanceof MemoizedSentinel) {
          // Trace: setOfFeatureFlagProvider() builds the local source, then the user source, which
          // calls userRepository(). If that repository is not built yet, internalApi(),
          // retrofit(), globalConfigRepository() and moshi() are all built on this thread before
          // the reader exists.
          local = new RuntimeBehavior(setOfFeatureFlagProvider());
          runtimeBehavior = reentrantCheck(runtimeBehavior, local);
        }
      }
    }
    return (RuntimeBehavior) local;
  }

  /**
   * Shared; needs only the Context. Only NavBarMainActivity and two fragments receive it.
   */
  private StarPowerRepository starPowerRepository() {
    Object local = starPowerRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = starPowerRepository;
        if (local instanceof MemoizedSentinel) {
          local = new StarPowerRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          starPowerRepository = reentrantCheck(starPowerRepository, local);
        }
      }
    }
    return (StarPowerRepository) local;
  }

  /**
   * Shared; wraps internalApi(). It is used by MyJobsViewModel, the primer use case,
   * NavBarMainActivity, several fragments and the notification banner view.
   */
  private MyJobsManager myJobsManager() {
    Object local = myJobsManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = myJobsManager;
        if (local instanceof MemoizedSentinel) {
          local = new MyJobsManager(internalApi());
          myJobsManager = reentrantCheck(myJobsManager, local);
        }
      }
    }
    return (MyJobsManager) local;
  }

  /**
   * Shared API client from a provider that takes no arguments; in this file only
   * NavBarMainActivity receives it.
   */
  private APIClient aPIClient() {
    Object local = aPIClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = aPIClient;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideApiClientFactory.provideApiClient();
          aPIClient = reentrantCheck(aPIClient, local);
        }
      }
    }
    return (APIClient) local;
  }

  /**
   * Shared permission manager; building it forces userRepository().
   */
  private PermissionManager permissionManager() {
    Object local = permissionManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = permissionManager;
        if (local instanceof MemoizedSentinel) {
          local = new PermissionManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userRepository());
          permissionManager = reentrantCheck(permissionManager, local);
        }
      }
    }
    return (PermissionManager) local;
  }

  /**
   * Shared nearby-jobs data source over internalApi(); the find-work view models and loaders all
   * receive this same instance, not copies.
   */
  private NearbyJobsRepository nearbyJobsRepository() {
    Object local = nearbyJobsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = nearbyJobsRepository;
        if (local instanceof MemoizedSentinel) {
          local = new NearbyJobsRepository(internalApi());
          nearbyJobsRepository = reentrantCheck(nearbyJobsRepository, local);
        }
      }
    }
    return (NearbyJobsRepository) local;
  }

  /**
   * Shared signed-in find-work storage over the Context and Moshi.
   */
  private FindWorkSignedInRepository findWorkSignedInRepository() {
    Object local = findWorkSignedInRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = findWorkSignedInRepository;
        if (local instanceof MemoizedSentinel) {
          local = new FindWorkSignedInRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), moshi());
          findWorkSignedInRepository = reentrantCheck(findWorkSignedInRepository, local);
        }
      }
    }
    return (FindWorkSignedInRepository) local;
  }

  /**
   * Shared geofence manager; in this file only JobDetailViewModel receives it.
   */
  private GeofenceManager geofenceManager() {
    Object local = geofenceManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = geofenceManager;
        if (local instanceof MemoizedSentinel) {
          local = new GeofenceManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          geofenceManager = reentrantCheck(geofenceManager, local);
        }
      }
    }
    return (GeofenceManager) local;
  }

  /**
   * Public on the component, so code holding the root component can fetch the API directly; inside
   * this file most scopes also reach the API through this method.
   */
  @Override
  public InternalApi internalApi() {
    Object local = internalApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = internalApi;
        if (local instanceof MemoizedSentinel) {
          // Needs retrofit(); on a cold graph this single call builds the client, its
          // interceptors, the global configuration and Moshi.
          local = NetworkModule_ProvideAPIFactory.provideAPI(retrofit());
          internalApi = reentrantCheck(internalApi, local);
        }
      }
    }
    return (InternalApi) local;
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set: no module contributes to this Boolean multibinding.
    return Collections.<Boolean>emptySet();
  }

  /**
   * Delegates to injectDroidApp2, which makes the field assignments and returns the instance.
   */
  @Override
  public void injectDroidApp(DroidApp droidApp) {
    injectDroidApp2(droidApp);
  }

  /**
   * Delegates to injectJobLocationReceiver2.
   */
  @Override
  public void injectJobLocationReceiver(JobLocationReceiver jobLocationReceiver) {
    injectJobLocationReceiver2(jobLocationReceiver);
  }

  /**
   * Each call returns a fresh builder, so every retained component is a separate object, even
   * though all of them share this root.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Fresh builder per call; its service must be set before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Fills DroidApp's four fields. The first call, userRepository(), builds the network stack,
   * Moshi and the global configuration on a cold graph, so the later moshiManager() and
   * globalConfigRepository() calls find most of their inputs already stored; segmentAnalytics() is
   * built here if nothing earlier needed it.
   */
  private DroidApp injectDroidApp2(DroidApp instance) {
    DroidApp_MembersInjector.injectUserRepository(instance, userRepository());
    DroidApp_MembersInjector.injectMoshiManager(instance, moshiManager());
    DroidApp_MembersInjector.injectSegmentAnalytics(instance, segmentAnalytics());
    DroidApp_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepository());
    return instance;
  }

  /**
   * Fills the receiver's three fields with shared objects. On a cold graph moshi() builds only
   * Moshi and its adapter, internalApi() then builds the rest of the network stack, and
   * userRepository() finds all of its inputs ready.
   */
  private JobLocationReceiver injectJobLocationReceiver2(JobLocationReceiver instance) {
    JobLocationReceiver_MembersInjector.injectMoshi(instance, moshi());
    JobLocationReceiver_MembersInjector.injectInternalApi(instance, internalApi());
    JobLocationReceiver_MembersInjector.injectUserRepository(instance, userRepository());
    return instance;
  }

  /**
   * Provider keyed by a small integer id. get() dispatches on the id to the matching memoized
   * getter, so one class can serve as the Provider for any root-level binding that needs one.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerDroidApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    public T get() {
      // The id is fixed at construction. Case 0 forwards to the memoized getter, so repeated get()
      // calls return the same repository.
      switch (id) {
        case 0: // com.landevo.repository.UserRepository 
        return (T) singletonC.userRepository();

        // Reached only if a provider were created with an id that this switch does not list.
        default: throw new AssertionError(id);
      }
    }

  }

  /**
   * Service-scoped component created by ServiceCBuilder for one Service; it keeps the root
   * reference, which is how service injection reaches shared objects.
   */
  private static final class ServiceCImpl extends DroidApp_HiltComponents.ServiceC {
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerDroidApp_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectGPSTracker(GPSTracker gpsTracker) {
    }

  }

  /**
   * Collects the Service for ServiceCImpl; build() fails if service(...) was never called.
   */
  private static final class ServiceCBuilder implements DroidApp_HiltComponents.ServiceC.Builder {
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerDroidApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at once through Dagger's null check, so a null service fails here rather than
      // later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DroidApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service when the field is still null.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A new service component per build; its parent root is shared.
      return new ServiceCImpl(singletonC, service);
    }

  }

  /**
   * Builder for the root component; only the application context module is required before
   * build().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Stores the module after a null check; build() later insists that it has been set.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    @Deprecated
    public Builder featureFlagsModule(FeatureFlagsModule featureFlagsModule) {
      Preconditions.checkNotNull(featureFlagsModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Fails with IllegalStateException if applicationContextModule(...) was never called;
     * otherwise it creates a new root with every memoized slot still empty.
     */
    public DroidApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Two separate builds would give two roots with separate repositories, Moshi and HTTP
      // stacks, because the slots are per instance.
      return new DaggerDroidApp_HiltComponents_SingletonC(applicationContextModule);
    }

  }

  /**
   * Activity-retained component. Hilt's retained-component manager keeps one of these for an
   * activity across configuration changes, and the activity and view-model components created
   * below it name it as their parent.
   */
  private static final class ActivityRetainedCImpl extends DroidApp_HiltComponents.ActivityRetainedC {
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized retained lifecycle object, one per retained component, built on first request.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * Only the root is stored; the one object scoped to this level lives in the lifecycle slot.
     */
    private ActivityRetainedCImpl(DaggerDroidApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * New builder on each call; every activity component it builds shares this retained component
     * and the root.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Casts the untyped slot; lifecycle() only ever stores the object returned by Hilt's
      // lifecycle provider.
      return ((ActivityRetainedLifecycle) lifecycle());
    }

    /**
     * Same double-checked sentinel pattern as the root getters, using the outer class's static
     * reentrantCheck; it returns Object and leaves the cast to the caller.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            // Hilt's lifecycle module provides the object; nothing from this component is passed
            // in.
            local = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            lifecycle = reentrantCheck(lifecycle, local);
          }
        }
      }
      // After the first build every call returns the same lifecycle, so all activities under this
      // retained component see one object.
      return local;
    }

    /**
     * View-model component that can build 27 view models. The view models themselves are never
     * memoized: each get() on a provider builds a new one. Use cases and repositories held in the
     * Object slots below are memoized per ViewModelCImpl, so view models built by the same
     * component instance share them, while a different ViewModelCImpl builds its own set.
     */
    private static final class ViewModelCImpl extends DroidApp_HiltComponents.ViewModelC {
      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Provider slots, one per view model, created lazily on the first map request and null until
       * then. Each holds a SwitchingProvider whose id selects the view model's factory method.
       */
      private volatile Provider<AccountViewModel> accountViewModelProvider;

      private volatile Provider<CustomerJobsViewModel> customerJobsViewModelProvider;

      private volatile Provider<FindWorkFiltersViewModel> findWorkFiltersViewModelProvider;

      private volatile Provider<FindWorkSearchViewModel> findWorkSearchViewModelProvider;

      private volatile Provider<FindWorkViewModel> findWorkViewModelProvider;

      private volatile Provider<FriendsProfileViewModel> friendsProfileViewModelProvider;

      private volatile Provider<FriendsSearchViewModel> friendsSearchViewModelProvider;

      private volatile Provider<FriendsViewModel> friendsViewModelProvider;

      private volatile Provider<IncentivesLandingViewModel> incentivesLandingViewModelProvider;

      private volatile Provider<InviteContactsViewModel> inviteContactsViewModelProvider;

      private volatile Provider<JobAcceptanceViewModel> jobAcceptanceViewModelProvider;

      private volatile Provider<JobDetailViewModel> jobDetailViewModelProvider;

      private volatile Provider<LoginViewModel> loginViewModelProvider;

      private volatile Provider<LumosViewModel> lumosViewModelProvider;

      private volatile Provider<MyFilteredJobsViewModel> myFilteredJobsViewModelProvider;

      private volatile Provider<MyJobsViewModel> myJobsViewModelProvider;

      private volatile Provider<NavBarViewModel> navBarViewModelProvider;

      private volatile Provider<NotificationsViewModel> notificationsViewModelProvider;

      private volatile Provider<PaymentEditAddressViewModel> paymentEditAddressViewModelProvider;

      private volatile Provider<PaymentViewModel> paymentViewModelProvider;

      private volatile Provider<SignUpViewModel> signUpViewModelProvider;

      private volatile Provider<SuggestedJobsViewModel> suggestedJobsViewModelProvider;

      private volatile Provider<TaxInfoViewModel> taxInfoViewModelProvider;

      private volatile Provider<TimestampReviewViewModel> timestampReviewViewModelProvider;

      private volatile Provider<UserProfileOnboardingStatusViewModel> userProfileOnboardingStatusViewModelProvider;

      private volatile Provider<UserProfileViewModel> userProfileViewModelProvider;

      private volatile Provider<WonoloWithFriendsViewModel> wonoloWithFriendsViewModelProvider;

      /**
       * Memoized per component instance; the find-work search use cases and
       * PaymentEditAddressViewModel built in the same component share this one Places repository.
       */
      private volatile Object placesRepository = new MemoizedSentinel();

      /**
       * Memoized; both job-request loaders receive this instance.
       */
      private volatile Object sendAnalyticsUseCaseAsync = new MemoizedSentinel();

      private volatile Object reconstructBottomSheetListUseCaseSync = new MemoizedSentinel();

      private volatile Object loadJobRequestsIfRequiredUseCaseAsync = new MemoizedSentinel();

      private volatile Object loadJobRequestsNextPageUseCaseAsync = new MemoizedSentinel();

      private volatile Object shouldReloadDataUseCaseSync = new MemoizedSentinel();

      private volatile Object shouldShowLocationPrimerUseCaseAsync = new MemoizedSentinel();

      private volatile Object shouldUpdateBottomSheetStateSyncUseCase = new MemoizedSentinel();

      /**
       * Memoized; shared by the friends search and friends view models.
       */
      private volatile Object initializeFriendsListAndFiltersAsyncUseCase = new MemoizedSentinel();

      private volatile Object filterListItemsAsPerQuerySyncUseCase = new MemoizedSentinel();

      private volatile Object updateListOnFilterSelectionSyncUseCase = new MemoizedSentinel();

      private volatile Object resortListItemsIfNeededOnResumeSyncUseCase = new MemoizedSentinel();

      private volatile Object addInvitedFriendsAsyncUseCase = new MemoizedSentinel();

      private volatile Object remindFirstJobAsyncUseCase = new MemoizedSentinel();

      /**
       * Memoized; shared by the initializer and the query use case for contacts.
       */
      private volatile Object contactsRepository = new MemoizedSentinel();

      private volatile Object initializeContactsAndGetListAsyncUseCase = new MemoizedSentinel();

      private volatile Object refreshListItemsIfNeededOnResumeAsyncUseCase = new MemoizedSentinel();

      private volatile Object getListItemsForQueryAsyncUseCase = new MemoizedSentinel();

      /**
       * Memoized with no inputs; four job-acceptance use cases receive this instance.
       */
      private volatile Object updateAcceptanceStepStateModelUseCaseSync = new MemoizedSentinel();

      private volatile Object getTimeConfirmationJobAcceptanceStepUseCaseSync = new MemoizedSentinel();

      private volatile Object getFirstJobAcceptanceStepUseCaseSync = new MemoizedSentinel();

      private volatile Object resolveCurrentJobAcceptanceStepUseCaseSync = new MemoizedSentinel();

      private volatile Object validateRequirementsAndGetJobAcceptanceDialogUseCaseSync = new MemoizedSentinel();

      private volatile Object getLastStepOrStepsScreenUseCaseSync = new MemoizedSentinel();

      private volatile Object markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync = new MemoizedSentinel();

      private volatile Object getNextJobAcceptanceStepForActivityResultUseCaseAsync = new MemoizedSentinel();

      private volatile Object markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync = new MemoizedSentinel();

      private volatile Object addSegmentJobIdToEventDataUseCase = new MemoizedSentinel();

      private volatile Object getSegmentSourceUseCase = new MemoizedSentinel();

      private volatile Object getSegmentRequiredBadgesStringUseCase = new MemoizedSentinel();

      private volatile Object jobDetailsAnalyticsUseCase = new MemoizedSentinel();

      private volatile Object checkRequestorEmailUseCase = new MemoizedSentinel();

      private volatile Object checkRequestorPhoneNumberUseCase = new MemoizedSentinel();

      private volatile Object prepareMenuListOptionsUseCase = new MemoizedSentinel();

      private volatile Object getJobDetailsMenuActionType = new MemoizedSentinel();

      private volatile Object getJobDetailLocationUiParamsUseCase = new MemoizedSentinel();

      private volatile Object updateUserAfterLoginUseCase = new MemoizedSentinel();

      private volatile Object validateEmailUseCase = new MemoizedSentinel();

      private volatile Object validatePasswordUseCase = new MemoizedSentinel();

      private volatile Object loginUseCaseSync = new MemoizedSentinel();

      private volatile Object faceBookLoginUseCaseSync = new MemoizedSentinel();

      private volatile Object loginWithAuthTokenUseCaseSync = new MemoizedSentinel();

      private volatile Object environmentVariableChangeCheckUseCase = new MemoizedSentinel();

      private volatile Object checkCustomEndpointUseCase = new MemoizedSentinel();

      /**
       * Memoized; only PaymentViewModel uses it.
       */
      private volatile Object paymentSignedInRepository = new MemoizedSentinel();

      private volatile Object updateReferralCodeInfoUseCaseSync = new MemoizedSentinel();

      private volatile Object trackOnboardingActionButtonClickEvents = new MemoizedSentinel();

      /**
       * Memoized; the eight sign-up use cases that take a next-step use case all receive this
       * instance, and so does SignUpViewModel.
       */
      private volatile Object getSignUpFlowNextStepUseCaseSync = new MemoizedSentinel();

      private volatile Object acceptAgreementAndResumeUseCaseASync = new MemoizedSentinel();

      private volatile Object acceptAgreementAndPhoneNumberAndResumeUseCaseASync = new MemoizedSentinel();

      private volatile Object updateIfUserWasReferredUseCaseASync = new MemoizedSentinel();

      private volatile Object launchFirstSignUpFlowScreenUseCaseSync = new MemoizedSentinel();

      private volatile Object validateReferralCodeAndResumeUseCaseASync = new MemoizedSentinel();

      private volatile Object skipReferralCodeUseCaseSync = new MemoizedSentinel();

      private volatile Object updateAccountNameInfoAndResumeUseCaseASync = new MemoizedSentinel();

      private volatile Object updateSendPromotionalEmailStatusUseCaseAsync = new MemoizedSentinel();

      private volatile Object updateEmailInfoAndResumeUseCaseASync = new MemoizedSentinel();

      private volatile Object updateUserPasswordAndResumeUseCaseASync = new MemoizedSentinel();

      private volatile Object resendVerificationCodeUseCaseAsync = new MemoizedSentinel();

      private volatile Object updatePromotionalMessageConsentStatusUseCaseAsync = new MemoizedSentinel();

      private volatile Object verifyMobileNumberAndResumeUseCaseAsync = new MemoizedSentinel();

      private volatile Object updateUserZipCodeAndResumeUseCaseASync = new MemoizedSentinel();

      private volatile Object getIsJobsRequestsAvailableUseCaseASync = new MemoizedSentinel();

      /**
       * Stores parent references only; no use case or repository is built until a view model is
       * requested.
       */
      private ViewModelCImpl(DaggerDroidApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;


      }

      /**
       * New AccountViewModel per call, built from the shared repository and analytics objects.
       */
      @SuppressWarnings("unchecked")
      private AccountViewModel accountViewModel() {
        return new AccountViewModel(singletonC.userRepository(), singletonC.segmentAnalytics());
      }

      /**
       * Creates the id-0 provider once per component and returns the same provider afterwards.
       * There is no lock, but a racing thread could only create an equivalent provider with the
       * same id.
       */
      private Provider<AccountViewModel> accountViewModelProvider() {
        Provider<AccountViewModel> local = accountViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
          accountViewModelProvider = (Provider) local;
        }
        return (Provider) local;
      }

      /**
       * Not memoized: each call wraps the application Context in a new resolver, so every consumer
       * below gets its own ResourceResolver instance.
       */
      private ResourceResolver resourceResolver() {
        return new ResourceResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      /**
       * New per call, from a fresh resolver and the shared user repository.
       */
      @SuppressWarnings("unchecked")
      private CustomerJobsViewModel customerJobsViewModel() {
        return new CustomerJobsViewModel(resourceResolver(), singletonC.userRepository());
      }

      /**
       * Id 1 provider, created once per component.
       */
      private Provider<CustomerJobsViewModel> customerJobsViewModelProvider() {
        Provider<CustomerJobsViewModel> local = customerJobsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
          customerJobsViewModelProvider = (Provider) local;
        }
        return (Provider) local;
      }

      /**
       * New per call. All three arguments are root-level objects, so two filter view models see
       * the same nearby-jobs repository.
       */
      @SuppressWarnings("unchecked")
      private FindWorkFiltersViewModel findWorkFiltersViewModel() {
        return new FindWorkFiltersViewModel(singletonC.nearbyJobsRepository(), singletonC.segmentAnalytics(), singletonC.userRepository());
      }

      /**
       * Id 2 provider.
       */
      private Provider<FindWorkFiltersViewModel> findWorkFiltersViewModelProvider() {
        Provider<FindWorkFiltersViewModel> local = findWorkFiltersViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
          findWorkFiltersViewModelProvider = (Provider) local;
        }
        return (Provider) local;
      }

      /**
       * Not memoized. findWorkSearchViewModel() calls it once directly and once more inside
       * searchLocationAsyncUseCase(), so one search view model ends up with two distinct
       * initial-list use cases that share the same permission manager, storage and repository.
       */
      private GetInitialListAsyncUseCase getInitialListAsyncUseCase() {
        return new GetInitialListAsyncUseCase(singletonC.permissionManager(), singletonC.findWorkSignedInRepository(), singletonC.userRepository(), resourceResolver());
      }

      /**
       * Memoized Places repository that needs only the Context; it is built the first time any
       * search use case or the payment address view model is created in this component.
       */
      private PlacesRepository placesRepository() {
        Object local = placesRepository;
        if (local instanceof MemoizedSentinel) {
          // The sentinel lock belongs to this component's slot, so two ViewModelCImpl instances
          // build their own repositories without waiting on each other.
          synchronized (local) {
            local = placesRepository;
            if (local instanceof MemoizedSentinel) {
              local = new PlacesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
              // Calls the outer class's reentrantCheck, since this nested class has no copy of its
              // own.
              placesRepository = reentrantCheck(placesRepository, local);
            }
          }
        }
        return (PlacesRepository) local;
      }

      /**
       * New per call; combines the memoized Places repository with a freshly built initial-list
       * use case.
       */
      private SearchLocationAsyncUseCase searchLocationAsyncUseCase() {
        return new SearchLocationAsyncUseCase(placesRepository(), singletonC.permissionManager(), getInitialListAsyncUseCase());
      }

      /**
       * New per call; getSelectedResultDetailsUseCase and getSubmittedAddressDetailsUseCase each
       * get a separate instance over the same storage.
       */
      private AddLocationToHistoryUseCase addLocationToHistoryUseCase() {
        return new AddLocationToHistoryUseCase(singletonC.findWorkSignedInRepository());
      }

      /**
       * New per call; takes the memoized Places repository, a new history use case and the shared
       * user repository.
       */
      private GetSelectedResultDetailsUseCase getSelectedResultDetailsUseCase() {
        return new GetSelectedResultDetailsUseCase(placesRepository(), singletonC.permissionManager(), addLocationToHistoryUseCase(), singletonC.userRepository());
      }

      /**
       * New per call; the same inputs as the selected-result use case, minus the user repository.
       */
      private GetSubmittedAddressDetailsUseCase getSubmittedAddressDetailsUseCase() {
        return new GetSubmittedAddressDetailsUseCase(placesRepository(), singletonC.permissionManager(), addLocationToHistoryUseCase());
      }

      /**
       * Builds the search view model. Evaluation order: initial list, then search, which builds
       * the Places repository on a cold component, then the two detail use cases, which reuse that
       * repository. The debounce scheduler comes from ApplicationModule's static method on every
       * call, and runtimeBehavior() forces the user repository if it is not built yet.
       */
      @SuppressWarnings("unchecked")
      private FindWorkSearchViewModel findWorkSearchViewModel() {
        return new FindWorkSearchViewModel(getInitialListAsyncUseCase(), searchLocationAsyncUseCase(), getSelectedResultDetailsUseCase(), getSubmittedAddressDetailsUseCase(), singletonC.segmentAnalytics(), singletonC.runtimeBehavior(), ApplicationModule_GetDebounceSchedulerFactory.getDebounceScheduler());
      }

      /**
       * Id 3 provider.
       */
      private Provider<FindWorkSearchViewModel> findWorkSearchViewModelProvider() {
        Provider<FindWorkSearchViewModel> local = findWorkSearchViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
          findWorkSearchViewModelProvider = (Provider) local;
        }
        return (Provider) local;
      }

      /**
       * Memoized analytics sender over the shared analytics object.
       */
      private SendAnalyticsUseCaseAsync sendAnalyticsUseCaseAsync() {
        Object local = sendAnalyticsUseCaseAsync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = sendAnalyticsUseCaseAsync;
            if (local instanceof MemoizedSentinel) {
              local = new SendAnalyticsUseCaseAsync(singletonC.segmentAnalytics());
              sendAnalyticsUseCaseAsync = reentrantCheck(sendAnalyticsUseCaseAsync, local);
            }
          }
        }
        return (SendAnalyticsUseCaseAsync) local;
      }

      /**
       * Memoized list rebuilder. Its inputs are four root-level objects plus a fresh resolver,
       * which it keeps for the life of this component.
       */
      private ReconstructBottomSheetListUseCaseSync reconstructBottomSheetListUseCaseSync() {
        Object local = reconstructBottomSheetListUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = reconstructBottomSheetListUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              local = new ReconstructBottomSheetListUseCaseSync(singletonC.nearbyJobsRepository(), singletonC.permissionManager(), singletonC.userRepository(), singletonC.segmentAnalytics(), resourceResolver());
              reconstructBottomSheetListUseCaseSync = reentrantCheck(reconstructBottomSheetListUseCaseSync, local);
            }
          }
        }
        return (ReconstructBottomSheetListUseCaseSync) local;
      }

      // Each use case is created once on first access (double-checked against the sentinel).
      private LoadJobRequestsIfRequiredUseCaseAsync loadJobRequestsIfRequiredUseCaseAsync() {
        Object local_loadJobRequestsIfRequiredUseCaseAsync = loadJobRequestsIfRequiredUseCaseAsync;
        if (local_loadJobRequestsIfRequiredUseCaseAsync instanceof MemoizedSentinel) {
          // Locks on this slot's own sentinel, the same per-slot scheme as the root getters.
          synchronized (local_loadJobRequestsIfRequiredUseCaseAsync) {
            local_loadJobRequestsIfRequiredUseCaseAsync = loadJobRequestsIfRequiredUseCaseAsync;
            if (local_loadJobRequestsIfRequiredUseCaseAsync instanceof MemoizedSentinel) {
              // The if-required loader and the next-page loader are handed the very same analytics
              // sender and list rebuilder objects, not copies; building this one first builds
              // those two if they are still sentinels.
              local_loadJobRequestsIfRequiredUseCaseAsync = new LoadJobRequestsIfRequiredUseCaseAsync(singletonC.nearbyJobsRepository(), sendAnalyticsUseCaseAsync(), reconstructBottomSheetListUseCaseSync(), singletonC.permissionManager(), singletonC.segmentAnalytics());
              loadJobRequestsIfRequiredUseCaseAsync = reentrantCheck(loadJobRequestsIfRequiredUseCaseAsync, local_loadJobRequestsIfRequiredUseCaseAsync);
            }
          }
        }
        return (LoadJobRequestsIfRequiredUseCaseAsync) local_loadJobRequestsIfRequiredUseCaseAsync;
      }

      /**
       * Memoized next-page loader; it needs the nearby-jobs repository and the two shared helpers,
       * but not the permission manager or the analytics object that the first loader takes.
       */
      private LoadJobRequestsNextPageUseCaseAsync loadJobRequestsNextPageUseCaseAsync() {
        Object local_loadJobRequestsNextPageUseCaseAsync = loadJobRequestsNextPageUseCaseAsync;
        if (local_loadJobRequestsNextPageUseCaseAsync instanceof MemoizedSentinel) {
          synchronized (local_loadJobRequestsNextPageUseCaseAsync) {
            local_loadJobRequestsNextPageUseCaseAsync = loadJobRequestsNextPageUseCaseAsync;
            if (local_loadJobRequestsNextPageUseCaseAsync instanceof MemoizedSentinel) {
              local_loadJobRequestsNextPageUseCaseAsync = new LoadJobRequestsNextPageUseCaseAsync(singletonC.nearbyJobsRepository(), sendAnalyticsUseCaseAsync(), reconstructBottomSheetListUseCaseSync());
              loadJobRequestsNextPageUseCaseAsync = reentrantCheck(loadJobRequestsNextPageUseCaseAsync, local_loadJobRequestsNextPageUseCaseAsync);
            }
          }
        }
        return (LoadJobRequestsNextPageUseCaseAsync) local_loadJobRequestsNextPageUseCaseAsync;
      }

      /**
       * Memoized reload check over the permission manager and the user repository.
       */
      private ShouldReloadDataUseCaseSync shouldReloadDataUseCaseSync() {
        Object local_shouldReloadDataUseCaseSync = shouldReloadDataUseCaseSync;
        if (local_shouldReloadDataUseCaseSync instanceof MemoizedSentinel) {
          synchronized (local_shouldReloadDataUseCaseSync) {
            local_shouldReloadDataUseCaseSync = shouldReloadDataUseCaseSync;
            if (local_shouldReloadDataUseCaseSync instanceof MemoizedSentinel) {
              local_shouldReloadDataUseCaseSync = new ShouldReloadDataUseCaseSync(singletonC.permissionManager(), singletonC.userRepository());
              shouldReloadDataUseCaseSync = reentrantCheck(shouldReloadDataUseCaseSync, local_shouldReloadDataUseCaseSync);
            }
          }
        }
        return (ShouldReloadDataUseCaseSync) local_shouldReloadDataUseCaseSync;
      }

      /**
       * Memoized primer check; building it forces myJobsManager() and therefore internalApi().
       */
      private ShouldShowLocationPrimerUseCaseAsync shouldShowLocationPrimerUseCaseAsync() {
        Object local_shouldShowLocationPrimerUseCaseAsync = shouldShowLocationPrimerUseCaseAsync;
        if (local_shouldShowLocationPrimerUseCaseAsync instanceof MemoizedSentinel) {
          synchronized (local_shouldShowLocationPrimerUseCaseAsync) {
            local_shouldShowLocationPrimerUseCaseAsync = shouldShowLocationPrimerUseCaseAsync;
            if (local_shouldShowLocationPrimerUseCaseAsync instanceof MemoizedSentinel) {
              local_shouldShowLocationPrimerUseCaseAsync = new ShouldShowLocationPrimerUseCaseAsync(singletonC.permissionManager(), singletonC.findWorkSignedInRepository(), singletonC.myJobsManager());
              shouldShowLocationPrimerUseCaseAsync = reentrantCheck(shouldShowLocationPrimerUseCaseAsync, local_shouldShowLocationPrimerUseCaseAsync);
            }
          }
        }
        return (ShouldShowLocationPrimerUseCaseAsync) local_shouldShowLocationPrimerUseCaseAsync;
      }

      /**
       * Memoized, with no inputs.
       */
      private ShouldUpdateBottomSheetStateSyncUseCase shouldUpdateBottomSheetStateSyncUseCase() {
        Object local_shouldUpdateBottomSheetStateSyncUseCase = shouldUpdateBottomSheetStateSyncUseCase;
        if (local_shouldUpdateBottomSheetStateSyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_shouldUpdateBottomSheetStateSyncUseCase) {
            local_shouldUpdateBottomSheetStateSyncUseCase = shouldUpdateBottomSheetStateSyncUseCase;
            if (local_shouldUpdateBottomSheetStateSyncUseCase instanceof MemoizedSentinel) {
              local_shouldUpdateBottomSheetStateSyncUseCase = new ShouldUpdateBottomSheetStateSyncUseCase();
              shouldUpdateBottomSheetStateSyncUseCase = reentrantCheck(shouldUpdateBottomSheetStateSyncUseCase, local_shouldUpdateBottomSheetStateSyncUseCase);
            }
          }
        }
        return (ShouldUpdateBottomSheetStateSyncUseCase) local_shouldUpdateBottomSheetStateSyncUseCase;
      }

      /**
       * New FindWorkViewModel per call. Its ten arguments are positional; the five memoized use
       * cases are built on first use and then reused by any later find-work view model from this
       * component.
       */
      private FindWorkViewModel findWorkViewModel() {
        return new FindWorkViewModel(singletonC.permissionManager(), resourceResolver(), loadJobRequestsIfRequiredUseCaseAsync(), loadJobRequestsNextPageUseCaseAsync(), shouldReloadDataUseCaseSync(), shouldShowLocationPrimerUseCaseAsync(), shouldUpdateBottomSheetStateSyncUseCase(), singletonC.nearbyJobsRepository(), singletonC.findWorkSignedInRepository(), singletonC.segmentAnalytics());
      }

      /**
       * Id 4 provider; here the field type already matches, so no raw cast is needed.
       */
      private Provider<FindWorkViewModel> findWorkViewModelProvider() {
        Provider<FindWorkViewModel> local_findWorkViewModelProvider = findWorkViewModelProvider;
        if (local_findWorkViewModelProvider == null) {
          local_findWorkViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
          findWorkViewModelProvider = local_findWorkViewModelProvider;
        }
        return local_findWorkViewModelProvider;
      }

      /**
       * New per call, over the shared API.
       */
      private FriendsProfileViewModel friendsProfileViewModel() {
        return new FriendsProfileViewModel(singletonC.internalApi());
      }

      /**
       * Id 5 provider.
       */
      private Provider<FriendsProfileViewModel> friendsProfileViewModelProvider() {
        Provider<FriendsProfileViewModel> local_friendsProfileViewModelProvider = friendsProfileViewModelProvider;
        if (local_friendsProfileViewModelProvider == null) {
          local_friendsProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
          friendsProfileViewModelProvider = local_friendsProfileViewModelProvider;
        }
        return local_friendsProfileViewModelProvider;
      }

      /**
       * Memoized list initializer over the shared API; FriendsSearchViewModel and FriendsViewModel
       * built in the same component both receive this object.
       */
      private InitializeFriendsListAndFiltersAsyncUseCase initializeFriendsListAndFiltersAsyncUseCase(
          ) {
        Object local_initializeFriendsListAndFiltersAsyncUseCase = initializeFriendsListAndFiltersAsyncUseCase;
        if (local_initializeFriendsListAndFiltersAsyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_initializeFriendsListAndFiltersAsyncUseCase) {
            local_initializeFriendsListAndFiltersAsyncUseCase = initializeFriendsListAndFiltersAsyncUseCase;
            if (local_initializeFriendsListAndFiltersAsyncUseCase instanceof MemoizedSentinel) {
              local_initializeFriendsListAndFiltersAsyncUseCase = new InitializeFriendsListAndFiltersAsyncUseCase(singletonC.internalApi());
              initializeFriendsListAndFiltersAsyncUseCase = reentrantCheck(initializeFriendsListAndFiltersAsyncUseCase, local_initializeFriendsListAndFiltersAsyncUseCase);
            }
          }
        }
        return (InitializeFriendsListAndFiltersAsyncUseCase) local_initializeFriendsListAndFiltersAsyncUseCase;
      }

      /**
       * Memoized with no inputs; only the search view model uses it.
       */
      private FilterListItemsAsPerQuerySyncUseCase filterListItemsAsPerQuerySyncUseCase() {
        Object local_filterListItemsAsPerQuerySyncUseCase = filterListItemsAsPerQuerySyncUseCase;
        if (local_filterListItemsAsPerQuerySyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_filterListItemsAsPerQuerySyncUseCase) {
            local_filterListItemsAsPerQuerySyncUseCase = filterListItemsAsPerQuerySyncUseCase;
            if (local_filterListItemsAsPerQuerySyncUseCase instanceof MemoizedSentinel) {
              local_filterListItemsAsPerQuerySyncUseCase = new FilterListItemsAsPerQuerySyncUseCase();
              filterListItemsAsPerQuerySyncUseCase = reentrantCheck(filterListItemsAsPerQuerySyncUseCase, local_filterListItemsAsPerQuerySyncUseCase);
            }
          }
        }
        return (FilterListItemsAsPerQuerySyncUseCase) local_filterListItemsAsPerQuerySyncUseCase;
      }

      /**
       * New per call, from the shared initializer and filter use cases.
       */
      private FriendsSearchViewModel friendsSearchViewModel() {
        return new FriendsSearchViewModel(initializeFriendsListAndFiltersAsyncUseCase(), filterListItemsAsPerQuerySyncUseCase());
      }

      /**
       * Id 6 provider.
       */
      private Provider<FriendsSearchViewModel> friendsSearchViewModelProvider() {
        Provider<FriendsSearchViewModel> local_friendsSearchViewModelProvider = friendsSearchViewModelProvider;
        if (local_friendsSearchViewModelProvider == null) {
          local_friendsSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
          friendsSearchViewModelProvider = local_friendsSearchViewModelProvider;
        }
        return local_friendsSearchViewModelProvider;
      }

      /**
       * Memoized with no inputs; only FriendsViewModel receives it.
       */
      private UpdateListOnFilterSelectionSyncUseCase updateListOnFilterSelectionSyncUseCase() {
        Object local_updateListOnFilterSelectionSyncUseCase = updateListOnFilterSelectionSyncUseCase;
        if (local_updateListOnFilterSelectionSyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_updateListOnFilterSelectionSyncUseCase) {
            local_updateListOnFilterSelectionSyncUseCase = updateListOnFilterSelectionSyncUseCase;
            if (local_updateListOnFilterSelectionSyncUseCase instanceof MemoizedSentinel) {
              local_updateListOnFilterSelectionSyncUseCase = new UpdateListOnFilterSelectionSyncUseCase();
              updateListOnFilterSelectionSyncUseCase = reentrantCheck(updateListOnFilterSelectionSyncUseCase, local_updateListOnFilterSelectionSyncUseCase);
            }
          }
        }
        return (UpdateListOnFilterSelectionSyncUseCase) local_updateListOnFilterSelectionSyncUseCase;
      }

      /**
       * Memoized with no inputs; only FriendsViewModel receives it.
       */
      private ResortListItemsIfNeededOnResumeSyncUseCase resortListItemsIfNeededOnResumeSyncUseCase(
          ) {
        Object local_resortListItemsIfNeededOnResumeSyncUseCase = resortListItemsIfNeededOnResumeSyncUseCase;
        if (local_resortListItemsIfNeededOnResumeSyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_resortListItemsIfNeededOnResumeSyncUseCase) {
            local_resortListItemsIfNeededOnResumeSyncUseCase = resortListItemsIfNeededOnResumeSyncUseCase;
            if (local_resortListItemsIfNeededOnResumeSyncUseCase instanceof MemoizedSentinel) {
              local_resortListItemsIfNeededOnResumeSyncUseCase = new ResortListItemsIfNeededOnResumeSyncUseCase();
              resortListItemsIfNeededOnResumeSyncUseCase = reentrantCheck(resortListItemsIfNeededOnResumeSyncUseCase, local_resortListItemsIfNeededOnResumeSyncUseCase);
            }
          }
        }
        return (ResortListItemsIfNeededOnResumeSyncUseCase) local_resortListItemsIfNeededOnResumeSyncUseCase;
      }

      /**
       * Memoized; shared by FriendsViewModel and InviteContactsViewModel within this component.
       */
      private AddInvitedFriendsAsyncUseCase addInvitedFriendsAsyncUseCase() {
        Object local_addInvitedFriendsAsyncUseCase = addInvitedFriendsAsyncUseCase;
        if (local_addInvitedFriendsAsyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_addInvitedFriendsAsyncUseCase) {
            local_addInvitedFriendsAsyncUseCase = addInvitedFriendsAsyncUseCase;
            if (local_addInvitedFriendsAsyncUseCase instanceof MemoizedSentinel) {
              local_addInvitedFriendsAsyncUseCase = new AddInvitedFriendsAsyncUseCase(singletonC.internalApi());
              addInvitedFriendsAsyncUseCase = reentrantCheck(addInvitedFriendsAsyncUseCase, local_addInvitedFriendsAsyncUseCase);
            }
          }
        }
        return (AddInvitedFriendsAsyncUseCase) local_addInvitedFriendsAsyncUseCase;
      }

      /**
       * Memoized, over the shared API.
       */
      private RemindFirstJobAsyncUseCase remindFirstJobAsyncUseCase() {
        Object local_remindFirstJobAsyncUseCase = remindFirstJobAsyncUseCase;
        if (local_remindFirstJobAsyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_remindFirstJobAsyncUseCase) {
            local_remindFirstJobAsyncUseCase = remindFirstJobAsyncUseCase;
            if (local_remindFirstJobAsyncUseCase instanceof MemoizedSentinel) {
              local_remindFirstJobAsyncUseCase = new RemindFirstJobAsyncUseCase(singletonC.internalApi());
              remindFirstJobAsyncUseCase = reentrantCheck(remindFirstJobAsyncUseCase, local_remindFirstJobAsyncUseCase);
            }
          }
        }
        return (RemindFirstJobAsyncUseCase) local_remindFirstJobAsyncUseCase;
      }

      /**
       * New per call; five of its six inputs are memoized here and the last one comes from the
       * root.
       */
      private FriendsViewModel friendsViewModel() {
        return new FriendsViewModel(initializeFriendsListAndFiltersAsyncUseCase(), updateListOnFilterSelectionSyncUseCase(), resortListItemsIfNeededOnResumeSyncUseCase(), addInvitedFriendsAsyncUseCase(), remindFirstJobAsyncUseCase(), singletonC.segmentAnalytics());
      }

      /**
       * Id 7 provider.
       */
      private Provider<FriendsViewModel> friendsViewModelProvider() {
        Provider<FriendsViewModel> local_friendsViewModelProvider = friendsViewModelProvider;
        if (local_friendsViewModelProvider == null) {
          local_friendsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
          friendsViewModelProvider = local_friendsViewModelProvider;
        }
        return local_friendsViewModelProvider;
      }

      /**
       * New per call, over the shared API.
       */
      private IncentivesLandingViewModel incentivesLandingViewModel() {
        return new IncentivesLandingViewModel(singletonC.internalApi());
      }

      /**
       * Id 8 provider; the local variable shadows the field, so the field is reached through this.
       */
      private Provider<IncentivesLandingViewModel> incentivesLandingViewModelProvider() {
        Provider<IncentivesLandingViewModel> incentivesLandingViewModelProvider = this.incentivesLandingViewModelProvider;
        if (incentivesLandingViewModelProvider == null) {
          incentivesLandingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
          this.incentivesLandingViewModelProvider = (Provider) incentivesLandingViewModelProvider;
        }
        return (Provider) incentivesLandingViewModelProvider;
      }

      /**
       * Not memoized; only contactsRepository()'s one-time build calls it, so each component gets
       * one loader.
       */
      private ContactLoader contactLoader() {
        return new ContactLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      /**
       * Memoized contacts repository. The local variable shares the field's name, so
       * this.contactsRepository reads the slot and the bare name is the local copy.
       */
      private ContactsRepository contactsRepository() {
        Object contactsRepository = this.contactsRepository;
        if (contactsRepository instanceof MemoizedSentinel) {
          synchronized (contactsRepository) {
            contactsRepository = this.contactsRepository;
            if (contactsRepository instanceof MemoizedSentinel) {
              // Takes the debounce scheduler from ApplicationModule's static method, the same
              // source FindWorkSearchViewModel and JobDetailViewModel use.
              contactsRepository = new ContactsRepository(singletonC.internalApi(), contactLoader(), ApplicationModule_GetDebounceSchedulerFactory.getDebounceScheduler());
              this.contactsRepository = reentrantCheck(this.contactsRepository, contactsRepository);
            }
          }
        }
        return (ContactsRepository) contactsRepository;
      }

      /**
       * Memoized initializer over the permission manager and the contacts repository; the refresh
       * use case wraps this same instance.
       */
      private InitializeContactsAndGetListAsyncUseCase initializeContactsAndGetListAsyncUseCase(
          ) {
        Object initializeContactsAndGetListAsyncUseCase = this.initializeContactsAndGetListAsyncUseCase;
        if (initializeContactsAndGetListAsyncUseCase instanceof MemoizedSentinel) {
          synchronized (initializeContactsAndGetListAsyncUseCase) {
            initializeContactsAndGetListAsyncUseCase = this.initializeContactsAndGetListAsyncUseCase;
            if (initializeContactsAndGetListAsyncUseCase instanceof MemoizedSentinel) {
              initializeContactsAndGetListAsyncUseCase = new InitializeContactsAndGetListAsyncUseCase(singletonC.permissionManager(), contactsRepository());
              this.initializeContactsAndGetListAsyncUseCase = reentrantCheck(this.initializeContactsAndGetListAsyncUseCase, initializeContactsAndGetListAsyncUseCase);
            }
          }
        }
        return (InitializeContactsAndGetListAsyncUseCase) initializeContactsAndGetListAsyncUseCase;
      }

      /**
       * Memoized; its build first builds the initializer if needed, so the refresh use case and
       * InviteContactsViewModel hold the same initializer.
       */
      private RefreshListItemsIfNeededOnResumeAsyncUseCase refreshListItemsIfNeededOnResumeAsyncUseCase(
          ) {
        Object refreshListItemsIfNeededOnResumeAsyncUseCase = this.refreshListItemsIfNeededOnResumeAsyncUseCase;
        if (refreshListItemsIfNeededOnResumeAsyncUseCase instanceof MemoizedSentinel) {
          synchronized (refreshListItemsIfNeededOnResumeAsyncUseCase) {
            refreshListItemsIfNeededOnResumeAsyncUseCase = this.refreshListItemsIfNeededOnResumeAsyncUseCase;
            if (refreshListItemsIfNeededOnResumeAsyncUseCase instanceof MemoizedSentinel) {
              refreshListItemsIfNeededOnResumeAsyncUseCase = new RefreshListItemsIfNeededOnResumeAsyncUseCase(initializeContactsAndGetListAsyncUseCase());
              this.refreshListItemsIfNeededOnResumeAsyncUseCase = reentrantCheck(this.refreshListItemsIfNeededOnResumeAsyncUseCase, refreshListItemsIfNeededOnResumeAsyncUseCase);
            }
          }
        }
        return (RefreshListItemsIfNeededOnResumeAsyncUseCase) refreshListItemsIfNeededOnResumeAsyncUseCase;
      }

      /**
       * Memoized query use case over the same permission manager and contacts repository as the
       * initializer.
       */
      private GetListItemsForQueryAsyncUseCase getListItemsForQueryAsyncUseCase() {
        Object getListItemsForQueryAsyncUseCase = this.getListItemsForQueryAsyncUseCase;
        if (getListItemsForQueryAsyncUseCase instanceof MemoizedSentinel) {
          synchronized (getListItemsForQueryAsyncUseCase) {
            getListItemsForQueryAsyncUseCase = this.getListItemsForQueryAsyncUseCase;
            if (getListItemsForQueryAsyncUseCase instanceof MemoizedSentinel) {
              getListItemsForQueryAsyncUseCase = new GetListItemsForQueryAsyncUseCase(singletonC.permissionManager(), contactsRepository());
              this.getListItemsForQueryAsyncUseCase = reentrantCheck(this.getListItemsForQueryAsyncUseCase, getListItemsForQueryAsyncUseCase);
            }
          }
        }
        return (GetListItemsForQueryAsyncUseCase) getListItemsForQueryAsyncUseCase;
      }

      /**
       * New per call, with eight positional inputs: four use cases from this component and four
       * root-level objects. On a cold component the second argument builds the contacts
       * repository, and the third and fourth reuse it.
       */
      private InviteContactsViewModel inviteContactsViewModel() {
        return new InviteContactsViewModel(singletonC.permissionManager(), initializeContactsAndGetListAsyncUseCase(), refreshListItemsIfNeededOnResumeAsyncUseCase(), getListItemsForQueryAsyncUseCase(), addInvitedFriendsAsyncUseCase(), singletonC.userRepository(), singletonC.segmentAnalytics(), singletonC.moshi());
      }

      /**
       * Id 9 provider.
       */
      private Provider<InviteContactsViewModel> inviteContactsViewModelProvider() {
        Provider<InviteContactsViewModel> inviteContactsViewModelProvider = this.inviteContactsViewModelProvider;
        if (inviteContactsViewModelProvider == null) {
          inviteContactsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
          this.inviteContactsViewModelProvider = (Provider) inviteContactsViewModelProvider;
        }
        return (Provider) inviteContactsViewModelProvider;
      }

      /**
       * Memoized step-state updater with no inputs; the first-step, mark-step, activity-result and
       * requirements-step use cases all receive this instance.
       */
      private UpdateAcceptanceStepStateModelUseCaseSync updateAcceptanceStepStateModelUseCaseSync(
          ) {
        Object updateAcceptanceStepStateModelUseCaseSync = this.updateAcceptanceStepStateModelUseCaseSync;
        if (updateAcceptanceStepStateModelUseCaseSync instanceof MemoizedSentinel) {
          synchronized (updateAcceptanceStepStateModelUseCaseSync) {
            updateAcceptanceStepStateModelUseCaseSync = this.updateAcceptanceStepStateModelUseCaseSync;
            if (updateAcceptanceStepStateModelUseCaseSync instanceof MemoizedSentinel) {
              updateAcceptanceStepStateModelUseCaseSync = new UpdateAcceptanceStepStateModelUseCaseSync();
              this.updateAcceptanceStepStateModelUseCaseSync = reentrantCheck(this.updateAcceptanceStepStateModelUseCaseSync, updateAcceptanceStepStateModelUseCaseSync);
            }
          }
        }
        return (UpdateAcceptanceStepStateModelUseCaseSync) updateAcceptanceStepStateModelUseCaseSync;
      }

      /**
       * Memoized with no inputs; shared by the first-step, resolve-current and last-step use
       * cases.
       */
      private GetTimeConfirmationJobAcceptanceStepUseCaseSync getTimeConfirmationJobAcceptanceStepUseCaseSync(
          ) {
        Object getTimeConfirmationJobAcceptanceStepUseCaseSync = this.getTimeConfirmationJobAcceptanceStepUseCaseSync;
        if (getTimeConfirmationJobAcceptanceStepUseCaseSync instanceof MemoizedSentinel) {
          synchronized (getTimeConfirmationJobAcceptanceStepUseCaseSync) {
            getTimeConfirmationJobAcceptanceStepUseCaseSync = this.getTimeConfirmationJobAcceptanceStepUseCaseSync;
            if (getTimeConfirmationJobAcceptanceStepUseCaseSync instanceof MemoizedSentinel) {
              getTimeConfirmationJobAcceptanceStepUseCaseSync = new GetTimeConfirmationJobAcceptanceStepUseCaseSync();
              this.getTimeConfirmationJobAcceptanceStepUseCaseSync = reentrantCheck(this.getTimeConfirmationJobAcceptanceStepUseCaseSync, getTimeConfirmationJobAcceptanceStepUseCaseSync);
            }
          }
        }
        return (GetTimeConfirmationJobAcceptanceStepUseCaseSync) getTimeConfirmationJobAcceptanceStepUseCaseSync;
      }

      /**
       * Memoized; on a cold component its build creates the state updater and the
       * time-confirmation use case, which later use cases then reuse.
       */
      private GetFirstJobAcceptanceStepUseCaseSync getFirstJobAcceptanceStepUseCaseSync() {
        Object getFirstJobAcceptanceStepUseCaseSync = this.getFirstJobAcceptanceStepUseCaseSync;
        if (getFirstJobAcceptanceStepUseCaseSync instanceof MemoizedSentinel) {
          synchronized (getFirstJobAcceptanceStepUseCaseSync) {
            getFirstJobAcceptanceStepUseCaseSync = this.getFirstJobAcceptanceStepUseCaseSync;
            if (getFirstJobAcceptanceStepUseCaseSync instanceof MemoizedSentinel) {
              getFirstJobAcceptanceStepUseCaseSync = new GetFirstJobAcceptanceStepUseCaseSync(updateAcceptanceStepStateModelUseCaseSync(), getTimeConfirmationJobAcceptanceStepUseCaseSync());
              this.getFirstJobAcceptanceStepUseCaseSync = reentrantCheck(this.getFirstJobAcceptanceStepUseCaseSync, getFirstJobAcceptanceStepUseCaseSync);
            }
          }
        }
        return (GetFirstJobAcceptanceStepUseCaseSync) getFirstJobAcceptanceStepUseCaseSync;
      }

      /**
       * Memoized; pairs the shared time-confirmation use case with the root analytics object.
       */
      private ResolveCurrentJobAcceptanceStepUseCaseSync resolveCurrentJobAcceptanceStepUseCaseSync(
          ) {
        Object resolveCurrentJobAcceptanceStepUseCaseSync = this.resolveCurrentJobAcceptanceStepUseCaseSync;
        if (resolveCurrentJobAcceptanceStepUseCaseSync instanceof MemoizedSentinel) {
          synchronized (resolveCurrentJobAcceptanceStepUseCaseSync) {
            resolveCurrentJobAcceptanceStepUseCaseSync = this.resolveCurrentJobAcceptanceStepUseCaseSync;
            if (resolveCurrentJobAcceptanceStepUseCaseSync instanceof MemoizedSentinel) {
              resolveCurrentJobAcceptanceStepUseCaseSync = new ResolveCurrentJobAcceptanceStepUseCaseSync(getTimeConfirmationJobAcceptanceStepUseCaseSync(), singletonC.segmentAnalytics());
              this.resolveCurrentJobAcceptanceStepUseCaseSync = reentrantCheck(this.resolveCurrentJobAcceptanceStepUseCaseSync, resolveCurrentJobAcceptanceStepUseCaseSync);
            }
          }
        }
        return (ResolveCurrentJobAcceptanceStepUseCaseSync) resolveCurrentJobAcceptanceStepUseCaseSync;
      }

      /**
       * Memoized, with no inputs.
       */
      private ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync validateRequirementsAndGetJobAcceptanceDialogUseCaseSync(
          ) {
        Object validateRequirementsAndGetJobAcceptanceDialogUseCaseSync = this.validateRequirementsAndGetJobAcceptanceDialogUseCaseSync;
        if (validateRequirementsAndGetJobAcceptanceDialogUseCaseSync instanceof MemoizedSentinel) {
          synchronized (validateRequirementsAndGetJobAcceptanceDialogUseCaseSync) {
            validateRequirementsAndGetJobAcceptanceDialogUseCaseSync = this.validateRequirementsAndGetJobAcceptanceDialogUseCaseSync;
            if (validateRequirementsAndGetJobAcceptanceDialogUseCaseSync instanceof MemoizedSentinel) {
              validateRequirementsAndGetJobAcceptanceDialogUseCaseSync = new ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync();
              this.validateRequirementsAndGetJobAcceptanceDialogUseCaseSync = reentrantCheck(this.validateRequirementsAndGetJobAcceptanceDialogUseCaseSync, validateRequirementsAndGetJobAcceptanceDialogUseCaseSync);
            }
          }
        }
        return (ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync) validateRequirementsAndGetJobAcceptanceDialogUseCaseSync;
      }

      /**
       * Memoized; it wraps the shared time-confirmation use case and is itself shared by three
       * later use cases.
       */
      private GetLastStepOrStepsScreenUseCaseSync getLastStepOrStepsScreenUseCaseSync() {
        Object getLastStepOrStepsScreenUseCaseSync = this.getLastStepOrStepsScreenUseCaseSync;
        if (getLastStepOrStepsScreenUseCaseSync instanceof MemoizedSentinel) {
          synchronized (getLastStepOrStepsScreenUseCaseSync) {
            getLastStepOrStepsScreenUseCaseSync = this.getLastStepOrStepsScreenUseCaseSync;
            if (getLastStepOrStepsScreenUseCaseSync instanceof MemoizedSentinel) {
              getLastStepOrStepsScreenUseCaseSync = new GetLastStepOrStepsScreenUseCaseSync(getTimeConfirmationJobAcceptanceStepUseCaseSync());
              this.getLastStepOrStepsScreenUseCaseSync = reentrantCheck(this.getLastStepOrStepsScreenUseCaseSync, getLastStepOrStepsScreenUseCaseSync);
            }
          }
        }
        return (GetLastStepOrStepsScreenUseCaseSync) getLastStepOrStepsScreenUseCaseSync;
      }

      /**
       * Memoized; combines the shared state updater and the last-step use case.
       */
      private MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(
          ) {
        Object markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync = this.markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
        if (markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync instanceof MemoizedSentinel) {
          synchronized (markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync) {
            markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync = this.markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
            if (markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync instanceof MemoizedSentinel) {
              markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync = new MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(updateAcceptanceStepStateModelUseCaseSync(), getLastStepOrStepsScreenUseCaseSync());
              this.markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync = reentrantCheck(this.markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync, markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync);
            }
          }
        }
        return (MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync) markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
      }

      /**
       * Not memoized, but its only caller is the memoized activity-result use case below, so in
       * practice one instance exists per component. It takes the memoized mark-step use case, so
       * JobAcceptanceViewModel and this badge check hold the same mark-step object.
       */
      private ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync(
          ) {
        return new ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync(singletonC.userRepository(), markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync());
      }

      /**
       * Memoized. Its four inputs are evaluated in order: the badge check, and through it the
       * mark-step use case, is built before the last-step use case, which by then already exists
       * because mark-step needed it.
       */
      private GetNextJobAcceptanceStepForActivityResultUseCaseAsync getNextJobAcceptanceStepForActivityResultUseCaseAsync(
          ) {
        Object local = getNextJobAcceptanceStepForActivityResultUseCaseAsync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = getNextJobAcceptanceStepForActivityResultUseCaseAsync;
            if (local instanceof MemoizedSentinel) {
              local = new GetNextJobAcceptanceStepForActivityResultUseCaseAsync(updateAcceptanceStepStateModelUseCaseSync(), validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync(), getLastStepOrStepsScreenUseCaseSync(), singletonC.internalApi());
              getNextJobAcceptanceStepForActivityResultUseCaseAsync = reentrantCheck(getNextJobAcceptanceStepForActivityResultUseCaseAsync, local);
            }
          }
        }
        return (GetNextJobAcceptanceStepForActivityResultUseCaseAsync) local;
      }

      /**
       * Memoized; it has the same two inputs as the plain mark-step use case but is a separate
       * object.
       */
      private MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(
          ) {
        Object local = markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              local = new MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(updateAcceptanceStepStateModelUseCaseSync(), getLastStepOrStepsScreenUseCaseSync());
              markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync = reentrantCheck(markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync, local);
            }
          }
        }
        return (MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync) local;
      }

      /**
       * New per call, with nine positional inputs. On a cold component the first argument builds
       * the state updater and the time-confirmation use case, and every later use case reuses
       * them; after that only the root Moshi, analytics and repository are fetched.
       */
      private JobAcceptanceViewModel jobAcceptanceViewModel() {
        return new JobAcceptanceViewModel(getFirstJobAcceptanceStepUseCaseSync(), resolveCurrentJobAcceptanceStepUseCaseSync(), validateRequirementsAndGetJobAcceptanceDialogUseCaseSync(), markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(), getNextJobAcceptanceStepForActivityResultUseCaseAsync(), markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(), singletonC.moshi(), singletonC.segmentAnalytics(), singletonC.userRepository());
      }

      /**
       * Id 10 provider.
       */
      private Provider<JobAcceptanceViewModel> jobAcceptanceViewModelProvider() {
        Provider<JobAcceptanceViewModel> local = jobAcceptanceViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
          jobAcceptanceViewModelProvider = local;
        }
        return local;
      }

      /**
       * Memoized with no inputs; only the job-detail analytics use case takes it.
       */
      private AddSegmentJobIdToEventDataUseCase addSegmentJobIdToEventDataUseCase() {
        Object local = addSegmentJobIdToEventDataUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = addSegmentJobIdToEventDataUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new AddSegmentJobIdToEventDataUseCase();
              addSegmentJobIdToEventDataUseCase = reentrantCheck(addSegmentJobIdToEventDataUseCase, local);
            }
          }
        }
        return (AddSegmentJobIdToEventDataUseCase) local;
      }

      /**
       * Memoized with no inputs; it goes both into the analytics use case and straight into
       * JobDetailViewModel, which therefore hold the same object.
       */
      private GetSegmentSourceUseCase getSegmentSourceUseCase() {
        Object local = getSegmentSourceUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = getSegmentSourceUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new GetSegmentSourceUseCase();
              getSegmentSourceUseCase = reentrantCheck(getSegmentSourceUseCase, local);
            }
          }
        }
        return (GetSegmentSourceUseCase) local;
      }

      /**
       * Memoized, with no inputs.
       */
      private GetSegmentRequiredBadgesStringUseCase getSegmentRequiredBadgesStringUseCase() {
        Object local = getSegmentRequiredBadgesStringUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = getSegmentRequiredBadgesStringUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new GetSegmentRequiredBadgesStringUseCase();
              getSegmentRequiredBadgesStringUseCase = reentrantCheck(getSegmentRequiredBadgesStringUseCase, local);
            }
          }
        }
        return (GetSegmentRequiredBadgesStringUseCase) local;
      }

      /**
       * Memoized; combines the analytics object with the three helpers above, building any that
       * are still sentinels.
       */
      private JobDetailsAnalyticsUseCase jobDetailsAnalyticsUseCase() {
        Object local = jobDetailsAnalyticsUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = jobDetailsAnalyticsUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new JobDetailsAnalyticsUseCase(singletonC.segmentAnalytics(), addSegmentJobIdToEventDataUseCase(), getSegmentSourceUseCase(), getSegmentRequiredBadgesStringUseCase());
              jobDetailsAnalyticsUseCase = reentrantCheck(jobDetailsAnalyticsUseCase, local);
            }
          }
        }
        return (JobDetailsAnalyticsUseCase) local;
      }

      /**
       * Memoized with no inputs; shared by the menu-options use case and JobDetailViewModel.
       */
      private CheckRequestorEmailUseCase checkRequestorEmailUseCase() {
        Object local = checkRequestorEmailUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = checkRequestorEmailUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new CheckRequestorEmailUseCase();
              checkRequestorEmailUseCase = reentrantCheck(checkRequestorEmailUseCase, local);
            }
          }
        }
        return (CheckRequestorEmailUseCase) local;
      }

      /**
       * Memoized with no inputs; shared the same way as the email check.
       */
      private CheckRequestorPhoneNumberUseCase checkRequestorPhoneNumberUseCase() {
        Object local = checkRequestorPhoneNumberUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = checkRequestorPhoneNumberUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new CheckRequestorPhoneNumberUseCase();
              checkRequestorPhoneNumberUseCase = reentrantCheck(checkRequestorPhoneNumberUseCase, local);
            }
          }
        }
        return (CheckRequestorPhoneNumberUseCase) local;
      }

      /**
       * Memoized; it keeps the resolver created during its one build. Shared by the menu-action
       * use case and JobDetailViewModel.
       */
      private PrepareMenuListOptionsUseCase prepareMenuListOptionsUseCase() {
        Object local = prepareMenuListOptionsUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = prepareMenuListOptionsUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new PrepareMenuListOptionsUseCase(resourceResolver(), singletonC.userRepository(), checkRequestorEmailUseCase(), checkRequestorPhoneNumberUseCase());
              prepareMenuListOptionsUseCase = reentrantCheck(prepareMenuListOptionsUseCase, local);
            }
          }
        }
        return (PrepareMenuListOptionsUseCase) local;
      }

      /**
       * Memoized; takes the shared menu-options use case plus its own fresh resolver.
       */
      private GetJobDetailsMenuActionType getJobDetailsMenuActionType() {
        Object local = getJobDetailsMenuActionType;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = getJobDetailsMenuActionType;
            if (local instanceof MemoizedSentinel) {
              local = new GetJobDetailsMenuActionType(prepareMenuListOptionsUseCase(), resourceResolver());
              getJobDetailsMenuActionType = reentrantCheck(getJobDetailsMenuActionType, local);
            }
          }
        }
        return (GetJobDetailsMenuActionType) local;
      }

      /**
       * Memoized location-parameters use case over the repository, a fresh resolver and the
       * permission manager.
       */
      private GetJobDetailLocationUiParamsUseCase getJobDetailLocationUiParamsUseCase() {
        Object local = getJobDetailLocationUiParamsUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = getJobDetailLocationUiParamsUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new GetJobDetailLocationUiParamsUseCase(singletonC.userRepository(), resourceResolver(), singletonC.permissionManager());
              getJobDetailLocationUiParamsUseCase = reentrantCheck(getJobDetailLocationUiParamsUseCase, local);
            }
          }
        }
        return (GetJobDetailLocationUiParamsUseCase) local;
      }

      /**
       * New per call, with fifteen positional inputs. Some objects reach it twice: the source use
       * case sits inside the analytics use case and is also passed directly, and the email and
       * phone checks sit inside the menu-options use case and are also passed directly; each pair
       * is one object. Only resourceResolver() yields a new object on every call.
       */
      private JobDetailViewModel jobDetailViewModel() {
        return new JobDetailViewModel(singletonC.userRepository(), resourceResolver(), singletonC.permissionManager(), singletonC.internalApi(), singletonC.geofenceManager(), jobDetailsAnalyticsUseCase(), getSegmentSourceUseCase(), singletonC.moshiManager(), singletonC.moshi(), ApplicationModule_GetDebounceSchedulerFactory.getDebounceScheduler(), prepareMenuListOptionsUseCase(), getJobDetailsMenuActionType(), getJobDetailLocationUiParamsUseCase(), checkRequestorEmailUseCase(), checkRequestorPhoneNumberUseCase());
      }

      /**
       * Id 11 provider.
       */
      private Provider<JobDetailViewModel> jobDetailViewModelProvider() {
        Provider<JobDetailViewModel> local = jobDetailViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
          jobDetailViewModelProvider = local;
        }
        return local;
      }

      /**
       * Memoized post-login updater over the repository, the Context and analytics; the password,
       * social and token login use cases all receive this instance.
       */
      private UpdateUserAfterLoginUseCase updateUserAfterLoginUseCase() {
        Object local = updateUserAfterLoginUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateUserAfterLoginUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new UpdateUserAfterLoginUseCase(singletonC.userRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.segmentAnalytics());
              updateUserAfterLoginUseCase = reentrantCheck(updateUserAfterLoginUseCase, local);
            }
          }
        }
        return (UpdateUserAfterLoginUseCase) local;
      }

      /**
       * Memoized email validator; shared by the password login use case and LoginViewModel.
       */
      private ValidateEmailUseCase validateEmailUseCase() {
        Object local = validateEmailUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = validateEmailUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new ValidateEmailUseCase(resourceResolver());
              validateEmailUseCase = reentrantCheck(validateEmailUseCase, local);
            }
          }
        }
        return (ValidateEmailUseCase) local;
      }

      /**
       * Memoized password validator; shared the same way as the email validator.
       */
      private ValidatePasswordUseCase validatePasswordUseCase() {
        Object local = validatePasswordUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = validatePasswordUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new ValidatePasswordUseCase(resourceResolver());
              validatePasswordUseCase = reentrantCheck(validatePasswordUseCase, local);
            }
          }
        }
        return (ValidatePasswordUseCase) local;
      }

      /**
       * Memoized login use case; three of its seven positional inputs are the shared login helpers
       * above.
       */
      private LoginUseCaseSync loginUseCaseSync() {
        Object local = loginUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = loginUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              local = new LoginUseCaseSync(singletonC.internalApi(), singletonC.userRepository(), updateUserAfterLoginUseCase(), validateEmailUseCase(), validatePasswordUseCase(), resourceResolver(), singletonC.moshi());
              loginUseCaseSync = reentrantCheck(loginUseCaseSync, local);
            }
          }
        }
        return (LoginUseCaseSync) local;
      }

      /**
       * Memoized; it takes the same API, repository and post-login updater as the password login.
       */
      private FaceBookLoginUseCaseSync faceBookLoginUseCaseSync() {
        Object local = faceBookLoginUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = faceBookLoginUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              local = new FaceBookLoginUseCaseSync(singletonC.internalApi(), singletonC.userRepository(), updateUserAfterLoginUseCase());
              faceBookLoginUseCaseSync = reentrantCheck(faceBookLoginUseCaseSync, local);
            }
          }
        }
        return (FaceBookLoginUseCaseSync) local;
      }

      /**
       * Memoized; it has the same three inputs as the social login use case but is a separate
       * object.
       */
      private LoginWithAuthTokenUseCaseSync loginWithAuthTokenUseCaseSync() {
        Object local = loginWithAuthTokenUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = loginWithAuthTokenUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              local = new LoginWithAuthTokenUseCaseSync(singletonC.internalApi(), singletonC.userRepository(), updateUserAfterLoginUseCase());
              loginWithAuthTokenUseCaseSync = reentrantCheck(loginWithAuthTokenUseCaseSync, local);
            }
          }
        }
        return (LoginWithAuthTokenUseCaseSync) local;
      }

      /**
       * Memoized, with no inputs.
       */
      private EnvironmentVariableChangeCheckUseCase environmentVariableChangeCheckUseCase() {
        Object local = environmentVariableChangeCheckUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = environmentVariableChangeCheckUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new EnvironmentVariableChangeCheckUseCase();
              environmentVariableChangeCheckUseCase = reentrantCheck(environmentVariableChangeCheckUseCase, local);
            }
          }
        }
        return (EnvironmentVariableChangeCheckUseCase) local;
      }

      /**
       * Memoized, over the API and the user repository.
       */
      private CheckCustomEndpointUseCase checkCustomEndpointUseCase() {
        Object local = checkCustomEndpointUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = checkCustomEndpointUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new CheckCustomEndpointUseCase(singletonC.internalApi(), singletonC.userRepository());
              checkCustomEndpointUseCase = reentrantCheck(checkCustomEndpointUseCase, local);
            }
          }
        }
        return (CheckCustomEndpointUseCase) local;
      }

      /**
       * New per call; seven of its nine inputs come from this component's login helpers and two
       * are root objects.
       */
      private LoginViewModel loginViewModel() {
        return new LoginViewModel(loginUseCaseSync(), faceBookLoginUseCaseSync(), loginWithAuthTokenUseCaseSync(), environmentVariableChangeCheckUseCase(), singletonC.segmentAnalytics(), validateEmailUseCase(), validatePasswordUseCase(), checkCustomEndpointUseCase(), singletonC.globalConfigRepository());
      }

      /**
       * Id 12 provider.
       */
      private Provider<LoginViewModel> loginViewModelProvider() {
        Provider<LoginViewModel> local = loginViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
          loginViewModelProvider = local;
        }
        return local;
      }

      /**
       * New per call; takes only the application Context.
       */
      private LumosViewModel lumosViewModel() {
        return new LumosViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      /**
       * Id 13 provider.
       */
      private Provider<LumosViewModel> lumosViewModelProvider() {
        Provider<LumosViewModel> local = lumosViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
          lumosViewModelProvider = local;
        }
        return local;
      }

      /**
       * New per call, with a fresh resolver.
       */
      private MyFilteredJobsViewModel myFilteredJobsViewModel() {
        return new MyFilteredJobsViewModel(resourceResolver());
      }

      /**
       * Id 14 provider.
       */
      private Provider<MyFilteredJobsViewModel> myFilteredJobsViewModelProvider() {
        Provider<MyFilteredJobsViewModel> local = myFilteredJobsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
          myFilteredJobsViewModelProvider = local;
        }
        return local;
      }

      /**
       * New per call; the resolver is passed before the Context, and both are positional.
       */
      private MyJobsViewModel myJobsViewModel() {
        return new MyJobsViewModel(singletonC.myJobsManager(), resourceResolver(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      /**
       * Id 15 provider.
       */
      private Provider<MyJobsViewModel> myJobsViewModelProvider() {
        Provider<MyJobsViewModel> local = myJobsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
          myJobsViewModelProvider = local;
        }
        return local;
      }

      /**
       * New per call, with six positional inputs of which only the resolver is new.
       */
      private NavBarViewModel navBarViewModel() {
        return new NavBarViewModel(singletonC.segmentAnalytics(), resourceResolver(), singletonC.userRepository(), singletonC.globalConfigRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.internalApi());
      }

      /**
       * Id 16 provider.
       */
      private Provider<NavBarViewModel> navBarViewModelProvider() {
        Provider<NavBarViewModel> local = navBarViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
          navBarViewModelProvider = local;
        }
        return local;
      }

      /**
       * New per call, from four root-level objects.
       */
      private NotificationsViewModel notificationsViewModel() {
        return new NotificationsViewModel(singletonC.userRepository(), singletonC.internalApi(), singletonC.permissionManager(), singletonC.segmentAnalytics());
      }

      /**
       * Id 17 provider.
       */
      private Provider<NotificationsViewModel> notificationsViewModelProvider() {
        Provider<NotificationsViewModel> local = notificationsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
          notificationsViewModelProvider = local;
        }
        return local;
      }

      /**
       * New per call; it shares this component's memoized Places repository with the find-work
       * search use cases.
       */
      private PaymentEditAddressViewModel paymentEditAddressViewModel() {
        return new PaymentEditAddressViewModel(placesRepository());
      }

      /**
       * Id 18 provider.
       */
      private Provider<PaymentEditAddressViewModel> paymentEditAddressViewModelProvider() {
        Provider<PaymentEditAddressViewModel> local = paymentEditAddressViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
          paymentEditAddressViewModelProvider = local;
        }
        return local;
      }

      /**
       * Memoized payment storage over the Context and Moshi; only PaymentViewModel takes it.
       */
      private PaymentSignedInRepository paymentSignedInRepository() {
        Object local = paymentSignedInRepository;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = paymentSignedInRepository;
            if (local instanceof MemoizedSentinel) {
              local = new PaymentSignedInRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.moshi());
              paymentSignedInRepository = reentrantCheck(paymentSignedInRepository, local);
            }
          }
        }
        return (PaymentSignedInRepository) local;
      }

      /**
       * New per call, with five positional inputs.
       */
      private PaymentViewModel paymentViewModel() {
        return new PaymentViewModel(paymentSignedInRepository(), singletonC.userRepository(), resourceResolver(), singletonC.runtimeBehavior(), singletonC.internalApi());
      }

      /**
       * Id 19 provider.
       */
      private Provider<PaymentViewModel> paymentViewModelProvider() {
        Provider<PaymentViewModel> local = paymentViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
          paymentViewModelProvider = local;
        }
        return local;
      }

      /**
       * Memoized; shared by the next-step use case and SignUpViewModel.
       */
      private UpdateReferralCodeInfoUseCaseSync updateReferralCodeInfoUseCaseSync() {
        Object local = updateReferralCodeInfoUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateReferralCodeInfoUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              local = new UpdateReferralCodeInfoUseCaseSync(singletonC.userRepository());
              updateReferralCodeInfoUseCaseSync = reentrantCheck(updateReferralCodeInfoUseCaseSync, local);
            }
          }
        }
        return (UpdateReferralCodeInfoUseCaseSync) local;
      }

      /**
       * Memoized click tracker; shared by the next-step use case and SignUpViewModel.
       */
      private TrackOnboardingActionButtonClickEvents trackOnboardingActionButtonClickEvents() {
        Object local = trackOnboardingActionButtonClickEvents;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = trackOnboardingActionButtonClickEvents;
            if (local instanceof MemoizedSentinel) {
              local = new TrackOnboardingActionButtonClickEvents(singletonC.segmentAnalytics());
              trackOnboardingActionButtonClickEvents = reentrantCheck(trackOnboardingActionButtonClickEvents, local);
            }
          }
        }
        return (TrackOnboardingActionButtonClickEvents) local;
      }

      /**
       * Memoized next-step use case; building it also builds the referral-info updater and the
       * click tracker. Eight use cases below and SignUpViewModel all take this one object.
       */
      private GetSignUpFlowNextStepUseCaseSync getSignUpFlowNextStepUseCaseSync() {
        Object local = getSignUpFlowNextStepUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = getSignUpFlowNextStepUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              local = new GetSignUpFlowNextStepUseCaseSync(singletonC.userRepository(), updateReferralCodeInfoUseCaseSync(), trackOnboardingActionButtonClickEvents(), singletonC.moshi(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
              getSignUpFlowNextStepUseCaseSync = reentrantCheck(getSignUpFlowNextStepUseCaseSync, local);
            }
          }
        }
        return (GetSignUpFlowNextStepUseCaseSync) local;
      }

      /**
       * Memoized; pairs the API with the shared next-step use case.
       */
      private AcceptAgreementAndResumeUseCaseASync acceptAgreementAndResumeUseCaseASync() {
        Object local = acceptAgreementAndResumeUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = acceptAgreementAndResumeUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              local = new AcceptAgreementAndResumeUseCaseASync(singletonC.internalApi(), getSignUpFlowNextStepUseCaseSync());
              acceptAgreementAndResumeUseCaseASync = reentrantCheck(acceptAgreementAndResumeUseCaseASync, local);
            }
          }
        }
        return (AcceptAgreementAndResumeUseCaseASync) local;
      }

      /**
       * Memoized; takes the API and the repository but not the next-step use case.
       */
      private AcceptAgreementAndPhoneNumberAndResumeUseCaseASync acceptAgreementAndPhoneNumberAndResumeUseCaseASync() {
        Object local = acceptAgreementAndPhoneNumberAndResumeUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = acceptAgreementAndPhoneNumberAndResumeUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              local = new AcceptAgreementAndPhoneNumberAndResumeUseCaseASync(singletonC.internalApi(), singletonC.userRepository());
              acceptAgreementAndPhoneNumberAndResumeUseCaseASync = reentrantCheck(acceptAgreementAndPhoneNumberAndResumeUseCaseASync, local);
            }
          }
        }
        return (AcceptAgreementAndPhoneNumberAndResumeUseCaseASync) local;
      }

      /**
       * Memoized over the API; shared by the first-screen launcher and SignUpViewModel.
       */
      private UpdateIfUserWasReferredUseCaseASync updateIfUserWasReferredUseCaseASync() {
        Object local = updateIfUserWasReferredUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateIfUserWasReferredUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              local = new UpdateIfUserWasReferredUseCaseASync(singletonC.internalApi());
              updateIfUserWasReferredUseCaseASync = reentrantCheck(updateIfUserWasReferredUseCaseASync, local);
            }
          }
        }
        return (UpdateIfUserWasReferredUseCaseASync) local;
      }

      /**
       * Memoized launcher; two of its three inputs come from this component.
       */
      private LaunchFirstSignUpFlowScreenUseCaseSync launchFirstSignUpFlowScreenUseCaseSync() {
        Object local = launchFirstSignUpFlowScreenUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = launchFirstSignUpFlowScreenUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              local = new LaunchFirstSignUpFlowScreenUseCaseSync(getSignUpFlowNextStepUseCaseSync(), updateIfUserWasReferredUseCaseASync(), singletonC.userRepository());
              launchFirstSignUpFlowScreenUseCaseSync = reentrantCheck(launchFirstSignUpFlowScreenUseCaseSync, local);
            }
          }
        }
        return (LaunchFirstSignUpFlowScreenUseCaseSync) local;
      }

      /**
       * Memoized; pairs the API with the shared next-step use case.
       */
      private ValidateReferralCodeAndResumeUseCaseASync validateReferralCodeAndResumeUseCaseASync() {
        Object local = validateReferralCodeAndResumeUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = validateReferralCodeAndResumeUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              local = new ValidateReferralCodeAndResumeUseCaseASync(singletonC.internalApi(), getSignUpFlowNextStepUseCaseSync());
              validateReferralCodeAndResumeUseCaseASync = reentrantCheck(validateReferralCodeAndResumeUseCaseASync, local);
            }
          }
        }
        return (ValidateReferralCodeAndResumeUseCaseASync) local;
      }

      /**
       * Memoized, with no inputs.
       */
      private SkipReferralCodeUseCaseSync skipReferralCodeUseCaseSync() {
        Object local = skipReferralCodeUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = skipReferralCodeUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              local = new SkipReferralCodeUseCaseSync();
              skipReferralCodeUseCaseSync = reentrantCheck(skipReferralCodeUseCaseSync, local);
            }
          }
        }
        return (SkipReferralCodeUseCaseSync) local;
      }

      /**
       * Memoized; takes the repository, the Moshi wrapper and the shared next-step use case.
       */
      private UpdateAccountNameInfoAndResumeUseCaseASync updateAccountNameInfoAndResumeUseCaseASync() {
        Object local = updateAccountNameInfoAndResumeUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateAccountNameInfoAndResumeUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              local = new UpdateAccountNameInfoAndResumeUseCaseASync(singletonC.userRepository(), singletonC.moshiManager(), getSignUpFlowNextStepUseCaseSync());
              updateAccountNameInfoAndResumeUseCaseASync = reentrantCheck(updateAccountNameInfoAndResumeUseCaseASync, local);
            }
          }
        }
        return (UpdateAccountNameInfoAndResumeUseCaseASync) local;
      }

      /**
       * Memoized; it reaches SignUpViewModel only through the email-update use case, which wraps
       * it.
       */
      private UpdateSendPromotionalEmailStatusUseCaseAsync updateSendPromotionalEmailStatusUseCaseAsync() {
        Object local = updateSendPromotionalEmailStatusUseCaseAsync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateSendPromotionalEmailStatusUseCaseAsync;
            if (local instanceof MemoizedSentinel) {
              local = new UpdateSendPromotionalEmailStatusUseCaseAsync(singletonC.userRepository(), getSignUpFlowNextStepUseCaseSync());
              updateSendPromotionalEmailStatusUseCaseAsync = reentrantCheck(updateSendPromotionalEmailStatusUseCaseAsync, local);
            }
          }
        }
        return (UpdateSendPromotionalEmailStatusUseCaseAsync) local;
      }

      /**
       * Memoized; its build first builds the promotional email use case if needed.
       */
      private UpdateEmailInfoAndResumeUseCaseASync updateEmailInfoAndResumeUseCaseASync() {
        Object local = updateEmailInfoAndResumeUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateEmailInfoAndResumeUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              local = new UpdateEmailInfoAndResumeUseCaseASync(singletonC.internalApi(), singletonC.userRepository(), updateSendPromotionalEmailStatusUseCaseAsync());
              updateEmailInfoAndResumeUseCaseASync = reentrantCheck(updateEmailInfoAndResumeUseCaseASync, local);
            }
          }
        }
        return (UpdateEmailInfoAndResumeUseCaseASync) local;
      }

      /**
       * Memoized; the same three kinds of input as the account-name use case.
       */
      private UpdateUserPasswordAndResumeUseCaseASync updateUserPasswordAndResumeUseCaseASync() {
        Object local = updateUserPasswordAndResumeUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateUserPasswordAndResumeUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              local = new UpdateUserPasswordAndResumeUseCaseASync(singletonC.userRepository(), singletonC.moshiManager(), getSignUpFlowNextStepUseCaseSync());
              updateUserPasswordAndResumeUseCaseASync = reentrantCheck(updateUserPasswordAndResumeUseCaseASync, local);
            }
          }
        }
        return (UpdateUserPasswordAndResumeUseCaseASync) local;
      }

      /**
       * Memoized, over the API and the repository.
       */
      private ResendVerificationCodeUseCaseAsync resendVerificationCodeUseCaseAsync() {
        Object local = resendVerificationCodeUseCaseAsync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = resendVerificationCodeUseCaseAsync;
            if (local instanceof MemoizedSentinel) {
              local = new ResendVerificationCodeUseCaseAsync(singletonC.internalApi(), singletonC.userRepository());
              resendVerificationCodeUseCaseAsync = reentrantCheck(resendVerificationCodeUseCaseAsync, local);
            }
          }
        }
        return (ResendVerificationCodeUseCaseAsync) local;
      }

      /**
       * Memoized; it reaches SignUpViewModel only through the mobile verification use case.
       */
      private UpdatePromotionalMessageConsentStatusUseCaseAsync updatePromotionalMessageConsentStatusUseCaseAsync() {
        Object local = updatePromotionalMessageConsentStatusUseCaseAsync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updatePromotionalMessageConsentStatusUseCaseAsync;
            if (local instanceof MemoizedSentinel) {
              local = new UpdatePromotionalMessageConsentStatusUseCaseAsync(singletonC.userRepository(), getSignUpFlowNextStepUseCaseSync());
              updatePromotionalMessageConsentStatusUseCaseAsync = reentrantCheck(updatePromotionalMessageConsentStatusUseCaseAsync, local);
            }
          }
        }
        return (UpdatePromotionalMessageConsentStatusUseCaseAsync) local;
      }

      /**
       * Memoized; wraps the promotional consent use case, building it if needed.
       */
      private VerifyMobileNumberAndResumeUseCaseAsync verifyMobileNumberAndResumeUseCaseAsync() {
        Object local = verifyMobileNumberAndResumeUseCaseAsync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = verifyMobileNumberAndResumeUseCaseAsync;
            if (local instanceof MemoizedSentinel) {
              local = new VerifyMobileNumberAndResumeUseCaseAsync(singletonC.internalApi(), singletonC.userRepository(), updatePromotionalMessageConsentStatusUseCaseAsync());
              verifyMobileNumberAndResumeUseCaseAsync = reentrantCheck(verifyMobileNumberAndResumeUseCaseAsync, local);
            }
          }
        }
        return (VerifyMobileNumberAndResumeUseCaseAsync) local;
      }

      /**
       * Memoized; takes the API, the repository and the shared next-step use case.
       */
      private UpdateUserZipCodeAndResumeUseCaseASync updateUserZipCodeAndResumeUseCaseASync() {
          Object local = updateUserZipCodeAndResumeUseCaseASync;
          if (local instanceof MemoizedSentinel) {
              synchronized (local) {
                  local = updateUserZipCodeAndResumeUseCaseASync;
                  if (local instanceof MemoizedSentinel) {
                      local = new UpdateUserZipCodeAndResumeUseCaseASync(singletonC.internalApi(), singletonC.userRepository(), getSignUpFlowNextStepUseCaseSync());
                      updateUserZipCodeAndResumeUseCaseASync = reentrantCheck(updateUserZipCodeAndResumeUseCaseASync, local);
                  }
              }
          }
          return (UpdateUserZipCodeAndResumeUseCaseASync) local;
      }

      /**
       * Memoized, over the API and the repository.
       */
      private GetIsJobsRequestsAvailableUseCaseASync getIsJobsRequestsAvailableUseCaseASync() {
          Object local = getIsJobsRequestsAvailableUseCaseASync;
          if (local instanceof MemoizedSentinel) {
              synchronized (local) {
                  local = getIsJobsRequestsAvailableUseCaseASync;
                  if (local instanceof MemoizedSentinel) {
                      local = new GetIsJobsRequestsAvailableUseCaseASync(singletonC.internalApi(), singletonC.userRepository());
                      getIsJobsRequestsAvailableUseCaseASync = reentrantCheck(getIsJobsRequestsAvailableUseCaseASync, local);
                  }
              }
          }
          return (GetIsJobsRequestsAvailableUseCaseASync) local;
      }

      /**
       * New per call, with twenty positional inputs: sixteen use cases memoized in this component
       * and four root objects. The promotional email and consent use cases are not passed
       * directly; they arrive inside the email and mobile use cases. Because every parameter is
       * positional, inserting or reordering one must match the view model's constructor exactly.
       */
      private SignUpViewModel signUpViewModel() {
          return new SignUpViewModel(getSignUpFlowNextStepUseCaseSync(), acceptAgreementAndResumeUseCaseASync(), acceptAgreementAndPhoneNumberAndResumeUseCaseASync(), launchFirstSignUpFlowScreenUseCaseSync(), validateReferralCodeAndResumeUseCaseASync(), skipReferralCodeUseCaseSync(), updateReferralCodeInfoUseCaseSync(), updateAccountNameInfoAndResumeUseCaseASync(), updateEmailInfoAndResumeUseCaseASync(), updateUserPasswordAndResumeUseCaseASync(), resendVerificationCodeUseCaseAsync(), verifyMobileNumberAndResumeUseCaseAsync(), updateUserZipCodeAndResumeUseCaseASync(), getIsJobsRequestsAvailableUseCaseASync(), updateIfUserWasReferredUseCaseASync(), trackOnboardingActionButtonClickEvents(), singletonC.moshi(), singletonC.userRepository(), singletonC.runtimeBehavior(), singletonC.segmentAnalytics());
      }

      /**
       * Id 20 provider.
       */
      private Provider<SignUpViewModel> signUpViewModelProvider() {
          Provider<SignUpViewModel> provider = signUpViewModelProvider;
          if (provider == null) {
              provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
              signUpViewModelProvider = (Provider) provider;
          }
          return (Provider) provider;
      }

      /**
       * New per call, from a fresh resolver and the shared repository.
       */
      private SuggestedJobsViewModel suggestedJobsViewModel() {
          return new SuggestedJobsViewModel(resourceResolver(), singletonC.userRepository());
      }

      /**
       * Id 21 provider.
       */
      private Provider<SuggestedJobsViewModel> suggestedJobsViewModelProvider() {
          Provider<SuggestedJobsViewModel> provider = suggestedJobsViewModelProvider;
          if (provider == null) {
              provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
              suggestedJobsViewModelProvider = (Provider) provider;
          }
          return (Provider) provider;
      }

      /**
       * Not memoized; each tax view model gets its own handler.
       */
      private FileDownloadHandler fileDownloadHandler() {
          return new FileDownloadHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      /**
       * New per call; a fresh handler and resolver, plus the shared API and analytics.
       */
      private TaxInfoViewModel taxInfoViewModel() {
          return new TaxInfoViewModel(singletonC.internalApi(), fileDownloadHandler(), resourceResolver(), singletonC.segmentAnalytics());
      }

      /**
       * Id 22 provider.
       */
      private Provider<TaxInfoViewModel> taxInfoViewModelProvider() {
          Provider<TaxInfoViewModel> provider = taxInfoViewModelProvider;
          if (provider == null) {
              provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
              taxInfoViewModelProvider = (Provider) provider;
          }
          return (Provider) provider;
      }

      /**
       * New per call, with a fresh resolver.
       */
      private TimestampReviewViewModel timestampReviewViewModel() {
          return new TimestampReviewViewModel(resourceResolver());
      }

      /**
       * Id 23 provider.
       */
      private Provider<TimestampReviewViewModel> timestampReviewViewModelProvider() {
          Provider<TimestampReviewViewModel> provider = timestampReviewViewModelProvider;
          if (provider == null) {
              provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
              timestampReviewViewModelProvider = (Provider) provider;
          }
          return (Provider) provider;
      }

      /**
       * New per call, over the shared repository.
       */
      private UserProfileOnboardingStatusViewModel userProfileOnboardingStatusViewModel() {
          return new UserProfileOnboardingStatusViewModel(singletonC.userRepository());
      }

      /**
       * Id 24 provider.
       */
      private Provider<UserProfileOnboardingStatusViewModel> userProfileOnboardingStatusViewModelProvider() {
          Provider<UserProfileOnboardingStatusViewModel> provider = userProfileOnboardingStatusViewModelProvider;
          if (provider == null) {
              provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
              userProfileOnboardingStatusViewModelProvider = (Provider) provider;
          }
          return (Provider) provider;
      }

      /**
       * New per call, over the shared repository.
       */
      private UserProfileViewModel userProfileViewModel() {
          return new UserProfileViewModel(singletonC.userRepository());
      }

      /**
       * Id 25 provider.
       */
      private Provider<UserProfileViewModel> userProfileViewModelProvider() {
          Provider<UserProfileViewModel> provider = userProfileViewModelProvider;
          if (provider == null) {
              provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
              userProfileViewModelProvider = (Provider) provider;
          }
          return (Provider) provider;
      }

      /**
       * New per call, over the shared API and analytics.
       */
      private WonoloWithFriendsViewModel wonoloWithFriendsViewModel() {
          return new WonoloWithFriendsViewModel(singletonC.internalApi(), singletonC.segmentAnalytics());
      }

      /**
       * Id 26 provider.
       */
      private Provider<WonoloWithFriendsViewModel> wonoloWithFriendsViewModelProvider() {
          Provider<WonoloWithFriendsViewModel> provider = wonoloWithFriendsViewModelProvider;
          if (provider == null) {
              provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
              wonoloWithFriendsViewModelProvider = (Provider) provider;
          }
          return (Provider) provider;
      }

      /**
       * Builds the class-name-to-provider map that Hilt's view-model factory reads: 27 entries,
       * each keyed by the fully qualified class name of its view model. Calling it creates any
       * provider not created yet, but builds no view model; a view model is built only when a
       * provider's get() runs. Keys must be distinct, since a repeated key would replace the
       * earlier entry.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
          // The builder is sized for 27 entries, matching ids 0 to 26; the raw Provider casts let
          // providers of different view-model types share one map value type.
          return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(27).put("com.landevo.feature.account.AccountViewModel", ((Provider) accountViewModelProvider())).put("com.landevo.feature.job.customer.CustomerJobsViewModel", ((Provider) customerJobsViewModelProvider())).put("com.landevo.feature.findwork.filter.FindWorkFiltersViewModel", ((Provider) findWorkFiltersViewModelProvider())).put("com.landevo.feature.findwork.search.FindWorkSearchViewModel", ((Provider) findWorkSearchViewModelProvider())).put("com.landevo.feature.findwork.FindWorkViewModel", ((Provider) findWorkViewModelProvider())).put("com.landevo.feature.referral.friends.FriendsProfileViewModel", ((Provider) friendsProfileViewModelProvider())).put("com.landevo.feature.referral.friends.search.FriendsSearchViewModel", ((Provider) friendsSearchViewModelProvider())).put("com.landevo.feature.referral.friends.FriendsViewModel", ((Provider) friendsViewModelProvider())).put("com.landevo.feature.incentive.landing.IncentivesLandingViewModel", ((Provider) incentivesLandingViewModelProvider())).put("com.landevo.feature.referral.invite.InviteContactsViewModel", ((Provider) inviteContactsViewModelProvider())).put("com.landevo.feature.job.acceptance.JobAcceptanceViewModel", ((Provider) jobAcceptanceViewModelProvider())).put("com.landevo.feature.job.detail.JobDetailViewModel", ((Provider) jobDetailViewModelProvider())).put("com.landevo.feature.login.LoginViewModel", ((Provider) loginViewModelProvider())).put("com.landevo.viewmodels.LumosViewModel", ((Provider) lumosViewModelProvider())).put("com.landevo.feature.job.my.filter.MyFilteredJobsViewModel", ((Provider) myFilteredJobsViewModelProvider())).put("com.landevo.feature.job.my.MyJobsViewModel", ((Provider) myJobsViewModelProvider())).put("com.landevo.feature.main.NavBarViewModel", ((Provider) navBarViewModelProvider())).put("com.landevo.feature.notification.NotificationsViewModel", ((Provider) notificationsViewModelProvider())).put("com.landevo.viewmodels.PaymentEditAddressViewModel", ((Provider) paymentEditAddressViewModelProvider())).put("com.landevo.feature.payment.home.PaymentViewModel", ((Provider) paymentViewModelProvider())).put("com.landevo.feature.signup.SignUpViewModel", ((Provider) signUpViewModelProvider())).put("com.landevo.feature.job.suggested.SuggestedJobsViewModel", ((Provider) suggestedJobsViewModelProvider())).put("com.landevo.feature.account.tax.TaxInfoViewModel", ((Provider) taxInfoViewModelProvider())).put("com.landevo.feature.job.timestamp.TimestampReviewViewModel", ((Provider) timestampReviewViewModelProvider())).put("com.landevo.feature.account.profile.UserProfileOnboardingStatusViewModel", ((Provider) userProfileOnboardingStatusViewModelProvider())).put("com.landevo.viewmodels.UserProfileViewModel", ((Provider) userProfileViewModelProvider())).put("com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsViewModel", ((Provider) wonoloWithFriendsViewModelProvider())).build();
      }

      /**
       * No view model here uses assisted injection, so this map is empty.
       */
      @Override
      public Map<String, Object> getHiltViewModelAssistedMap() {
        return Collections.<String, Object>emptyMap();
      }

      /**
       * View-model-level switch provider: one class stands in for all 27 view-model providers, and
       * the id picks which factory method of viewModelCImpl runs.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final ViewModelCImpl viewModelCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final DaggerDroidApp_HiltComponents_SingletonC singletonC;
        /**
         * Fixed at construction; it must be one of the cases listed in get().
         */
        private final int id;

        SwitchingProvider(DaggerDroidApp_HiltComponents_SingletonC singletonC,
                          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.viewModelCImpl = viewModelCImpl;
            this.id = id;
        }

        @Override
        public T get() {
          // Ids 0 to 26 follow the same order as the map entries and the accessor methods above.
          // Each case builds a new view model, so repeated get() calls return different objects.
          // Adding a view model means keeping in step a new accessor with a new id, a case here, a
          // map entry and a key in the activity's key set.
          switch (id) {
            case 0:
              return (T) viewModelCImpl.accountViewModel();
            case 1:
              return (T) viewModelCImpl.customerJobsViewModel();
            case 2:
              return (T) viewModelCImpl.findWorkFiltersViewModel();
            case 3:
              return (T) viewModelCImpl.findWorkSearchViewModel();
            case 4:
              return (T) viewModelCImpl.findWorkViewModel();
            case 5:
              return (T) viewModelCImpl.friendsProfileViewModel();
            case 6:
              return (T) viewModelCImpl.friendsSearchViewModel();
            case 7:
              return (T) viewModelCImpl.friendsViewModel();
            case 8:
              return (T) viewModelCImpl.incentivesLandingViewModel();
            case 9:
              return (T) viewModelCImpl.inviteContactsViewModel();
            case 10:
              return (T) viewModelCImpl.jobAcceptanceViewModel();
            case 11:
              return (T) viewModelCImpl.jobDetailViewModel();
            case 12:
              return (T) viewModelCImpl.loginViewModel();
            case 13:
              return (T) viewModelCImpl.lumosViewModel();
            case 14:
              return (T) viewModelCImpl.myFilteredJobsViewModel();
            case 15:
              return (T) viewModelCImpl.myJobsViewModel();
            case 16:
              return (T) viewModelCImpl.navBarViewModel();
            case 17:
              return (T) viewModelCImpl.notificationsViewModel();
            case 18:
              return (T) viewModelCImpl.paymentEditAddressViewModel();
            case 19:
              return (T) viewModelCImpl.paymentViewModel();
            case 20:
              return (T) viewModelCImpl.signUpViewModel();
            case 21:
              return (T) viewModelCImpl.suggestedJobsViewModel();
            case 22:
              return (T) viewModelCImpl.taxInfoViewModel();
            case 23:
              return (T) viewModelCImpl.timestampReviewViewModel();
            case 24:
              return (T) viewModelCImpl.userProfileOnboardingStatusViewModel();
            case 25:
              return (T) viewModelCImpl.userProfileViewModel();
            case 26:
              return (T) viewModelCImpl.wonoloWithFriendsViewModel();
            default:
              // Reached only for an id with no case; no accessor above passes one.
              throw new AssertionError(id);
          }
        }


      }



    }

    /**
     * Collects the two inputs Hilt supplies for each view-model component; build() refuses to run
     * until both are set.
     */
    private static final class ViewModelCBuilder implements DroidApp_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      private ViewModelLifecycle viewModelLifecycle;

      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private ViewModelCBuilder(DaggerDroidApp_HiltComponents_SingletonC singletonCParam,
          ActivityRetainedCImpl activityRetainedCImplParam) {
        this.singletonC = singletonCParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // Null is rejected at once.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // Null is rejected at once.
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
      }

      /**
       * Checks both inputs, throwing IllegalStateException naming the missing one, then creates a
       * component whose memoized slots all start empty.
       */
      @Override
      public DroidApp_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }


    }

    /**
     * Activity component, one per activity instance. Its inject methods fill an activity's fields
     * from root objects, and it hands out builders for fragment, view and view-model components
     * that keep this component as their parent.
     */
    private static final class ActivityCImpl extends DroidApp_HiltComponents.ActivityC {
      private final ActivityCImpl activityCImpl = this;

      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private ActivityCImpl(
          DaggerDroidApp_HiltComponents_SingletonC singletonCParam,
          ActivityRetainedCImpl activityRetainedCImplParam, Activity activityParam) {
        this.singletonC = singletonCParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
      }

      /**
       * Each public inject override only forwards to the private method of the same name with a 2
       * suffix; the private method makes the assignments and returns the instance.
       */
      @Override
      public void injectBaseCameraPermissionActivity(BaseCameraPermissionActivity baseCameraPermissionActivity) {
        injectBaseCameraPermissionActivity2(baseCameraPermissionActivity);
      }

      @Override
      public void injectBaseSignInActivity(BaseSignInActivity baseSignInActivity) {
        injectBaseSignInActivity2(baseSignInActivity);
      }

      @Override
      public void injectCompanyWelcomeActivity(CompanyWelcomeActivity companyWelcomeActivity) {
        injectCompanyWelcomeActivity2(companyWelcomeActivity);
      }

      @Override
      public void injectCustomerJobActivity(CustomerJobActivity customerJobActivity) {
        injectCustomerJobActivity2(customerJobActivity);
      }

      @Override
      public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
        injectForgotPasswordActivity2(forgotPasswordActivity);
      }

      @Override
      public void injectFullscreenWebActivity(FullscreenWebActivity fullscreenWebActivity) {
        injectFullscreenWebActivity2(fullscreenWebActivity);
      }

      @Override
      public void injectLocationRequestActivity(LocationRequestActivity locationRequestActivity) {
        injectLocationRequestActivity2(locationRequestActivity);
      }

      @Override
      public void injectNavigationBarActivity(NavigationBarActivity navigationBarActivity) {
        injectNavigationBarActivity2(navigationBarActivity);
      }

      @Override
      public void injectNewBackgroundCheckFlowActivity(NewBackgroundCheckFlowActivity newBackgroundCheckFlowActivity) {
        injectNewBackgroundCheckFlowActivity2(newBackgroundCheckFlowActivity);
      }

      @Override
      public void injectNewImageCropActivity(NewImageCropActivity newImageCropActivity) {
        injectNewImageCropActivity2(newImageCropActivity);
      }

      @Override
      public void injectPhoneNumberActivity(PhoneNumberActivity phoneNumberActivity) {
        injectPhoneNumberActivity2(phoneNumberActivity);
      }

      @Override
      public void injectSignInActivity(SignInActivity signInActivity) {
        injectSignInActivity2(signInActivity);
      }

      @Override
      public void injectSignUpActivity(SignUpActivity signUpActivity) {
        injectSignUpActivity2(signUpActivity);
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
        injectSplashActivity2(splashActivity);
      }

      @Override
      public void injectSubmitRequestActivity(SubmitRequestActivity submitRequestActivity) {
        injectSubmitRequestActivity2(submitRequestActivity);
      }

      @Override
      public void injectSuggestedJobActivity(SuggestedJobActivity suggestedJobActivity) {
        injectSuggestedJobActivity2(suggestedJobActivity);
      }

      @Override
      public void injectSupportActivity(SupportActivity supportActivity) {
        injectSupportActivity2(supportActivity);
      }

      @Override
      public void injectSurveyMonkeyActivity(SurveyMonkeyActivity surveyMonkeyActivity) {
        injectSurveyMonkeyActivity2(surveyMonkeyActivity);
      }

      @Override
      public void injectUserGuideFullScreenWebActivity(UserGuideFullScreenWebActivity userGuideFullScreenWebActivity) {
        injectUserGuideFullScreenWebActivity2(userGuideFullScreenWebActivity);
      }

      @Override
      public void injectUserProfileBioActivity(UserProfileBioActivity userProfileBioActivity) {
        injectUserProfileBioActivity2(userProfileBioActivity);
      }

      @Override
      public void injectUserProfileEmailActivity(UserProfileEmailActivity userProfileEmailActivity) {
        injectUserProfileEmailActivity2(userProfileEmailActivity);
      }

      @Override
      public void injectUserProfileEmploymentInterestActivity(UserProfileEmploymentInterestActivity userProfileEmploymentInterestActivity) {
        injectUserProfileEmploymentInterestActivity2(userProfileEmploymentInterestActivity);
      }

      @Override
      public void injectUserProfilePreviousActivity(UserProfilePreviousActivity userProfilePreviousActivity) {
        injectUserProfilePreviousActivity2(userProfilePreviousActivity);
      }

      @Override
      public void injectWebViewHostActivity(WebViewHostActivity webViewHostActivity) {
        injectWebViewHostActivity2(webViewHostActivity);
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
      }

      @Override
      public void injectNewBaseActivity(NewBaseActivity newBaseActivity) {
        injectNewBaseActivity2(newBaseActivity);
      }

      @Override
      public void injectWonoloBaseActivity(WonoloBaseActivity wonoloBaseActivity) {
        injectWonoloBaseActivity2(wonoloBaseActivity);
      }

      @Override
      public void injectJobAcceptanceActivity(JobAcceptanceActivity jobAcceptanceActivity) {
        injectJobAcceptanceActivity2(jobAcceptanceActivity);
      }

      @Override
      public void injectNavBarMainActivity(NavBarMainActivity navBarMainActivity) {
        injectNavBarMainActivity2(navBarMainActivity);
      }

      @Override
      public void injectNoNavMainActivity(NoNavMainActivity noNavMainActivity) {
        injectNoNavMainActivity2(noNavMainActivity);
      }

      @Override
      public void injectNewQuizFlowActivity(NewQuizFlowActivity newQuizFlowActivity) {
        injectNewQuizFlowActivity2(newQuizFlowActivity);
      }

      /**
       * Gives Hilt's default view-model factory the key set and a fresh view-model component
       * builder; the factory uses the keys to decide which view models it creates through this
       * graph.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
      }

      /**
       * The set of 27 view-model keys, one per map entry in ViewModelCImpl.getHiltViewModelMap; it
       * is rebuilt on every call.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return SetBuilder.<String>newSetBuilder(27)
            .add(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(CustomerJobsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FindWorkFiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FindWorkSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FindWorkViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FriendsProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FriendsSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FriendsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(IncentivesLandingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(InviteContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(JobAcceptanceViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(JobDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(LumosViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(MyFilteredJobsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(MyJobsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(NavBarViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(PaymentEditAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SuggestedJobsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(TaxInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(TimestampReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(UserProfileOnboardingStatusViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(WonoloWithFriendsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .build();
      }

      /**
       * Fresh view-model builder tied to this component's retained parent.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      }

      /**
       * Fresh fragment builder; every fragment component it builds keeps this activity component
       * as its parent.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Fresh view builder with the same parents.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Sets the five fields of the NavigationBarActivity injector, then the
       * BaseCameraPermissionActivity field. Both analytics assignments receive the one root
       * object, so the two fields refer to the same instance. The order runs from the most general
       * injector to the most specific.
       */
      private BaseCameraPermissionActivity injectBaseCameraPermissionActivity2(
          BaseCameraPermissionActivity instance) {
        NavigationBarActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(instance, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(instance, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
        BaseCameraPermissionActivity_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
        return instance;
      }

      /**
       * The same five general fields, then the sign-in base analytics field.
       */
      private BaseSignInActivity injectBaseSignInActivity2(BaseSignInActivity instance) {
        NavigationBarActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(instance, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(instance, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
        BaseSignInActivity_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
        return instance;
      }

      /**
       * Only the five general fields.
       */
      private CompanyWelcomeActivity injectCompanyWelcomeActivity2(CompanyWelcomeActivity instance) {
        NavigationBarActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(instance, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(instance, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
        return instance;
      }

      /**
       * General fields, then two more for this activity; on their second call internalApi() and
       * segmentAnalytics() return the already stored objects.
       */
      private CustomerJobActivity injectCustomerJobActivity2(CustomerJobActivity instance) {
        NavigationBarActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(instance, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(instance, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
        CustomerJobActivity_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
        CustomerJobActivity_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
        return instance;
      }

      /**
       * General fields, then its own API field, which gets the same API object again.
       */
      private ForgotPasswordActivity injectForgotPasswordActivity2(
          ForgotPasswordActivity forgotPasswordActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(forgotPasswordActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(forgotPasswordActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(forgotPasswordActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(forgotPasswordActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(forgotPasswordActivity, singletonC.segmentAnalytics());
        ForgotPasswordActivity_MembersInjector.injectInternalApi(forgotPasswordActivity, singletonC.internalApi());
        return forgotPasswordActivity;
      }

      /**
       * Only the five general fields.
       */
      private FullscreenWebActivity injectFullscreenWebActivity2(
          FullscreenWebActivity fullscreenWebActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(fullscreenWebActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(fullscreenWebActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(fullscreenWebActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(fullscreenWebActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(fullscreenWebActivity, singletonC.segmentAnalytics());
        return fullscreenWebActivity;
      }

      /**
       * Uses the three-field base-activity injector instead of the five-field one, so this
       * activity receives no Moshi or Moshi wrapper, then sets its own analytics field.
       */
      private LocationRequestActivity injectLocationRequestActivity2(
          LocationRequestActivity locationRequestActivity) {
        WonoloBaseActivity_MembersInjector.injectInternalApi(locationRequestActivity, singletonC.internalApi());
        WonoloBaseActivity_MembersInjector.injectUserRepository(locationRequestActivity, singletonC.userRepository());
        WonoloBaseActivity_MembersInjector.injectSegmentAnalytics(locationRequestActivity, singletonC.segmentAnalytics());
        LocationRequestActivity_MembersInjector.injectSegmentAnalytics(locationRequestActivity, singletonC.segmentAnalytics());
        return locationRequestActivity;
      }

      /**
       * Only the five general fields.
       */
      private NavigationBarActivity injectNavigationBarActivity2(
          NavigationBarActivity navigationBarActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(navigationBarActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(navigationBarActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(navigationBarActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(navigationBarActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(navigationBarActivity, singletonC.segmentAnalytics());
        return navigationBarActivity;
      }

      /**
       * General fields, then its own repository and analytics fields, which repeat objects already
       * assigned.
       */
      private NewBackgroundCheckFlowActivity injectNewBackgroundCheckFlowActivity2(
          NewBackgroundCheckFlowActivity newBackgroundCheckFlowActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(newBackgroundCheckFlowActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(newBackgroundCheckFlowActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(newBackgroundCheckFlowActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(newBackgroundCheckFlowActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(newBackgroundCheckFlowActivity, singletonC.segmentAnalytics());
        NewBackgroundCheckFlowActivity_MembersInjector.injectUserRepository(newBackgroundCheckFlowActivity, singletonC.userRepository());
        NewBackgroundCheckFlowActivity_MembersInjector.injectSegmentAnalytics(newBackgroundCheckFlowActivity, singletonC.segmentAnalytics());
        return newBackgroundCheckFlowActivity;
      }

      /**
       * General fields plus one analytics field of its own.
       */
      private NewImageCropActivity injectNewImageCropActivity2(
          NewImageCropActivity newImageCropActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(newImageCropActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(newImageCropActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(newImageCropActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(newImageCropActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(newImageCropActivity, singletonC.segmentAnalytics());
        NewImageCropActivity_MembersInjector.injectSegmentAnalytics(newImageCropActivity, singletonC.segmentAnalytics());
        return newImageCropActivity;
      }

      /**
       * General fields plus its own API field.
       */
      private PhoneNumberActivity injectPhoneNumberActivity2(PhoneNumberActivity phoneNumberActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(phoneNumberActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(phoneNumberActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(phoneNumberActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(phoneNumberActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(phoneNumberActivity, singletonC.segmentAnalytics());
        PhoneNumberActivity_MembersInjector.injectInternalApi(phoneNumberActivity, singletonC.internalApi());
        return phoneNumberActivity;
      }

      /**
       * Three layers: the five general fields, the sign-in base analytics field, then three fields
       * of its own. Every analytics assignment gets the same object, and Moshi and the API are
       * likewise assigned twice as the same objects.
       */
      private SignInActivity injectSignInActivity2(SignInActivity signInActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(signInActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(signInActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(signInActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(signInActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(signInActivity, singletonC.segmentAnalytics());
        BaseSignInActivity_MembersInjector.injectSegmentAnalytics(signInActivity, singletonC.segmentAnalytics());
        SignInActivity_MembersInjector.injectMoshi(signInActivity, singletonC.moshi());
        SignInActivity_MembersInjector.injectInternalApi(signInActivity, singletonC.internalApi());
        SignInActivity_MembersInjector.injectSegmentAnalytics(signInActivity, singletonC.segmentAnalytics());
        return signInActivity;
      }

      /**
       * General fields, the camera-permission analytics field, then its own Moshi wrapper and
       * repository fields.
       */
      private SignUpActivity injectSignUpActivity2(SignUpActivity signUpActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(signUpActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(signUpActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(signUpActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(signUpActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(signUpActivity, singletonC.segmentAnalytics());
        BaseCameraPermissionActivity_MembersInjector.injectSegmentAnalytics(signUpActivity, singletonC.segmentAnalytics());
        SignUpActivity_MembersInjector.injectMoshiManager(signUpActivity, singletonC.moshiManager());
        SignUpActivity_MembersInjector.injectUserRepository(signUpActivity, singletonC.userRepository());
        return signUpActivity;
      }

      /**
       * The same three layers as the sign-in activity, plus the flag reader. On a cold graph
       * runtimeBehavior() builds both flag sources, but the repository they need is already stored
       * by the first line.
       */
      private SplashActivity injectSplashActivity2(SplashActivity splashActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(splashActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(splashActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(splashActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(splashActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(splashActivity, singletonC.segmentAnalytics());
        BaseSignInActivity_MembersInjector.injectSegmentAnalytics(splashActivity, singletonC.segmentAnalytics());
        SplashActivity_MembersInjector.injectMoshi(splashActivity, singletonC.moshi());
        SplashActivity_MembersInjector.injectInternalApi(splashActivity, singletonC.internalApi());
        SplashActivity_MembersInjector.injectSegmentAnalytics(splashActivity, singletonC.segmentAnalytics());
        SplashActivity_MembersInjector.injectRuntimeBehavior(splashActivity, singletonC.runtimeBehavior());
        return splashActivity;
      }

      /**
       * Only the five general fields.
       */
      private SubmitRequestActivity injectSubmitRequestActivity2(
          SubmitRequestActivity submitRequestActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(submitRequestActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(submitRequestActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(submitRequestActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(submitRequestActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(submitRequestActivity, singletonC.segmentAnalytics());
        return submitRequestActivity;
      }

      /**
       * General fields plus its own API field.
       */
      private SuggestedJobActivity injectSuggestedJobActivity2(
          SuggestedJobActivity suggestedJobActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(suggestedJobActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(suggestedJobActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(suggestedJobActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(suggestedJobActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(suggestedJobActivity, singletonC.segmentAnalytics());
        SuggestedJobActivity_MembersInjector.injectInternalApi(suggestedJobActivity, singletonC.internalApi());
        return suggestedJobActivity;
      }

      /**
       * Only the five general fields.
       */
      private SupportActivity injectSupportActivity2(SupportActivity supportActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(supportActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(supportActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(supportActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(supportActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(supportActivity, singletonC.segmentAnalytics());
        return supportActivity;
      }

      /**
       * General fields plus one analytics field of its own.
       */
      private SurveyMonkeyActivity injectSurveyMonkeyActivity2(
          SurveyMonkeyActivity surveyMonkeyActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(surveyMonkeyActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(surveyMonkeyActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(surveyMonkeyActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(surveyMonkeyActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(surveyMonkeyActivity, singletonC.segmentAnalytics());
        SurveyMonkeyActivity_MembersInjector.injectSegmentAnalytics(surveyMonkeyActivity, singletonC.segmentAnalytics());
        return surveyMonkeyActivity;
      }

      /**
       * Only the five general fields.
       */
      private UserGuideFullScreenWebActivity injectUserGuideFullScreenWebActivity2(
          UserGuideFullScreenWebActivity userGuideFullScreenWebActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(userGuideFullScreenWebActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(userGuideFullScreenWebActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(userGuideFullScreenWebActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(userGuideFullScreenWebActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(userGuideFullScreenWebActivity, singletonC.segmentAnalytics());
        return userGuideFullScreenWebActivity;
      }

      /**
       * General fields, then its own Moshi and analytics fields.
       */
      private UserProfileBioActivity injectUserProfileBioActivity2(
          UserProfileBioActivity userProfileBioActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(userProfileBioActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(userProfileBioActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(userProfileBioActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(userProfileBioActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(userProfileBioActivity, singletonC.segmentAnalytics());
        UserProfileBioActivity_MembersInjector.injectMoshi(userProfileBioActivity, singletonC.moshi());
        UserProfileBioActivity_MembersInjector.injectSegmentAnalytics(userProfileBioActivity, singletonC.segmentAnalytics());
        return userProfileBioActivity;
      }

      /**
       * General fields, then its own Moshi and analytics fields.
       */
      private UserProfileEmailActivity injectUserProfileEmailActivity2(
          UserProfileEmailActivity userProfileEmailActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(userProfileEmailActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(userProfileEmailActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(userProfileEmailActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(userProfileEmailActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(userProfileEmailActivity, singletonC.segmentAnalytics());
        UserProfileEmailActivity_MembersInjector.injectMoshi(userProfileEmailActivity, singletonC.moshi());
        UserProfileEmailActivity_MembersInjector.injectSegmentAnalytics(userProfileEmailActivity, singletonC.segmentAnalytics());
        return userProfileEmailActivity;
      }

      /**
       * General fields plus its own Moshi field.
       */
      private UserProfileEmploymentInterestActivity injectUserProfileEmploymentInterestActivity2(
          UserProfileEmploymentInterestActivity userProfileEmploymentInterestActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(userProfileEmploymentInterestActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(userProfileEmploymentInterestActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(userProfileEmploymentInterestActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(userProfileEmploymentInterestActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(userProfileEmploymentInterestActivity, singletonC.segmentAnalytics());
        UserProfileEmploymentInterestActivity_MembersInjector.injectMoshi(userProfileEmploymentInterestActivity, singletonC.moshi());
        return userProfileEmploymentInterestActivity;
      }

      /**
       * General fields plus its own Moshi field.
       */
      private UserProfilePreviousActivity injectUserProfilePreviousActivity2(
          UserProfilePreviousActivity userProfilePreviousActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(userProfilePreviousActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(userProfilePreviousActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(userProfilePreviousActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(userProfilePreviousActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(userProfilePreviousActivity, singletonC.segmentAnalytics());
        UserProfilePreviousActivity_MembersInjector.injectMoshi(userProfilePreviousActivity, singletonC.moshi());
        return userProfilePreviousActivity;
      }

      /**
       * Gets only the three base fields from the three-field base-activity injector.
       */
      private LoginActivity injectLoginActivity2(LoginActivity loginActivity) {
        WonoloBaseActivity_MembersInjector.injectInternalApi(loginActivity, singletonC.internalApi());
        WonoloBaseActivity_MembersInjector.injectUserRepository(loginActivity, singletonC.userRepository());
        WonoloBaseActivity_MembersInjector.injectSegmentAnalytics(loginActivity, singletonC.segmentAnalytics());
        return loginActivity;
      }

      /**
       * Only the three base fields.
       */
      private WebViewHostActivity injectWebViewHostActivity2(
          WebViewHostActivity webViewHostActivity) {
        WonoloBaseActivity_MembersInjector.injectInternalApi(webViewHostActivity, singletonC.internalApi());
        WonoloBaseActivity_MembersInjector.injectUserRepository(webViewHostActivity, singletonC.userRepository());
        WonoloBaseActivity_MembersInjector.injectSegmentAnalytics(webViewHostActivity, singletonC.segmentAnalytics());
        return webViewHostActivity;
      }

      /**
       * Only the five general fields.
       */
      private NewBaseActivity injectNewBaseActivity2(NewBaseActivity newBaseActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(newBaseActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(newBaseActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(newBaseActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(newBaseActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(newBaseActivity, singletonC.segmentAnalytics());
        return newBaseActivity;
      }

      /**
       * Only the three base fields; the same injector fills the base part of every activity that
       * uses the three-field layout.
       */
      private WonoloBaseActivity injectWonoloBaseActivity2(WonoloBaseActivity wonoloBaseActivity) {
        WonoloBaseActivity_MembersInjector.injectInternalApi(wonoloBaseActivity, singletonC.internalApi());
        WonoloBaseActivity_MembersInjector.injectUserRepository(wonoloBaseActivity, singletonC.userRepository());
        WonoloBaseActivity_MembersInjector.injectSegmentAnalytics(wonoloBaseActivity, singletonC.segmentAnalytics());
        return wonoloBaseActivity;
      }

      /**
       * Only the five general fields.
       */
      private JobAcceptanceActivity injectJobAcceptanceActivity2(
          JobAcceptanceActivity jobAcceptanceActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(jobAcceptanceActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(jobAcceptanceActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(jobAcceptanceActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(jobAcceptanceActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(jobAcceptanceActivity, singletonC.segmentAnalytics());
        return jobAcceptanceActivity;
      }

      /**
       * Three base fields, then three more. This is the only injector here that hands out the API
       * client, and it also builds the star-power repository and the jobs manager if they are
       * still empty.
       */
      private NavBarMainActivity injectNavBarMainActivity2(NavBarMainActivity navBarMainActivity) {
        WonoloBaseActivity_MembersInjector.injectInternalApi(navBarMainActivity, singletonC.internalApi());
        WonoloBaseActivity_MembersInjector.injectUserRepository(navBarMainActivity, singletonC.userRepository());
        WonoloBaseActivity_MembersInjector.injectSegmentAnalytics(navBarMainActivity, singletonC.segmentAnalytics());
        NavBarMainActivity_MembersInjector.injectStarPowerRepository(navBarMainActivity, singletonC.starPowerRepository());
        NavBarMainActivity_MembersInjector.injectMyJobsManager(navBarMainActivity, singletonC.myJobsManager());
        NavBarMainActivity_MembersInjector.injectApiClient(navBarMainActivity, singletonC.aPIClient());
        return navBarMainActivity;
      }

      /**
       * Only the three base fields.
       */
      private NoNavMainActivity injectNoNavMainActivity2(NoNavMainActivity noNavMainActivity) {
        WonoloBaseActivity_MembersInjector.injectInternalApi(noNavMainActivity, singletonC.internalApi());
        WonoloBaseActivity_MembersInjector.injectUserRepository(noNavMainActivity, singletonC.userRepository());
        WonoloBaseActivity_MembersInjector.injectSegmentAnalytics(noNavMainActivity, singletonC.segmentAnalytics());
        return noNavMainActivity;
      }

      /**
       * Five general fields, then four of its own; the repository, API, Moshi and analytics each
       * reach two fields as the same objects.
       */
      private NewQuizFlowActivity injectNewQuizFlowActivity2(NewQuizFlowActivity newQuizFlowActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(newQuizFlowActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(newQuizFlowActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(newQuizFlowActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(newQuizFlowActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(newQuizFlowActivity, singletonC.segmentAnalytics());
        NewQuizFlowActivity_MembersInjector.injectUserRepository(newQuizFlowActivity, singletonC.userRepository());
        NewQuizFlowActivity_MembersInjector.injectInternalApi(newQuizFlowActivity, singletonC.internalApi());
        NewQuizFlowActivity_MembersInjector.injectMoshi(newQuizFlowActivity, singletonC.moshi());
        NewQuizFlowActivity_MembersInjector.injectSegmentAnalytics(newQuizFlowActivity, singletonC.segmentAnalytics());
        return newQuizFlowActivity;
      }

      /**
       * Fragment component, one per fragment. Its inject methods set fragment fields from root
       * objects, and two helpers create objects for each injection. View-model creation is
       * delegated to the parent activity component, so a fragment and its activity use the same
       * key set.
       */
      private static final class FragmentCI extends DroidApp_HiltComponents.FragmentC {
        private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

        /**
         * Each dialog injector in this group sets only the analytics field.
         */
        private LoyaltyProgramEnrolledAlertDialogFragment injectLoyaltyProgramEnrolledAlertDialogFragment2(
            LoyaltyProgramEnrolledAlertDialogFragment instance) {
          LoyaltyProgramEnrolledAlertDialogFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Sets only the analytics field.
         */
        private TurnOnLocationDialogFragment injectTurnOnLocationDialogFragment2(
            TurnOnLocationDialogFragment instance) {
          TurnOnLocationDialogFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Sets only the analytics field.
         */
        private WOJobAcceptanceBreathersDialog injectWOJobAcceptanceBreathersDialog2(
            WOJobAcceptanceBreathersDialog instance) {
          WOJobAcceptanceBreathersDialog_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Sets its single analytics field through the WOJobAcceptanceBreathersDialog injector.
         */
        private WOJobAcceptanceRequirementsBreathersDialog injectWOJobAcceptanceRequirementsBreathersDialog2(
            WOJobAcceptanceRequirementsBreathersDialog instance) {
          WOJobAcceptanceBreathersDialog_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * The BaseFragment injector runs first, then four AccountFragment fields; both analytics
         * fields end up holding the same object.
         */
        private AccountFragment injectAccountFragment2(AccountFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          AccountFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          AccountFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          AccountFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          AccountFragment_MembersInjector.injectRuntimeBehavior(instance, singletonC.runtimeBehavior());
          return instance;
        }

        /**
         * Not memoized: each FindWorkFragment injection gets a new map manager over the shared
         * permission manager.
         */
        private FindWorkMapManager findWorkMapManager() {
          return new FindWorkMapManager(singletonC.permissionManager());
        }

        /**
         * Not memoized: each JobDetailFragment injection gets a new badge validator built around a
         * new missing-badges use case, though both wrap the shared API and repository.
         */
        private ValidateUserMeetsJobBadgeRequirementsUseCaseAsync validateUserMeetsJobBadgeRequirementsUseCaseAsync() {
          return new ValidateUserMeetsJobBadgeRequirementsUseCaseAsync(singletonC.internalApi(), new GetUserMissingBadgesUseCaseSync(singletonC.userRepository()));
        }

        /**
         * Base analytics field, then a fresh map manager and the shared jobs manager.
         */
        private FindWorkFragment injectFindWorkFragment2(FindWorkFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          FindWorkFragment_MembersInjector.injectFindWorkMapManager(instance, findWorkMapManager());
          FindWorkFragment_MembersInjector.injectMyJobsManager(instance, singletonC.myJobsManager());
          return instance;
        }

        /**
         * This fragment has no injectable members of its own.
         */
        private IncentivesLandingFragment injectIncentivesLandingFragment2(
            IncentivesLandingFragment instance) {
          return instance;
        }

        /**
         * Sets only the analytics field.
         */
        private AcceptCountyBackgroundCheckBreatherScreen injectAcceptCountyBackgroundCheckBreatherScreen2(
            AcceptCountyBackgroundCheckBreatherScreen instance) {
          AcceptCountyBackgroundCheckBreatherScreen_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Sets only the analytics field.
         */
        private JobAcceptanceCountyBackgroundCheckFragment injectJobAcceptanceCountyBackgroundCheckFragment2(
            JobAcceptanceCountyBackgroundCheckFragment instance) {
          JobAcceptanceCountyBackgroundCheckFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Sets only the analytics field.
         */
        private JobAcceptanceTimeConfirmationFragment injectJobAcceptanceTimeConfirmationFragment2(
            JobAcceptanceTimeConfirmationFragment instance) {
          JobAcceptanceTimeConfirmationFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Sets only the analytics field.
         */
        private JobDetailAccessControlBottomSheet injectJobDetailAccessControlBottomSheet2(
            JobDetailAccessControlBottomSheet instance) {
          JobDetailAccessControlBottomSheet_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Base analytics field, then four chat fields, including a second analytics field that
         * receives the same object.
         */
        private ChatFragment injectChatFragment2(ChatFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          ChatFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          ChatFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          ChatFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          ChatFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          return instance;
        }

        /**
         * Three fields, and no BaseFragment injection.
         */
        private JobAcceptanceThankYouScreenFragment injectJobAcceptanceThankYouScreenFragment2(
            JobAcceptanceThankYouScreenFragment instance) {
          JobAcceptanceThankYouScreenFragment_MembersInjector.injectStarPowerRepository(instance, singletonC.starPowerRepository());
          JobAcceptanceThankYouScreenFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          JobAcceptanceThankYouScreenFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Base field, then five of its own; the badge validator is the only object new to this
         * fragment, created by the helper above.
         */
        private JobDetailFragment injectJobDetailFragment2(JobDetailFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          JobDetailFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          JobDetailFragment_MembersInjector.injectValidateUserMeetsJobBadgeRequirementsUseCaseAsync(instance, validateUserMeetsJobBadgeRequirementsUseCaseAsync());
          JobDetailFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          JobDetailFragment_MembersInjector.injectMyJobsManager(instance, singletonC.myJobsManager());
          JobDetailFragment_MembersInjector.injectPermissionManager(instance, singletonC.permissionManager());
          return instance;
        }

        /**
         * Base field, then four of its own, including a second analytics field with the same
         * object.
         */
        private WithdrawalConfirmFragment injectWithdrawalConfirmFragment2(
            WithdrawalConfirmFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          WithdrawalConfirmFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          WithdrawalConfirmFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          WithdrawalConfirmFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          WithdrawalConfirmFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          return instance;
        }

        /**
         * Sets only the analytics field.
         */
        private RequestorInfoSheetDialogFragment injectRequestorInfoSheetDialogFragment2(
            RequestorInfoSheetDialogFragment instance) {
          RequestorInfoSheetDialogFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Three fields, including the shared star-power repository, which only this fragment, the
         * thank-you fragment and NavBarMainActivity receive.
         */
        private JobRatingBottomSheetDialogFragment injectJobRatingBottomSheetDialogFragment2(
            JobRatingBottomSheetDialogFragment instance) {
          JobRatingBottomSheetDialogFragment_MembersInjector.injectStarPowerRepository(instance, singletonC.starPowerRepository());
          JobRatingBottomSheetDialogFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          JobRatingBottomSheetDialogFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          return instance;
        }

        /**
         * Sets only the analytics field.
         */
        private TimeStampReviewFragment injectTimeStampReviewFragment2(
            TimeStampReviewFragment instance) {
          TimeStampReviewFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Three fields, and no BaseFragment injection.
         */
        private TakeQuizFragment injectTakeQuizFragment2(TakeQuizFragment instance) {
          TakeQuizFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          TakeQuizFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          TakeQuizFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Only the base analytics field.
         */
        private InviteContactsFragment injectInviteContactsFragment2(
            InviteContactsFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Base field, then analytics again and the shared flag reader.
         */
        private WonoloWithFriendsFragment injectWonoloWithFriendsFragment2(
            WonoloWithFriendsFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          WonoloWithFriendsFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          WonoloWithFriendsFragment_MembersInjector.injectRuntimeBehavior(instance, singletonC.runtimeBehavior());
          return instance;
        }

        /**
         * Base field, then the repository and a second analytics field.
         */
        private AddPayMethodFragment injectAddPayMethodFragment2(AddPayMethodFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          AddPayMethodFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          AddPayMethodFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Sets only the base analytics field.
         */
        private BaseFragment injectBaseFragment2(BaseFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Only the base analytics field.
         */
        private CustomerJobFragment injectCustomerJobFragment2(CustomerJobFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Base field plus its own analytics field, with the same object.
         */
        private DebitCardExplainerFragment injectDebitCardExplainerFragment2(
            DebitCardExplainerFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          DebitCardExplainerFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Base field, then the repository and Moshi.
         */
        private EvidentUpdateAccInfoFragment injectEvidentUpdateAccInfoFragment2(
            EvidentUpdateAccInfoFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          EvidentUpdateAccInfoFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          EvidentUpdateAccInfoFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          return instance;
        }

        /**
         * Base field plus the API.
         */
        private FilterJobFragment injectFilterJobFragment2(FilterJobFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          FilterJobFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          return instance;
        }

        /**
         * Only the base analytics field.
         */
        private FullscreenWebWithBottomContainerFragment injectFullscreenWebWithBottomContainerFragment2(
            FullscreenWebWithBottomContainerFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Two fields, without BaseFragment injection.
         */
        private LumosFragment injectLumosFragment2(LumosFragment instance) {
          LumosFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          LumosFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Base field, then the jobs manager and a second analytics field.
         */
        private MyJobsTabFragment injectMyJobsTabFragment2(MyJobsTabFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          MyJobsTabFragment_MembersInjector.injectMyJobsManager(instance, singletonC.myJobsManager());
          MyJobsTabFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Base field, then five of its own; the flag reader is one of the five.
         */
        private NewPayViewFragment injectNewPayViewFragment2(NewPayViewFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          NewPayViewFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          NewPayViewFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          NewPayViewFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          NewPayViewFragment_MembersInjector.injectRuntimeBehavior(instance, singletonC.runtimeBehavior());
          NewPayViewFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Base field, then five of its own; on a cold graph the jobs manager and the flag reader
         * are built here.
         */
        private NewUserProfileFragment injectNewUserProfileFragment2(NewUserProfileFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          NewUserProfileFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          NewUserProfileFragment_MembersInjector.injectMyJobsManager(instance, singletonC.myJobsManager());
          NewUserProfileFragment_MembersInjector.injectMoshiManager(instance, singletonC.moshiManager());
          NewUserProfileFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          NewUserProfileFragment_MembersInjector.injectRuntimeBehavior(instance, singletonC.runtimeBehavior());
          return instance;
        }

        /**
         * Base field, then the API, Moshi and a second analytics field.
         */
        private PayStatusFragment injectPayStatusFragment2(PayStatusFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          PayStatusFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          PayStatusFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          PayStatusFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Base field, then the repository and Moshi.
         */
        private PaymentEditAddressFragment injectPaymentEditAddressFragment2(
            PaymentEditAddressFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          PaymentEditAddressFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          PaymentEditAddressFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          return instance;
        }

        /**
         * Sets only its own analytics field.
         */
        private ReparoBreachEducationFragment injectReparoBreachEducationFragment2(
            ReparoBreachEducationFragment instance) {
          ReparoBreachEducationFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Sets only its own analytics field.
         */
        private ReparoBreachEducationReviewedFragment injectReparoBreachEducationReviewedFragment2(
            ReparoBreachEducationReviewedFragment instance) {
          ReparoBreachEducationReviewedFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Self-reference handed to the view-with-fragment builder as the parent fragment
         * component.
         */
        private final FragmentCI fragmentCI = this;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Keeps all three parent components; nothing is built at construction.
         */
        private FragmentCI(DaggerDroidApp_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        /**
         * Delegates to the activity component, so a fragment's view models come from the same key
         * set and from a fresh builder under the same retained parent.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Fresh builder whose components keep this fragment component and its parents.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI);
        }

        /**
         * Like every public inject method of this class, forwards to the private method with the 2
         * suffix.
         */
        @Override
        public void injectAppRatingDialogFragment(AppRatingDialogFragment appRatingDialogFragment) {
          injectAppRatingDialogFragment2(appRatingDialogFragment);
        }

        @Override
        public void injectLoyaltyProgramEnrolledAlertDialogFragment(LoyaltyProgramEnrolledAlertDialogFragment loyaltyProgramEnrolledAlertDialogFragment) {
          injectLoyaltyProgramEnrolledAlertDialogFragment2(loyaltyProgramEnrolledAlertDialogFragment);
        }

        @Override
        public void injectTurnOnLocationDialogFragment(TurnOnLocationDialogFragment turnOnLocationDialogFragment) {
          injectTurnOnLocationDialogFragment2(turnOnLocationDialogFragment);
        }

        @Override
        public void injectWOJobAcceptanceBreathersDialog(WOJobAcceptanceBreathersDialog wOJobAcceptanceBreathersDialog) {
          injectWOJobAcceptanceBreathersDialog2(wOJobAcceptanceBreathersDialog);
        }

        @Override
        public void injectWOJobAcceptanceRequirementsBreathersDialog(WOJobAcceptanceRequirementsBreathersDialog wOJobAcceptanceRequirementsBreathersDialog) {
          injectWOJobAcceptanceRequirementsBreathersDialog2(wOJobAcceptanceRequirementsBreathersDialog);
        }

        @Override
        public void injectAccountFragment(AccountFragment accountFragment) {
          injectAccountFragment2(accountFragment);
        }

        @Override
        public void injectFindWorkFragment(FindWorkFragment findWorkFragment) {
          injectFindWorkFragment2(findWorkFragment);
        }

        @Override
        public void injectIncentivesLandingFragment(IncentivesLandingFragment incentivesLandingFragment) {
          injectIncentivesLandingFragment2(incentivesLandingFragment);
        }

        @Override
        public void injectAcceptCountyBackgroundCheckBreatherScreen(AcceptCountyBackgroundCheckBreatherScreen acceptCountyBackgroundCheckBreatherScreen) {
          injectAcceptCountyBackgroundCheckBreatherScreen2(acceptCountyBackgroundCheckBreatherScreen);
        }

        @Override
        public void injectJobAcceptanceCountyBackgroundCheckFragment(JobAcceptanceCountyBackgroundCheckFragment jobAcceptanceCountyBackgroundCheckFragment) {
          injectJobAcceptanceCountyBackgroundCheckFragment2(jobAcceptanceCountyBackgroundCheckFragment);
        }

        @Override
        public void injectJobAcceptanceTimeConfirmationFragment(JobAcceptanceTimeConfirmationFragment jobAcceptanceTimeConfirmationFragment) {
          injectJobAcceptanceTimeConfirmationFragment2(jobAcceptanceTimeConfirmationFragment);
        }

        @Override
        public void injectJobDetailAccessControlBottomSheet(JobDetailAccessControlBottomSheet jobDetailAccessControlBottomSheet) {
          injectJobDetailAccessControlBottomSheet2(jobDetailAccessControlBottomSheet);
        }

        @Override
        public void injectChatFragment(ChatFragment chatFragment) {
          injectChatFragment2(chatFragment);
        }

        @Override
        public void injectJobAcceptanceThankYouScreenFragment(JobAcceptanceThankYouScreenFragment jobAcceptanceThankYouScreenFragment) {
          injectJobAcceptanceThankYouScreenFragment2(jobAcceptanceThankYouScreenFragment);
        }

        @Override
        public void injectJobDetailFragment(JobDetailFragment jobDetailFragment) {
          injectJobDetailFragment2(jobDetailFragment);
        }

        @Override
        public void injectWithdrawalConfirmFragment(WithdrawalConfirmFragment withdrawalConfirmFragment) {
          injectWithdrawalConfirmFragment2(withdrawalConfirmFragment);
        }

        @Override
        public void injectRequestorInfoSheetDialogFragment(RequestorInfoSheetDialogFragment requestorInfoSheetDialogFragment) {
          injectRequestorInfoSheetDialogFragment2(requestorInfoSheetDialogFragment);
        }

        @Override
        public void injectJobRatingBottomSheetDialogFragment(JobRatingBottomSheetDialogFragment jobRatingBottomSheetDialogFragment) {
          injectJobRatingBottomSheetDialogFragment2(jobRatingBottomSheetDialogFragment);
        }

        @Override
        public void injectTimeStampReviewFragment(TimeStampReviewFragment timeStampReviewFragment) {
          injectTimeStampReviewFragment2(timeStampReviewFragment);
        }

        @Override
        public void injectTakeQuizFragment(TakeQuizFragment takeQuizFragment) {
          injectTakeQuizFragment2(takeQuizFragment);
        }

        @Override
        public void injectInviteContactsFragment(InviteContactsFragment inviteContactsFragment) {
          injectInviteContactsFragment2(inviteContactsFragment);
        }

        @Override
        public void injectWonoloWithFriendsFragment(WonoloWithFriendsFragment wonoloWithFriendsFragment) {
          injectWonoloWithFriendsFragment2(wonoloWithFriendsFragment);
        }

        @Override
        public void injectAddPayMethodFragment(AddPayMethodFragment addPayMethodFragment) {
          injectAddPayMethodFragment2(addPayMethodFragment);
        }

        @Override
        public void injectBaseFragment(BaseFragment baseFragment) {
          injectBaseFragment2(baseFragment);
        }

        @Override
        public void injectCustomerJobFragment(CustomerJobFragment customerJobFragment) {
          injectCustomerJobFragment2(customerJobFragment);
        }

        @Override
        public void injectDebitCardExplainerFragment(DebitCardExplainerFragment debitCardExplainerFragment) {
          injectDebitCardExplainerFragment2(debitCardExplainerFragment);
        }

        @Override
        public void injectEvidentUpdateAccInfoFragment(EvidentUpdateAccInfoFragment evidentUpdateAccInfoFragment) {
          injectEvidentUpdateAccInfoFragment2(evidentUpdateAccInfoFragment);
        }

        @Override
        public void injectFilterJobFragment(FilterJobFragment filterJobFragment) {
          injectFilterJobFragment2(filterJobFragment);
        }

        @Override
        public void injectFullscreenWebWithBottomContainerFragment(FullscreenWebWithBottomContainerFragment fullscreenWebWithBottomContainerFragment) {
          injectFullscreenWebWithBottomContainerFragment2(fullscreenWebWithBottomContainerFragment);
        }

        @Override
        public void injectLumosFragment(LumosFragment lumosFragment) {
          injectLumosFragment2(lumosFragment);
        }

        @Override
        public void injectMyJobsTabFragment(MyJobsTabFragment myJobsTabFragment) {
          injectMyJobsTabFragment2(myJobsTabFragment);
        }

        @Override
        public void injectNewPayViewFragment(NewPayViewFragment newPayViewFragment) {
          injectNewPayViewFragment2(newPayViewFragment);
        }

        @Override
        public void injectNewUserProfileFragment(NewUserProfileFragment newUserProfileFragment) {
          injectNewUserProfileFragment2(newUserProfileFragment);
        }

        @Override
        public void injectPayStatusFragment(PayStatusFragment payStatusFragment) {
          injectPayStatusFragment2(payStatusFragment);
        }

        @Override
        public void injectPaymentEditAddressFragment(PaymentEditAddressFragment paymentEditAddressFragment) {
          injectPaymentEditAddressFragment2(paymentEditAddressFragment);
        }

        @Override
        public void injectReparoBreachEducationFragment(ReparoBreachEducationFragment reparoBreachEducationFragment) {
          injectReparoBreachEducationFragment2(reparoBreachEducationFragment);
        }

        @Override
        public void injectReparoBreachEducationReviewedFragment(ReparoBreachEducationReviewedFragment reparoBreachEducationReviewedFragment) {
          injectReparoBreachEducationReviewedFragment2(reparoBreachEducationReviewedFragment);
        }

        @Override
        public void injectReparoBreachPointStatus(ReparoBreachPointStatus reparoBreachPointStatus) {
          injectReparoBreachPointStatus2(reparoBreachPointStatus);
        }

        @Override
        public void injectSmartScreenFragment(SmartScreenFragment smartScreenFragment) {
          injectSmartScreenFragment2(smartScreenFragment);
        }

        @Override
        public void injectSuggestedJobFragment(SuggestedJobFragment suggestedJobFragment) {
          injectSuggestedJobFragment2(suggestedJobFragment);
        }

        @Override
        public void injectSupportedCardIssuersFragment(SupportedCardIssuersFragment supportedCardIssuersFragment) {
          injectSupportedCardIssuersFragment2(supportedCardIssuersFragment);
        }

        @Override
        public void injectUserLoyaltyProgramDetails(UserLoyaltyProgramDetails userLoyaltyProgramDetails) {
          injectUserLoyaltyProgramDetails2(userLoyaltyProgramDetails);
        }

        @Override
        public void injectAcceptBackgroundCheckDisclosuresFragment(AcceptBackgroundCheckDisclosuresFragment acceptBackgroundCheckDisclosuresFragment) {
          injectAcceptBackgroundCheckDisclosuresFragment2(acceptBackgroundCheckDisclosuresFragment);
        }

        @Override
        public void injectAcceptBackgroundCheckIdReviewPhotoBaseFragment(AcceptBackgroundCheckIdReviewPhotoBaseFragment acceptBackgroundCheckIdReviewPhotoBaseFragment) {
          injectAcceptBackgroundCheckIdReviewPhotoBaseFragment2(acceptBackgroundCheckIdReviewPhotoBaseFragment);
        }

        @Override
        public void injectAcceptBackgroundCheckSSNFragment(AcceptBackgroundCheckSSNFragment acceptBackgroundCheckSSNFragment) {
          injectAcceptBackgroundCheckSSNFragment2(acceptBackgroundCheckSSNFragment);
        }

        @Override
        public void injectSentryAvailableCitiesFragment(SentryAvailableCitiesFragment sentryAvailableCitiesFragment) {
          injectSentryAvailableCitiesFragment2(sentryAvailableCitiesFragment);
        }

        @Override
        public void injectSentryInactiveMarketFragment(SentryInactiveMarketFragment sentryInactiveMarketFragment) {
          injectSentryInactiveMarketFragment2(sentryInactiveMarketFragment);
        }

        @Override
        public void injectPickPasswordFragment(PickPasswordFragment pickPasswordFragment) {
          injectPickPasswordFragment2(pickPasswordFragment);
        }

        @Override
        public void injectProfilePhotoLandingFragment(ProfilePhotoLandingFragment profilePhotoLandingFragment) {
          injectProfilePhotoLandingFragment2(profilePhotoLandingFragment);
        }

        @Override
        public void injectSignUpNotificationPrimerFragment(SignUpNotificationPrimerFragment signUpNotificationPrimerFragment) {
          injectSignUpNotificationPrimerFragment2(signUpNotificationPrimerFragment);
        }

        @Override
        public void injectSignUpProfilePhotoTakePhotoFragment(SignUpProfilePhotoTakePhotoFragment signUpProfilePhotoTakePhotoFragment) {
          injectSignUpProfilePhotoTakePhotoFragment2(signUpProfilePhotoTakePhotoFragment);
        }

        @Override
        public void injectWhereIsYourJobFragment(WhereIsYourJobFragment whereIsYourJobFragment) {
          injectWhereIsYourJobFragment2(whereIsYourJobFragment);
        }

        @Override
        public void injectQuizLandingFragment(QuizLandingFragment quizLandingFragment) {
          injectQuizLandingFragment2(quizLandingFragment);
        }

        @Override
        public void injectUserProfileLateWithdrawalFragment(UserProfileLateWithdrawalFragment userProfileLateWithdrawalFragment) {
          injectUserProfileLateWithdrawalFragment2(userProfileLateWithdrawalFragment);
        }

        @Override
        public void injectUserProfileOnTimeStatsFragment(UserProfileOnTimeStatsFragment userProfileOnTimeStatsFragment) {
          injectUserProfileOnTimeStatsFragment2(userProfileOnTimeStatsFragment);
        }

        /**
         * Sets only the analytics field.
         */
        private AppRatingDialogFragment injectAppRatingDialogFragment2(
            AppRatingDialogFragment instance) {
          AppRatingDialogFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Base field, then its own analytics field with the same object.
         */
        private ReparoBreachPointStatus injectReparoBreachPointStatus2(ReparoBreachPointStatus instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          ReparoBreachPointStatus_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Base field, then four of its own; the analytics object is assigned twice as the same
         * instance.
         */
        private SmartScreenFragment injectSmartScreenFragment2(SmartScreenFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          SmartScreenFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          SmartScreenFragment_MembersInjector.injectMoshiManager(instance, singletonC.moshiManager());
          SmartScreenFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          SmartScreenFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          return instance;
        }

        /**
         * Base field, then the API and Moshi.
         */
        private SuggestedJobFragment injectSuggestedJobFragment2(SuggestedJobFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          SuggestedJobFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          SuggestedJobFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          return instance;
        }

        /**
         * Only the base analytics field.
         */
        private SupportedCardIssuersFragment injectSupportedCardIssuersFragment2(
            SupportedCardIssuersFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Base field plus its own analytics field.
         */
        private UserLoyaltyProgramDetails injectUserLoyaltyProgramDetails2(
            UserLoyaltyProgramDetails instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          UserLoyaltyProgramDetails_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Each background-check injector in this group sets only the analytics field.
         */
        private AcceptBackgroundCheckDisclosuresFragment injectAcceptBackgroundCheckDisclosuresFragment2(
            AcceptBackgroundCheckDisclosuresFragment instance) {
          AcceptBackgroundCheckDisclosuresFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private AcceptBackgroundCheckIdReviewPhotoBaseFragment injectAcceptBackgroundCheckIdReviewPhotoBaseFragment2(
            AcceptBackgroundCheckIdReviewPhotoBaseFragment instance) {
          AcceptBackgroundCheckIdReviewPhotoBaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private AcceptBackgroundCheckSSNFragment injectAcceptBackgroundCheckSSNFragment2(
            AcceptBackgroundCheckSSNFragment instance) {
          AcceptBackgroundCheckSSNFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Each onboarding injector in this group sets only the analytics field.
         */
        private SentryAvailableCitiesFragment injectSentryAvailableCitiesFragment2(
            SentryAvailableCitiesFragment instance) {
          SentryAvailableCitiesFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private SentryInactiveMarketFragment injectSentryInactiveMarketFragment2(
            SentryInactiveMarketFragment instance) {
          SentryInactiveMarketFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Sets only the analytics field.
         */
        private PickPasswordFragment injectPickPasswordFragment2(PickPasswordFragment instance) {
          PickPasswordFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private ProfilePhotoLandingFragment injectProfilePhotoLandingFragment2(
            ProfilePhotoLandingFragment instance) {
          ProfilePhotoLandingFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Three fields, the API, analytics and the flag reader, with no BaseFragment injection.
         */
        private SignUpNotificationPrimerFragment injectSignUpNotificationPrimerFragment2(
            SignUpNotificationPrimerFragment instance) {
          SignUpNotificationPrimerFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          SignUpNotificationPrimerFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          SignUpNotificationPrimerFragment_MembersInjector.injectRuntimeBehavior(instance, singletonC.runtimeBehavior());
          return instance;
        }

        /**
         * Sets only the analytics field.
         */
        private SignUpProfilePhotoTakePhotoFragment injectSignUpProfilePhotoTakePhotoFragment2(
            SignUpProfilePhotoTakePhotoFragment instance) {
          SignUpProfilePhotoTakePhotoFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private WhereIsYourJobFragment injectWhereIsYourJobFragment2(WhereIsYourJobFragment instance) {
          WhereIsYourJobFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Sets only the analytics field.
         */
        private QuizLandingFragment injectQuizLandingFragment2(QuizLandingFragment instance) {
          QuizLandingFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Only the base analytics field.
         */
        private UserProfileLateWithdrawalFragment injectUserProfileLateWithdrawalFragment2(
            UserProfileLateWithdrawalFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Only the base analytics field.
         */
        private UserProfileOnTimeStatsFragment injectUserProfileOnTimeStatsFragment2(
            UserProfileOnTimeStatsFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        @Override
        public void injectJobAcceptanceRequirementsFragment(JobAcceptanceRequirementsFragment fragment) {
        }

        @Override
        public void injectJobAcceptanceStepsFragment(JobAcceptanceStepsFragment fragment) {
        }

        @Override
        public void injectReferralPhoneNumberDialogFragment(ReferralPhoneNumberDialogFragment fragment) {
        }

        /**
         * Builds a view component nested under a fragment; build() fails unless view(...) was
         * called first.
         */
        private static final class ViewWithFragmentCBuilder implements DroidApp_HiltComponents.ViewWithFragmentC.Builder {
          private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCI fragmentCI;

          private ViewWithFragmentCBuilder(DaggerDroidApp_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCI fragmentCI) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCI = fragmentCI;
          }

          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            // Null is rejected at once.
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public DroidApp_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException naming View when no view was given.
            Preconditions.checkBuilderRequirement(view, View.class);
            // A new component per build, holding all four parent references.
            return new ViewWithFragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI, view);
          }


        }

        /**
         * View-with-fragment component; it holds its four parents and declares no inject methods
         * of its own.
         */
        private static final class ViewWithFragmentCI extends DroidApp_HiltComponents.ViewWithFragmentC {

          private final ViewWithFragmentCI viewWithFragmentCI = this;

          private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCI fragmentCI;

          private ViewWithFragmentCI(DaggerDroidApp_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCI fragmentCI, View view) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCI = fragmentCI;
          }


        }


      }

      /**
       * Fragment builder; build() requires the fragment and creates one FragmentCI per call.
       */
      private static final class FragmentCBuilder implements DroidApp_HiltComponents.FragmentC.Builder {
        private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private FragmentCBuilder(DaggerDroidApp_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // Null is rejected at once.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public DroidApp_HiltComponents.FragmentC build() {
          // Throws if fragment(...) was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }


      }

      /**
       * Builder for views under an activity rather than under a fragment; build() requires the
       * view.
       */
      private static final class ViewCBuilder implements DroidApp_HiltComponents.ViewC.Builder {
        private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(DaggerDroidApp_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
          // Null is rejected at once.
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public DroidApp_HiltComponents.ViewC build() {
          // Throws if view(...) was never called.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
        }
      }

      /**
       * View component that sets shared root objects on custom views.
       */
      private static final class ViewCImpl extends DroidApp_HiltComponents.ViewC {
        private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(DaggerDroidApp_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        /**
         * Sets three fields; unlike the other views here, the banner also gets the jobs manager
         * and the repository.
         */
        @Override
        public void injectNotificationBanner(NotificationBanner notificationBanner) {
          NotificationBanner_MembersInjector.injectMyJobsManager(notificationBanner, singletonC.myJobsManager());
          NotificationBanner_MembersInjector.injectSegmentAnalytics(notificationBanner, singletonC.segmentAnalytics());
          NotificationBanner_MembersInjector.injectUserRepository(notificationBanner, singletonC.userRepository());
        }

        /**
         * Each remaining view gets only the analytics field.
         */
        @Override
        public void injectWithdrawPolicyView(WithdrawPolicyView withdrawPolicyView) {
          WithdrawPolicyView_MembersInjector.injectSegmentAnalytics(withdrawPolicyView, singletonC.segmentAnalytics());
        }

        @Override
        public void injectContactPermissionView(ContactPermissionView contactPermissionView) {
          ContactPermissionView_MembersInjector.injectSegmentAnalytics(contactPermissionView, singletonC.segmentAnalytics());
        }

        @Override
        public void injectInterestedInFullTimeJobView(InterestedInFullTimeJobView view) {
          InterestedInFullTimeJobView_MembersInjector.injectSegmentAnalytics(view, singletonC.segmentAnalytics());
        }

        @Override
        public void injectUserProfilePublicURLView(UserProfilePublicURLView userProfilePublicURLView) {
          UserProfilePublicURLView_MembersInjector.injectSegmentAnalytics(userProfilePublicURLView, singletonC.segmentAnalytics());
        }

        @Override
        public void injectUserProfileReliabilityStatsView(
            UserProfileReliabilityStatsView userProfileReliabilityStatsView) {
          UserProfileReliabilityStatsView_MembersInjector.injectSegmentAnalytics(userProfileReliabilityStatsView, singletonC.segmentAnalytics());
        }
      }


    }

    /**
     * Activity builder; build() requires the activity and creates a new ActivityCImpl per call,
     * all sharing this retained component.
     */
    private static final class ActivityCBuilder implements DroidApp_HiltComponents.ActivityC.Builder {
      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private ActivityCBuilder(DaggerDroidApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Null is rejected at once.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public DroidApp_HiltComponents.ActivityC build() {
        // Throws if activity(...) was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
      }


    }


  }

  /**
   * Builder for the activity-retained scope. build() requires the saved-state holder the
   * retained-component manager hands in; each call returns a fresh ActivityRetainedCImpl tied to
   * this singleton.
   */
  private static final class ActivityRetainedCBuilder implements DroidApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(DaggerDroidApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected at once.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public DroidApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder when the holder is missing.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build returns a new retained component with an empty lifecycle slot; the root's
      // memoized objects are shared with it, not copied.
      return new ActivityRetainedCImpl(singletonC);
    }


  }

}
