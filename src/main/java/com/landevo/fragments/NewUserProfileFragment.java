/*
 * Shows the signed-in worker's profile or another user's profile as a stack of section views, and
 * lets the user edit, update and sign out from it. The fragment's view is built in onCreateView,
 * and each onResume asks the shared UserProfileViewModel for the extended user. Its user LiveData
 * then drives fillData, which hides every section and shows them again according to anonymity,
 * ownership, onboarding state and login state. Edit actions navigate away and set the static
 * SHOULD_RELOAD_DATA flag to false, so the next resume skips the reload dialog once. Network
 * updates are Rx subscriptions collected in compositeDisposable, which is disposed in onDestroy.
 */
package com.landevo.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;

import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.squareup.moshi.Moshi;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.api.APIClientResponseHandler;
import com.landevo.api.APIError;
import com.landevo.base.UserLoginState;
import com.landevo.base.UserOnboardState;
import com.landevo.base.WOProgressDialog;
import com.landevo.base.WonoloFactory;
import com.landevo.base.WonoloHelper;
import com.landevo.common.flag.RuntimeBehavior;
import com.landevo.feature.account.profile.UserProfileOnboardingStatusViewModel;
import com.landevo.feature.account.profile.view.UserProfileOnboardingStatusKt;
import com.landevo.feature.common.NotificationBanner;
import com.landevo.feature.main.NavBarViewModel;
import com.landevo.feature.payment.model.PaymentEditAddressScreenType;
import com.landevo.fragments.userprofile.BiographyView;
import com.landevo.fragments.userprofile.EmailView;
import com.landevo.fragments.userprofile.EmploymentInterestView;
import com.landevo.fragments.userprofile.HeaderView;
import com.landevo.fragments.userprofile.InterestedInFullTimeJobView;
import com.landevo.fragments.userprofile.LanguagesView;
import com.landevo.fragments.userprofile.PreviousJobView;
import com.landevo.fragments.userprofile.UserProfileAddressView;
import com.landevo.fragments.userprofile.UserProfileBadgesView;
import com.landevo.fragments.userprofile.UserProfileContactView;
import com.landevo.fragments.userprofile.UserProfileLifetimeStatsView;
import com.landevo.fragments.userprofile.UserProfileLoyaltyProgramView;
import com.landevo.fragments.userprofile.UserProfilePublicURLView;
import com.landevo.fragments.userprofile.UserProfileReliabilityStatsView;
import com.landevo.fragments.userprofile.UserProfileTestNotificationView;
import com.landevo.managers.ChatManager;
import com.landevo.managers.MoshiManager;
import com.landevo.managers.MyJobsManager;
import com.landevo.models.UserModel;
import com.landevo.network.model.ApiError;
import com.landevo.network.model.ApiErrorModelKt;
import com.landevo.repository.UserRepository;
import com.landevo.repository.model.UpdateUserRequestModel;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.LogUtils;
import com.landevo.utils.NavigationExtensionsKt;
import com.landevo.utils.Utils;
import com.landevo.viewmodels.UserProfileViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Unit;

import org.json.JSONObject;

@AndroidEntryPoint
public class NewUserProfileFragment extends Hilt_NewUserProfileFragment {
    /**
     * Static, so the flag is shared by every instance of this fragment. Setting it to false makes
     * the next initializeData skip the reload and reset the flag to true. It is therefore consumed
     * by exactly one resume.
     */
    public static Boolean SHOULD_RELOAD_DATA = true;

    private HeaderView mProfileHeader;
    private UserProfileLifetimeStatsView mProfileLifetimeStatsView;
    private UserProfileLoyaltyProgramView mProfileLoyaltyProgramView;
    private UserProfileReliabilityStatsView mProfileReliabilityStatsView;
    private UserProfileContactView mUserProfileContactView;
    private EmailView mProfileEmailView;
    private UserProfileAddressView mProfileAddressView;
    private BiographyView mProfileBiography;
    private LanguagesView mProfileLanguages;
    private EmploymentInterestView mProfileEmploymentInterestView;
    private PreviousJobView mProfilePreviousJobCell;
    private UserProfileBadgesView mUserProfileBadgesView;
    private UserProfilePublicURLView mUserProfilePublicURLView;
    private InterestedInFullTimeJobView mInterestedInFullTimeJobView;
    private UserProfileTestNotificationView mUserProfileTestNotificationView;

