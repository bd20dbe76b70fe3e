package com.landevo.base;
import androidx.lifecycle.ViewModel;
import com.landevo.common.FileDownloadHandler;
import com.landevo.feature.account.AccountViewModel;
import com.landevo.feature.account.profile.UserProfileOnboardingStatusViewModel;
import com.landevo.feature.account.tax.TaxInfoViewModel;
import com.landevo.feature.findwork.FindWorkViewModel;
import com.landevo.feature.findwork.filter.FindWorkFiltersViewModel;
import com.landevo.feature.findwork.search.FindWorkSearchViewModel;
import com.landevo.feature.incentive.landing.IncentivesLandingViewModel;
import com.landevo.feature.job.acceptance.JobAcceptanceViewModel;
import com.landevo.feature.job.customer.CustomerJobsViewModel;
import com.landevo.feature.job.detail.JobDetailViewModel;
import com.landevo.feature.job.my.MyJobsViewModel;
import com.landevo.feature.job.my.filter.MyFilteredJobsViewModel;
import com.landevo.feature.job.suggested.SuggestedJobsViewModel;
import com.landevo.feature.job.timestamp.TimestampReviewViewModel;
import com.landevo.feature.login.LoginViewModel;
import com.landevo.feature.main.NavBarViewModel;
import com.landevo.feature.notification.NotificationsViewModel;
import com.landevo.feature.payment.home.PaymentViewModel;
import com.landevo.feature.referral.friends.FriendsProfileViewModel;
import com.landevo.feature.referral.friends.FriendsViewModel;
import com.landevo.feature.referral.friends.search.FriendsSearchViewModel;
import com.landevo.feature.referral.invite.InviteContactsViewModel;
import com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsViewModel;
import com.landevo.feature.signup.SignUpViewModel;
import com.landevo.feature.signup.usecase.GetIsJobsRequestsAvailableUseCaseASync;
import com.landevo.feature.signup.usecase.UpdateUserZipCodeAndResumeUseCaseASync;
import com.landevo.viewmodels.LumosViewModel;
import com.landevo.viewmodels.PaymentEditAddressViewModel;
import com.landevo.viewmodels.UserProfileViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the application. Instances it holds live as long as it does; nested
 * components keep a reference back to it for their singleton dependencies.
 */
public final class DaggerDroidApp_HiltComponents_SingletonC extends DroidApp_HiltComponents.SingletonC {
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC = this;

    /**
     * Component scoped to a retained activity. It outlives configuration changes and keeps the
     * root component to reach app-wide bindings.
     */
    private static final class ActivityRetainedCImpl extends DroidApp_HiltComponents.ActivityRetainedC {
        private final ActivityRetainedCImpl activityRetainedCImpl = this;
        private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

