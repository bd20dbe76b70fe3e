package com.landevo.base;

import android.app.Activity;
import androidx.lifecycle.SavedStateHandle;
import com.landevo.activities.BaseCameraPermissionActivity;
import com.landevo.activities.BaseCameraPermissionActivity_MembersInjector;
import com.landevo.activities.BaseSignInActivity;
import com.landevo.activities.BaseSignInActivity_MembersInjector;
import com.landevo.activities.CompanyWelcomeActivity;
import com.landevo.activities.CustomerJobActivity;
import com.landevo.activities.CustomerJobActivity_MembersInjector;
import com.landevo.activities.ForgotPasswordActivity;
import com.landevo.activities.FullscreenWebActivity;
import com.landevo.activities.LocationRequestActivity;
import com.landevo.activities.NavigationBarActivity;
import com.landevo.activities.NavigationBarActivity_MembersInjector;
import com.landevo.activities.NewBackgroundCheckFlowActivity;
import com.landevo.activities.NewImageCropActivity;
import com.landevo.activities.PhoneNumberActivity;
import com.landevo.activities.SignInActivity;
import com.landevo.activities.SignUpActivity;
import com.landevo.activities.SplashActivity;
import com.landevo.activities.SubmitRequestActivity;
import com.landevo.activities.SuggestedJobActivity;
import com.landevo.activities.SupportActivity;
import com.landevo.activities.SurveyMonkeyActivity;
import com.landevo.activities.UserGuideFullScreenWebActivity;
import com.landevo.activities.UserProfileBioActivity;
import com.landevo.activities.UserProfileEmailActivity;
import com.landevo.activities.UserProfileEmploymentInterestActivity;
import com.landevo.activities.UserProfilePreviousActivity;
import com.landevo.activities.WebViewHostActivity;
import com.landevo.feature.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.account.profile.UserProfileOnboardingStatusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.account.tax.TaxInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.findwork.FindWorkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.findwork.filter.FindWorkFiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.findwork.search.FindWorkSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.incentive.landing.IncentivesLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.acceptance.JobAcceptanceActivity;
import com.landevo.feature.job.acceptance.JobAcceptanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.customer.CustomerJobsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.detail.JobDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.my.MyJobsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.my.filter.MyFilteredJobsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.suggested.SuggestedJobsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.job.timestamp.TimestampReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.main.NavBarMainActivity;
import com.landevo.feature.main.NavBarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.main.NoNavMainActivity;
import com.landevo.feature.notification.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.payment.home.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.quiz.NewQuizFlowActivity;
import com.landevo.feature.referral.friends.FriendsProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.referral.friends.FriendsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.referral.friends.search.FriendsSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.referral.invite.InviteContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.feature.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.viewmodels.LumosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.viewmodels.PaymentEditAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landevo.viewmodels.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerDroidApp_HiltComponents_SingletonC extends DroidApp_HiltComponents.SingletonC {
  /**
   * Self-reference passed to nested components, so they can call singleton binding methods such as
   * userRepository() and internalApi().
   */
  private final DaggerDroidApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Source of the Application instance that getHiltInternalFactoryFactory passes to the view model
   * factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Component whose lifetime spans configuration changes of one activity. Nested view-model,
   * activity, fragment and view components reach singleton bindings through the singletonC
   * reference held here.
   */
  private static final class ActivityRetainedCImpl extends DroidApp_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    /**
     * One instance is built per view model creation, from the SavedStateHandle passed to
     * ViewModelCBuilder. Bindings created inside it can see that handle.
     */
    private static final class ViewModelCImpl extends DroidApp_HiltComponents.ViewModelC {
      private final ViewModelCImpl viewModelCImpl = this;

      // Creates the view model matching the provider's id.
      private static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Owning component whose factory methods get() calls. Each provider is bound to a single
         * ViewModelCImpl and so to a single SavedStateHandle.
         */
        private final ViewModelCImpl viewModelCImpl;

        private final int id;

        @Override
        public T get() {
          // The unchecked cast to T is only correct because each id is paired with the Provider
          // type it was created for. A provider created with id 3 must be requested as the
          // FindWorkSearchViewModel type.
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
            // Any id outside 0 to 26 has no factory method. It fails at once with an
            // AssertionError carrying the bad id, rather than returning null.
            default:
              throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Builds a fresh ViewModelCImpl for each view model request. It must be given a
     * SavedStateHandle before build(). The activity-retained component passed in becomes the
     * parent, so the view models share that component's lifetime.
     */
    private static final class ViewModelCBuilder implements DroidApp_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Holds only the parent components. The SavedStateHandle is supplied afterwards through
       * savedStateHandle().
       */
      private ViewModelCBuilder(DaggerDroidApp_HiltComponents_SingletonC singletonCParam,
          ActivityRetainedCImpl activityRetainedCImplParam) {
        this.singletonC = singletonCParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected here when it is set, rather than later in build(). The caller
        // gets the failure at the point where the bad value came in.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public DroidApp_HiltComponents.ViewModelC build() {
        // build() fails if savedStateHandle() was never called. Every ViewModelCImpl is therefore
        // created with a handle, and the view models inside can rely on it.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }
    }

    /**
     * Activity-scoped component. Every injectX override below hands the activity to a private
     * injectX2 method that fills its fields from singleton bindings.
     */
    private static final class ActivityCImpl extends DroidApp_HiltComponents.ActivityC {
      private final ActivityCImpl activityCImpl = this;

      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * The activity passed in is not stored. Injection works on the instance given to each
       * injectX method instead.
       */
      private ActivityCImpl(
          DaggerDroidApp_HiltComponents_SingletonC singletonCParam,
          ActivityRetainedCImpl activityRetainedCImplParam, Activity activityParam) {
        this.singletonC = singletonCParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
      }

      /**
       * Each public override only forwards to the private injectX2 method of the same name, which
       * holds the field assignments.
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

      /**
       * NewBaseActivity and WonoloBaseActivity are declared in this package, so they need no
       * import.
       */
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
       * Combines three things into the factory Hilt uses for default view model creation: the
       * application from the context module, the full key set, and a new ViewModelCBuilder tied to
       * this activity's retained component. The keys and the builder are made anew on every call.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
            getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
      }

      /**
       * The set holds one key per Hilt view model that this component can create. The builder is
       * sized for exactly 27 entries. A key missing here leaves that view model to the default
       * factory instead of the Hilt one, so this list must stay in step with the SwitchingProvider
       * cases.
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
       * Returns a new builder on each call. The builders share the same singleton and
       * activity-retained parents, so no builder state carries over between view models.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      }

      /**
       * Fragment components get this activity component as their parent. Fragment bindings can
       * then reach activity, retained and singleton scope.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      /**
       * View components get the same three parents as fragment components.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Fields declared on NavigationBarActivity are filled first, then the field declared on
       * BaseCameraPermissionActivity itself. This follows the order of the class hierarchy.
       * segmentAnalytics is set twice because each class declares its own field of that name.
       * Removing either call leaves one of the two fields unset.
       */
      private BaseCameraPermissionActivity injectBaseCameraPermissionActivity2(
          BaseCameraPermissionActivity instance) {
        NavigationBarActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(instance, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(instance, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(instance, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
        BaseCameraPermissionActivity_MembersInjector.injectSegmentAnalytics(instance, singletonC.segmentAnalytics());
        // The injected activity is returned, but the callers above ignore it. Injection works only
        // by changing the fields of the instance passed in.
        return instance;
      }

      /**
       * Same order as the camera-permission activity: first the five NavigationBarActivity fields,
       * then BaseSignInActivity's own segmentAnalytics field.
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
       * CompanyWelcomeActivity gets only the five NavigationBarActivity fields, so it declares no
       * injected fields of its own.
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
       * CustomerJobActivity declares its own internalApi and segmentAnalytics fields beside the
       * ones on NavigationBarActivity. Each value is requested from the singleton component once
       * for each field. Both the inherited and the own fields must be set.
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
    }
  }
}
