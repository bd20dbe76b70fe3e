package com.landevo.base;

import com.landevo.common.ApplicationModule_GetDebounceSchedulerFactory;
import com.landevo.feature.incentive.landing.IncentivesLandingViewModel;
import com.landevo.feature.job.acceptance.usecase.GetFirstJobAcceptanceStepUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.GetLastStepOrStepsScreenUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.GetTimeConfirmationJobAcceptanceStepUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.ResolveCurrentJobAcceptanceStepUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.UpdateAcceptanceStepStateModelUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync;
import com.landevo.feature.job.acceptance.usecase.ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync;
import com.landevo.feature.referral.invite.GetListItemsForQueryAsyncUseCase;
import com.landevo.feature.referral.invite.InitializeContactsAndGetListAsyncUseCase;
import com.landevo.feature.referral.invite.InviteContactsViewModel;
import com.landevo.feature.referral.invite.RefreshListItemsIfNeededOnResumeAsyncUseCase;
import com.landevo.feature.referral.repository.ContactLoader;
import com.landevo.feature.referral.repository.ContactsRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

public final class DaggerDroidApp_HiltComponents_SingletonC extends DroidApp_HiltComponents.SingletonC {

  private final DaggerDroidApp_HiltComponents_SingletonC singletonC = this;

