package com.landevo.base;

import androidx.lifecycle.SavedStateHandle;
import com.landevo.common.ApplicationModule;
import com.landevo.common.ApplicationModule_GetDebounceSchedulerFactory;
import com.landevo.common.ResourceResolver;
import com.landevo.common.flag.FeatureFlagsModule;
import com.landevo.feature.account.AccountViewModel;
import com.landevo.feature.account.profile.UserProfileOnboardingStatusViewModel;
import com.landevo.feature.account.tax.TaxInfoViewModel;
import com.landevo.feature.findwork.FindWorkViewModel;
import com.landevo.feature.findwork.ReconstructBottomSheetListUseCaseSync;
import com.landevo.feature.findwork.SendAnalyticsUseCaseAsync;
import com.landevo.feature.findwork.filter.FindWorkFiltersViewModel;
import com.landevo.feature.findwork.search.AddLocationToHistoryUseCase;
import com.landevo.feature.findwork.search.FindWorkSearchViewModel;
import com.landevo.feature.findwork.search.GetInitialListAsyncUseCase;
import com.landevo.feature.findwork.search.GetSelectedResultDetailsUseCase;
import com.landevo.feature.findwork.search.GetSubmittedAddressDetailsUseCase;
import com.landevo.feature.findwork.search.SearchLocationAsyncUseCase;
import com.landevo.feature.findwork.search.data.PlacesRepository;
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
import com.landevo.network.NetworkModule;
import com.landevo.viewmodels.LumosViewModel;
import com.landevo.viewmodels.PaymentEditAddressViewModel;
import com.landevo.viewmodels.UserProfileViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDroidApp_HiltComponents_SingletonC extends DroidApp_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  /**
   * This self-reference lets nested components and providers receive the singleton through the
   * same constructor shape as the other component references.
   */
  private final DaggerDroidApp_HiltComponents_SingletonC singletonC = this;

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws a NullPointerException right away, so a null module fails when it is
      // set, not later when the context is first used.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * This setter only checks for null and then drops the argument. A module passed here never
     * affects the graph, so configuration placed in it is ignored.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * This setter also checks for null and discards the argument. FeatureFlagsModule state passed
     * here is ignored.
     */
    @Deprecated
    public Builder featureFlagsModule(FeatureFlagsModule featureFlagsModule) {
      Preconditions.checkNotNull(featureFlagsModule);
      return this;
    }

    /**
     * This setter also checks for null and discards the argument. NetworkModule state passed here
     * is ignored.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * build() throws if applicationContextModule() was never called. The other setters do not need
     * to be called.
     */
    public DroidApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerDroidApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCImpl extends DroidApp_HiltComponents.ActivityRetainedC {
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Volatile so that a thread taking the unlocked fast path in lifecycle() sees a fully built
     * object and not a partly built one.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * Holds the owning singleton so that every ViewModelCImpl and ActivityCBuilder made from here
     * resolves application-wide bindings from the same graph.
     */
    private ActivityRetainedCImpl(DaggerDroidApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on every call. Activity components share this retained component and
      // the singleton, but nothing else.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((ActivityRetainedLifecycle) lifecycle());
    }

    /**
     * Creates the lifecycle once per ActivityRetainedCImpl using double-checked locking. The field
     * starts as a MemoizedSentinel, so the instanceof test tells "not built yet" apart from any
     * real value, including null. The lock is taken on that sentinel, and all threads see the same
     * sentinel until it is replaced, so they all wait on one monitor.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          // Reads the field again under the lock, because another thread may have built and
          // published the value while this thread waited. Without this second read, two lifecycle
          // objects could be created.
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // reentrantCheck stores the new value. It throws if the field was already set to a
            // different object while this one was being built, which can only happen through a
            // dependency cycle that leads back here.
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    private static final class ViewModelCImpl extends DroidApp_HiltComponents.ViewModelC {
      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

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
       * Each of these fields holds a MemoizedSentinel until first use, and after that holds the
       * single instance for this ViewModelCImpl. A field must never be reset to a sentinel, or a
       * second instance could be created while the first is still in use.
       */
      private volatile Object placesRepository = new MemoizedSentinel();

      private volatile Object sendAnalyticsUseCaseAsync = new MemoizedSentinel();

      private volatile Object reconstructBottomSheetListUseCaseSync = new MemoizedSentinel();

      private volatile Object loadJobRequestsIfRequiredUseCaseAsync = new MemoizedSentinel();

      private volatile Object loadJobRequestsNextPageUseCaseAsync = new MemoizedSentinel();

      private volatile Object shouldReloadDataUseCaseSync = new MemoizedSentinel();

      private volatile Object shouldShowLocationPrimerUseCaseAsync = new MemoizedSentinel();

      private volatile Object shouldUpdateBottomSheetStateSyncUseCase = new MemoizedSentinel();

      private volatile Object initializeFriendsListAndFiltersAsyncUseCase = new MemoizedSentinel();

      private volatile Object filterListItemsAsPerQuerySyncUseCase = new MemoizedSentinel();

      private volatile Object updateListOnFilterSelectionSyncUseCase = new MemoizedSentinel();

      private volatile Object resortListItemsIfNeededOnResumeSyncUseCase = new MemoizedSentinel();

      private volatile Object addInvitedFriendsAsyncUseCase = new MemoizedSentinel();

      private volatile Object remindFirstJobAsyncUseCase = new MemoizedSentinel();

      private volatile Object contactsRepository = new MemoizedSentinel();

      private volatile Object initializeContactsAndGetListAsyncUseCase = new MemoizedSentinel();

      private volatile Object refreshListItemsIfNeededOnResumeAsyncUseCase = new MemoizedSentinel();

      private volatile Object getListItemsForQueryAsyncUseCase = new MemoizedSentinel();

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

      private volatile Object paymentSignedInRepository = new MemoizedSentinel();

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

      private volatile Object updateSendPromotionalEmailStatusUseCaseAsync = new MemoizedSentinel();

      private volatile Object updateEmailInfoAndResumeUseCaseASync = new MemoizedSentinel();

      private volatile Object updateUserPasswordAndResumeUseCaseASync = new MemoizedSentinel();

      private volatile Object resendVerificationCodeUseCaseAsync = new MemoizedSentinel();

      private volatile Object updatePromotionalMessageConsentStatusUseCaseAsync = new MemoizedSentinel();

      private volatile Object verifyMobileNumberAndResumeUseCaseAsync = new MemoizedSentinel();

      private volatile Object updateUserZipCodeAndResumeUseCaseASync = new MemoizedSentinel();

      private volatile Object getIsJobsRequestsAvailableUseCaseASync = new MemoizedSentinel();

      /**
       * The retained and singleton components are only stored here, not copied. Scoped use cases
       * and repositories live in this instance's own fields, so they last exactly as long as this
       * ViewModelCImpl.
       */
      private ViewModelCImpl(DaggerDroidApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;


      }

      @SuppressWarnings("unchecked")
      private AccountViewModel accountViewModel() {
        // A new AccountViewModel is built on each call. Only userRepository and segmentAnalytics,
        // which come from the singleton, are shared across calls.
        return new AccountViewModel(singletonC.userRepository(), singletonC.segmentAnalytics());
      }

      /**
       * Creates the provider lazily without a lock. Two threads racing here may each create a
       * SwitchingProvider, and the last write to the volatile field wins. Only the provider
       * wrapper can be duplicated this way; accountViewModel() still makes a new view model on
       * every request.
       */
      private Provider<AccountViewModel> accountViewModelProvider() {
        Provider<AccountViewModel> local = accountViewModelProvider;
        if (local == null) {
          // The id 0 chooses which view model the SwitchingProvider builds. Every provider needs
          // its own id, and each id has to match the branch that calls the right factory method.
          // If two providers share an id, one of them will silently hand out the wrong type.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
          // The raw Provider cast is needed because the generic SwitchingProvider is stored in a
          // field with a concrete type argument. The unchecked conversion is correct only while id
          // 0 builds an AccountViewModel.
          accountViewModelProvider = (Provider) local;
        }
        return (Provider) local;
      }

      /**
       * This is not memoized, so every caller gets a new ResourceResolver that wraps the
       * application context. The context comes from the module passed to Builder, so it lives as
       * long as the application.
       */
      private ResourceResolver resourceResolver() {
        return new ResourceResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      @SuppressWarnings("unchecked")
      private CustomerJobsViewModel customerJobsViewModel() {
        return new CustomerJobsViewModel(resourceResolver(), singletonC.userRepository());
      }

      private Provider<CustomerJobsViewModel> customerJobsViewModelProvider() {
        Provider<CustomerJobsViewModel> local = customerJobsViewModelProvider;
        if (local == null) {
          // Id 1 must match the CustomerJobsViewModel branch of SwitchingProvider.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
          customerJobsViewModelProvider = (Provider) local;
        }
        return (Provider) local;
      }

      @SuppressWarnings("unchecked")
      private FindWorkFiltersViewModel findWorkFiltersViewModel() {
        return new FindWorkFiltersViewModel(singletonC.nearbyJobsRepository(), singletonC.segmentAnalytics(), singletonC.userRepository());
      }

      private Provider<FindWorkFiltersViewModel> findWorkFiltersViewModelProvider() {
        Provider<FindWorkFiltersViewModel> local = findWorkFiltersViewModelProvider;
        if (local == null) {
          // Id 2 must match the FindWorkFiltersViewModel branch of SwitchingProvider.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
          findWorkFiltersViewModelProvider = (Provider) local;
        }
        return (Provider) local;
      }

      /**
       * This is not memoized. searchLocationAsyncUseCase() calls it again, so one
       * FindWorkSearchViewModel receives two separate GetInitialListAsyncUseCase instances: one
       * directly and one inside SearchLocationAsyncUseCase.
       */
      private GetInitialListAsyncUseCase getInitialListAsyncUseCase() {
        return new GetInitialListAsyncUseCase(singletonC.permissionManager(), singletonC.findWorkSignedInRepository(), singletonC.userRepository(), resourceResolver());
      }

      /**
       * This is the same double-checked pattern as lifecycle(), so PlacesRepository is built at
       * most once per ViewModelCImpl. All use cases made by this component share it, but another
       * ViewModelCImpl gets its own.
       */
      private PlacesRepository placesRepository() {
        Object local = placesRepository;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = placesRepository;
            if (local instanceof MemoizedSentinel) {
              local = new PlacesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
              placesRepository = DoubleCheck.reentrantCheck(placesRepository, local);
            }
          }
        }
        return (PlacesRepository) local;
      }

      private SearchLocationAsyncUseCase searchLocationAsyncUseCase() {
        return new SearchLocationAsyncUseCase(placesRepository(), singletonC.permissionManager(), getInitialListAsyncUseCase());
      }

      /**
       * This is not memoized, so the selected-result and submitted-address use cases each get
       * their own instance. Both write through the same singleton findWorkSignedInRepository.
       */
      private AddLocationToHistoryUseCase addLocationToHistoryUseCase() {
        return new AddLocationToHistoryUseCase(singletonC.findWorkSignedInRepository());
      }

      private GetSelectedResultDetailsUseCase getSelectedResultDetailsUseCase() {
        return new GetSelectedResultDetailsUseCase(placesRepository(), singletonC.permissionManager(), addLocationToHistoryUseCase(), singletonC.userRepository());
      }

      private GetSubmittedAddressDetailsUseCase getSubmittedAddressDetailsUseCase() {
        return new GetSubmittedAddressDetailsUseCase(placesRepository(), singletonC.permissionManager(), addLocationToHistoryUseCase());
      }

      @SuppressWarnings("unchecked")
      private FindWorkSearchViewModel findWorkSearchViewModel() {
        // The debounce scheduler comes from a static factory method rather than a field of this
        // component. Every view model built here gets the value that method returns on that call.
        return new FindWorkSearchViewModel(getInitialListAsyncUseCase(), searchLocationAsyncUseCase(), getSelectedResultDetailsUseCase(), getSubmittedAddressDetailsUseCase(), singletonC.segmentAnalytics(), singletonC.runtimeBehavior(), ApplicationModule_GetDebounceSchedulerFactory.getDebounceScheduler());
      }

      private Provider<FindWorkSearchViewModel> findWorkSearchViewModelProvider() {
        Provider<FindWorkSearchViewModel> local = findWorkSearchViewModelProvider;
        if (local == null) {
          // Id 3 must match the FindWorkSearchViewModel branch of SwitchingProvider.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
          findWorkSearchViewModelProvider = (Provider) local;
        }
        return (Provider) local;
      }

      /**
       * This is created at most once per ViewModelCImpl, so all view models from this component
       * that use it share one instance backed by the singleton segmentAnalytics.
       */
      private SendAnalyticsUseCaseAsync sendAnalyticsUseCaseAsync() {
        Object local = sendAnalyticsUseCaseAsync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = sendAnalyticsUseCaseAsync;
            if (local instanceof MemoizedSentinel) {
              local = new SendAnalyticsUseCaseAsync(singletonC.segmentAnalytics());
              sendAnalyticsUseCaseAsync = DoubleCheck.reentrantCheck(sendAnalyticsUseCaseAsync, local);
            }
          }
        }
        return (SendAnalyticsUseCaseAsync) local;
      }

      /**
       * This is memoized, so the resourceResolver() it captures is fixed at first use and is not
       * recreated on later calls.
       */
      private ReconstructBottomSheetListUseCaseSync reconstructBottomSheetListUseCaseSync() {
        Object local = reconstructBottomSheetListUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = reconstructBottomSheetListUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              local = new ReconstructBottomSheetListUseCaseSync(singletonC.nearbyJobsRepository(), singletonC.permissionManager(), singletonC.userRepository(), singletonC.segmentAnalytics(), resourceResolver());
              reconstructBottomSheetListUseCaseSync = DoubleCheck.reentrantCheck(reconstructBottomSheetListUseCaseSync, local);
            }
          }
        }
        return (ReconstructBottomSheetListUseCaseSync) local;
      }

    }
  }
}