    @Inject
    MyJobsManager myJobsManager;
    @Inject
    MoshiManager moshiManager;
    @Inject
    RuntimeBehavior runtimeBehavior;

    private UserModel mUserModel;
    private Button mBtnSignOut;
    private AlertDialog mPermissionDialog;
    /**
     * Set to this in onAttach and passed to the section views as their host, so they can call back
     * into the goto and update methods here. showRequestCallPermission also checks it for null.
     */
    private NewUserProfileFragment mFragment;
    /**
     * Guards initializeData against opening a second progress dialog while the first is waiting.
     * The user observer and the else branch of initializeData clear it.
     */
    private Boolean isProfileLoading = false;
    @Inject
    Moshi moshi;

    private ComposeView userProfileOnboardingStatusView;

    @Inject
    UserRepository userRepository;

    /**
     * Holds the logout and update subscriptions so onDestroy can cancel them. Once disposed, a
     * CompositeDisposable disposes anything added later straight away.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private UserProfileViewModel mProfileViewModel;
    private NavBarViewModel navBarViewModel;
    private NotificationBanner notificationBanner;
    private UserProfileOnboardingStatusViewModel userProfileOnboardingStatusViewModel;

    //region Lifecycle
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a reference to this fragment for the section views and for the permission helpers.
        mFragment = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the view model for fresh data on every resume, including the resumes that
        // initializeData skips. The observers registered earlier still run fillData when the data
        // arrives.
        mProfileViewModel.getExtendedUserModel();
        initializeData();

        //Trigger for checking state for permission for making phone call and dismiss any dialog shown before
        if (Utils.activityIsAlive(mContext)) {
            if (Utils.canMakePhoneCall(mContext) && mPermissionDialog != null) {
                mPermissionDialog.dismiss();
            }
        }
        notificationBanner.init("profile", false);
    }
    //endregion

    private void displayLoyaltyProgramEnrolledAlert() {
        // Navigates first and then stores the current time as the display time.
        // isLoyaltyProgramEnrolledAlertDisplayed is checked before each call to this method.
        NavDirections action =
                NewUserProfileFragmentDirections.actionNewUserProfileFragmentToLoyaltyProgramEnrolledAlertDialogFragment();
        findNavController().navigate(action);

        WonoloHelper.cacheLoyaltyProgramEnrolledAlertDisplayed(requireContext(), Utils.getCurrentTimeMillisecond());
    }

    public NewUserProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_profile, container, false);

        // Both view models are scoped to the main_navigation back-stack entry, so other
        // destinations in that graph share the same instances. navBarViewModel is scoped to the
        // activity instead.
        NavBackStackEntry parentBackStackEntry = findNavController().getBackStackEntry(R.id.main_navigation);
        mProfileViewModel = new ViewModelProvider(parentBackStackEntry,
                HiltViewModelFactory.create(requireContext(), parentBackStackEntry)
        ).get(UserProfileViewModel.class);
        // Each time elite status becomes available, the enrolled alert is shown, unless the stored
        // flag says it was shown before.
        mProfileViewModel.isEliteStatusAvailable().observe(getViewLifecycleOwner(), isEliteStatusAvailable -> {
            if (isEliteStatusAvailable && !mProfileViewModel.isLoyaltyProgramEnrolledAlertDisplayed(requireContext())) {
                displayLoyaltyProgramEnrolledAlert();
            }
        });
        // A new view always starts with a full reload, whatever an earlier instance left in the
        // static flag.
        SHOULD_RELOAD_DATA = true;

        navBarViewModel = new ViewModelProvider(requireActivity()).get(NavBarViewModel.class);
        userProfileOnboardingStatusViewModel = new ViewModelProvider(parentBackStackEntry,
                HiltViewModelFactory.create(requireContext(), parentBackStackEntry)
        ).get(UserProfileOnboardingStatusViewModel.class);

        // Views must be bound before onResume, because resetView, fillData and notificationBanner
        // use these fields without null checks.
        findViews(view);
        return view;
    }

    private void findViews(View view){
        // The IDs must match fragment_new_profile. An ID that is missing gives null here and a
        // crash later in resetView or fillData.
        mProfileHeader = view.findViewById(R.id.profile_header);
        mProfileLifetimeStatsView = view.findViewById(R.id.profile_lifetime_stats);
        mProfileLoyaltyProgramView = view.findViewById(R.id.profile_loyalty_program);
        mProfileReliabilityStatsView = view.findViewById(R.id.profile_reliability_stats);
        mUserProfileContactView = view.findViewById(R.id.profile_contact_view);
        mProfileEmailView = view.findViewById(R.id.profile_email_view);
        mProfileAddressView = view.findViewById(R.id.profile_address_view);
        mProfileBiography = view.findViewById(R.id.profile_biography);
        mProfileLanguages = view.findViewById(R.id.profile_langguages);
        mProfileEmploymentInterestView = view.findViewById(R.id.profile_employment_interest_view);
        mProfilePreviousJobCell = view.findViewById(R.id.profile_previous_job);
        mUserProfileBadgesView = view.findViewById(R.id.profile_badges);
        mUserProfilePublicURLView = view.findViewById(R.id.profile_public_url);
        mInterestedInFullTimeJobView = view.findViewById(R.id.interested_in_full_time_job);
        mUserProfileTestNotificationView = view.findViewById(R.id.test_push_notification_view);
        userProfileOnboardingStatusView = view.findViewById(R.id.onboarding_status);
        mBtnSignOut = view.findViewById(R.id.btn_sign_out);
        notificationBanner = view.findViewById(R.id.notificationBanner);
    }

    /**
     * Hides every section so fillData can show only those its rules allow. The onboarding status
     * view and the banner are not hidden here. The loyalty view is hidden here, and only the
     * isLoyaltyProgramAvailable observer shows it again.
     */
    private void resetView() {
        mProfileHeader.setVisibility(View.GONE);
        mProfileLifetimeStatsView.setVisibility(View.GONE);
        mProfileLoyaltyProgramView.setVisibility(View.GONE);
        mProfileReliabilityStatsView.setVisibility(View.GONE);
        mUserProfileContactView.setVisibility(View.GONE);
        mProfileEmailView.setVisibility(View.GONE);
        mProfileAddressView.setVisibility(View.GONE);
        mProfileBiography.setVisibility(View.GONE);
        mProfileLanguages.setVisibility(View.GONE);
        mProfileEmploymentInterestView.setVisibility(View.GONE);
        mProfilePreviousJobCell.setVisibility(View.GONE);
        mUserProfileBadgesView.setVisibility(View.GONE);
        mUserProfilePublicURLView.setVisibility(View.GONE);
        mInterestedInFullTimeJobView.setVisibility(View.GONE);
        mUserProfileTestNotificationView.setVisibility(View.GONE);
        mBtnSignOut.setVisibility(View.GONE);
    }


