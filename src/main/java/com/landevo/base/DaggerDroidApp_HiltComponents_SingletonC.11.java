package com.landevo.base;

import com.landevo.dialog.LoyaltyProgramEnrolledAlertDialogFragment;
import com.landevo.dialog.LoyaltyProgramEnrolledAlertDialogFragment_MembersInjector;
import com.landevo.dialog.TurnOnLocationDialogFragment;
import com.landevo.dialog.TurnOnLocationDialogFragment_MembersInjector;
import com.landevo.dialog.WOJobAcceptanceBreathersDialog;
import com.landevo.dialog.WOJobAcceptanceBreathersDialog_MembersInjector;
import com.landevo.dialog.WOJobAcceptanceRequirementsBreathersDialog;
import com.landevo.feature.account.AccountFragment;
import com.landevo.feature.account.AccountFragment_MembersInjector;
import com.landevo.feature.findwork.FindWorkFragment;
import com.landevo.feature.findwork.FindWorkFragment_MembersInjector;
import com.landevo.feature.incentive.landing.IncentivesLandingFragment;
import com.landevo.feature.job.acceptance.fragment.AcceptCountyBackgroundCheckBreatherScreen;
import com.landevo.feature.job.acceptance.fragment.AcceptCountyBackgroundCheckBreatherScreen_MembersInjector;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceCountyBackgroundCheckFragment;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceCountyBackgroundCheckFragment_MembersInjector;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceTimeConfirmationFragment;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceTimeConfirmationFragment_MembersInjector;
import com.landevo.feature.job.accesscontrol.JobDetailAccessControlBottomSheet;
import com.landevo.feature.job.accesscontrol.JobDetailAccessControlBottomSheet_MembersInjector;
import com.landevo.feature.job.chat.ChatFragment;
import com.landevo.feature.job.chat.ChatFragment_MembersInjector;
import com.landevo.feature.job.detail.JobAcceptanceThankYouScreenFragment;
import com.landevo.feature.job.detail.JobAcceptanceThankYouScreenFragment_MembersInjector;
import com.landevo.feature.job.detail.JobDetailFragment;
import com.landevo.feature.job.detail.JobDetailFragment_MembersInjector;
import com.landevo.feature.job.detail.WithdrawalConfirmFragment;
import com.landevo.feature.job.detail.WithdrawalConfirmFragment_MembersInjector;
import com.landevo.feature.job.detail.dialog.RequestorInfoSheetDialogFragment;
import com.landevo.feature.job.detail.dialog.RequestorInfoSheetDialogFragment_MembersInjector;
import com.landevo.feature.job.rating.JobRatingBottomSheetDialogFragment;
import com.landevo.feature.job.rating.JobRatingBottomSheetDialogFragment_MembersInjector;
import com.landevo.feature.job.timestamp.TimeStampReviewFragment;
import com.landevo.feature.job.timestamp.TimeStampReviewFragment_MembersInjector;
import com.landevo.feature.quiz.TakeQuizFragment;
import com.landevo.feature.quiz.TakeQuizFragment_MembersInjector;
import com.landevo.feature.referral.invite.InviteContactsFragment;
import com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsFragment;
import com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsFragment_MembersInjector;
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

/**
 * Root Dagger component for the app. The nested components below keep a reference to this instance
 * so that every fragment shares the bindings it exposes, such as segmentAnalytics(),
 * userRepository(), internalApi() and moshi().
 */
