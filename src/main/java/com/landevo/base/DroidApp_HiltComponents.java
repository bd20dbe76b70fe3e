/*
 * Declares the Dagger and Hilt component tree for the app. A singleton root has activity-retained
 * and service children; activity and view-model components hang under the retained one, fragment
 * and view components under the activity, and view-with-fragment components under the fragment.
 * Each small module with a subcomponents attribute makes a child's Builder a binding in its
 * parent. Its @Binds method exposes that Builder under the library's generic builder type, so
 * Hilt's component managers can create the child without naming these concrete classes. Components
 * are built top-down, each from its parent's builder entry point, and every component implements
 * the injectors and entry points of the classes served at its level.
 */
package com.landevo.base;

import com.landevo.activities.BaseCameraPermissionActivity_GeneratedInjector;
import com.landevo.activities.BaseSignInActivity_GeneratedInjector;
import com.landevo.activities.CompanyWelcomeActivity_GeneratedInjector;
import com.landevo.activities.CustomerJobActivity_GeneratedInjector;
import com.landevo.activities.ForgotPasswordActivity_GeneratedInjector;
import com.landevo.activities.FullscreenWebActivity_GeneratedInjector;
import com.landevo.activities.LocationRequestActivity_GeneratedInjector;
import com.landevo.activities.NavigationBarActivity_GeneratedInjector;
import com.landevo.activities.NewBackgroundCheckFlowActivity_GeneratedInjector;
import com.landevo.activities.NewImageCropActivity_GeneratedInjector;
import com.landevo.activities.PhoneNumberActivity_GeneratedInjector;
import com.landevo.activities.SignInActivity_GeneratedInjector;
import com.landevo.activities.SignUpActivity_GeneratedInjector;
import com.landevo.activities.SplashActivity_GeneratedInjector;
import com.landevo.activities.SubmitRequestActivity_GeneratedInjector;
import com.landevo.activities.SuggestedJobActivity_GeneratedInjector;
import com.landevo.activities.SupportActivity_GeneratedInjector;
import com.landevo.activities.SurveyMonkeyActivity_GeneratedInjector;
import com.landevo.activities.UserGuideFullScreenWebActivity_GeneratedInjector;
import com.landevo.activities.UserProfileBioActivity_GeneratedInjector;
import com.landevo.activities.UserProfileEmailActivity_GeneratedInjector;
import com.landevo.activities.UserProfileEmploymentInterestActivity_GeneratedInjector;
import com.landevo.activities.UserProfilePreviousActivity_GeneratedInjector;
import com.landevo.activities.WebViewHostActivity_GeneratedInjector;
import com.landevo.adapters.HiltWrapper_FoldingCellListAdapter_FoldingCellListAdapterEntryPoint;
import com.landevo.common.ApplicationModule;
import com.landevo.common.flag.FeatureFlagsModule;
import com.landevo.dialog.AppRatingDialogFragment_GeneratedInjector;
import com.landevo.dialog.LoyaltyProgramEnrolledAlertDialogFragment_GeneratedInjector;
import com.landevo.dialog.TurnOnLocationDialogFragment_GeneratedInjector;
import com.landevo.dialog.WOJobAcceptanceBreathersDialog_GeneratedInjector;
import com.landevo.dialog.WOJobAcceptanceRequirementsBreathersDialog_GeneratedInjector;
import com.landevo.feature.account.AccountFragment_GeneratedInjector;
import com.landevo.feature.account.AccountViewModel_HiltModules;
import com.landevo.feature.account.profile.UserProfileOnboardingStatusViewModel_HiltModules;
import com.landevo.feature.account.tax.TaxInfoViewModel_HiltModules;
import com.landevo.feature.common.NotificationBanner_GeneratedInjector;
import com.landevo.feature.findwork.FindWorkFragment_GeneratedInjector;
import com.landevo.feature.findwork.FindWorkViewModel_HiltModules;
import com.landevo.feature.findwork.filter.FindWorkFiltersViewModel_HiltModules;
import com.landevo.feature.findwork.search.FindWorkSearchViewModel_HiltModules;
import com.landevo.feature.incentive.landing.IncentivesLandingFragment_GeneratedInjector;
import com.landevo.feature.incentive.landing.IncentivesLandingViewModel_HiltModules;
import com.landevo.feature.job.acceptance.JobAcceptanceActivity_GeneratedInjector;
import com.landevo.feature.job.acceptance.JobAcceptanceViewModel_HiltModules;
import com.landevo.feature.job.acceptance.fragment.AcceptCountyBackgroundCheckBreatherScreen_GeneratedInjector;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceCountyBackgroundCheckFragment_GeneratedInjector;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceRequirementsFragment_GeneratedInjector;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceStepsFragment_GeneratedInjector;
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceTimeConfirmationFragment_GeneratedInjector;
import com.landevo.feature.job.accesscontrol.JobDetailAccessControlBottomSheet_GeneratedInjector;
import com.landevo.feature.job.chat.ChatFragment_GeneratedInjector;
import com.landevo.feature.job.customer.CustomerJobsViewModel_HiltModules;
import com.landevo.feature.job.detail.JobAcceptanceThankYouScreenFragment_GeneratedInjector;
import com.landevo.feature.job.detail.JobDetailFragment_GeneratedInjector;
import com.landevo.feature.job.detail.JobDetailViewModel_HiltModules;
import com.landevo.feature.job.detail.WithdrawalConfirmFragment_GeneratedInjector;
import com.landevo.feature.job.detail.dialog.RequestorInfoSheetDialogFragment_GeneratedInjector;
import com.landevo.feature.job.detail.view.WithdrawPolicyView_GeneratedInjector;
import com.landevo.feature.job.my.MyJobsViewModel_HiltModules;
import com.landevo.feature.job.my.filter.MyFilteredJobsViewModel_HiltModules;
import com.landevo.feature.job.rating.JobRatingBottomSheetDialogFragment_GeneratedInjector;
import com.landevo.feature.job.suggested.SuggestedJobsViewModel_HiltModules;
import com.landevo.feature.job.timestamp.TimeStampReviewFragment_GeneratedInjector;
import com.landevo.feature.job.timestamp.TimestampReviewViewModel_HiltModules;
import com.landevo.feature.login.LoginActivity_GeneratedInjector;
import com.landevo.feature.login.LoginViewModel_HiltModules;
import com.landevo.feature.main.NavBarMainActivity_GeneratedInjector;
import com.landevo.feature.main.NavBarViewModel_HiltModules;
import com.landevo.feature.main.NoNavMainActivity_GeneratedInjector;
import com.landevo.feature.notification.NotificationsViewModel_HiltModules;
import com.landevo.feature.payment.home.PaymentViewModel_HiltModules;
import com.landevo.feature.quiz.NewQuizFlowActivity_GeneratedInjector;
import com.landevo.feature.quiz.TakeQuizFragment_GeneratedInjector;
import com.landevo.feature.referral.friends.FriendsProfileViewModel_HiltModules;
import com.landevo.feature.referral.friends.FriendsViewModel_HiltModules;
import com.landevo.feature.referral.friends.search.FriendsSearchViewModel_HiltModules;
import com.landevo.feature.referral.invite.InviteContactsFragment_GeneratedInjector;
import com.landevo.feature.referral.invite.InviteContactsViewModel_HiltModules;
import com.landevo.feature.referral.invite.view.ContactPermissionView_GeneratedInjector;
import com.landevo.feature.referral.invite.view.ReferralPhoneNumberDialogFragment_GeneratedInjector;
import com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsFragment_GeneratedInjector;
import com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsViewModel_HiltModules;
import com.landevo.feature.signup.SignUpViewModel_HiltModules;
import com.landevo.fragments.AddPayMethodFragment_GeneratedInjector;
import com.landevo.fragments.BaseFragment_GeneratedInjector;
import com.landevo.fragments.CustomerJobFragment_GeneratedInjector;
import com.landevo.fragments.DebitCardExplainerFragment_GeneratedInjector;
import com.landevo.fragments.EvidentUpdateAccInfoFragment_GeneratedInjector;
import com.landevo.fragments.FilterJobFragment_GeneratedInjector;
import com.landevo.fragments.FullscreenWebWithBottomContainerFragment_GeneratedInjector;
import com.landevo.fragments.LumosFragment_GeneratedInjector;
import com.landevo.fragments.MyJobsTabFragment_GeneratedInjector;
import com.landevo.fragments.NewPayViewFragment_GeneratedInjector;
import com.landevo.fragments.NewUserProfileFragment_GeneratedInjector;
import com.landevo.fragments.PayStatusFragment_GeneratedInjector;
import com.landevo.fragments.PaymentEditAddressFragment_GeneratedInjector;
import com.landevo.fragments.ReparoBreachEducationFragment_GeneratedInjector;
import com.landevo.fragments.ReparoBreachEducationReviewedFragment_GeneratedInjector;
import com.landevo.fragments.ReparoBreachPointStatus_GeneratedInjector;
import com.landevo.fragments.SmartScreenFragment_GeneratedInjector;
import com.landevo.fragments.SuggestedJobFragment_GeneratedInjector;
import com.landevo.fragments.SupportedCardIssuersFragment_GeneratedInjector;
import com.landevo.fragments.UserLoyaltyProgramDetails_GeneratedInjector;
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckDisclosuresFragment_GeneratedInjector;
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckIdReviewPhotoBaseFragment_GeneratedInjector;
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckSSNFragment_GeneratedInjector;
import com.landevo.fragments.onboard.SentryAvailableCitiesFragment_GeneratedInjector;
import com.landevo.fragments.onboard.SentryInactiveMarketFragment_GeneratedInjector;
import com.landevo.fragments.signup.PickPasswordFragment_GeneratedInjector;
import com.landevo.fragments.signup.ProfilePhotoLandingFragment_GeneratedInjector;
import com.landevo.fragments.signup.SignUpNotificationPrimerFragment_GeneratedInjector;
import com.landevo.fragments.signup.SignUpProfilePhotoTakePhotoFragment_GeneratedInjector;
import com.landevo.fragments.signup.WhereIsYourJobFragment_GeneratedInjector;
import com.landevo.fragments.takequiz.QuizLandingFragment_GeneratedInjector;
import com.landevo.fragments.userprofile.InterestedInFullTimeJobView_GeneratedInjector;
import com.landevo.fragments.userprofile.UserProfileLateWithdrawalFragment_GeneratedInjector;
import com.landevo.fragments.userprofile.UserProfileOnTimeStatsFragment_GeneratedInjector;
import com.landevo.fragments.userprofile.UserProfilePublicURLView_GeneratedInjector;
import com.landevo.fragments.userprofile.UserProfileReliabilityStatsView_GeneratedInjector;
import com.landevo.network.NetworkModule;
import com.landevo.receiver.JobLocationReceiver_GeneratedInjector;
import com.landevo.viewmodels.LumosViewModel_HiltModules;
import com.landevo.viewmodels.PaymentEditAddressViewModel_HiltModules;
import com.landevo.viewmodels.UserProfileViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Namespace holder only: the nested types carry all the meaning, and the outer name is used just
 * to qualify them, as in the module lists below.
 */