    /**
     * Returns Unit because it is passed as a Kotlin function reference to initializeFromJava. If
     * the nav-bar view model answers false, the click does nothing.
     */
    private Unit onboardingStatusContinueClick() {
        if(navBarViewModel.goOnBoardingOrShouldShowAlertToNavigateToFindJobs()) {
            WonoloFactory.AlertDialog(
                    getContext(),
                    R.string.accept_a_job_first,
                    getContext().getString(R.string.wonolo_does_not_run_bc_until),
                    R.string.find_work,
                    (d, which) -> NavigationExtensionsKt.navigateWonoloDeepLink(this, "wonolointernal://jobrequests"),
                    R.string.cancel,
                    (d, w) -> d.dismiss()
            ).show();
        }

        return Unit.INSTANCE;
    }

    private void fillData() {
        resetView();
        // With no user model, every section stays hidden, including sign-out.
        if (mUserModel != null) {

            mProfileHeader.setValueAndVisible(mUserModel, mFragment);

            mProfileLifetimeStatsView.setValueAndVisible(mUserModel, mFragment);

            mProfileReliabilityStatsView.setValueAndVisible(mUserModel, mFragment);

            if (mUserModel.isNotAnonymous()) {
                mUserProfileContactView.setValueAndVisible(mUserModel, mFragment);
            }

            // The onboarding status card appears only on the user's own profile, and only once the
            // onboard state is past invited.
            if(mUserModel.getId() == Utils.getActiveUser().getId() && mUserModel.getOnboardState() != UserOnboardState.kUserOnboardInvited) {
                userProfileOnboardingStatusView.setVisibility(View.VISIBLE);
                UserProfileOnboardingStatusKt.initializeFromJava(
                        userProfileOnboardingStatusView,
                        userProfileOnboardingStatusViewModel,
                        this::onboardingStatusContinueClick
                );
            }

            if (mUserModel.isNotAnonymous()) {
                // On the user's own profile, the public URL section is shown only when onboarding
                // is complete or invited. On someone else's profile, it is shown only when a
                // public URL exists.
                if (mUserModel.getId() == Utils.getActiveUser().getId()) {
                    if (mUserModel.getOnboardState() == UserOnboardState.kUserOnboardComplete || mUserModel.getOnboardState() == UserOnboardState.kUserOnboardInvited) {
                        mUserProfilePublicURLView.setValueAndVisible(mUserModel, mFragment);
                    }
                } else {
                    if (KotlinUtils.Companion.textIsNotEmpty(mUserModel.getPublicProfileURL())) {
                        mUserProfilePublicURLView.setValueAndVisible(mUserModel, mFragment);
                    }
                }
            }

            if (mUserModel.isNotAnonymous()) {
                mProfileBiography.setValueAndVisible(mUserModel, mFragment);

                mProfileLanguages.setValueAndVisible(mUserModel, mFragment);

                mProfileEmploymentInterestView.setValueAndVisible(mUserModel, mFragment);

                mProfileEmailView.setValueAndVisible(mUserModel, mFragment);

                mProfilePreviousJobCell.setValueAndVisible(mUserModel, mFragment);

                mProfileAddressView.setValueAndVisible(mUserModel, mFragment);
            }
            // Badges do not depend on anonymity. An empty or null list keeps the section hidden.
            if (mUserModel.getBadges() != null && mUserModel.getBadges().size() > 0) {
                mUserProfileBadgesView.setValueAndVisible(mUserModel);
            }

            if (mUserModel.isNotAnonymous()) {
                mInterestedInFullTimeJobView.setValueAndVisible(mUserModel, mFragment);
            }

            if (mUserModel.isNotAnonymous()) {
                mUserProfileTestNotificationView.setValueAndVisible(mUserModel, mFragment);
            }

            // Sign-out shows for three login states: logged in, onboarding and suspended. Every
            // other state hides it.
            if (APIClient.getInstance().getActiveUser().getLoginState() == UserLoginState.kUserLoginStateLoggedIn
                    || APIClient.getInstance().getActiveUser().getLoginState() == UserLoginState.kUserLoginStateOnboarding
                    || APIClient.getInstance().getActiveUser().getLoginState() == UserLoginState.kUserLoginStateSuspended
            ) {
                mBtnSignOut.setVisibility(View.VISIBLE);
            } else {
                mBtnSignOut.setVisibility(View.GONE);
            }

            // The listener is set again on each fillData. The getActivity check skips sign-out if
            // the fragment has already been detached.
            mBtnSignOut.setOnClickListener(view -> {
                if (getActivity() != null) {
                    signOut();
                }
            });
        }
    }