        /**
         * Component scoped to a single ViewModel. Use-case fields below are memoized per instance,
         * so every ViewModel built from this component shares them, but a new component gets new
         * ones.
         */
        private static final class ViewModelCImpl extends DroidApp_HiltComponents.ViewModelC {
            /**
             * Providers are created lazily on first request and cached in these volatile fields.
             * Null means not yet created.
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
            private final ViewModelCImpl viewModelCImpl = this;
            /**
             * Each use-case field starts as its own MemoizedSentinel and is replaced by the real
             * instance on first access. Because every field has a distinct sentinel object, each
             * one can also be used as the lock for its own initialization.
             */
            private volatile Object updateReferralCodeInfoUseCaseSync = new MemoizedSentinel();
            private volatile Object trackOnboardingActionButtonClickEvents = new MemoizedSentinel();
            private volatile Object getSignUpFlowNextStepUseCaseSync = new MemoizedSentinel();
            private volatile Object acceptAgreementAndResumeUseCaseASync = new MemoizedSentinel();
            private volatile Object acceptAgreementAndPhoneNumberAndResumeUseCaseASync = new MemoizedSentinel();
            private volatile Object updateIfUserWasReferredUseCaseASync = new MemoizedSentinel();
            private volatile Object launchFirstSignUpFlowScreenUseCaseSync = new MemoizedSentinel();
            private volatile Object validateReferralCodeAndResumeUseCaseASync = new MemoizedSentinel();
            private volatile Object skipReferralCodeUseCaseSync = new MemoizedSentinel();
            private volatile Object updateAccountNameInfoAndResumeUseCaseASync = new MemoizedSentinel();
            private volatile Object updateEmailInfoAndResumeUseCaseASync = new MemoizedSentinel();
            private volatile Object updateUserPasswordAndResumeUseCaseASync = new MemoizedSentinel();
            private volatile Object resendVerificationCodeUseCaseAsync = new MemoizedSentinel();
            private volatile Object verifyMobileNumberAndResumeUseCaseAsync = new MemoizedSentinel();
            private volatile Object updateUserZipCodeAndResumeUseCaseASync = new MemoizedSentinel();
            private volatile Object getIsJobsRequestsAvailableUseCaseASync = new MemoizedSentinel();
            private final DaggerDroidApp_HiltComponents_SingletonC singletonC;
            private final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * Lazily builds one instance per component using double-checked locking. The volatile
             * read outside the lock avoids synchronizing after initialization. The second read
             * inside the lock stops two threads that both saw the sentinel from each building an
             * instance.
             */
            private UpdateUserZipCodeAndResumeUseCaseASync updateUserZipCodeAndResumeUseCaseASync() {
                Object local = updateUserZipCodeAndResumeUseCaseASync;
                if (local instanceof MemoizedSentinel) {
                    // Locks on the sentinel itself, not on the component, so initializing one use
                    // case never blocks another.
                    synchronized (local) {
                        local = updateUserZipCodeAndResumeUseCaseASync;
                        if (local instanceof MemoizedSentinel) {
                            // Its dependency getSignUpFlowNextStepUseCaseSync() may itself enter
                            // another memoized getter. That can run while this lock is held, so a
                            // cycle between these getters would deadlock or recurse.
                            local = new UpdateUserZipCodeAndResumeUseCaseASync(singletonC.internalApi(), singletonC.userRepository(), getSignUpFlowNextStepUseCaseSync());
                            // reentrantCheck guards against the getter being re-entered during
                            // construction. If the field already holds a different real instance
                            // by now, it fails rather than silently keeping two instances.
                            updateUserZipCodeAndResumeUseCaseASync = DoubleCheck.reentrantCheck(updateUserZipCodeAndResumeUseCaseASync, local);
                        }
                    }
                }
                // The cast is safe only because this field is never assigned anything but the
                // sentinel or this type.
                return (UpdateUserZipCodeAndResumeUseCaseASync) local;
            }

            /**
             * Same memoization scheme as above. It has no dependency on other memoized getters, so
             * it cannot re-enter.
             */
            private GetIsJobsRequestsAvailableUseCaseASync getIsJobsRequestsAvailableUseCaseASync() {
                Object local = getIsJobsRequestsAvailableUseCaseASync;
                if (local instanceof MemoizedSentinel) {
                    synchronized (local) {
                        local = getIsJobsRequestsAvailableUseCaseASync;
                        if (local instanceof MemoizedSentinel) {
                            local = new GetIsJobsRequestsAvailableUseCaseASync(singletonC.internalApi(), singletonC.userRepository());
                            getIsJobsRequestsAvailableUseCaseASync = DoubleCheck.reentrantCheck(getIsJobsRequestsAvailableUseCaseASync, local);
                        }
                    }
                }
                return (GetIsJobsRequestsAvailableUseCaseASync) local;
            }

            /**
             * A new SignUpViewModel on every call. Its memoized use cases are shared with any
             * other SignUpViewModel from this same component, while moshi, userRepository and the
             * analytics come from the root component. The argument order must match the
             * constructor exactly, since several parameters may share a type.
             */
            private SignUpViewModel signUpViewModel() {
                return new SignUpViewModel(getSignUpFlowNextStepUseCaseSync(), acceptAgreementAndResumeUseCaseASync(), acceptAgreementAndPhoneNumberAndResumeUseCaseASync(), launchFirstSignUpFlowScreenUseCaseSync(), validateReferralCodeAndResumeUseCaseASync(), skipReferralCodeUseCaseSync(), updateReferralCodeInfoUseCaseSync(), updateAccountNameInfoAndResumeUseCaseASync(), updateEmailInfoAndResumeUseCaseASync(), updateUserPasswordAndResumeUseCaseASync(), resendVerificationCodeUseCaseAsync(), verifyMobileNumberAndResumeUseCaseAsync(), updateUserZipCodeAndResumeUseCaseASync(), getIsJobsRequestsAvailableUseCaseASync(), updateIfUserWasReferredUseCaseASync(), trackOnboardingActionButtonClickEvents(), singletonC.moshi(), singletonC.userRepository(), singletonC.runtimeBehavior(), singletonC.segmentAnalytics());
            }

