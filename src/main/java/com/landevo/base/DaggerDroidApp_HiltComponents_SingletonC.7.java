package com.landevo.base;

import com.landevo.feature.signup.usecase.AcceptAgreementAndPhoneNumberAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.AcceptAgreementAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.LaunchFirstSignUpFlowScreenUseCaseSync;
import com.landevo.feature.signup.usecase.ResendVerificationCodeUseCaseAsync;
import com.landevo.feature.signup.usecase.SkipReferralCodeUseCaseSync;
import com.landevo.feature.signup.usecase.UpdateAccountNameInfoAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.UpdateEmailInfoAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.UpdateIfUserWasReferredUseCaseASync;
import com.landevo.feature.signup.usecase.UpdatePromotionalMessageConsentStatusUseCaseAsync;
import com.landevo.feature.signup.usecase.UpdateSendPromotionalEmailStatusUseCaseAsync;
import com.landevo.feature.signup.usecase.UpdateUserPasswordAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.ValidateReferralCodeAndResumeUseCaseASync;
import com.landevo.feature.signup.usecase.VerifyMobileNumberAndResumeUseCaseAsync;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

public final class DaggerDroidApp_HiltComponents_SingletonC extends DroidApp_HiltComponents.SingletonC {
  /**
   * The self-reference is passed down to nested components so they can reach singleton-scoped
   * bindings.
   */
  private final DaggerDroidApp_HiltComponents_SingletonC singletonC = this;

  private static final class ActivityRetainedCImpl extends DroidApp_HiltComponents.ActivityRetainedC {
    /**
     * This is the shared application component that supplies internalApi, userRepository and
     * moshiManager to the use cases below.
     */
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    /**
     * Holds one lazily created instance of each sign-up use case per view model component. Every
     * accessor follows the same double-checked pattern: an unlocked read, a lock on the slot's
     * sentinel, a re-read, then creation and storage.
     */
    private static final class ViewModelCImpl extends DroidApp_HiltComponents.ViewModelC {
      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      // Lazily created use cases; a MemoizedSentinel marks a slot that is not yet created.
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

      private AcceptAgreementAndResumeUseCaseASync acceptAgreementAndResumeUseCaseASync() {
        // The field is read once into a local so that the sentinel check and the value returned
        // refer to the same object, even if another thread writes the field meanwhile.
        Object local = acceptAgreementAndResumeUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          // Each slot locks on its own sentinel object, so creating one use case never blocks
          // creation of another. After the slot is filled, callers never reach this lock.
          synchronized (local) {
            // The field is re-read under the lock because another thread may have finished
            // creating the instance between the unsynchronized read and acquiring the lock.
            // Skipping this re-read could build two instances for one view model.
            local = acceptAgreementAndResumeUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              // Arguments are evaluated before the constructor runs, so
              // getSignUpFlowNextStepUseCaseSync is resolved while this slot's lock is held.
              local = new AcceptAgreementAndResumeUseCaseASync(singletonC.internalApi(), getSignUpFlowNextStepUseCaseSync());
              // reentrantCheck stores the new instance only if the slot still holds the sentinel
              // or the same object. If building the dependencies above had already filled this
              // slot through a cycle with a different instance, it throws instead of silently
              // replacing it.
              acceptAgreementAndResumeUseCaseASync = DoubleCheck.reentrantCheck(acceptAgreementAndResumeUseCaseASync, local);
            }
          }
        }
        // The cast is valid on both paths: a value that is not a sentinel can only be an instance
        // stored by the block above.
        return (AcceptAgreementAndResumeUseCaseASync) local;
      }