    public void signOut() {
        WonoloFactory.AlertDialog(requireContext(),
                        "Are you sure?",
                        "Are you sure you want to log out?",
                        "Yes",
                        (dialogInterface, i) ->
                        {
                            // The progress dialog is created inside the Yes handler, so it appears
                            // only after the user confirms.
                            WOProgressDialog logoutProgressDialog = WOProgressDialog.Companion.show(mContext,
                                    getString(R.string.please_wait),
                                    getString(R.string.logging_out));
                            ChatUIClient chatUIClient = ChatManager.INSTANCE.getChat().chatUiClient;
                            // Only a connected chat session is ended. A missing chat client or any
                            // other session state skips this step.
                            if (chatUIClient != null && chatUIClient.getCurrentSessionState() == ChatSessionState.Connected) {
                                chatUIClient.endChatSession();
                            }
                            // On success the activity finishes. On failure only the dialog is
                            // dismissed, and the user stays on the profile.
                            Disposable disposable = userRepository.logout().subscribe(
                                    () -> {
                                        logoutProgressDialog.dismiss();
                                        requireActivity().finish();
                                    },
                                    throwable -> {
                                        logoutProgressDialog.dismiss();
                                    }
                            );
                            compositeDisposable.add(disposable);
                            // Runs right after the logout is subscribed, without waiting for its
                            // result. The jobs cache is therefore cleared even if the logout
                            // fails.
                            myJobsManager.clearCache();
                        },
                        "No",
                        null)
                .show();
    }

