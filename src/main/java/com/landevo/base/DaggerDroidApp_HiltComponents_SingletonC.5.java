package com.landevo.base;
import com.landevo.common.ApplicationModule_GetDebounceSchedulerFactory;
import com.landevo.feature.job.acceptance.JobAcceptanceViewModel;
import com.landevo.feature.job.acceptance.usecase.GetNextJobAcceptanceStepForActivityResultUseCaseAsync;
import com.landevo.feature.job.acceptance.usecase.MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
import com.landevo.feature.job.detail.AddSegmentJobIdToEventDataUseCase;
import com.landevo.feature.job.detail.CheckRequestorEmailUseCase;
import com.landevo.feature.job.detail.CheckRequestorPhoneNumberUseCase;
import com.landevo.feature.job.detail.GetJobDetailLocationUiParamsUseCase;
import com.landevo.feature.job.detail.GetJobDetailsMenuActionType;
import com.landevo.feature.job.detail.GetSegmentRequiredBadgesStringUseCase;
import com.landevo.feature.job.detail.GetSegmentSourceUseCase;
import com.landevo.feature.job.detail.JobDetailViewModel;
import com.landevo.feature.job.detail.JobDetailsAnalyticsUseCase;
import com.landevo.feature.job.detail.PrepareMenuListOptionsUseCase;
import com.landevo.feature.login.UpdateUserAfterLoginUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

public final class DaggerDroidApp_HiltComponents_SingletonC extends DroidApp_HiltComponents.SingletonC {
  private final DaggerDroidApp_HiltComponents_SingletonC singletonC = this;

  private static final class ActivityRetainedCImpl extends DroidApp_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    // Scoped use cases are created lazily, once per view model component.
    private static final class ViewModelCImpl extends DroidApp_HiltComponents.ViewModelC {
      private volatile Provider<JobAcceptanceViewModel> jobAcceptanceViewModelProvider;

      private volatile Provider<JobDetailViewModel> jobDetailViewModelProvider;

      private final ViewModelCImpl viewModelCImpl = this;

      private volatile Object updateAcceptanceStepStateModelUseCaseSync = new MemoizedSentinel();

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

      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private GetNextJobAcceptanceStepForActivityResultUseCaseAsync getNextJobAcceptanceStepForActivityResultUseCaseAsync(
          ) {
        // The field is read once into a local so the volatile is read only once on the fast path.
        // Once the sentinel is replaced, later calls return the stored instance without locking.
        Object local = getNextJobAcceptanceStepForActivityResultUseCaseAsync;
        if (local instanceof MemoizedSentinel) {
          // Locks on this field's own sentinel object, so building one use case never blocks
          // callers of another. The field is read again inside the lock because another thread may
          // have stored an instance while this one waited.
          synchronized (local) {
            local = getNextJobAcceptanceStepForActivityResultUseCaseAsync;
            if (local instanceof MemoizedSentinel) {
              // The constructor arguments come from their own memoized getters. Building this use
              // case can therefore take the locks of those fields while this lock is held.
              local = new GetNextJobAcceptanceStepForActivityResultUseCaseAsync(updateAcceptanceStepStateModelUseCaseSync(), validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync(), getLastStepOrStepsScreenUseCaseSync(), singletonC.internalApi());
              // reentrantCheck accepts the new instance only if the field still holds the sentinel
              // or already holds that same instance. If a circular call stored a different
              // instance during construction, it throws instead of keeping two copies.
              getNextJobAcceptanceStepForActivityResultUseCaseAsync = DoubleCheck.reentrantCheck(getNextJobAcceptanceStepForActivityResultUseCaseAsync, local);
            }
          }
        }
        return (GetNextJobAcceptanceStepForActivityResultUseCaseAsync) local;
      }

