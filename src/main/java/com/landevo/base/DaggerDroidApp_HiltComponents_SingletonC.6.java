package com.landevo.base;

import com.landevo.feature.job.my.MyJobsViewModel;
import com.landevo.feature.job.my.filter.MyFilteredJobsViewModel;
import com.landevo.feature.login.CheckCustomEndpointUseCase;
import com.landevo.feature.login.EnvironmentVariableChangeCheckUseCase;
import com.landevo.feature.login.FaceBookLoginUseCaseSync;
import com.landevo.feature.login.LoginUseCaseSync;
import com.landevo.feature.login.LoginViewModel;
import com.landevo.feature.login.LoginWithAuthTokenUseCaseSync;
import com.landevo.feature.login.ValidateEmailUseCase;
import com.landevo.feature.login.ValidatePasswordUseCase;
import com.landevo.feature.main.NavBarViewModel;
import com.landevo.feature.notification.NotificationsViewModel;
import com.landevo.feature.payment.home.PaymentViewModel;
import com.landevo.feature.payment.home.data.PaymentSignedInRepository;
import com.landevo.feature.signup.usecase.GetSignUpFlowNextStepUseCaseSync;
import com.landevo.feature.signup.usecase.TrackOnboardingActionButtonClickEvents;
import com.landevo.feature.signup.usecase.UpdateReferralCodeInfoUseCaseSync;
import com.landevo.viewmodels.LumosViewModel;
import com.landevo.viewmodels.PaymentEditAddressViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

public final class DaggerDroidApp_HiltComponents_SingletonC extends DroidApp_HiltComponents.SingletonC {
  private final DaggerDroidApp_HiltComponents_SingletonC singletonC = this;

  private static final class ActivityRetainedCImpl extends DroidApp_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    /**
     * Per-view-model component: scoped members below live as long as this instance; view models
     * are built fresh per request and receive them.
     */
    private static final class ViewModelCImpl extends DroidApp_HiltComponents.ViewModelC {
      private volatile Provider<LoginViewModel> loginViewModelProvider;

      private volatile Provider<LumosViewModel> lumosViewModelProvider;

      private volatile Provider<MyFilteredJobsViewModel> myFilteredJobsViewModelProvider;

      private volatile Provider<MyJobsViewModel> myJobsViewModelProvider;

      private volatile Provider<NavBarViewModel> navBarViewModelProvider;

      private volatile Provider<NotificationsViewModel> notificationsViewModelProvider;

      private volatile Provider<PaymentEditAddressViewModel> paymentEditAddressViewModelProvider;

      private volatile Provider<PaymentViewModel> paymentViewModelProvider;

      private final ViewModelCImpl viewModelCImpl = this;

      // Scoped instances, created lazily with double-checked locking; the sentinel marks "not yet created".
      private volatile Object placesRepository = new MemoizedSentinel();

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

      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Each scoped getter follows the same double-checked pattern: a volatile read first, the
       * lock only while the field still holds its sentinel, and the cast at the end is valid
       * because the sentinel is replaced exactly once.
       */
      private ValidateEmailUseCase validateEmailUseCase() {
        Object local = validateEmailUseCase;
        if (local instanceof MemoizedSentinel) {
          // The lock is the sentinel object itself, so each scoped binding has its own lock and
          // building one never blocks callers of another.
          synchronized (local) {
            // Re-read under the lock: another thread may have stored the instance while this one
            // waited, and building a second one would break the one-per-component rule.
            local = validateEmailUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new ValidateEmailUseCase(resourceResolver());
              // reentrantCheck guards against the constructor arguments having already stored an
              // instance through a re-entrant call; only one object may end up in the field.
              validateEmailUseCase = DoubleCheck.reentrantCheck(validateEmailUseCase, local);
            }
          }
        }
        return (ValidateEmailUseCase) local;
      }