    private WOProgressDialog showGettingInformationProgressDialog() {
        return WOProgressDialog.Companion.show(mContext,
                getString(R.string.getting_information_progress_dialog_title),
                getString(R.string.alert_dialog_message_please_wait));
    }

    //region Data
    private void initializeData() {
        // Example: returning from the biography editor finds the flag false. The else branch then
        // sets it back to true, so the following resume reloads.
        if (!isProfileLoading && SHOULD_RELOAD_DATA) {
            // Shows the repository's cached extended user straight away. observeViewModel replaces
            // it when the view model emits.
            mUserModel = userRepository.getExtendedUser();

            isProfileLoading = true;
            WOProgressDialog progressDialog = showGettingInformationProgressDialog();
            // Adds a new pair of observers on the view lifecycle for this reload. The dialog
            // passed in is dismissed by the user observer.
            observeViewModel(progressDialog);
        } else {
            SHOULD_RELOAD_DATA = true;
            isProfileLoading = false;
        }
    }
    //endregion

    //region Goto Edit Profile
    public void gotoEditBiography() {
        // Returning from the editor skips one reload; the view model's refresh in onResume still
        // updates the data.
        SHOULD_RELOAD_DATA = false;

        NavDirections action =
                NewUserProfileFragmentDirections.actionNewUserProfileFragmentToUserProfileBioActivity();
        findNavController().navigate(action);
    }

    public void gotoEditAddress() {
        // Unlike the other editors, this one leaves SHOULD_RELOAD_DATA alone, so coming back from
        // the address screen always reloads. The builder starts from the user's current payment
        // destination, and the screen type marks this as a profile address update.
        PaymentEditAddressFragmentArgs paymentEditAddressFragmentArgs = new PaymentEditAddressFragmentArgs.Builder(
                true,
                userRepository.getUser().getPaymentDestination(),
                null
        ).setScreenType(PaymentEditAddressScreenType.UPDATE_ADDRESS_FOR_PROFILE).build();
        findNavController().navigate(R.id.action_profileFragment_to_paymentEditAddressFragment, paymentEditAddressFragmentArgs.toBundle());
    }

    public void gotoEditEmailAddress() {
        SHOULD_RELOAD_DATA = false;

        NavDirections action =
                NewUserProfileFragmentDirections.actionNewUserProfileFragmentToUserProfileEmailActivity();
        findNavController().navigate(action);
    }

    public void gotoEditLanguage() {
        SHOULD_RELOAD_DATA = false;

        NavDirections action =
                NewUserProfileFragmentDirections.actionNewUserProfileFragmentToUserProfileLanguagesActivity();
        findNavController().navigate(action);
    }

    public void gotoEditPreviousJobs() {
        SHOULD_RELOAD_DATA = false;

        NavDirections action =
                NewUserProfileFragmentDirections.actionNewUserProfileFragmentToUserProfilePreviousActivity();
        findNavController().navigate(action);
    }

    public void gotoEditEmploymentInterest() {
        SHOULD_RELOAD_DATA = false;

        NavDirections action =
                NewUserProfileFragmentDirections.actionNewUserProfileFragmentToUserProfileEmploymentInterestActivity();
        findNavController().navigate(action);
    }

    public void gotoEditAvatar() {
        SHOULD_RELOAD_DATA = false;

        NavDirections action =
                NewUserProfileFragmentDirections.actionNewUserProfileFragmentToLandingPagePhotoActivity();
        findNavController().navigate(action);
    }

