package com.landevo.base;

import com.landevo.activities.BaseCameraPermissionActivity_MembersInjector;
import com.landevo.activities.BaseSignInActivity_MembersInjector;
import com.landevo.activities.ForgotPasswordActivity;
import com.landevo.activities.ForgotPasswordActivity_MembersInjector;
import com.landevo.activities.FullscreenWebActivity;
import com.landevo.activities.LocationRequestActivity;
import com.landevo.activities.LocationRequestActivity_MembersInjector;
import com.landevo.activities.NavigationBarActivity;
import com.landevo.activities.NavigationBarActivity_MembersInjector;
import com.landevo.activities.NewBackgroundCheckFlowActivity;
import com.landevo.activities.NewBackgroundCheckFlowActivity_MembersInjector;
import com.landevo.activities.NewImageCropActivity;
import com.landevo.activities.NewImageCropActivity_MembersInjector;
import com.landevo.activities.PhoneNumberActivity;
import com.landevo.activities.PhoneNumberActivity_MembersInjector;
import com.landevo.activities.SignInActivity;
import com.landevo.activities.SignInActivity_MembersInjector;
import com.landevo.activities.SignUpActivity;
import com.landevo.activities.SignUpActivity_MembersInjector;
import com.landevo.activities.SplashActivity;
import com.landevo.activities.SplashActivity_MembersInjector;
import com.landevo.activities.SubmitRequestActivity;
import com.landevo.activities.SuggestedJobActivity;
import com.landevo.activities.SuggestedJobActivity_MembersInjector;
import com.landevo.activities.SupportActivity;
import com.landevo.activities.SurveyMonkeyActivity;
import com.landevo.activities.SurveyMonkeyActivity_MembersInjector;
import com.landevo.activities.UserGuideFullScreenWebActivity;
import com.landevo.activities.UserProfileBioActivity;
import com.landevo.activities.UserProfileBioActivity_MembersInjector;
import com.landevo.activities.UserProfileEmailActivity;
import com.landevo.activities.UserProfileEmailActivity_MembersInjector;
import com.landevo.activities.UserProfileEmploymentInterestActivity;
import com.landevo.activities.UserProfileEmploymentInterestActivity_MembersInjector;
import com.landevo.activities.UserProfilePreviousActivity;
import com.landevo.activities.UserProfilePreviousActivity_MembersInjector;
import com.landevo.activities.WebViewHostActivity;
import com.landevo.feature.job.acceptance.JobAcceptanceActivity;
import com.landevo.feature.main.NavBarMainActivity;
import com.landevo.feature.main.NavBarMainActivity_MembersInjector;
import com.landevo.feature.main.NoNavMainActivity;
import com.landevo.feature.quiz.NewQuizFlowActivity;
import com.landevo.feature.quiz.NewQuizFlowActivity_MembersInjector;

/**
 * Generated Hilt component for the application's singleton scope. Its activity component
 * fills each activity's fields from the singleton component and returns the activity.
 */
public final class DaggerDroidApp_HiltComponents_SingletonC extends DroidApp_HiltComponents.SingletonC {
  /**
   * Self-reference that nested components store, so that every singleton lookup made by an
   * activity component resolves against this one instance.
   */
  private final DaggerDroidApp_HiltComponents_SingletonC singletonC = this;