      private AcceptAgreementAndPhoneNumberAndResumeUseCaseASync acceptAgreementAndPhoneNumberAndResumeUseCaseASync() {
        Object local = acceptAgreementAndPhoneNumberAndResumeUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = acceptAgreementAndPhoneNumberAndResumeUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              local = new AcceptAgreementAndPhoneNumberAndResumeUseCaseASync(singletonC.internalApi(), singletonC.userRepository());
              acceptAgreementAndPhoneNumberAndResumeUseCaseASync = DoubleCheck.reentrantCheck(acceptAgreementAndPhoneNumberAndResumeUseCaseASync, local);
            }
          }
        }
        return (AcceptAgreementAndPhoneNumberAndResumeUseCaseASync) local;
      }

      private UpdateIfUserWasReferredUseCaseASync updateIfUserWasReferredUseCaseASync() {
        Object local = updateIfUserWasReferredUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateIfUserWasReferredUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              local = new UpdateIfUserWasReferredUseCaseASync(singletonC.internalApi());
              updateIfUserWasReferredUseCaseASync = DoubleCheck.reentrantCheck(updateIfUserWasReferredUseCaseASync, local);
            }
          }
        }
        return (UpdateIfUserWasReferredUseCaseASync) local;
      }

      private LaunchFirstSignUpFlowScreenUseCaseSync launchFirstSignUpFlowScreenUseCaseSync() {
        Object local = launchFirstSignUpFlowScreenUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = launchFirstSignUpFlowScreenUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              // Creating this use case first forces updateIfUserWasReferredUseCaseASync into
              // existence while this slot's lock is held. The two locks are different sentinel
              // objects, so nesting them only deadlocks if a dependency cycle leads back to this
              // slot.
              local = new LaunchFirstSignUpFlowScreenUseCaseSync(getSignUpFlowNextStepUseCaseSync(), updateIfUserWasReferredUseCaseASync(), singletonC.userRepository());
              launchFirstSignUpFlowScreenUseCaseSync = DoubleCheck.reentrantCheck(launchFirstSignUpFlowScreenUseCaseSync, local);
            }
          }
        }
        return (LaunchFirstSignUpFlowScreenUseCaseSync) local;
      }

      private ValidateReferralCodeAndResumeUseCaseASync validateReferralCodeAndResumeUseCaseASync() {
        Object local = validateReferralCodeAndResumeUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = validateReferralCodeAndResumeUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              local = new ValidateReferralCodeAndResumeUseCaseASync(singletonC.internalApi(), getSignUpFlowNextStepUseCaseSync());
              validateReferralCodeAndResumeUseCaseASync = DoubleCheck.reentrantCheck(validateReferralCodeAndResumeUseCaseASync, local);
            }
          }
        }
        return (ValidateReferralCodeAndResumeUseCaseASync) local;
      }

      private SkipReferralCodeUseCaseSync skipReferralCodeUseCaseSync() {
        Object local = skipReferralCodeUseCaseSync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = skipReferralCodeUseCaseSync;
            if (local instanceof MemoizedSentinel) {
              // This use case has no dependencies, but it still goes through the same memoization,
              // so a single instance is returned for the lifetime of this component.
              local = new SkipReferralCodeUseCaseSync();
              skipReferralCodeUseCaseSync = DoubleCheck.reentrantCheck(skipReferralCodeUseCaseSync, local);
            }
          }
        }
        return (SkipReferralCodeUseCaseSync) local;
      }

      private UpdateAccountNameInfoAndResumeUseCaseASync updateAccountNameInfoAndResumeUseCaseASync() {
        Object local = updateAccountNameInfoAndResumeUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateAccountNameInfoAndResumeUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              local = new UpdateAccountNameInfoAndResumeUseCaseASync(singletonC.userRepository(), singletonC.moshiManager(), getSignUpFlowNextStepUseCaseSync());
              updateAccountNameInfoAndResumeUseCaseASync = DoubleCheck.reentrantCheck(updateAccountNameInfoAndResumeUseCaseASync, local);
            }
          }
        }
        return (UpdateAccountNameInfoAndResumeUseCaseASync) local;
      }

      private UpdateSendPromotionalEmailStatusUseCaseAsync updateSendPromotionalEmailStatusUseCaseAsync() {
        Object local = updateSendPromotionalEmailStatusUseCaseAsync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateSendPromotionalEmailStatusUseCaseAsync;
            if (local instanceof MemoizedSentinel) {
              local = new UpdateSendPromotionalEmailStatusUseCaseAsync(singletonC.userRepository(), getSignUpFlowNextStepUseCaseSync());
              updateSendPromotionalEmailStatusUseCaseAsync = DoubleCheck.reentrantCheck(updateSendPromotionalEmailStatusUseCaseAsync, local);
            }
          }
        }
        return (UpdateSendPromotionalEmailStatusUseCaseAsync) local;
      }

      private UpdateEmailInfoAndResumeUseCaseASync updateEmailInfoAndResumeUseCaseASync() {
        Object local = updateEmailInfoAndResumeUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateEmailInfoAndResumeUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              // updateSendPromotionalEmailStatusUseCaseAsync is fetched through its accessor, not
              // constructed here. This makes the instance injected here the same one returned to
              // every other caller in this component.
              local = new UpdateEmailInfoAndResumeUseCaseASync(singletonC.internalApi(), singletonC.userRepository(), updateSendPromotionalEmailStatusUseCaseAsync());
              updateEmailInfoAndResumeUseCaseASync = DoubleCheck.reentrantCheck(updateEmailInfoAndResumeUseCaseASync, local);
            }
          }
        }
        return (UpdateEmailInfoAndResumeUseCaseASync) local;
      }

      private UpdateUserPasswordAndResumeUseCaseASync updateUserPasswordAndResumeUseCaseASync() {
        Object local = updateUserPasswordAndResumeUseCaseASync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updateUserPasswordAndResumeUseCaseASync;
            if (local instanceof MemoizedSentinel) {
              local = new UpdateUserPasswordAndResumeUseCaseASync(singletonC.userRepository(), singletonC.moshiManager(), getSignUpFlowNextStepUseCaseSync());
              updateUserPasswordAndResumeUseCaseASync = DoubleCheck.reentrantCheck(updateUserPasswordAndResumeUseCaseASync, local);
            }
          }
        }
        return (UpdateUserPasswordAndResumeUseCaseASync) local;
      }

      private ResendVerificationCodeUseCaseAsync resendVerificationCodeUseCaseAsync() {
        Object local = resendVerificationCodeUseCaseAsync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = resendVerificationCodeUseCaseAsync;
            if (local instanceof MemoizedSentinel) {
              local = new ResendVerificationCodeUseCaseAsync(singletonC.internalApi(), singletonC.userRepository());
              resendVerificationCodeUseCaseAsync = DoubleCheck.reentrantCheck(resendVerificationCodeUseCaseAsync, local);
            }
          }
        }
        return (ResendVerificationCodeUseCaseAsync) local;
      }

      private UpdatePromotionalMessageConsentStatusUseCaseAsync updatePromotionalMessageConsentStatusUseCaseAsync() {
        Object local = updatePromotionalMessageConsentStatusUseCaseAsync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = updatePromotionalMessageConsentStatusUseCaseAsync;
            if (local instanceof MemoizedSentinel) {
              local = new UpdatePromotionalMessageConsentStatusUseCaseAsync(singletonC.userRepository(), getSignUpFlowNextStepUseCaseSync());
              updatePromotionalMessageConsentStatusUseCaseAsync = DoubleCheck.reentrantCheck(updatePromotionalMessageConsentStatusUseCaseAsync, local);
            }
          }
        }
        return (UpdatePromotionalMessageConsentStatusUseCaseAsync) local;
      }

      private VerifyMobileNumberAndResumeUseCaseAsync verifyMobileNumberAndResumeUseCaseAsync() {
        Object local = verifyMobileNumberAndResumeUseCaseAsync;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = verifyMobileNumberAndResumeUseCaseAsync;
            if (local instanceof MemoizedSentinel) {
              // This shares the memoized updatePromotionalMessageConsentStatusUseCaseAsync
              // instance with any other consumer in this component. A separately constructed copy
              // would not be the same object.
              local = new VerifyMobileNumberAndResumeUseCaseAsync(singletonC.internalApi(), singletonC.userRepository(), updatePromotionalMessageConsentStatusUseCaseAsync());
              verifyMobileNumberAndResumeUseCaseAsync = DoubleCheck.reentrantCheck(verifyMobileNumberAndResumeUseCaseAsync, local);
            }
          }
        }
        return (VerifyMobileNumberAndResumeUseCaseAsync) local;
      }
    }
  }
}