    public void gotoPhoneNumberActivity() {
        SHOULD_RELOAD_DATA = false;

        NavDirections action =
                NewUserProfileFragmentDirections.actionNewUserProfileFragmentToPhoneNumberActivity();
        findNavController().navigate(action);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item other destinations added, so this screen shows no options menu of its
        // own.
        menu.clear();
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The item may be absent after the menu is cleared, hence the null check before it is
        // hidden.
        MenuItem item = menu.findItem(R.id.action_chat);
        if (item != null) {
            item.setVisible(false);
        }
    }
    //endregion

    private WOProgressDialog showUpdatingProfileInformationProgressDialog() {
        return WOProgressDialog.Companion.show(mContext,
                getString(R.string.alert_dialog_title_updating),
                getString(R.string.alert_dialog_message_please_wait));
    }

    //region Api Call
    public void updatePublicUrl(Boolean publicUrl) {
        WOProgressDialog progressDialog = showUpdatingProfileInformationProgressDialog();

        UpdateUserRequestModel.UpdateUserRequestUserModel updateUserRequestUserModel = new UpdateUserRequestModel.UpdateUserRequestUserModel();
        // The request sets only the opt-out slug field, from the publicUrl argument as passed.
        updateUserRequestUserModel.setOptOutSlug(publicUrl);

        Disposable disposable = userRepository.updateUserInfo(new UpdateUserRequestModel(updateUserRequestUserModel)).subscribe(
                responseUserModel -> {
                    if (mUserModel != null) {
                        mUserModel.setOptOutSlug(responseUserModel.isOptOutSlug());
                        mUserModel.setPublicProfileURL(responseUserModel.getPublicProfileURL());
                    }
                    progressDialog.dismiss();
                    fillData();
                },
                error -> {
                    // Shows an alert only when the error body parses to an ApiError with a
                    // message. Other failures just close the dialog.
                    ApiError apiError = ApiErrorModelKt.responseError(error, moshi);
                    if (apiError != null) {
                        String message = apiError.getParsedMessage();
                        if (message != null) {
                            WonoloFactory.AlertDialog(mContext,
                                    getString(R.string.alert_dialog_title_sorry),
                                    message,
                                    getString(R.string.button_title_ok),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null)
                                    .show();
                        }
                    }
                    progressDialog.dismiss();
                }
        );
        compositeDisposable.add(disposable);
    }

    public void updateInterestedInFullTimeJob(Boolean interestedInFullTimeJob) {
        WOProgressDialog progressDialog = showUpdatingProfileInformationProgressDialog();

        UpdateUserRequestModel.UpdateUserRequestUserModel updateUserRequestUserModel = new UpdateUserRequestModel.UpdateUserRequestUserModel();
        // Like updatePublicUrl, only one field is sent, and the local model takes the value the
        // server returns.
        updateUserRequestUserModel.setInterestedFullTimeJob(interestedInFullTimeJob);

        Disposable disposable = userRepository.updateUserInfo(new UpdateUserRequestModel(updateUserRequestUserModel)).subscribe(
                responseUserModel -> {
                    if (mUserModel != null) {
                        mUserModel.setInterestedFullTimeJob(responseUserModel.isInterestedFullTimeJob());
                    }
                    progressDialog.dismiss();
                    fillData();
                },
                error -> {
                    ApiError apiError = ApiErrorModelKt.responseError(error, moshi);
                    if (apiError != null) {
                        String message = apiError.getParsedMessage();
                        if (message != null) {
                            WonoloFactory.AlertDialog(mContext,
                                    getString(R.string.alert_dialog_title_sorry),
                                    message,
                                    getString(R.string.button_title_ok),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null)
                                    .show();
                        }
                    }
                    progressDialog.dismiss();

                }

        );
        compositeDisposable.add(disposable);
    }