            /**
             * The provider is cached without locking. Two threads may each create one and the last
             * write wins. That is harmless only because providers carry no state beyond their
             * fixed id. The volatile field makes the stored reference visible to other threads.
             */
            private Provider<SignUpViewModel> signUpViewModelProvider() {
                Provider<SignUpViewModel> provider = signUpViewModelProvider;
                if (provider == null) {
                    // The id selects which ViewModel this provider builds. The ids 20 to 26 here
                    // match the insertion position of each ViewModel in getHiltViewModelMap:
                    // AccountViewModel is 0, SignUpViewModel 20, WonoloWithFriendsViewModel 26.
                    // Adding or reordering a ViewModel means renumbering consistently.
                    provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
                    // The raw cast widens the SwitchingProvider into the typed field. Type
                    // correctness rests entirely on the id matching the field's ViewModel type.
                    signUpViewModelProvider = (Provider) provider;
                }
                return (Provider) provider;
            }

            /**
             * Unscoped: each call returns a fresh ViewModel with its own resourceResolver().
             */
            private SuggestedJobsViewModel suggestedJobsViewModel() {
                return new SuggestedJobsViewModel(resourceResolver(), singletonC.userRepository());
            }

            private Provider<SuggestedJobsViewModel> suggestedJobsViewModelProvider() {
                Provider<SuggestedJobsViewModel> provider = suggestedJobsViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
                    suggestedJobsViewModelProvider = (Provider) provider;
                }
                return (Provider) provider;
            }

            /**
             * Not memoized: each TaxInfoViewModel gets its own handler, built from the application
             * context rather than an activity context, so it does not hold an activity alive.
             */
            private FileDownloadHandler fileDownloadHandler() {
                return new FileDownloadHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
            }

            /**
             * fileDownloadHandler() and resourceResolver() are created fresh for this ViewModel.
             * internalApi and segmentAnalytics are shared from the root component.
             */
            private TaxInfoViewModel taxInfoViewModel() {
                return new TaxInfoViewModel(singletonC.internalApi(), fileDownloadHandler(), resourceResolver(), singletonC.segmentAnalytics());
            }

            private Provider<TaxInfoViewModel> taxInfoViewModelProvider() {
                Provider<TaxInfoViewModel> provider = taxInfoViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
                    taxInfoViewModelProvider = (Provider) provider;
                }
                return (Provider) provider;
            }

            private TimestampReviewViewModel timestampReviewViewModel() {
                return new TimestampReviewViewModel(resourceResolver());
            }