public final class DroidApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; nothing here has per-instance state.
   */
  private DroidApp_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          DroidApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          DroidApp_HiltComponents.ServiceCBuilderModule.class,
          FeatureFlagsModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DroidApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_GPSTracker_GPSTrackerEntryPoint,
      HiltWrapper_FoldingCellListAdapter_FoldingCellListAdapterEntryPoint,
      JobLocationReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Naming ActivityRetainedC as a subcomponent of a module installed on SingletonC is what makes
   * the root its parent. Dropping this module from the root's list would leave
   * ActivityRetainedC.Builder unbound.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * The same pattern for services. ServiceC becomes a child of the root, not of any activity, so
   * service injection sees only singleton-level bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager obtains this builder through ServiceComponentBuilderEntryPoint on
     * SingletonC and builds a ServiceC for the service it manages.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Child of SingletonC that survives configuration changes of its activity. Each KeyModule adds
   * its view model's class name to the key set the Hilt factory checks before building a ViewModel
   * through injection. The matching BindsModule sits in ViewModelC below, and the two lists name
   * the same view models. A view model added to only one list cannot be created through injection,
   * so both lists must change together. The lifecycle module supports the retained lifecycle, and
   * the builder modules make ActivityC and ViewModelC children of this component.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          CustomerJobsViewModel_HiltModules.KeyModule.class,
          DroidApp_HiltComponents.ActivityCBuilderModule.class,
          DroidApp_HiltComponents.ViewModelCBuilderModule.class,
          FindWorkFiltersViewModel_HiltModules.KeyModule.class,
          FindWorkSearchViewModel_HiltModules.KeyModule.class,
          FindWorkViewModel_HiltModules.KeyModule.class,
          FriendsProfileViewModel_HiltModules.KeyModule.class,
          FriendsSearchViewModel_HiltModules.KeyModule.class,
          FriendsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          IncentivesLandingViewModel_HiltModules.KeyModule.class,
          InviteContactsViewModel_HiltModules.KeyModule.class,
          JobAcceptanceViewModel_HiltModules.KeyModule.class,
          JobDetailViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LumosViewModel_HiltModules.KeyModule.class,
          MyFilteredJobsViewModel_HiltModules.KeyModule.class,
          MyJobsViewModel_HiltModules.KeyModule.class,
          NavBarViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PaymentEditAddressViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SuggestedJobsViewModel_HiltModules.KeyModule.class,
          TaxInfoViewModel_HiltModules.KeyModule.class,
          TimestampReviewViewModel_HiltModules.KeyModule.class,
          UserProfileOnboardingStatusViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          WonoloWithFriendsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // The retained manager gets this builder from the root. The ActivityRetainedC it builds is
    // kept across configuration changes of one activity and is the parent of each new ActivityC
    // created for it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component with no modules of its own. It implements only the tracker service's
   * injector, which is not imported and resolves from this package, and it fills that service from
   * bindings inherited from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements GPSTracker_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Bound by ServiceCBuilderModule. The ServiceComponentBuilder it extends receives the service
     * instance before build is called.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed on ActivityC, so each FragmentC is a child of the component of the activity hosting
   * the fragment and sees that activity's bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager reaches this binding through FragmentComponentBuilderEntryPoint on
     * ActivityC and passes the fragment to the builder before build.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed on ActivityC, so plain views get a ViewC whose parent is the activity
   * component, never a fragment component. Views needing fragment bindings go through
   * ViewWithFragmentC instead.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager fetches this builder through ViewComponentBuilderEntryPoint on
     * ActivityC and hands it the view before building.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Activity-level component, child of ActivityRetainedC. Hilt reaches an activity's injector by
   * casting this component to it, so an injected activity left off this list fails that cast at
   * runtime with ClassCastException. Two base-activity injectors resolve from this package without
   * imports. The HiltWrapper modules add library activity bindings, including default view-model
   * factories. The two view-model entry points let the activity's default factory become
   * HiltViewModelFactory, fed by the retained key set and the ViewModelC builder.
   */
  @Subcomponent(
      modules = {
          DroidApp_HiltComponents.FragmentCBuilderModule.class,
          DroidApp_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BaseCameraPermissionActivity_GeneratedInjector,
      BaseSignInActivity_GeneratedInjector,
      CompanyWelcomeActivity_GeneratedInjector,
      CustomerJobActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      FullscreenWebActivity_GeneratedInjector,
      LocationRequestActivity_GeneratedInjector,
      NavigationBarActivity_GeneratedInjector,
      NewBackgroundCheckFlowActivity_GeneratedInjector,
      NewImageCropActivity_GeneratedInjector,
      PhoneNumberActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SubmitRequestActivity_GeneratedInjector,
      SuggestedJobActivity_GeneratedInjector,
      SupportActivity_GeneratedInjector,
      SurveyMonkeyActivity_GeneratedInjector,
      UserGuideFullScreenWebActivity_GeneratedInjector,
      UserProfileBioActivity_GeneratedInjector,
      UserProfileEmailActivity_GeneratedInjector,
      UserProfileEmploymentInterestActivity_GeneratedInjector,
      UserProfilePreviousActivity_GeneratedInjector,
      WebViewHostActivity_GeneratedInjector,
      NewBaseActivity_GeneratedInjector,
      WonoloBaseActivity_GeneratedInjector,
      JobAcceptanceActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      NavBarMainActivity_GeneratedInjector,
      NoNavMainActivity_GeneratedInjector,
      NewQuizFlowActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound by ActivityCBuilderModule in ActivityRetainedC. ActivityComponentManager reaches it
    // through ActivityComponentBuilderEntryPoint on the retained component and passes in the
    // activity before build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The Hilt factory builds one ViewModelC for each injected ViewModel it creates. Each
   * BindsModule puts its view model into the class-name-keyed map the factory reads, and the
   * ViewModelModule supplies the library bindings that map relies on. As a child of
   * ActivityRetainedC, a view model can depend on retained and singleton bindings but not on
   * activity- or fragment-level ones.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          CustomerJobsViewModel_HiltModules.BindsModule.class,
          FindWorkFiltersViewModel_HiltModules.BindsModule.class,
          FindWorkSearchViewModel_HiltModules.BindsModule.class,
          FindWorkViewModel_HiltModules.BindsModule.class,
          FriendsProfileViewModel_HiltModules.BindsModule.class,
          FriendsSearchViewModel_HiltModules.BindsModule.class,
          FriendsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IncentivesLandingViewModel_HiltModules.BindsModule.class,
          InviteContactsViewModel_HiltModules.BindsModule.class,
          JobAcceptanceViewModel_HiltModules.BindsModule.class,
          JobDetailViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LumosViewModel_HiltModules.BindsModule.class,
          MyFilteredJobsViewModel_HiltModules.BindsModule.class,
          MyJobsViewModel_HiltModules.BindsModule.class,
          NavBarViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PaymentEditAddressViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SuggestedJobsViewModel_HiltModules.BindsModule.class,
          TaxInfoViewModel_HiltModules.BindsModule.class,
          TimestampReviewViewModel_HiltModules.BindsModule.class,
          UserProfileOnboardingStatusViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          WonoloWithFriendsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound by ViewModelCBuilderModule. The factory gives it the SavedStateHandle of the view
    // model being created, which is how injected view models receive their saved state.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed on FragmentC, making ViewWithFragmentC a child of the fragment component. Views
   * built under a fragment can therefore read fragment, activity and higher bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint on FragmentC; the view is passed
     * to the builder before build.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each ActivityC hangs under its activity's retained
   * component rather than directly under the root.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * The activity component manager never names ActivityC; it sees only the
     * ActivityComponentBuilder type this binding provides.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed on ActivityRetainedC, so ViewModelC shares a parent with ActivityC instead of
   * sitting under it. This is why view models cannot reach activity bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Bound here so the factories reached through the activity and fragment entry points can build
     * a fresh ViewModelC for each view model they create.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Fragment-level component, child of ActivityC. Every injected fragment or dialog fragment must
   * list its injector here, because Hilt casts this component to that interface. Its only module
   * makes ViewWithFragmentC a child. DefaultViewModelFactories.FragmentEntryPoint gives fragments
   * the Hilt view-model factory, so their view models follow the same ViewModelC path as an
   * activity's.
   */
  @Subcomponent(
      modules = DroidApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AppRatingDialogFragment_GeneratedInjector,
      LoyaltyProgramEnrolledAlertDialogFragment_GeneratedInjector,
      TurnOnLocationDialogFragment_GeneratedInjector,
      WOJobAcceptanceBreathersDialog_GeneratedInjector,
      WOJobAcceptanceRequirementsBreathersDialog_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      FindWorkFragment_GeneratedInjector,
      IncentivesLandingFragment_GeneratedInjector,
      AcceptCountyBackgroundCheckBreatherScreen_GeneratedInjector,
      JobAcceptanceCountyBackgroundCheckFragment_GeneratedInjector,
      JobAcceptanceRequirementsFragment_GeneratedInjector,
      JobAcceptanceStepsFragment_GeneratedInjector,
      JobAcceptanceTimeConfirmationFragment_GeneratedInjector,
      JobDetailAccessControlBottomSheet_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      JobAcceptanceThankYouScreenFragment_GeneratedInjector,
      JobDetailFragment_GeneratedInjector,
      WithdrawalConfirmFragment_GeneratedInjector,
      RequestorInfoSheetDialogFragment_GeneratedInjector,
      JobRatingBottomSheetDialogFragment_GeneratedInjector,
      TimeStampReviewFragment_GeneratedInjector,
      TakeQuizFragment_GeneratedInjector,
      InviteContactsFragment_GeneratedInjector,
      ReferralPhoneNumberDialogFragment_GeneratedInjector,
      WonoloWithFriendsFragment_GeneratedInjector,
      AddPayMethodFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      CustomerJobFragment_GeneratedInjector,
      DebitCardExplainerFragment_GeneratedInjector,
      EvidentUpdateAccInfoFragment_GeneratedInjector,
      FilterJobFragment_GeneratedInjector,
      FullscreenWebWithBottomContainerFragment_GeneratedInjector,
      LumosFragment_GeneratedInjector,
      MyJobsTabFragment_GeneratedInjector,
      NewPayViewFragment_GeneratedInjector,
      NewUserProfileFragment_GeneratedInjector,
      PayStatusFragment_GeneratedInjector,
      PaymentEditAddressFragment_GeneratedInjector,
      ReparoBreachEducationFragment_GeneratedInjector,
      ReparoBreachEducationReviewedFragment_GeneratedInjector,
      ReparoBreachPointStatus_GeneratedInjector,
      SmartScreenFragment_GeneratedInjector,
      SuggestedJobFragment_GeneratedInjector,
      SupportedCardIssuersFragment_GeneratedInjector,
      UserLoyaltyProgramDetails_GeneratedInjector,
      AcceptBackgroundCheckDisclosuresFragment_GeneratedInjector,
      AcceptBackgroundCheckIdReviewPhotoBaseFragment_GeneratedInjector,
      AcceptBackgroundCheckSSNFragment_GeneratedInjector,
      SentryAvailableCitiesFragment_GeneratedInjector,
      SentryInactiveMarketFragment_GeneratedInjector,
      PickPasswordFragment_GeneratedInjector,
      ProfilePhotoLandingFragment_GeneratedInjector,
      SignUpNotificationPrimerFragment_GeneratedInjector,
      SignUpProfilePhotoTakePhotoFragment_GeneratedInjector,
      WhereIsYourJobFragment_GeneratedInjector,
      QuizLandingFragment_GeneratedInjector,
      UserProfileLateWithdrawalFragment_GeneratedInjector,
      UserProfileOnTimeStatsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound by FragmentCBuilderModule in ActivityC. FragmentComponentManager builds a FragmentC
    // for its fragment after handing the fragment to this builder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component under ActivityC for custom views injected from their activity's
   * component. It has no modules, so these views see only activity-level and higher bindings. A
   * view that needs fragment bindings belongs under ViewWithFragmentC instead.
   */
  @Subcomponent
  public abstract static class ViewC implements NotificationBanner_GeneratedInjector,
      WithdrawPolicyView_GeneratedInjector,
      ContactPermissionView_GeneratedInjector,
      InterestedInFullTimeJobView_GeneratedInjector,
      UserProfilePublicURLView_GeneratedInjector,
      UserProfileReliabilityStatsView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Bound by ViewCBuilderModule on ActivityC; ViewComponentManager supplies the view before
     * build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views that need fragment bindings. It implements no view injector, so
   * none of the views listed in this tree is injected through it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound by ViewWithFragmentCBuilderModule. ViewComponentManager requests it through the
     * matching entry point on FragmentC and passes the view in before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
