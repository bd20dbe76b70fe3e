package com.landevo.base;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceRequirementsFragment;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceStepsFragment;
import com.landevo.feature.referral.invite.view.ReferralPhoneNumberDialogFragment;
import com.landevo.fragments.BaseFragment_MembersInjector;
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
import dagger.internal.Preconditions;

/**
 * Dagger-style Hilt component root. Scopes nest singleton, then activity-retained, then activity,
 * then fragment, then view-with-fragment. Each nested impl holds a reference to every enclosing
 * component so bindings resolve against the right scope.
 */
public final class DaggerDroidApp_HiltComponents_SingletonC extends DroidApp_HiltComponents.SingletonC {
  /**
   * Self-reference kept so nested components can be handed this root by a uniform field name.
   */
  private final DaggerDroidApp_HiltComponents_SingletonC singletonC = this;

  private static final class ActivityRetainedCImpl extends DroidApp_HiltComponents.ActivityRetainedC {

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    /**
     * Builder for the activity scope. activity() must be called with a non-null Activity before
     * build(), or build() throws instead of creating a component without its seed.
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
        // checkNotNull rejects null here, so the missing-activity case only surfaces in build()
        // when activity() was never called at all.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public DroidApp_HiltComponents.ActivityC build() {
        // Throws IllegalStateException naming Activity when activity() was skipped, rather than
        // handing out a component whose Activity seed is null.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
      }
    }

    private static final class ActivityCImpl extends DroidApp_HiltComponents.ActivityC {

      private final ActivityCImpl activityCImpl = this;

      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Builder for the fragment scope; it carries all three enclosing components so the fragment
       * component can reach singleton bindings directly.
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
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public DroidApp_HiltComponents.FragmentC build() {
          // Same guard as the activity builder: build() fails fast when fragment() was never
          // called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
      }

      /**
       * Fragment-scoped component. Its inject helpers set fields on fragments that already exist.
       * They do not construct fragments, and every dependency comes from the singleton component.
       */
      private static final class FragmentCI extends DroidApp_HiltComponents.FragmentC {

        private final FragmentCI fragmentCI = this;

        private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Both injectors write segment analytics. The base-class injector runs first, then the
         * subclass's own injector. Both get singletonC.segmentAnalytics(), so each field receives
         * whatever instance that accessor returns.
         */
        private ReparoBreachPointStatus injectReparoBreachPointStatus2(ReparoBreachPointStatus instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          ReparoBreachPointStatus_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Base-class fields are set before subclass fields; reordering keeps the values but
         * changes which setter runs last if a subclass field shadows the base one.
         */
        private SmartScreenFragment injectSmartScreenFragment2(SmartScreenFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          SmartScreenFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          SmartScreenFragment_MembersInjector.injectMoshiManager(instance, singletonC.moshiManager());
          SmartScreenFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          SmartScreenFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          return instance;
        }

        private SuggestedJobFragment injectSuggestedJobFragment2(SuggestedJobFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          SuggestedJobFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          SuggestedJobFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          return instance;
        }

        private SupportedCardIssuersFragment injectSupportedCardIssuersFragment2(
            SupportedCardIssuersFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private UserLoyaltyProgramDetails injectUserLoyaltyProgramDetails2(
            UserLoyaltyProgramDetails instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          UserLoyaltyProgramDetails_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Only the subclass injector is called here, not BaseFragment_MembersInjector. Any
         * base-class field stays unset unless this fragment's own injector covers it.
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
         * Internal API is injected before analytics and runtime behavior; the three calls are
         * independent, so their order only matters if the fragment's setters have side effects.
         */
        private SignUpNotificationPrimerFragment injectSignUpNotificationPrimerFragment2(
            SignUpNotificationPrimerFragment instance) {
          SignUpNotificationPrimerFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          SignUpNotificationPrimerFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          SignUpNotificationPrimerFragment_MembersInjector.injectRuntimeBehavior(instance, singletonC.runtimeBehavior());
          return instance;
        }

        private SignUpProfilePhotoTakePhotoFragment injectSignUpProfilePhotoTakePhotoFragment2(
            SignUpProfilePhotoTakePhotoFragment instance) {
          SignUpProfilePhotoTakePhotoFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private WhereIsYourJobFragment injectWhereIsYourJobFragment2(WhereIsYourJobFragment instance) {
          WhereIsYourJobFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private QuizLandingFragment injectQuizLandingFragment2(QuizLandingFragment instance) {
          QuizLandingFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * These two profile fragments get only the base-class analytics field, so they have no
         * members of their own to inject.
         */
        private UserProfileLateWithdrawalFragment injectUserProfileLateWithdrawalFragment2(
            UserProfileLateWithdrawalFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private UserProfileOnTimeStatsFragment injectUserProfileOnTimeStatsFragment2(
            UserProfileOnTimeStatsFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Intentionally empty: this fragment has no injectable members in this graph, so the call
         * is a no-op that still satisfies the component interface.
         */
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
         * Builder for a view scope nested under a fragment. view() requires a non-null View, and
         * build() throws when it was never supplied.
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
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public DroidApp_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI, view);
          }
        }

        /**
         * View-with-fragment component. The View passed to the constructor is not stored, so
         * nothing here can read it back after construction.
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
    }
  }

  /**
   * Builder for the activity-retained scope. It takes no seed instance, so build() can never fail
   * a requirement check; each call returns a fresh ActivityRetainedCImpl tied to this singleton.
   */
  private static final class ActivityRetainedCBuilder implements DroidApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerDroidApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public DroidApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }
}