public final class DaggerDroidApp_HiltComponents_SingletonC extends DroidApp_HiltComponents.SingletonC {
  /**
   * Self-reference handed down to the nested components, so that their code reads the same as code
   * in child components that hold an outer instance.
   */
  private final DaggerDroidApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Component for activity-retained bindings. It sits under the singleton component and holds that
   * component explicitly, because it is a static nested class with no implicit outer instance.
   */
  private static final class ActivityRetainedCImpl extends DroidApp_HiltComponents.ActivityRetainedC {
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    /**
     * Activity-level component. Like its parent, it is static and reaches singleton bindings only
     * through its own singletonC field.
     */
    private static final class ActivityCImpl extends DroidApp_HiltComponents.ActivityC {
      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      private static final class FragmentCI extends DroidApp_HiltComponents.FragmentC {
        private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

        private LoyaltyProgramEnrolledAlertDialogFragment injectLoyaltyProgramEnrolledAlertDialogFragment2(
            LoyaltyProgramEnrolledAlertDialogFragment instance) {
          LoyaltyProgramEnrolledAlertDialogFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private TurnOnLocationDialogFragment injectTurnOnLocationDialogFragment2(
            TurnOnLocationDialogFragment instance) {
          TurnOnLocationDialogFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private WOJobAcceptanceBreathersDialog injectWOJobAcceptanceBreathersDialog2(
            WOJobAcceptanceBreathersDialog instance) {
          WOJobAcceptanceBreathersDialog_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private WOJobAcceptanceRequirementsBreathersDialog injectWOJobAcceptanceRequirementsBreathersDialog2(
            WOJobAcceptanceRequirementsBreathersDialog instance) {
          WOJobAcceptanceBreathersDialog_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * BaseFragment's members are set first and the subclass's own members after. The analytics
         * value is therefore written twice, once into the BaseFragment field and once into
         * AccountFragment's own field.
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
         * findWorkMapManager() is called on this fragment component, not on singletonC. The map
         * manager is therefore supplied at fragment level, while myJobsManager comes from the
         * singleton component.
         */
        private FindWorkFragment injectFindWorkFragment2(FindWorkFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          FindWorkFragment_MembersInjector.injectFindWorkMapManager(instance, findWorkMapManager());
          FindWorkFragment_MembersInjector.injectMyJobsManager(instance, singletonC.myJobsManager());
          return instance;
        }

        /**
         * Only BaseFragment's member is injected, because the shown code gives this fragment no
         * injector of its own.
         */
        private IncentivesLandingFragment injectIncentivesLandingFragment2(
            IncentivesLandingFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private AcceptCountyBackgroundCheckBreatherScreen injectAcceptCountyBackgroundCheckBreatherScreen2(
            AcceptCountyBackgroundCheckBreatherScreen instance) {
          AcceptCountyBackgroundCheckBreatherScreen_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private JobAcceptanceCountyBackgroundCheckFragment injectJobAcceptanceCountyBackgroundCheckFragment2(
            JobAcceptanceCountyBackgroundCheckFragment instance) {
          JobAcceptanceCountyBackgroundCheckFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private JobAcceptanceTimeConfirmationFragment injectJobAcceptanceTimeConfirmationFragment2(
            JobAcceptanceTimeConfirmationFragment instance) {
          JobAcceptanceTimeConfirmationFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private JobDetailAccessControlBottomSheet injectJobDetailAccessControlBottomSheet2(
            JobDetailAccessControlBottomSheet instance) {
          JobDetailAccessControlBottomSheet_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * segmentAnalytics() is requested once for the base field and again for ChatFragment's
         * field. The order of the remaining calls matches the injector method order and does not
         * affect the result, since each call sets a separate field.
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
         * No BaseFragment injector call is made here. Only this fragment's own three members are
         * set.
         */
        private JobAcceptanceThankYouScreenFragment injectJobAcceptanceThankYouScreenFragment2(
            JobAcceptanceThankYouScreenFragment instance) {
          JobAcceptanceThankYouScreenFragment_MembersInjector.injectStarPowerRepository(instance, singletonC.starPowerRepository());
          JobAcceptanceThankYouScreenFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          JobAcceptanceThankYouScreenFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * validateUserMeetsJobBadgeRequirementsUseCaseAsync() is supplied by this fragment
         * component, like findWorkMapManager(). Every other dependency here comes from singletonC.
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
         * BaseFragment's member is set first, then this fragment's own members, including its own
         * analytics field.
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

        private RequestorInfoSheetDialogFragment injectRequestorInfoSheetDialogFragment2(
            RequestorInfoSheetDialogFragment instance) {
          RequestorInfoSheetDialogFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private JobRatingBottomSheetDialogFragment injectJobRatingBottomSheetDialogFragment2(
            JobRatingBottomSheetDialogFragment instance) {
          JobRatingBottomSheetDialogFragment_MembersInjector.injectStarPowerRepository(instance, singletonC.starPowerRepository());
          JobRatingBottomSheetDialogFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          JobRatingBottomSheetDialogFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          return instance;
        }

        private TimeStampReviewFragment injectTimeStampReviewFragment2(
            TimeStampReviewFragment instance) {
          TimeStampReviewFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * The base injector is not applied here. Only this fragment's own three members are set,
         * in the order its injector lists them.
         */
        private TakeQuizFragment injectTakeQuizFragment2(TakeQuizFragment instance) {
          TakeQuizFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          TakeQuizFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          TakeQuizFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Only BaseFragment's analytics member is set for this fragment.
         */
        private InviteContactsFragment injectInviteContactsFragment2(
            InviteContactsFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Analytics is injected into both the BaseFragment field and this fragment's own field.
         * runtimeBehavior comes from the singleton component.
         */
        private WonoloWithFriendsFragment injectWonoloWithFriendsFragment2(
            WonoloWithFriendsFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          WonoloWithFriendsFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          WonoloWithFriendsFragment_MembersInjector.injectRuntimeBehavior(instance, singletonC.runtimeBehavior());
          return instance;
        }

        private AddPayMethodFragment injectAddPayMethodFragment2(AddPayMethodFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          AddPayMethodFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          AddPayMethodFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Used when a BaseFragment itself is injected, with no subclass members to fill.
         */
        private BaseFragment injectBaseFragment2(BaseFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private CustomerJobFragment injectCustomerJobFragment2(CustomerJobFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Both the BaseFragment field and this fragment's own field receive segmentAnalytics().
         */
        private DebitCardExplainerFragment injectDebitCardExplainerFragment2(
            DebitCardExplainerFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          DebitCardExplainerFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private EvidentUpdateAccInfoFragment injectEvidentUpdateAccInfoFragment2(
            EvidentUpdateAccInfoFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          EvidentUpdateAccInfoFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          EvidentUpdateAccInfoFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          return instance;
        }

        private FilterJobFragment injectFilterJobFragment2(FilterJobFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          FilterJobFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          return instance;
        }

        private FullscreenWebWithBottomContainerFragment injectFullscreenWebWithBottomContainerFragment2(
            FullscreenWebWithBottomContainerFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private LumosFragment injectLumosFragment2(LumosFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          LumosFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          LumosFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * BaseFragment's member is set first, then MyJobsTabFragment's myJobsManager and its own
         * analytics field.
         */
        private MyJobsTabFragment injectMyJobsTabFragment2(MyJobsTabFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          MyJobsTabFragment_MembersInjector.injectMyJobsManager(instance, singletonC.myJobsManager());
          MyJobsTabFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * This method has the most dependencies in the component. All of them come from
         * singletonC, with BaseFragment's member set first.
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
         * moshiManager() and moshi() are separate bindings, and both are injected here.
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

        private PayStatusFragment injectPayStatusFragment2(PayStatusFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          PayStatusFragment_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
          PayStatusFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          PayStatusFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        private PaymentEditAddressFragment injectPaymentEditAddressFragment2(
            PaymentEditAddressFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          PaymentEditAddressFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          PaymentEditAddressFragment_MembersInjector.injectMoshi(instance, singletonC.moshi());
          return instance;
        }

        private ReparoBreachEducationFragment injectReparoBreachEducationFragment2(
            ReparoBreachEducationFragment instance) {
          BaseFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          ReparoBreachEducationFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }

        /**
         * Only this fragment's own analytics member is set. No BaseFragment injector call is made.
         */
        private ReparoBreachEducationReviewedFragment injectReparoBreachEducationReviewedFragment2(
            ReparoBreachEducationReviewedFragment instance) {
          ReparoBreachEducationReviewedFragment_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
          return instance;
        }
      }
    }
  }
}