      private MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(
          ) {
        Object local = markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              // This shares the updateAcceptanceStepStateModelUseCaseSync and
              // getLastStepOrStepsScreenUseCaseSync instances with
              // getNextJobAcceptanceStepForActivityResultUseCaseAsync, because both go through the
              // same memoized getters.
              local = new MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(updateAcceptanceStepStateModelUseCaseSync(), getLastStepOrStepsScreenUseCaseSync());
              markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync = DoubleCheck.reentrantCheck(markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync, local);
            }
          }
        }
        return (MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync) local;
      }

      /**
       * A new view model is built on every call and is not memoized. Its use case arguments are
       * the single instances held by this component.
       */
      private JobAcceptanceViewModel jobAcceptanceViewModel() {
        return new JobAcceptanceViewModel(getFirstJobAcceptanceStepUseCaseSync(), resolveCurrentJobAcceptanceStepUseCaseSync(), validateRequirementsAndGetJobAcceptanceDialogUseCaseSync(), markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(), getNextJobAcceptanceStepForActivityResultUseCaseAsync(), markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(), singletonC.moshi(), singletonC.segmentAnalytics(), singletonC.userRepository());
      }

      private Provider<JobAcceptanceViewModel> jobAcceptanceViewModelProvider() {
        // This is not synchronized. Two threads may each create a provider and either one may be
        // stored. Each provider still builds view models through this component, so both behave
        // alike.
        Provider<JobAcceptanceViewModel> local = jobAcceptanceViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
          jobAcceptanceViewModelProvider = local;
        }
        return local;
      }

      /**
       * This use case takes no dependencies. It is still memoized, so every consumer in this
       * component gets one instance.
       */
      private AddSegmentJobIdToEventDataUseCase addSegmentJobIdToEventDataUseCase() {
        Object local = addSegmentJobIdToEventDataUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = addSegmentJobIdToEventDataUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new AddSegmentJobIdToEventDataUseCase();
              addSegmentJobIdToEventDataUseCase = DoubleCheck.reentrantCheck(addSegmentJobIdToEventDataUseCase, local);
            }
          }
        }
        return (AddSegmentJobIdToEventDataUseCase) local;
      }

      private GetSegmentSourceUseCase getSegmentSourceUseCase() {
        Object local = getSegmentSourceUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = getSegmentSourceUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new GetSegmentSourceUseCase();
              getSegmentSourceUseCase = DoubleCheck.reentrantCheck(getSegmentSourceUseCase, local);
            }
          }
        }
        return (GetSegmentSourceUseCase) local;
      }

      private GetSegmentRequiredBadgesStringUseCase getSegmentRequiredBadgesStringUseCase() {
        Object local = getSegmentRequiredBadgesStringUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = getSegmentRequiredBadgesStringUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new GetSegmentRequiredBadgesStringUseCase();
              getSegmentRequiredBadgesStringUseCase = DoubleCheck.reentrantCheck(getSegmentRequiredBadgesStringUseCase, local);
            }
          }
        }
        return (GetSegmentRequiredBadgesStringUseCase) local;
      }

      private JobDetailsAnalyticsUseCase jobDetailsAnalyticsUseCase() {
        Object local = jobDetailsAnalyticsUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = jobDetailsAnalyticsUseCase;
            if (local instanceof MemoizedSentinel) {
              // addSegmentJobIdToEventDataUseCase, getSegmentSourceUseCase and
              // getSegmentRequiredBadgesStringUseCase are resolved first, inside this lock.
              // getSegmentSourceUseCase is the same instance that jobDetailViewModel receives
              // directly.
              local = new JobDetailsAnalyticsUseCase(singletonC.segmentAnalytics(), addSegmentJobIdToEventDataUseCase(), getSegmentSourceUseCase(), getSegmentRequiredBadgesStringUseCase());
              jobDetailsAnalyticsUseCase = DoubleCheck.reentrantCheck(jobDetailsAnalyticsUseCase, local);
            }
          }
        }
        return (JobDetailsAnalyticsUseCase) local;
      }

      private CheckRequestorEmailUseCase checkRequestorEmailUseCase() {
        Object local = checkRequestorEmailUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = checkRequestorEmailUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new CheckRequestorEmailUseCase();
              checkRequestorEmailUseCase = DoubleCheck.reentrantCheck(checkRequestorEmailUseCase, local);
            }
          }
        }
        return (CheckRequestorEmailUseCase) local;
      }

      private CheckRequestorPhoneNumberUseCase checkRequestorPhoneNumberUseCase() {
        Object local = checkRequestorPhoneNumberUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = checkRequestorPhoneNumberUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new CheckRequestorPhoneNumberUseCase();
              checkRequestorPhoneNumberUseCase = DoubleCheck.reentrantCheck(checkRequestorPhoneNumberUseCase, local);
            }
          }
        }
        return (CheckRequestorPhoneNumberUseCase) local;
      }

      private PrepareMenuListOptionsUseCase prepareMenuListOptionsUseCase() {
        Object local = prepareMenuListOptionsUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = prepareMenuListOptionsUseCase;
            if (local instanceof MemoizedSentinel) {
              // checkRequestorEmailUseCase and checkRequestorPhoneNumberUseCase are the same
              // instances passed to jobDetailViewModel. Any state they hold is seen by both.
              local = new PrepareMenuListOptionsUseCase(resourceResolver(), singletonC.userRepository(), checkRequestorEmailUseCase(), checkRequestorPhoneNumberUseCase());
              prepareMenuListOptionsUseCase = DoubleCheck.reentrantCheck(prepareMenuListOptionsUseCase, local);
            }
          }
        }
        return (PrepareMenuListOptionsUseCase) local;
      }

      private GetJobDetailsMenuActionType getJobDetailsMenuActionType() {
        Object local = getJobDetailsMenuActionType;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = getJobDetailsMenuActionType;
            if (local instanceof MemoizedSentinel) {
              // This depends on prepareMenuListOptionsUseCase, so the first call may build that
              // use case and the two requestor checks while holding this lock.
              local = new GetJobDetailsMenuActionType(prepareMenuListOptionsUseCase(), resourceResolver());
              getJobDetailsMenuActionType = DoubleCheck.reentrantCheck(getJobDetailsMenuActionType, local);
            }
          }
        }
        return (GetJobDetailsMenuActionType) local;
      }

      private GetJobDetailLocationUiParamsUseCase getJobDetailLocationUiParamsUseCase() {
        Object local = getJobDetailLocationUiParamsUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = getJobDetailLocationUiParamsUseCase;
            if (local instanceof MemoizedSentinel) {
              local = new GetJobDetailLocationUiParamsUseCase(singletonC.userRepository(), resourceResolver(), singletonC.permissionManager());
              getJobDetailLocationUiParamsUseCase = DoubleCheck.reentrantCheck(getJobDetailLocationUiParamsUseCase, local);
            }
          }
        }
        return (GetJobDetailLocationUiParamsUseCase) local;
      }

      private JobDetailViewModel jobDetailViewModel() {
        // The arguments are evaluated left to right. The first call therefore builds the analytics
        // use case before the menu use cases. getDebounceScheduler is called directly on each
        // construction and is not memoized here.
        return new JobDetailViewModel(singletonC.userRepository(), resourceResolver(), singletonC.permissionManager(), singletonC.internalApi(), singletonC.geofenceManager(), jobDetailsAnalyticsUseCase(), getSegmentSourceUseCase(), singletonC.moshiManager(), singletonC.moshi(), ApplicationModule_GetDebounceSchedulerFactory.getDebounceScheduler(), prepareMenuListOptionsUseCase(), getJobDetailsMenuActionType(), getJobDetailLocationUiParamsUseCase(), checkRequestorEmailUseCase(), checkRequestorPhoneNumberUseCase());
      }

      /**
       * The provider is cached, but each get through it creates a new JobDetailViewModel.
       */
      private Provider<JobDetailViewModel> jobDetailViewModelProvider() {
        Provider<JobDetailViewModel> local = jobDetailViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
          jobDetailViewModelProvider = local;
        }
        return local;
      }

      private UpdateUserAfterLoginUseCase updateUserAfterLoginUseCase() {
        Object local = updateUserAfterLoginUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateUserAfterLoginUseCase;
            if (local instanceof MemoizedSentinel) {
              // The application context comes from the singleton component's module. It is fetched
              // once, when this use case is first built.
              local = new UpdateUserAfterLoginUseCase(singletonC.userRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.segmentAnalytics());
              updateUserAfterLoginUseCase = DoubleCheck.reentrantCheck(updateUserAfterLoginUseCase, local);
            }
          }
        }
        return (UpdateUserAfterLoginUseCase) local;
      }
    }
  }
}