  private static final class ActivityRetainedCImpl extends DroidApp_HiltComponents.ActivityRetainedC {

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    private static final class ViewModelCImpl extends DroidApp_HiltComponents.ViewModelC {

      private final ViewModelCImpl viewModelCImpl = this;

      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * This is null until first requested and then holds one provider. No lock is used, so two
       * racing threads may each create a provider; both wrap the same index, so either one works.
       */
      private volatile Provider<IncentivesLandingViewModel> incentivesLandingViewModelProvider;

      private volatile Provider<InviteContactsViewModel> inviteContactsViewModelProvider;

      /**
       * Each MemoizedSentinel marks a binding that has not been built yet. Once built, the field
       * holds the instance for the life of this view-model component, so every view model created
       * here shares it. The fields are volatile so the unsynchronized first read sees a fully
       * published value.
       */
      private volatile Object addInvitedFriendsAsyncUseCase = new MemoizedSentinel();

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

      private Provider<IncentivesLandingViewModel> incentivesLandingViewModelProvider() {
        Provider<IncentivesLandingViewModel> incentivesLandingViewModelProvider = this.incentivesLandingViewModelProvider;
        if (incentivesLandingViewModelProvider == null) {
          // The index 8 selects the IncentivesLandingViewModel branch in SwitchingProvider. It
          // must stay in step with the switch there, or the wrong type is built.
          incentivesLandingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
          this.incentivesLandingViewModelProvider = (Provider) incentivesLandingViewModelProvider;
        }
        return (Provider) incentivesLandingViewModelProvider;
      }

      /**
       * This is unscoped, so a new ContactLoader is built on every call. It only runs inside the
       * contactsRepository() lock, so in practice one loader backs the memoized repository.
       */
      private ContactLoader contactLoader() {
        return new ContactLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      /**
       * This is a scoped instance. The three contact use cases below all receive this same
       * repository, so state they keep in it is shared within one view-model component.
       */
      private ContactsRepository contactsRepository() {
        Object contactsRepository = this.contactsRepository;
        if (contactsRepository instanceof MemoizedSentinel) {
          // The lock is the sentinel object itself, not this component. Each binding therefore has
          // its own lock, so building one scoped object never blocks callers waiting on a
          // different one.
          synchronized (contactsRepository) {
            // The field is re-read inside the lock because another thread may have finished
            // construction between the unsynchronized check and acquiring the lock. Skipping this
            // re-read would build a second repository.
            contactsRepository = this.contactsRepository;
            if (contactsRepository instanceof MemoizedSentinel) {
              contactsRepository = new ContactsRepository(singletonC.internalApi(), contactLoader(), ApplicationModule_GetDebounceSchedulerFactory.getDebounceScheduler());
              // reentrantCheck stores the new instance only if the field still holds the sentinel.
              // If building the dependencies re-entered this method and already stored a different
              // instance, it throws instead of silently keeping two copies.
              this.contactsRepository = DoubleCheck.reentrantCheck(this.contactsRepository, contactsRepository);
            }
          }
        }
        return (ContactsRepository) contactsRepository;
      }

      /**
       * This depends on contactsRepository(), so the first call may also build the repository. The
       * locks nest from this use case's lock to the repository's, which keeps the order fixed and
       * avoids a deadlock.
       */
      private InitializeContactsAndGetListAsyncUseCase initializeContactsAndGetListAsyncUseCase(
          ) {
        Object initializeContactsAndGetListAsyncUseCase = this.initializeContactsAndGetListAsyncUseCase;
        if (initializeContactsAndGetListAsyncUseCase instanceof MemoizedSentinel) {
          synchronized (initializeContactsAndGetListAsyncUseCase) {
            initializeContactsAndGetListAsyncUseCase = this.initializeContactsAndGetListAsyncUseCase;
            if (initializeContactsAndGetListAsyncUseCase instanceof MemoizedSentinel) {
              initializeContactsAndGetListAsyncUseCase = new InitializeContactsAndGetListAsyncUseCase(singletonC.permissionManager(), contactsRepository());
              this.initializeContactsAndGetListAsyncUseCase = DoubleCheck.reentrantCheck(this.initializeContactsAndGetListAsyncUseCase, initializeContactsAndGetListAsyncUseCase);
            }
          }
        }
        return (InitializeContactsAndGetListAsyncUseCase) initializeContactsAndGetListAsyncUseCase;
      }

      /**
       * This wraps the memoized initializer rather than a fresh one, so refresh-on-resume works on
       * the same instance the view model uses for the initial load.
       */
      private RefreshListItemsIfNeededOnResumeAsyncUseCase refreshListItemsIfNeededOnResumeAsyncUseCase(
          ) {
        Object refreshListItemsIfNeededOnResumeAsyncUseCase = this.refreshListItemsIfNeededOnResumeAsyncUseCase;
        if (refreshListItemsIfNeededOnResumeAsyncUseCase instanceof MemoizedSentinel) {
          synchronized (refreshListItemsIfNeededOnResumeAsyncUseCase) {
            refreshListItemsIfNeededOnResumeAsyncUseCase = this.refreshListItemsIfNeededOnResumeAsyncUseCase;
            if (refreshListItemsIfNeededOnResumeAsyncUseCase instanceof MemoizedSentinel) {
              refreshListItemsIfNeededOnResumeAsyncUseCase = new RefreshListItemsIfNeededOnResumeAsyncUseCase(initializeContactsAndGetListAsyncUseCase());
              this.refreshListItemsIfNeededOnResumeAsyncUseCase = DoubleCheck.reentrantCheck(this.refreshListItemsIfNeededOnResumeAsyncUseCase, refreshListItemsIfNeededOnResumeAsyncUseCase);
            }
          }
        }
        return (RefreshListItemsIfNeededOnResumeAsyncUseCase) refreshListItemsIfNeededOnResumeAsyncUseCase;
      }

      private GetListItemsForQueryAsyncUseCase getListItemsForQueryAsyncUseCase() {
        Object getListItemsForQueryAsyncUseCase = this.getListItemsForQueryAsyncUseCase;
        if (getListItemsForQueryAsyncUseCase instanceof MemoizedSentinel) {
          synchronized (getListItemsForQueryAsyncUseCase) {
            getListItemsForQueryAsyncUseCase = this.getListItemsForQueryAsyncUseCase;
            if (getListItemsForQueryAsyncUseCase instanceof MemoizedSentinel) {
              getListItemsForQueryAsyncUseCase = new GetListItemsForQueryAsyncUseCase(singletonC.permissionManager(), contactsRepository());
              this.getListItemsForQueryAsyncUseCase = DoubleCheck.reentrantCheck(this.getListItemsForQueryAsyncUseCase, getListItemsForQueryAsyncUseCase);
            }
          }
        }
        return (GetListItemsForQueryAsyncUseCase) getListItemsForQueryAsyncUseCase;
      }

      /**
       * This is unscoped: every request returns a new InviteContactsViewModel. The use cases it
       * receives are the memoized ones, so two view models from this component share them.
       */
      private InviteContactsViewModel inviteContactsViewModel() {
        return new InviteContactsViewModel(singletonC.permissionManager(), initializeContactsAndGetListAsyncUseCase(), refreshListItemsIfNeededOnResumeAsyncUseCase(), getListItemsForQueryAsyncUseCase(), addInvitedFriendsAsyncUseCase(), singletonC.userRepository(), singletonC.segmentAnalytics(), singletonC.moshi());
      }

      private Provider<InviteContactsViewModel> inviteContactsViewModelProvider() {
        Provider<InviteContactsViewModel> inviteContactsViewModelProvider = this.inviteContactsViewModelProvider;
        if (inviteContactsViewModelProvider == null) {
          // The index 9 must match the InviteContactsViewModel branch in SwitchingProvider;
          // changing one without the other breaks the cast at the call site.
          inviteContactsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
          this.inviteContactsViewModelProvider = (Provider) inviteContactsViewModelProvider;
        }
        return (Provider) inviteContactsViewModelProvider;
      }

      /**
       * This takes no dependencies, but it is still memoized. The first-step and mark-as-done use
       * cases below get the same instance.
       */
      private UpdateAcceptanceStepStateModelUseCaseSync updateAcceptanceStepStateModelUseCaseSync(
          ) {
        Object updateAcceptanceStepStateModelUseCaseSync = this.updateAcceptanceStepStateModelUseCaseSync;
        if (updateAcceptanceStepStateModelUseCaseSync instanceof MemoizedSentinel) {
          synchronized (updateAcceptanceStepStateModelUseCaseSync) {
            updateAcceptanceStepStateModelUseCaseSync = this.updateAcceptanceStepStateModelUseCaseSync;
            if (updateAcceptanceStepStateModelUseCaseSync instanceof MemoizedSentinel) {
              updateAcceptanceStepStateModelUseCaseSync = new UpdateAcceptanceStepStateModelUseCaseSync();
              this.updateAcceptanceStepStateModelUseCaseSync = DoubleCheck.reentrantCheck(this.updateAcceptanceStepStateModelUseCaseSync, updateAcceptanceStepStateModelUseCaseSync);
            }
          }
        }
        return (UpdateAcceptanceStepStateModelUseCaseSync) updateAcceptanceStepStateModelUseCaseSync;
      }

      /**
       * This single scoped instance is shared by the first-step, resolve-current-step and
       * last-step use cases.
       */
      private GetTimeConfirmationJobAcceptanceStepUseCaseSync getTimeConfirmationJobAcceptanceStepUseCaseSync(
          ) {
        Object getTimeConfirmationJobAcceptanceStepUseCaseSync = this.getTimeConfirmationJobAcceptanceStepUseCaseSync;
        if (getTimeConfirmationJobAcceptanceStepUseCaseSync instanceof MemoizedSentinel) {
          synchronized (getTimeConfirmationJobAcceptanceStepUseCaseSync) {
            getTimeConfirmationJobAcceptanceStepUseCaseSync = this.getTimeConfirmationJobAcceptanceStepUseCaseSync;
            if (getTimeConfirmationJobAcceptanceStepUseCaseSync instanceof MemoizedSentinel) {
              getTimeConfirmationJobAcceptanceStepUseCaseSync = new GetTimeConfirmationJobAcceptanceStepUseCaseSync();
              this.getTimeConfirmationJobAcceptanceStepUseCaseSync = DoubleCheck.reentrantCheck(this.getTimeConfirmationJobAcceptanceStepUseCaseSync, getTimeConfirmationJobAcceptanceStepUseCaseSync);
            }
          }
        }
        return (GetTimeConfirmationJobAcceptanceStepUseCaseSync) getTimeConfirmationJobAcceptanceStepUseCaseSync;
      }

      /**
       * Building this first builds its two dependencies under their own locks while this lock is
       * held. Acquiring locks from dependents down to dependencies is a fixed order with no cycle.
       */
      private GetFirstJobAcceptanceStepUseCaseSync getFirstJobAcceptanceStepUseCaseSync() {
        Object getFirstJobAcceptanceStepUseCaseSync = this.getFirstJobAcceptanceStepUseCaseSync;
        if (getFirstJobAcceptanceStepUseCaseSync instanceof MemoizedSentinel) {
          synchronized (getFirstJobAcceptanceStepUseCaseSync) {
            getFirstJobAcceptanceStepUseCaseSync = this.getFirstJobAcceptanceStepUseCaseSync;
            if (getFirstJobAcceptanceStepUseCaseSync instanceof MemoizedSentinel) {
              getFirstJobAcceptanceStepUseCaseSync = new GetFirstJobAcceptanceStepUseCaseSync(updateAcceptanceStepStateModelUseCaseSync(), getTimeConfirmationJobAcceptanceStepUseCaseSync());
              this.getFirstJobAcceptanceStepUseCaseSync = DoubleCheck.reentrantCheck(this.getFirstJobAcceptanceStepUseCaseSync, getFirstJobAcceptanceStepUseCaseSync);
            }
          }
        }
        return (GetFirstJobAcceptanceStepUseCaseSync) getFirstJobAcceptanceStepUseCaseSync;
      }

      private ResolveCurrentJobAcceptanceStepUseCaseSync resolveCurrentJobAcceptanceStepUseCaseSync(
          ) {
        Object resolveCurrentJobAcceptanceStepUseCaseSync = this.resolveCurrentJobAcceptanceStepUseCaseSync;
        if (resolveCurrentJobAcceptanceStepUseCaseSync instanceof MemoizedSentinel) {
          synchronized (resolveCurrentJobAcceptanceStepUseCaseSync) {
            resolveCurrentJobAcceptanceStepUseCaseSync = this.resolveCurrentJobAcceptanceStepUseCaseSync;
            if (resolveCurrentJobAcceptanceStepUseCaseSync instanceof MemoizedSentinel) {
              resolveCurrentJobAcceptanceStepUseCaseSync = new ResolveCurrentJobAcceptanceStepUseCaseSync(getTimeConfirmationJobAcceptanceStepUseCaseSync(), singletonC.segmentAnalytics());
              this.resolveCurrentJobAcceptanceStepUseCaseSync = DoubleCheck.reentrantCheck(this.resolveCurrentJobAcceptanceStepUseCaseSync, resolveCurrentJobAcceptanceStepUseCaseSync);
            }
          }
        }
        return (ResolveCurrentJobAcceptanceStepUseCaseSync) resolveCurrentJobAcceptanceStepUseCaseSync;
      }

      private ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync validateRequirementsAndGetJobAcceptanceDialogUseCaseSync(
          ) {
        Object validateRequirementsAndGetJobAcceptanceDialogUseCaseSync = this.validateRequirementsAndGetJobAcceptanceDialogUseCaseSync;
        if (validateRequirementsAndGetJobAcceptanceDialogUseCaseSync instanceof MemoizedSentinel) {
          synchronized (validateRequirementsAndGetJobAcceptanceDialogUseCaseSync) {
            validateRequirementsAndGetJobAcceptanceDialogUseCaseSync = this.validateRequirementsAndGetJobAcceptanceDialogUseCaseSync;
            if (validateRequirementsAndGetJobAcceptanceDialogUseCaseSync instanceof MemoizedSentinel) {
              validateRequirementsAndGetJobAcceptanceDialogUseCaseSync = new ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync();
              this.validateRequirementsAndGetJobAcceptanceDialogUseCaseSync = DoubleCheck.reentrantCheck(this.validateRequirementsAndGetJobAcceptanceDialogUseCaseSync, validateRequirementsAndGetJobAcceptanceDialogUseCaseSync);
            }
          }
        }
        return (ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync) validateRequirementsAndGetJobAcceptanceDialogUseCaseSync;
      }

      private GetLastStepOrStepsScreenUseCaseSync getLastStepOrStepsScreenUseCaseSync() {
        Object getLastStepOrStepsScreenUseCaseSync = this.getLastStepOrStepsScreenUseCaseSync;
        if (getLastStepOrStepsScreenUseCaseSync instanceof MemoizedSentinel) {
          synchronized (getLastStepOrStepsScreenUseCaseSync) {
            getLastStepOrStepsScreenUseCaseSync = this.getLastStepOrStepsScreenUseCaseSync;
            if (getLastStepOrStepsScreenUseCaseSync instanceof MemoizedSentinel) {
              getLastStepOrStepsScreenUseCaseSync = new GetLastStepOrStepsScreenUseCaseSync(getTimeConfirmationJobAcceptanceStepUseCaseSync());
              this.getLastStepOrStepsScreenUseCaseSync = DoubleCheck.reentrantCheck(this.getLastStepOrStepsScreenUseCaseSync, getLastStepOrStepsScreenUseCaseSync);
            }
          }
        }
        return (GetLastStepOrStepsScreenUseCaseSync) getLastStepOrStepsScreenUseCaseSync;
      }

      /**
       * This pulls in getLastStepOrStepsScreenUseCaseSync, which in turn pulls in the
       * time-confirmation use case. A first call can therefore build up to three scoped objects.
       */
      private MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(
          ) {
        Object markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync = this.markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
        if (markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync instanceof MemoizedSentinel) {
          synchronized (markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync) {
            markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync = this.markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
            if (markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync instanceof MemoizedSentinel) {
              markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync = new MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(updateAcceptanceStepStateModelUseCaseSync(), getLastStepOrStepsScreenUseCaseSync());
              this.markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync = DoubleCheck.reentrantCheck(this.markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync, markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync);
            }
          }
        }
        return (MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync) markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync;
      }

      /**
       * This is unscoped and built anew on each call, yet it wraps the single memoized
       * mark-as-done use case.
       */
      private ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync(
          ) {
        return new ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync(singletonC.userRepository(), markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync());
      }
    }
  }
}