      private ValidatePasswordUseCase validatePasswordUseCase() {
        Object local = validatePasswordUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = validatePasswordUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new ValidatePasswordUseCase(resourceResolver());
              validatePasswordUseCase = DoubleCheck.reentrantCheck(validatePasswordUseCase, local);
            }
          }
        }
        return (ValidatePasswordUseCase) local;
      }

      private LoginUseCaseSync loginUseCaseSync() {
        Object local = loginUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = loginUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              // Calling the other scoped getters here, inside this lock, takes their locks in
              // turn; the order stays acyclic only while no dependency of these use cases asks for
              // LoginUseCaseSync back.
              local = new LoginUseCaseSync(singletonC.internalApi(), singletonC.userRepository(), updateUserAfterLoginUseCase(), validateEmailUseCase(), validatePasswordUseCase(), resourceResolver(), singletonC.moshi());
              loginUseCaseSync = DoubleCheck.reentrantCheck(loginUseCaseSync, local);
            }
          }
        }
        return (LoginUseCaseSync) local;
      }

      private FaceBookLoginUseCaseSync faceBookLoginUseCaseSync() {
        Object local = faceBookLoginUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = faceBookLoginUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              local = new FaceBookLoginUseCaseSync(singletonC.internalApi(), singletonC.userRepository(), updateUserAfterLoginUseCase());
              faceBookLoginUseCaseSync = DoubleCheck.reentrantCheck(faceBookLoginUseCaseSync, local);
            }
          }
        }
        return (FaceBookLoginUseCaseSync) local;
      }

      private LoginWithAuthTokenUseCaseSync loginWithAuthTokenUseCaseSync() {
        Object local = loginWithAuthTokenUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = loginWithAuthTokenUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              local = new LoginWithAuthTokenUseCaseSync(singletonC.internalApi(), singletonC.userRepository(), updateUserAfterLoginUseCase());
              loginWithAuthTokenUseCaseSync = DoubleCheck.reentrantCheck(loginWithAuthTokenUseCaseSync, local);
            }
          }
        }
        return (LoginWithAuthTokenUseCaseSync) local;
      }

      private EnvironmentVariableChangeCheckUseCase environmentVariableChangeCheckUseCase() {
        Object local = environmentVariableChangeCheckUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = environmentVariableChangeCheckUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new EnvironmentVariableChangeCheckUseCase();
              environmentVariableChangeCheckUseCase = DoubleCheck.reentrantCheck(environmentVariableChangeCheckUseCase, local);
            }
          }
        }
        return (EnvironmentVariableChangeCheckUseCase) local;
      }

      private CheckCustomEndpointUseCase checkCustomEndpointUseCase() {
        Object local = checkCustomEndpointUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = checkCustomEndpointUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new CheckCustomEndpointUseCase(singletonC.internalApi(), singletonC.userRepository());
              checkCustomEndpointUseCase = DoubleCheck.reentrantCheck(checkCustomEndpointUseCase, local);
            }
          }
        }
        return (CheckCustomEndpointUseCase) local;
      }

      private LoginViewModel loginViewModel() {
        // Not scoped: every call builds a new view model, but the use cases it receives are the
        // shared, memoized instances of this component.
        return new LoginViewModel(loginUseCaseSync(), faceBookLoginUseCaseSync(), loginWithAuthTokenUseCaseSync(), environmentVariableChangeCheckUseCase(), singletonC.segmentAnalytics(), validateEmailUseCase(), validatePasswordUseCase(), checkCustomEndpointUseCase(), singletonC.globalConfigRepository());
      }

      /**
       * Unlike the scoped fields, this lazy init has no lock; two threads may each create a
       * provider, which is harmless because SwitchingProvider carries no state of its own beyond
       * its id and component references.
       */
      private Provider<LoginViewModel> loginViewModelProvider() {
        Provider<LoginViewModel> local = loginViewModelProvider;
        if (local == null) {
          // The id 12 selects the loginViewModel() branch in SwitchingProvider; changing or
          // reusing an id here makes that provider build a different type, so ids must stay unique
          // and match.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
          loginViewModelProvider = local;
        }
        return local;
      }

      private LumosViewModel lumosViewModel() {
        return new LumosViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      private Provider<LumosViewModel> lumosViewModelProvider() {
        Provider<LumosViewModel> local = lumosViewModelProvider;
        if (local == null) {
          // Id 13 must match the LumosViewModel branch of SwitchingProvider.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
          lumosViewModelProvider = local;
        }
        return local;
      }

      private MyFilteredJobsViewModel myFilteredJobsViewModel() {
        return new MyFilteredJobsViewModel(resourceResolver());
      }

      private Provider<MyFilteredJobsViewModel> myFilteredJobsViewModelProvider() {
        Provider<MyFilteredJobsViewModel> local = myFilteredJobsViewModelProvider;
        if (local == null) {
          // Id 14 must match the MyFilteredJobsViewModel branch of SwitchingProvider.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
          myFilteredJobsViewModelProvider = local;
        }
        return local;
      }

      private MyJobsViewModel myJobsViewModel() {
        return new MyJobsViewModel(singletonC.myJobsManager(), resourceResolver(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      private Provider<MyJobsViewModel> myJobsViewModelProvider() {
        Provider<MyJobsViewModel> local = myJobsViewModelProvider;
        if (local == null) {
          // Id 15 must match the MyJobsViewModel branch of SwitchingProvider.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
          myJobsViewModelProvider = local;
        }
        return local;
      }

      private NavBarViewModel navBarViewModel() {
        return new NavBarViewModel(singletonC.segmentAnalytics(), resourceResolver(), singletonC.userRepository(), singletonC.globalConfigRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.internalApi());
      }

      private Provider<NavBarViewModel> navBarViewModelProvider() {
        Provider<NavBarViewModel> local = navBarViewModelProvider;
        if (local == null) {
          // Id 16 must match the NavBarViewModel branch of SwitchingProvider.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
          navBarViewModelProvider = local;
        }
        return local;
      }

      private NotificationsViewModel notificationsViewModel() {
        return new NotificationsViewModel(singletonC.userRepository(), singletonC.internalApi(), singletonC.permissionManager(), singletonC.segmentAnalytics());
      }

      private Provider<NotificationsViewModel> notificationsViewModelProvider() {
        Provider<NotificationsViewModel> local = notificationsViewModelProvider;
        if (local == null) {
          // Id 17 must match the NotificationsViewModel branch of SwitchingProvider.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
          notificationsViewModelProvider = local;
        }
        return local;
      }

      private PaymentEditAddressViewModel paymentEditAddressViewModel() {
        return new PaymentEditAddressViewModel(placesRepository());
      }

      private Provider<PaymentEditAddressViewModel> paymentEditAddressViewModelProvider() {
        Provider<PaymentEditAddressViewModel> local = paymentEditAddressViewModelProvider;
        if (local == null) {
          // Id 18 must match the PaymentEditAddressViewModel branch of SwitchingProvider.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
          paymentEditAddressViewModelProvider = local;
        }
        return local;
      }

      /**
       * Scoped to this component, so every PaymentViewModel built from it shares one repository.
       */
      private PaymentSignedInRepository paymentSignedInRepository() {
        Object local = paymentSignedInRepository;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = paymentSignedInRepository;
            if (local instanceof MemoizedSentinel) {
              local = new PaymentSignedInRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.moshi());
              paymentSignedInRepository = DoubleCheck.reentrantCheck(paymentSignedInRepository, local);
            }
          }
        }
        return (PaymentSignedInRepository) local;
      }

      private PaymentViewModel paymentViewModel() {
        return new PaymentViewModel(paymentSignedInRepository(), singletonC.userRepository(), resourceResolver(), singletonC.runtimeBehavior(), singletonC.internalApi());
      }

      private Provider<PaymentViewModel> paymentViewModelProvider() {
        Provider<PaymentViewModel> local = paymentViewModelProvider;
        if (local == null) {
          // Id 19 must match the PaymentViewModel branch of SwitchingProvider.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
          paymentViewModelProvider = local;
        }
        return local;
      }

      private UpdateReferralCodeInfoUseCaseSync updateReferralCodeInfoUseCaseSync() {
        Object local = updateReferralCodeInfoUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateReferralCodeInfoUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              local = new UpdateReferralCodeInfoUseCaseSync(singletonC.userRepository());
              updateReferralCodeInfoUseCaseSync = DoubleCheck.reentrantCheck(updateReferralCodeInfoUseCaseSync, local);
            }
          }
        }
        return (UpdateReferralCodeInfoUseCaseSync) local;
      }

      private TrackOnboardingActionButtonClickEvents trackOnboardingActionButtonClickEvents() {
        Object local = trackOnboardingActionButtonClickEvents;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = trackOnboardingActionButtonClickEvents;
            if (local instanceof MemoizedSentinel) {
              local = new TrackOnboardingActionButtonClickEvents(singletonC.segmentAnalytics());
              trackOnboardingActionButtonClickEvents = DoubleCheck.reentrantCheck(trackOnboardingActionButtonClickEvents, local);
            }
          }
        }
        return (TrackOnboardingActionButtonClickEvents) local;
      }

      private GetSignUpFlowNextStepUseCaseSync getSignUpFlowNextStepUseCaseSync() {
        Object local = getSignUpFlowNextStepUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = getSignUpFlowNextStepUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              // Building this use case first builds and memoizes the referral and tracking use
              // cases it depends on, so each of them still exists only once per component.
              local = new GetSignUpFlowNextStepUseCaseSync(singletonC.userRepository(), updateReferralCodeInfoUseCaseSync(), trackOnboardingActionButtonClickEvents(), singletonC.moshi(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
              getSignUpFlowNextStepUseCaseSync = DoubleCheck.reentrantCheck(getSignUpFlowNextStepUseCaseSync, local);
            }
          }
        }
        return (GetSignUpFlowNextStepUseCaseSync) local;
      }
    }
  }
}