  private static final class ActivityRetainedCImpl extends DroidApp_HiltComponents.ActivityRetainedC {
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    private static final class ActivityCImpl extends DroidApp_HiltComponents.ActivityC {
      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      /**
       * Every method below follows one order. Fields declared on the base activity are set first,
       * then fields declared on intermediate classes, then those on the concrete class. When a
       * subclass redeclares a field, its own injector runs last, and its value is the one set on
       * that field.
       */
      private ForgotPasswordActivity injectForgotPasswordActivity2(
          ForgotPasswordActivity forgotPasswordActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(forgotPasswordActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(forgotPasswordActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(forgotPasswordActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(forgotPasswordActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(forgotPasswordActivity, singletonC.segmentAnalytics());
        // ForgotPasswordActivity declares its own internal API field in addition to the inherited
        // one. Both are assigned from the same singleton accessor, so they can only differ if that
        // accessor returns a new object on each call.
        ForgotPasswordActivity_MembersInjector.injectInternalApi(forgotPasswordActivity, singletonC.internalApi());
        return forgotPasswordActivity;
      }

      /**
       * This method sets only the five NavigationBarActivity fields: user repository,
       * MoshiManager, Moshi, internal API and analytics. FullscreenWebActivity declares no
       * injected fields of its own.
       */
      private FullscreenWebActivity injectFullscreenWebActivity2(
          FullscreenWebActivity fullscreenWebActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(fullscreenWebActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(fullscreenWebActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(fullscreenWebActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(fullscreenWebActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(fullscreenWebActivity, singletonC.segmentAnalytics());
        return fullscreenWebActivity;
      }

      private LocationRequestActivity injectLocationRequestActivity2(
          LocationRequestActivity locationRequestActivity) {
        // Activities rooted at WonoloBaseActivity get internal API, user repository and analytics
        // in that order, not the five-field NavigationBarActivity set. Moshi fields on these
        // classes are never filled by this component.
        WonoloBaseActivity_MembersInjector.injectInternalApi(locationRequestActivity, singletonC.internalApi());
        WonoloBaseActivity_MembersInjector.injectUserRepository(locationRequestActivity, singletonC.userRepository());
        WonoloBaseActivity_MembersInjector.injectSegmentAnalytics(locationRequestActivity, singletonC.segmentAnalytics());
        LocationRequestActivity_MembersInjector.injectSegmentAnalytics(locationRequestActivity, singletonC.segmentAnalytics());
        return locationRequestActivity;
      }

      /**
       * This is the base set reused at the top of most methods here. Adding a field to
       * NavigationBarActivity means adding a matching call to each method that begins with this
       * block.
       */
      private NavigationBarActivity injectNavigationBarActivity2(
          NavigationBarActivity navigationBarActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(navigationBarActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(navigationBarActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(navigationBarActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(navigationBarActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(navigationBarActivity, singletonC.segmentAnalytics());
        return navigationBarActivity;
      }

      private NewBackgroundCheckFlowActivity injectNewBackgroundCheckFlowActivity2(
          NewBackgroundCheckFlowActivity newBackgroundCheckFlowActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(newBackgroundCheckFlowActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(newBackgroundCheckFlowActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(newBackgroundCheckFlowActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(newBackgroundCheckFlowActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(newBackgroundCheckFlowActivity, singletonC.segmentAnalytics());
        // This activity redeclares the user repository and analytics fields. They are injected
        // again after the NavigationBarActivity fields, and each call asks the singleton for the
        // value once more.
        NewBackgroundCheckFlowActivity_MembersInjector.injectUserRepository(newBackgroundCheckFlowActivity, singletonC.userRepository());
        NewBackgroundCheckFlowActivity_MembersInjector.injectSegmentAnalytics(newBackgroundCheckFlowActivity, singletonC.segmentAnalytics());
        return newBackgroundCheckFlowActivity;
      }

      /**
       * NewImageCropActivity adds only its own analytics field after the inherited five.
       */
      private NewImageCropActivity injectNewImageCropActivity2(
          NewImageCropActivity newImageCropActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(newImageCropActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(newImageCropActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(newImageCropActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(newImageCropActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(newImageCropActivity, singletonC.segmentAnalytics());
        NewImageCropActivity_MembersInjector.injectSegmentAnalytics(newImageCropActivity, singletonC.segmentAnalytics());
        return newImageCropActivity;
      }

      /**
       * PhoneNumberActivity adds its own internal API field, set after the inherited five.
       */
      private PhoneNumberActivity injectPhoneNumberActivity2(PhoneNumberActivity phoneNumberActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(phoneNumberActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(phoneNumberActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(phoneNumberActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(phoneNumberActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(phoneNumberActivity, singletonC.segmentAnalytics());
        PhoneNumberActivity_MembersInjector.injectInternalApi(phoneNumberActivity, singletonC.internalApi());
        return phoneNumberActivity;
      }

      private SignInActivity injectSignInActivity2(SignInActivity signInActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(signInActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(signInActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(signInActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(signInActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(signInActivity, singletonC.segmentAnalytics());
        // Sign-in is injected through three layers in this order: NavigationBarActivity, then
        // BaseSignInActivity, then SignInActivity. Analytics is set at all three levels and Moshi
        // and internal API at two, so every declaring class gets its own field filled.
        BaseSignInActivity_MembersInjector.injectSegmentAnalytics(signInActivity, singletonC.segmentAnalytics());
        SignInActivity_MembersInjector.injectMoshi(signInActivity, singletonC.moshi());
        SignInActivity_MembersInjector.injectInternalApi(signInActivity, singletonC.internalApi());
        SignInActivity_MembersInjector.injectSegmentAnalytics(signInActivity, singletonC.segmentAnalytics());
        return signInActivity;
      }

      private SignUpActivity injectSignUpActivity2(SignUpActivity signUpActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(signUpActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(signUpActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(signUpActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(signUpActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(signUpActivity, singletonC.segmentAnalytics());
        // SignUpActivity sits on BaseCameraPermissionActivity rather than BaseSignInActivity,
        // which is why its intermediate step sets only camera-permission analytics.
        BaseCameraPermissionActivity_MembersInjector.injectSegmentAnalytics(signUpActivity, singletonC.segmentAnalytics());
        SignUpActivity_MembersInjector.injectMoshiManager(signUpActivity, singletonC.moshiManager());
        SignUpActivity_MembersInjector.injectUserRepository(signUpActivity, singletonC.userRepository());
        return signUpActivity;
      }

      private SplashActivity injectSplashActivity2(SplashActivity splashActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(splashActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(splashActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(splashActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(splashActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(splashActivity, singletonC.segmentAnalytics());
        // SplashActivity shares the BaseSignInActivity layer with SignInActivity. It is the only
        // activity here that also receives runtime behavior, which is set last.
        BaseSignInActivity_MembersInjector.injectSegmentAnalytics(splashActivity, singletonC.segmentAnalytics());
        SplashActivity_MembersInjector.injectMoshi(splashActivity, singletonC.moshi());
        SplashActivity_MembersInjector.injectInternalApi(splashActivity, singletonC.internalApi());
        SplashActivity_MembersInjector.injectSegmentAnalytics(splashActivity, singletonC.segmentAnalytics());
        // Runtime behavior is injected only into SplashActivity. Other activities that need it
        // must be given their own injector call in their own method.
        SplashActivity_MembersInjector.injectRuntimeBehavior(splashActivity, singletonC.runtimeBehavior());
        return splashActivity;
      }

      /**
       * Like the support and user-guide activities, this one receives only the inherited
       * NavigationBarActivity fields.
       */
      private SubmitRequestActivity injectSubmitRequestActivity2(
          SubmitRequestActivity submitRequestActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(submitRequestActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(submitRequestActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(submitRequestActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(submitRequestActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(submitRequestActivity, singletonC.segmentAnalytics());
        return submitRequestActivity;
      }

      /**
       * SuggestedJobActivity adds only its own internal API field.
       */
      private SuggestedJobActivity injectSuggestedJobActivity2(
          SuggestedJobActivity suggestedJobActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(suggestedJobActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(suggestedJobActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(suggestedJobActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(suggestedJobActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(suggestedJobActivity, singletonC.segmentAnalytics());
        SuggestedJobActivity_MembersInjector.injectInternalApi(suggestedJobActivity, singletonC.internalApi());
        return suggestedJobActivity;
      }

      private SupportActivity injectSupportActivity2(SupportActivity supportActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(supportActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(supportActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(supportActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(supportActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(supportActivity, singletonC.segmentAnalytics());
        return supportActivity;
      }

      /**
       * SurveyMonkeyActivity adds only its own analytics field.
       */
      private SurveyMonkeyActivity injectSurveyMonkeyActivity2(
          SurveyMonkeyActivity surveyMonkeyActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(surveyMonkeyActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(surveyMonkeyActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(surveyMonkeyActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(surveyMonkeyActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(surveyMonkeyActivity, singletonC.segmentAnalytics());
        SurveyMonkeyActivity_MembersInjector.injectSegmentAnalytics(surveyMonkeyActivity, singletonC.segmentAnalytics());
        return surveyMonkeyActivity;
      }

      private UserGuideFullScreenWebActivity injectUserGuideFullScreenWebActivity2(
          UserGuideFullScreenWebActivity userGuideFullScreenWebActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(userGuideFullScreenWebActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(userGuideFullScreenWebActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(userGuideFullScreenWebActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(userGuideFullScreenWebActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(userGuideFullScreenWebActivity, singletonC.segmentAnalytics());
        return userGuideFullScreenWebActivity;
      }

      /**
       * The bio and email profile activities each add their own Moshi and analytics fields, in
       * that order.
       */
      private UserProfileBioActivity injectUserProfileBioActivity2(
          UserProfileBioActivity userProfileBioActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(userProfileBioActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(userProfileBioActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(userProfileBioActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(userProfileBioActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(userProfileBioActivity, singletonC.segmentAnalytics());
        UserProfileBioActivity_MembersInjector.injectMoshi(userProfileBioActivity, singletonC.moshi());
        UserProfileBioActivity_MembersInjector.injectSegmentAnalytics(userProfileBioActivity, singletonC.segmentAnalytics());
        return userProfileBioActivity;
      }

      private UserProfileEmailActivity injectUserProfileEmailActivity2(
          UserProfileEmailActivity userProfileEmailActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(userProfileEmailActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(userProfileEmailActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(userProfileEmailActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(userProfileEmailActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(userProfileEmailActivity, singletonC.segmentAnalytics());
        UserProfileEmailActivity_MembersInjector.injectMoshi(userProfileEmailActivity, singletonC.moshi());
        UserProfileEmailActivity_MembersInjector.injectSegmentAnalytics(userProfileEmailActivity, singletonC.segmentAnalytics());
        return userProfileEmailActivity;
      }

      /**
       * The employment-interest and previous-profile activities add only their own Moshi field.
       */
      private UserProfileEmploymentInterestActivity injectUserProfileEmploymentInterestActivity2(
          UserProfileEmploymentInterestActivity userProfileEmploymentInterestActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(userProfileEmploymentInterestActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(userProfileEmploymentInterestActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(userProfileEmploymentInterestActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(userProfileEmploymentInterestActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(userProfileEmploymentInterestActivity, singletonC.segmentAnalytics());
        UserProfileEmploymentInterestActivity_MembersInjector.injectMoshi(userProfileEmploymentInterestActivity, singletonC.moshi());
        return userProfileEmploymentInterestActivity;
      }

      private UserProfilePreviousActivity injectUserProfilePreviousActivity2(
          UserProfilePreviousActivity userProfilePreviousActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(userProfilePreviousActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(userProfilePreviousActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(userProfilePreviousActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(userProfilePreviousActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(userProfilePreviousActivity, singletonC.segmentAnalytics());
        UserProfilePreviousActivity_MembersInjector.injectMoshi(userProfilePreviousActivity, singletonC.moshi());
        return userProfilePreviousActivity;
      }

      private WebViewHostActivity injectWebViewHostActivity2(
          WebViewHostActivity webViewHostActivity) {
        // This activity gets only the three WonoloBaseActivity fields. Unlike the
        // NavigationBarActivity group it receives no Moshi or MoshiManager, so any field of those
        // types it reads stays unset.
        WonoloBaseActivity_MembersInjector.injectInternalApi(webViewHostActivity, singletonC.internalApi());
        WonoloBaseActivity_MembersInjector.injectUserRepository(webViewHostActivity, singletonC.userRepository());
        WonoloBaseActivity_MembersInjector.injectSegmentAnalytics(webViewHostActivity, singletonC.segmentAnalytics());
        return webViewHostActivity;
      }

      /**
       * NewBaseActivity is handed to the NavigationBarActivity injector, so it receives the same
       * five fields as the NavigationBarActivity subclasses.
       */
      private NewBaseActivity injectNewBaseActivity2(NewBaseActivity newBaseActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(newBaseActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(newBaseActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(newBaseActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(newBaseActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(newBaseActivity, singletonC.segmentAnalytics());
        return newBaseActivity;
      }

      /**
       * Fills only the three fields declared on WonoloBaseActivity. Subclasses with their own
       * injected fields need their own method, which repeats these three calls before adding the
       * subclass fields.
       */
      private WonoloBaseActivity injectWonoloBaseActivity2(WonoloBaseActivity wonoloBaseActivity) {
        WonoloBaseActivity_MembersInjector.injectInternalApi(wonoloBaseActivity, singletonC.internalApi());
        WonoloBaseActivity_MembersInjector.injectUserRepository(wonoloBaseActivity, singletonC.userRepository());
        WonoloBaseActivity_MembersInjector.injectSegmentAnalytics(wonoloBaseActivity, singletonC.segmentAnalytics());
        return wonoloBaseActivity;
      }

      /**
       * JobAcceptanceActivity declares no injected fields of its own, so it gets only the
       * NavigationBarActivity set.
       */
      private JobAcceptanceActivity injectJobAcceptanceActivity2(
          JobAcceptanceActivity jobAcceptanceActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(jobAcceptanceActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(jobAcceptanceActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(jobAcceptanceActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(jobAcceptanceActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(jobAcceptanceActivity, singletonC.segmentAnalytics());
        return jobAcceptanceActivity;
      }

      private NavBarMainActivity injectNavBarMainActivity2(NavBarMainActivity navBarMainActivity) {
        WonoloBaseActivity_MembersInjector.injectInternalApi(navBarMainActivity, singletonC.internalApi());
        WonoloBaseActivity_MembersInjector.injectUserRepository(navBarMainActivity, singletonC.userRepository());
        WonoloBaseActivity_MembersInjector.injectSegmentAnalytics(navBarMainActivity, singletonC.segmentAnalytics());
        // NavBarMainActivity is the only activity here that receives the star power repository,
        // the jobs manager and the API client, which it gets after its WonoloBaseActivity fields.
        // A new dependency on NavBarMainActivity belongs in this method alone.
        NavBarMainActivity_MembersInjector.injectStarPowerRepository(navBarMainActivity, singletonC.starPowerRepository());
        NavBarMainActivity_MembersInjector.injectMyJobsManager(navBarMainActivity, singletonC.myJobsManager());
        NavBarMainActivity_MembersInjector.injectApiClient(navBarMainActivity, singletonC.aPIClient());
        return navBarMainActivity;
      }

      /**
       * NoNavMainActivity gets only the WonoloBaseActivity fields, unlike NavBarMainActivity,
       * which adds three more.
       */
      private NoNavMainActivity injectNoNavMainActivity2(NoNavMainActivity noNavMainActivity) {
        WonoloBaseActivity_MembersInjector.injectInternalApi(noNavMainActivity, singletonC.internalApi());
        WonoloBaseActivity_MembersInjector.injectUserRepository(noNavMainActivity, singletonC.userRepository());
        WonoloBaseActivity_MembersInjector.injectSegmentAnalytics(noNavMainActivity, singletonC.segmentAnalytics());
        return noNavMainActivity;
      }

      private NewQuizFlowActivity injectNewQuizFlowActivity2(NewQuizFlowActivity newQuizFlowActivity) {
        NavigationBarActivity_MembersInjector.injectUserRepository(newQuizFlowActivity, singletonC.userRepository());
        NavigationBarActivity_MembersInjector.injectMoshiManager(newQuizFlowActivity, singletonC.moshiManager());
        NavigationBarActivity_MembersInjector.injectMoshi(newQuizFlowActivity, singletonC.moshi());
        NavigationBarActivity_MembersInjector.injectInternalApi(newQuizFlowActivity, singletonC.internalApi());
        NavigationBarActivity_MembersInjector.injectSegmentAnalytics(newQuizFlowActivity, singletonC.segmentAnalytics());
        // NewQuizFlowActivity redeclares all four of user repository, internal API, Moshi and
        // analytics. Each one is therefore assigned twice, first through NavigationBarActivity and
        // then through its own injector.
        NewQuizFlowActivity_MembersInjector.injectUserRepository(newQuizFlowActivity, singletonC.userRepository());
        NewQuizFlowActivity_MembersInjector.injectInternalApi(newQuizFlowActivity, singletonC.internalApi());
        NewQuizFlowActivity_MembersInjector.injectMoshi(newQuizFlowActivity, singletonC.moshi());
        NewQuizFlowActivity_MembersInjector.injectSegmentAnalytics(newQuizFlowActivity, singletonC.segmentAnalytics());
        return newQuizFlowActivity;
      }
    }
  }
}