            private Provider<TimestampReviewViewModel> timestampReviewViewModelProvider() {
                Provider<TimestampReviewViewModel> provider = timestampReviewViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
                    timestampReviewViewModelProvider = (Provider) provider;
                }
                return (Provider) provider;
            }

            private UserProfileOnboardingStatusViewModel userProfileOnboardingStatusViewModel() {
                return new UserProfileOnboardingStatusViewModel(singletonC.userRepository());
            }

            private Provider<UserProfileOnboardingStatusViewModel> userProfileOnboardingStatusViewModelProvider() {
                Provider<UserProfileOnboardingStatusViewModel> provider = userProfileOnboardingStatusViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
                    userProfileOnboardingStatusViewModelProvider = (Provider) provider;
                }
                return (Provider) provider;
            }

            private UserProfileViewModel userProfileViewModel() {
                return new UserProfileViewModel(singletonC.userRepository());
            }

            private Provider<UserProfileViewModel> userProfileViewModelProvider() {
                Provider<UserProfileViewModel> provider = userProfileViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
                    userProfileViewModelProvider = (Provider) provider;
                }
                return (Provider) provider;
            }

            private WonoloWithFriendsViewModel wonoloWithFriendsViewModel() {
                return new WonoloWithFriendsViewModel(singletonC.internalApi(), singletonC.segmentAnalytics());
            }

            private Provider<WonoloWithFriendsViewModel> wonoloWithFriendsViewModelProvider() {
                Provider<WonoloWithFriendsViewModel> provider = wonoloWithFriendsViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
                    wonoloWithFriendsViewModelProvider = (Provider) provider;
                }
                return (Provider) provider;
            }

            /**
             * Keys are the fully qualified class names of each ViewModel. A ViewModel whose name
             * is missing here, or spelled differently, cannot be looked up. The capacity of 27
             * equals the number of entries. Keep both in step when adding or removing one, because
             * a put with a duplicate key would fail at build time.
             */
            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // Calling every provider getter here caches all 27 providers on first use. The
                // ViewModels themselves are still created only when a provider's get() is called.
                return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(27).put("com.landevo.feature.account.AccountViewModel", ((Provider) accountViewModelProvider())).put("com.landevo.feature.job.customer.CustomerJobsViewModel", ((Provider) customerJobsViewModelProvider())).put("com.landevo.feature.findwork.filter.FindWorkFiltersViewModel", ((Provider) findWorkFiltersViewModelProvider())).put("com.landevo.feature.findwork.search.FindWorkSearchViewModel", ((Provider) findWorkSearchViewModelProvider())).put("com.landevo.feature.findwork.FindWorkViewModel", ((Provider) findWorkViewModelProvider())).put("com.landevo.feature.referral.friends.FriendsProfileViewModel", ((Provider) friendsProfileViewModelProvider())).put("com.landevo.feature.referral.friends.search.FriendsSearchViewModel", ((Provider) friendsSearchViewModelProvider())).put("com.landevo.feature.referral.friends.FriendsViewModel", ((Provider) friendsViewModelProvider())).put("com.landevo.feature.incentive.landing.IncentivesLandingViewModel", ((Provider) incentivesLandingViewModelProvider())).put("com.landevo.feature.referral.invite.InviteContactsViewModel", ((Provider) inviteContactsViewModelProvider())).put("com.landevo.feature.job.acceptance.JobAcceptanceViewModel", ((Provider) jobAcceptanceViewModelProvider())).put("com.landevo.feature.job.detail.JobDetailViewModel", ((Provider) jobDetailViewModelProvider())).put("com.landevo.feature.login.LoginViewModel", ((Provider) loginViewModelProvider())).put("com.landevo.viewmodels.LumosViewModel", ((Provider) lumosViewModelProvider())).put("com.landevo.feature.job.my.filter.MyFilteredJobsViewModel", ((Provider) myFilteredJobsViewModelProvider())).put("com.landevo.feature.job.my.MyJobsViewModel", ((Provider) myJobsViewModelProvider())).put("com.landevo.feature.main.NavBarViewModel", ((Provider) navBarViewModelProvider())).put("com.landevo.feature.notification.NotificationsViewModel", ((Provider) notificationsViewModelProvider())).put("com.landevo.viewmodels.PaymentEditAddressViewModel", ((Provider) paymentEditAddressViewModelProvider())).put("com.landevo.feature.payment.home.PaymentViewModel", ((Provider) paymentViewModelProvider())).put("com.landevo.feature.signup.SignUpViewModel", ((Provider) signUpViewModelProvider())).put("com.landevo.feature.job.suggested.SuggestedJobsViewModel", ((Provider) suggestedJobsViewModelProvider())).put("com.landevo.feature.account.tax.TaxInfoViewModel", ((Provider) taxInfoViewModelProvider())).put("com.landevo.feature.job.timestamp.TimestampReviewViewModel", ((Provider) timestampReviewViewModelProvider())).put("com.landevo.feature.account.profile.UserProfileOnboardingStatusViewModel", ((Provider) userProfileOnboardingStatusViewModelProvider())).put("com.landevo.viewmodels.UserProfileViewModel", ((Provider) userProfileViewModelProvider())).put("com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsViewModel", ((Provider) wonoloWithFriendsViewModelProvider())).build();
            }

            /**
             * A single provider class covers every ViewModel, distinguished only by id. It stores
             * the three component references so that it can reach dependencies at any scope level.
             */
            private static final class SwitchingProvider<T> implements Provider<T> {
                private final ViewModelCImpl viewModelCImpl;
                private final ActivityRetainedCImpl activityRetainedCImpl;
                private final DaggerDroidApp_HiltComponents_SingletonC singletonC;
                /**
                 * The id must be one of the values assigned in the provider getters above. It is
                 * fixed at construction and never changes.
                 */
                private final int id;

                SwitchingProvider(DaggerDroidApp_HiltComponents_SingletonC singletonC,
                                  ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
                    this.singletonC = singletonC;
                    this.activityRetainedCImpl = activityRetainedCImpl;
                    this.viewModelCImpl = viewModelCImpl;
                    this.id = id;
                }
            }
        }
    }
}