    public void testPushNotification() {
        // Does nothing when there is no active user.
        if (Utils.activeUserNotNull()) {
            // Sends a test push only when the user's mode flag is set and notifications are
            // enabled. Otherwise it shows an alert about the notification setting instead.
            if (Utils.getActiveUser().getWonoloMode() && Utils.notificationIsEnable(mContext)) {
                WOProgressDialog progressDialog = WOProgressDialog.Companion.show(mContext,
                        null,
                        mContext.getString(R.string.alert_dialog_message_please_wait));
                APIClient.getInstance().testPush(new APIClientResponseHandler(mContext) {
                            @Override
                            public void onSuccess(int statusCode, JSONObject response) {
                                super.onSuccess(statusCode, response);
                            }

                            @Override
                            public void onFailure(APIError error) {
                                super.onFailure(error);

                                // An empty error message shows no alert. onFinish closes the
                                // progress dialog.
                                String message = error.getMessage();
                                if (KotlinUtils.Companion.textIsNotEmpty(message)) {
                                    showErrorMessage(getString(R.string.alert_dialog_title_sorry), message, getString(R.string.button_title_ok));
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                progressDialog.dismiss();
                            }
                        }
                );
            } else {
                WonoloFactory.AlertDialog(mContext,
                        getString(R.string.alert_dialog_title_notification),
                        getString(R.string.alert_dialog_message_turn_off_notification),
                        "OK",
                        null,
                        null,
                        null)
                        .show();
            }
        }
    }

    private void showErrorMessage(String title, String message, String positiveBtnTitle) {
        // Skips the dialog when the activity is no longer alive.
        if (Utils.activityIsAlive(mContext)) {
            WonoloFactory.AlertDialog(mContext,
                    title,
                    message,
                    positiveBtnTitle,
                    null,
                    null,
                    null,
                    null,
                    null)
                    .show();
        }
    }

    public void showRequestCallPermission() {
        // After the user has chosen never ask again, a request would not show a prompt, so a
        // dialog pointing to settings is shown instead. That dialog is created once and shown
        // again if it was hidden.
        if (mFragment != null && Utils.isCheckedNeverAskAgainPhoneCall(mFragment.getActivity())) {
            if (mPermissionDialog == null) {
                mPermissionDialog = Utils.promptSettingsDialog(mContext, mContext.getString(R.string.phone_permission));
                mPermissionDialog.show();
            } else if (!mPermissionDialog.isShowing()) {
                mPermissionDialog.show();
            }
        } else {
            Utils.requestPhoneCallPermissionInFragment(mFragment);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closing the permission prompt resumes the fragment, so the flag skips that reload.
        SHOULD_RELOAD_DATA = false;

        if (requestCode == Utils.PERMISSIONS_PHONE_CALL_REQUEST) {
            if (Utils.canMakePhoneCall(mContext)) {
                // Calls the profile's phone number only when the phone permission request comes
                // back granted.
                Utils.call(mContext, mUserModel.getPhone());
            }
        }
    }
    //endregion

    private void observeViewModel(WOProgressDialog progressDialog) {
        mProfileViewModel.getUserModel().observe(getViewLifecycleOwner(), userModel -> {
            // A null or anonymous user ends loading without drawing anything. The sections keep
            // whatever fillData last showed.
            if (userModel == null || !userModel.isNotAnonymous()) {
                progressDialog.dismiss();
                isProfileLoading = false;
                return;
            }
            mUserModel = userModel;
            notificationBanner.init("profile", false);
            LogUtils.Companion.debug("APIClient_checktoken", "Result token received");
            progressDialog.dismiss();
            // fillData runs before configureProfileLayout, so the stats sections end up visible
            // even though resetView hid them.
            fillData();
            configureProfileLayout();

            isProfileLoading = false;
        });
        mProfileViewModel.isLoyaltyProgramAvailable().observe(getViewLifecycleOwner(), isLoyaltyProgramAvailable -> {
            // Uses the current mUserModel, which may still be the cached repository copy if this
            // emits before the user observer.
            if (isLoyaltyProgramAvailable) {
                mProfileLoyaltyProgramView.setValueAndVisible(mUserModel, mFragment);
            } else {
                mProfileLoyaltyProgramView.setVisibility(View.GONE);
            }
        });
    }

    private void configureProfileLayout() {
        mProfileLifetimeStatsView.setVisibility(View.VISIBLE);
        mProfileReliabilityStatsView.setVisibility(View.VISIBLE);
        // Runs after fillData so the header's height fits the sections that are now visible.
        mProfileHeader.adjustHeaderHeight(true);
    }

    //region Lifecycle
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels pending logout and update requests, so their callbacks don't touch a destroyed
        // fragment.
        compositeDisposable.dispose();
    }
    //endregion

    //region PageName
    @Override
    protected String getPageName() {
        // The page identifier this fragment reports to its base class.
        return "main_profile";
    }
    //endregion
}
