/*
 * Shows the home screen's list of server-provided cards and keeps it up to date. A Timer tick is
 * posted to the main thread, which calls fetchCards or fetchCards2 depending on the static
 * SHOW_REFRESH_DIALOG. Both call the API and hand the response to loadCard, which parses
 * "cards_collection". setCards then filters the cards, appends synthetic cards and compares the
 * result with mCurrentData, and from that it redraws through refreshData, reveals the refresh
 * button, or first re-syncs the user in reloadUser. The mFetchingData flag is shared by all of
 * these to keep fetches from overlapping. The static RELOAD_DATA and FORCE_RELOAD_DATA flags let
 * showRequestorRating ask onResume for a refetch, and card actions arrive through the
 * SmartCardListerner callbacks.
 */
package com.landevo.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.landevo.MainNavigationDirections;
import com.landevo.R;
import com.landevo.adapters.FoldingCellListAdapter;
import com.landevo.api.APIClient;
import com.landevo.api.APIClientResponseHandler;
import com.landevo.api.APIError;
import com.landevo.base.UserLoginState;
import com.landevo.base.UserOnboardState;
import com.landevo.base.WOProgressDialog;
import com.landevo.design.snackbar.WonoloSnackBar;
import com.landevo.feature.common.NotificationBanner;
import com.landevo.feature.main.NavBarViewModel;
import com.landevo.feature.notification.NotificationsViewModel;
import com.landevo.listener.SmartCardListerner;
import com.landevo.managers.MoshiManager;
import com.landevo.models.CardModel;
import com.landevo.models.JobModel;
import com.landevo.network.InternalApi;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;
import com.landevo.utils.CardType;
import com.landevo.utils.CardTypeExtensionKt;
import com.landevo.utils.Constants;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.LogUtils;
import com.landevo.utils.NavigationExtensionsKt;
import com.landevo.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class SmartScreenFragment extends Hilt_SmartScreenFragment implements SmartCardListerner {

    /**
     * Tri-state switch read by each timer tick. When null, the tick calls fetchCards. When true or
     * false, one tick calls fetchCards2 with that value as isRefresh and then resets it to null.
     * It is static, so any code that sets it affects every instance.
     */
    public static Boolean SHOW_REFRESH_DIALOG;

    /**
     * onResume reads this. When it is set and no fetch is in progress, it is cleared and the timer
     * is rebuilt, and the new timer's first tick runs with no delay. showRequestorRating sets it.
     */
    public static boolean RELOAD_DATA = false;

    /**
     * onResume clears this and then calls fetchCards2(false) directly, without checking
     * mFetchingData, so the fetch runs once even while another is in flight.
     */
    public static boolean FORCE_RELOAD_DATA = false; //Ignore mFetchingData isDialog Is showing

    private NavBarViewModel navBarViewModel;
    @Inject
    SegmentAnalytics segmentAnalytics;

    private FoldingCellListAdapter mFoldingCellListAdapter;

    /**
     * The last accepted card list, which new responses are compared against. It can move ahead of
     * what the list view shows: when a change is held back behind the refresh button, this already
     * holds the new list.
     */
    private ArrayList<CardModel> mCurrentData;
    /**
     * Reset and recomputed by every setCards pass. It is true when a notification, preferred or
     * suggested-job-request card is present, and it keeps the PLACEHOLDER card from being
     * appended. reloadUser reads it when its callback runs.
     */
    private boolean existNewJobCard = false;
    private AlertDialog mFetchErrorDialog;
    /**
     * Guard against overlapping fetches. It is set before a request starts and cleared by the
     * success and failure callbacks. When it is true, timer ticks, finishJobAction,
     * updatedNotification and reloadSmartScreen do nothing.
     */
    private Boolean mFetchingData = false;

    private WOProgressDialog mProgressDialog;
    private Timer mRefreshTimer;
    private Location mLocation;
    private TimerTask mRefreshJobTimer;
    /**
     * The list behind the current adapter. refreshData swaps in a new list and adapter whenever
     * this one is non-empty.
     */
    private ArrayList<CardModel> mCardModelList;
    private ListView mLvCard;
    private Button btnRefreshCard;
    private NotificationBanner notificationBanner;
    @Inject
    InternalApi internalApi;
    @Inject
    MoshiManager moshiManager;
    @Inject
    UserRepository userRepository;

    private NotificationsViewModel viewModel;

    /**
     * Holds the reloadUser subscriptions. It is cleared in onDestroyView so callbacks do not reach
     * a destroyed view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private NiceCheckPinPopup checkPinPopup;

    public SmartScreenFragment() { // Required empty public constructor
    }

    /**
     * Given to the adapter so screens opened from cards can report back. A result extra
     * "shouldReloadData" set to true triggers reloadSmartScreen, which fetches only when no fetch
     * is running and the network is available.
     */
    ActivityResultLauncher<Intent> reloadLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Boolean isReloadData = false;
                if (result.getData() != null) {
                    isReloadData = result.getData().getBooleanExtra("shouldReloadData", false);
                }
                if (isReloadData) {
                    reloadSmartScreen();
                }
            });

    @Override
    protected boolean hasDataLoaded() {
        // Returns false unconditionally.
        return false;
    }

    @Override
    protected String getPageName() {
        return "tab_feed";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When smart cards are disabled for the user, this navigates to a deep link but still
        // inflates and returns the layout, so onViewCreated runs as usual.
        if (!userRepository.getUser().getEnableSmartCards()) {
            NavigationExtensionsKt.navigateWonoloDeepLink(this, "wonolointernal://jobrequests");
        }
        return inflater.inflate(R.layout.smart_screen_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navBarViewModel = new ViewModelProvider(requireActivity()).get(NavBarViewModel.class);

        // Reads the last known passive-provider location. mLocation stays null without location
        // permission or a cached fix.
        initializeLocation();

        if (mLocation != null) {
            LatLng myLatLng = new LatLng(mLocation.getLatitude(),
                    mLocation.getLongitude());
            Constants.myLatLgn = myLatLng;
        } else {
            // With no location, a fixed fallback coordinate is stored in the shared
            // Constants.myLatLgn.
            Constants.myLatLgn = new LatLng(39.833333, -98.583333);
        }


        findView(view);

        mCardModelList = new ArrayList<>();
        mCurrentData = new ArrayList<>();

        // The adapter captures mLocation as it is now. Later adapters built by refreshData use
        // whatever mLocation holds at that time.
        mFoldingCellListAdapter =
                new FoldingCellListAdapter(mContext, mCardModelList,
                        this, mLocation, reloadLauncher, navBarViewModel, segmentAnalytics);

        // Starts the first fetch and sets mFetchingData when the network is available. The timer's
        // immediate first tick, scheduled below, then finds the flag set and skips.
        reloadSmartScreen();

        mLvCard.setAdapter(mFoldingCellListAdapter);

        setRepeatingAsyncTask();

        // The notifications view model is scoped to the main_navigation back stack entry, so
        // screens in that graph share one instance. updatedNotification depends on it being set
        // here.
        NavBackStackEntry navBackStackEntry = findNavController().getBackStackEntry(R.id.main_navigation);
        ViewModelProvider.Factory viewModelFactory =
                HiltViewModelFactory.create(requireContext(), navBackStackEntry);
        viewModel = new ViewModelProvider(navBackStackEntry, viewModelFactory)
                .get(NotificationsViewModel.class);
    }

    private void findView(View view) {
        mLvCard = view.findViewById(R.id.mainListView);

        ImageView blurAvatar = view.findViewById(R.id.workerBlurAvatar);
        btnRefreshCard = view.findViewById(R.id.btn_refresh_card);

        // Starts hidden. showRefreshButton reveals it when a newer list sits in mCurrentData but
        // has not been drawn.
        btnRefreshCard.setVisibility(View.INVISIBLE);

        btnRefreshCard.setOnClickListener(v -> {
            btnRefreshCard.setVisibility(View.INVISIBLE);

            // mCurrentData already holds the newest list, so a click just draws it.
            refreshData(mCurrentData);
        });


        // Loads a blurred background. A missing avatar URL blurs the default drawable instead, and
        // with no active user nothing is loaded.
        if (Utils.activeUserNotNull()) {
            String avatarURL = APIClient.getInstance().getActiveUser().getAvatarURL();
            if (KotlinUtils.Companion.textIsNotEmpty(avatarURL)) {
                Picasso.get().load(avatarURL).
                        transform(new BlurTransformation(mContext, 7, 7)).
                        placeholder(R.drawable.smartview_default_background).
                        error(R.drawable.smartview_default_background)
                        .into(blurAvatar);
            } else {
                Picasso.get().load(R.drawable.smartview_default_background).
                        transform(new BlurTransformation(mContext, 7, 7)).
                        placeholder(R.drawable.smartview_default_background).
                        error(R.drawable.smartview_default_background)
                        .into(blurAvatar);
            }
        }

        // The progress dialog exists only if the network was up when the view was built, which is
        // why show and dismiss both null-check it.
        if (Utils.isNetworkAvailable()) {
            initializeProgressDialog();

        } else {
            showNoInternetSnackbar();
        }

        notificationBanner = view.findViewById(R.id.notificationBanner);
    }


    private void showRefreshButton() {
        if (btnRefreshCard.getVisibility() != View.VISIBLE) {
            btnRefreshCard.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        setTitle("Home");

        initializeLocation();
        //If data is reloaded (previous it was force reload & if some how in prev stage the data was not loaded, Then at least now reload data.
        if (RELOAD_DATA && !mFetchingData) {
            RELOAD_DATA = false;
            // Replaces the cancelled timer. Its first tick runs immediately.
            setRepeatingAsyncTask();
        }

        if (FORCE_RELOAD_DATA) {
            FORCE_RELOAD_DATA = false;
            // Does not set mFetchingData first, but the fetch's success and failure callbacks
            // still clear it.
            fetchCards2(false);
        }
        notificationBanner.init("home", false);
    }


    /**
     * Cancels any running timer and schedules a new one. The tick runs on the Timer's own thread
     * and posts its work to a Handler bound to the calling thread's Looper. Since this is called
     * from onViewCreated and onResume, all fetch and UI work happens on the main thread.
     */
    private void setRepeatingAsyncTask() {
        cancelTimers();
        final Handler handler = new Handler();

        mRefreshTimer = new Timer();

        mRefreshJobTimer = new TimerTask() {
            public void run() {

                handler.post(() -> {
                    try {
                        if (!mFetchingData) {
                            if (Utils.isNetworkAvailable()) {
                                // The flag is set only when the network is available. Without a
                                // network the fetch is still attempted, but the flag stays false
                                // so the next tick can try again.
                                mFetchingData = true;
                            }

                            if (SHOW_REFRESH_DIALOG == null) {
                                fetchCards();
                            } else if (SHOW_REFRESH_DIALOG) {
                                SHOW_REFRESH_DIALOG = null;
                                fetchCards2(true);
                            } else {
                                SHOW_REFRESH_DIALOG = null;
                                fetchCards2(false);
                            }
                        }

                    } catch (Exception e) {
                        // An exception while starting a fetch releases the guard so later ticks
                        // are not blocked.
                        mFetchingData = false;
                    }
                });
            }
        };

        // The period is REFRESH_SMART_CARD_TIME in seconds converted to milliseconds, so a value
        // of 30 gives 30000 ms, and the first run has no delay.
        mRefreshTimer.schedule(mRefreshJobTimer, 0, Utils.REFRESH_SMART_CARD_TIME * 1000);
    }


    /**
     * A cancelled Timer cannot be rescheduled, so setRepeatingAsyncTask always builds a new one.
     * After onStop the timer is restarted only by onResume seeing RELOAD_DATA, or by the view
     * being recreated.
     */
    private void cancelTimers() {
        if (mRefreshTimer != null) {
            if (mRefreshJobTimer != null) {
                mRefreshJobTimer.cancel();
            }
            mRefreshTimer.cancel();
        }
    }

    private void initializeProgressDialog() {
        // Created once per view. The same instance is shown and dismissed across fetches.
        mProgressDialog = WOProgressDialog.Companion.init(
                mContext, getString(R.string.getting_information_progress_dialog_title),
                getString(R.string.alert_dialog_message_please_wait));

        mProgressDialog.setCancelable(true);
    }

    private void showProgressDialog() {
        // The dialog is only created when the view was built with network available
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * Default path for timer ticks and for finishJobAction. It passes isRefresh=true to loadCard
     * and setCards, so a change to a list that is already on screen reveals the refresh button
     * instead of redrawing. The spinner appears only while nothing has been shown yet.
     */
    public void fetchCards() {
        try {

            // Closes a leftover error dialog from an earlier failure before trying again.
            if (Utils.activityIsAlive(mContext) && mFetchErrorDialog != null && mFetchErrorDialog.isShowing()) {
                mFetchErrorDialog.dismiss();
            }

            // With no active user or context, no request is made and mFetchingData keeps whatever
            // value the caller set.
            if (APIClient.getInstance().getActiveUser() != null && mContext != null) {

                if (mCurrentData.size() == 0 && Utils.isNetworkAvailable()) {
                    showProgressDialog();
                }

                APIClient.getInstance().fetchCards(new APIClientResponseHandler(mContext) {

                    @Override
                    public void onSuccess(int statusCode, JSONObject responseObject) {
                        try {
                            loadCard(responseObject, true); // Generate card
                            mFetchingData = false;
                            trackDataLoaded(true);

                        } catch (Exception e) {
                            e.printStackTrace();
                            mFetchingData = false;
                        }
                    }

                    @Override
                    public void onFailure(APIError error) {
                        try {
                            // With null input, setCards still builds the synthetic cards
                            // (notification-off, suggested, placeholder) and runs the usual
                            // comparison. The error dialog appears only when nothing is displayed.
                            setCards(null, true); // Generate card
                            if (mContext != null && mCurrentData.size() == 0) {
                                showFetchErrorDialog();
                            }

                            mFetchingData = false; // unlock
                        } catch (Exception e) {
                            e.printStackTrace();
                            mFetchingData = false;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish dismisses the spinner after either outcome.
                        dismissProgressDialog();
                    }
                });
            }

        } catch (Exception e) {
            // A failure to even start the request is handled like a failed response, but without
            // the error dialog.
            dismissProgressDialog();
            mFetchingData = false;
            setCards(null, true); // Generate empty card
        }
    }

    /**
     * Turns the "cards_collection" array into CardModel objects in server order. A reminder card
     * whose shouldShowInsurance is true is dropped here unless it is also an onboarding card, so
     * setCards only ever sees reminder cards without that flag. Any other parse error, or a null
     * response, falls back to setCards(null, false).
     */
    private void loadCard(JSONObject responseObject, Boolean isRefresh) {
        if (responseObject != null) {

            try {
                JSONArray cardsCollectionArray = responseObject.getJSONArray("cards_collection"); //Parse response object
                int totalCardCount = cardsCollectionArray.length(); // Total Card

                ArrayList<CardModel> cardModelList = new ArrayList<>();

                for (int count = 0; count < totalCardCount; count++) {
                    JSONObject jsonObject = cardsCollectionArray.getJSONObject(count);
                    CardModel cardModel = new CardModel(jsonObject);
                    if (CardTypeExtensionKt.isOnboardingCard(cardModel)) {
                        cardModelList.add(cardModel);
                    } else if (CardTypeExtensionKt.isReminderJobCard(cardModel) && cardModel.shouldShowInsurance()) {
                        //Nothing
                    } else {
                        cardModelList.add(cardModel);
                    }
                }

                setCards(cardModelList, isRefresh); // Generate card

            } catch (JSONException e) {
                e.printStackTrace();
                // Uses isRefresh=false, so the fallback result is drawn directly rather than held
                // behind the button.
                setCards(null, false);
            }

        } else {
            setCards(null, false);
        }
    }


    /**
     * Keeps a whitelist of card types, and drops any type not listed. Suggested-job-request cards
     * are collapsed into one summary card: three of them become a single SUGGESTED_JOB_REQUEST
     * card with a count of 3, appended after any NOTIFICATION_OFF card. Reminder cards survive
     * only with the insurance or payment-destination flag.
     */
    private void setCards(ArrayList<CardModel> cardModelListParam, Boolean isRefresh) {
        int totalCardCount = cardModelListParam != null ? cardModelListParam.size() : 0;
        existNewJobCard = false;
        int totalSuggestedJobRequestCard = 0;

        ArrayList<CardModel> filteredCardModelList = new ArrayList<>();

        for (int i = 0; i < totalCardCount; i++) {
            CardModel currentCardModel = cardModelListParam.get(i);

            if (CardTypeExtensionKt.isInProgressJobCard(currentCardModel) ||
                    CardTypeExtensionKt.isRejectedJobCard(currentCardModel) ||
                    CardTypeExtensionKt.isPendingJobCard(currentCardModel) ||
                    CardTypeExtensionKt.isUpComingJobCard(currentCardModel) ||
                    CardTypeExtensionKt.isNewsCard(currentCardModel) ||
                    CardTypeExtensionKt.isModularOnboardingCard(currentCardModel) ||
                    CardTypeExtensionKt.isOnboardingCard(currentCardModel) ||
                    CardTypeExtensionKt.isMessageCard(currentCardModel) ||
                    CardTypeExtensionKt.isGenericCard(currentCardModel)) {
                filteredCardModelList.add(currentCardModel);

            } else if (CardTypeExtensionKt.isNotificationCard(currentCardModel)) {
                existNewJobCard = true;
                filteredCardModelList.add(currentCardModel);

            } else if (CardTypeExtensionKt.isSuggestedJobRequestCard(currentCardModel)) {
                totalSuggestedJobRequestCard = totalSuggestedJobRequestCard + 1;

            } else if (CardTypeExtensionKt.isReminderJobCard(currentCardModel) &&
                    (currentCardModel.shouldShowInsurance() ||
                            currentCardModel.isPaymentDestinationCardObjectType())) {
                filteredCardModelList.add(currentCardModel);

            } else if (CardTypeExtensionKt.isPreferredJobCard(currentCardModel)) {
                existNewJobCard = true;
                filteredCardModelList.add(currentCardModel);
            }
        }

        // Appends a NOTIFICATION_OFF card when the user's mode flag is off or system notifications
        // are disabled.
        if (!APIClient.getInstance().getActiveUser().getWonoloMode() || !Utils.notificationIsEnable(mContext)) {
            CardModel notificationCard = new CardModel();
            notificationCard.setCardType(CardType.NOTIFICATION_OFF);
            filteredCardModelList.add(notificationCard);
        }

        if (totalSuggestedJobRequestCard > 0) {
            existNewJobCard = true;
            CardModel suggestedJobRequest = new CardModel();
            suggestedJobRequest.setCardType(CardType.SUGGESTED_JOB_REQUEST);
            suggestedJobRequest.setSuggestedJobCount(totalSuggestedJobRequestCard);
            filteredCardModelList.add(suggestedJobRequest);
        }

        // compareDataList ignores one placeholder on each side. When the lists match, the data is
        // unchanged, and the placeholder is drawn only if the screen is still empty, for example
        // when both lists are empty.
        if (compareDataList(mCurrentData, filteredCardModelList)) {
            if (Utils.getActiveUser().canShowFindJobCard() && !existNewJobCard) {
                CardModel findJobPlaceHolderCard = new CardModel();
                findJobPlaceHolderCard.setCardType(CardType.PLACEHOLDER);
                filteredCardModelList.add(findJobPlaceHolderCard);

                if (mCurrentData.size() == 0) {
                    mCurrentData = filteredCardModelList;
                    refreshData(filteredCardModelList);
                }
            }

            // A non-refresh fetch redraws the known list even when nothing changed.
            if (!isRefresh) {
                refreshData(mCurrentData);
            }
        } else {
            // Before comparing onboarding cards, removes the onboarding card while the user is in
            // the background-check onboard state.
            removeCompleteBgcCard(filteredCardModelList);

            // A changed onboarding appointment re-syncs the user before the new list is shown.
            // reloadUser then makes the display decision asynchronously.
            if (!compareOnboardingCard(mCurrentData, filteredCardModelList)) {
                reloadUser(filteredCardModelList, isRefresh);
            } else {
                if (Utils.getActiveUser().canShowFindJobCard() && !existNewJobCard) {

                    CardModel findJobPlaceHolderCard = new CardModel();
                    findJobPlaceHolderCard.setCardType(CardType.PLACEHOLDER);
                    filteredCardModelList.add(findJobPlaceHolderCard);
                }


                // Lists differ. With something already on screen, a refresh fetch holds the new
                // list behind the button, and a non-refresh fetch draws it at once. An empty new
                // list leaves the screen as it is.
                if (mCurrentData != null && mCurrentData.size() > 0 && filteredCardModelList.size() > 0) {
                    if (isRefresh && !compareDataList(mCurrentData, filteredCardModelList)) {
                        //If current data only holds placeholder cards, show the new list directly
                        if ((mCurrentData.size() == 1 && CardTypeExtensionKt.isPlaceHolderCard(mCurrentData.get(0))) ||
                                (mCurrentData.size() == 2 && CardTypeExtensionKt.
                                        isNotificationOffCard(mCurrentData.get(0)) &&
                                        CardTypeExtensionKt.isPlaceHolderCard(mCurrentData.get(1)))) {

                            btnRefreshCard.setVisibility(View.INVISIBLE);
                            mCurrentData = filteredCardModelList;
                            refreshData(filteredCardModelList);
                        } else {
                            showRefreshButton();
                            // The new list is stored but not drawn. The button click or onStop
                            // draws it later.
                            mCurrentData = filteredCardModelList;
                        }
                    } else {
                        refreshData(filteredCardModelList);
                        mCurrentData = filteredCardModelList;
                    }

                } else if (mCurrentData != null && mCurrentData.size() == 0 && filteredCardModelList.size() > 0) {
                    refreshData(filteredCardModelList);
                    mCurrentData = filteredCardModelList;
                }
            }
        }

    }

    /**
     * After the first block mCardModelList is always empty, because it is either replaced or
     * already was empty. So null input yields a single PLACEHOLDER card, and any non-null input is
     * copied into a fresh list. Elements are added to the adapter's own list rather than that list
     * being aliased to the argument.
     */
    private void refreshData(ArrayList<CardModel> tmpCardModelList) {

        // A fresh adapter is created and attached for every non-empty redraw, so the previous
        // adapter's state is discarded.
        if (mCardModelList == null || mCardModelList.size() != 0) {
            mCardModelList = new ArrayList<>();
            mFoldingCellListAdapter = new FoldingCellListAdapter(mContext, mCardModelList,
                    this, mLocation, reloadLauncher, navBarViewModel, segmentAnalytics);
            mLvCard.setAdapter(mFoldingCellListAdapter);
        }

        if (tmpCardModelList == null && mCardModelList.size() == 0) { //If no data display add job request card
            CardModel myCardModel = new CardModel();
            myCardModel.setCardType(CardType.PLACEHOLDER);
            mCardModelList.add(myCardModel);

            mFoldingCellListAdapter.notifyDataSetChanged();

        } else if (tmpCardModelList != null || mCurrentData.size() <= 0) {
            mCardModelList.addAll(tmpCardModelList);

            // Drawing the newest list makes a pending refresh button pointless, so it is hidden.
            if (btnRefreshCard.getVisibility() == View.VISIBLE) {
                btnRefreshCard.setVisibility(View.INVISIBLE);
            }

            mFoldingCellListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reuses a single error dialog. It is shown only while the activity is alive and this fragment
     * is visible, and a dialog already showing is left alone.
     */
    private void showFetchErrorDialog() {
        try {
            if (Utils.activityIsAlive(mContext) && isVisible()) {
                //Check Shown from similar dialog
                if (mFetchErrorDialog != null && !mFetchErrorDialog.isShowing()) {
                    mFetchErrorDialog.show();
                } else if (mFetchErrorDialog == null && mContext != null) {
                    initializeFetchErrorDialog();
                    mFetchErrorDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializeFetchErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.alert_dialog_title_sorry);
        builder.setMessage(R.string.error_getting_info);
        builder.setNeutralButton(R.string.button_title_ok, null);

        mFetchErrorDialog = builder.create();
    }

    /**
     * Unlike fetchCards, isRefresh here only decides whether the spinner shows. The response
     * always reaches loadCard with isRefresh=false, so changes are drawn directly. On failure the
     * error dialog is attempted even if cards are on screen.
     */
    public void fetchCards2(Boolean isRefresh) {
        try {
            if (Utils.activityIsAlive(mContext) && mFetchErrorDialog != null && mFetchErrorDialog.isShowing()) {
                mFetchErrorDialog.dismiss();
            }

            if (APIClient.getInstance().getActiveUser() != null) {
                // Precedence makes this isRefresh || (empty && network), so a refresh shows the
                // spinner even offline.
                if (isRefresh || mCurrentData.size() == 0 && Utils.isNetworkAvailable()) {
                    showProgressDialog();
                }


                APIClient.getInstance().fetchCards(new APIClientResponseHandler(mContext) {
                    @Override
                    public void onSuccess(int statusCode, JSONObject responseObject) {
                        try {
                            // Cleared before parsing, so an exception in loadCard cannot leave the
                            // guard stuck.
                            mFetchingData = false;
                            loadCard(responseObject, false);

                            trackDataLoaded(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(APIError error) {
                        mFetchingData = false;
                        setCards(null, false);

                        showFetchErrorDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissProgressDialog();
                    }
                });
            }
        } catch (Exception e) {
            mFetchingData = false;
            setCards(null, false);
            showFetchErrorDialog();
        }
    }

    /**
     * Works on copies so the callers' lists are untouched. Equality means same size and identical
     * Gson JSON after removing one placeholder from each side, so it is order-sensitive. For
     * example [A, PLACEHOLDER] and [A] compare equal, while [A, B] and [B, A] do not.
     */
    private Boolean compareDataList(ArrayList<CardModel> cardModelList, ArrayList<CardModel> smartCardModelList) {
        ArrayList<CardModel> principalsModelArrayList = new ArrayList<>(cardModelList);
        ArrayList<CardModel> tmpModelArrayList = new ArrayList<>(smartCardModelList);

        removePlaceholder(principalsModelArrayList);
        removePlaceholder(tmpModelArrayList);

        Gson gson = new Gson();
        String principalsString = gson.toJson(principalsModelArrayList);
        String tmpArrayList = gson.toJson(tmpModelArrayList);

        return (principalsModelArrayList.size() == tmpModelArrayList.size() &&
                principalsString.equals(tmpArrayList));
    }

    /**
     * Removes only the first placeholder card found. Any later ones stay and take part in the
     * comparison.
     */
    private void removePlaceholder(ArrayList<CardModel> modelArrayList) {
        if (modelArrayList != null && modelArrayList.size() > 0) {
            for (int i = 0; i < modelArrayList.size(); i++) {
                if (CardTypeExtensionKt.isPlaceHolderCard(modelArrayList.get(i))) {
                    modelArrayList.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Removes at most one onboarding card, the first, and only while the user's onboard state is
     * the background-check state.
     */
    private void removeCompleteBgcCard(ArrayList<CardModel> cardModelArrayList) {
        // remove BGC card
        for (int i = 0; i < cardModelArrayList.size(); i++) {
            if (CardTypeExtensionKt.isOnboardingCard(cardModelArrayList.get(i)) &&
                    Utils.getActiveUser().getOnboardState() == UserOnboardState.kUserOnboardBackgroundCheck) {
                cardModelArrayList.remove(i);
                break;
            }
        }
    }

    /**
     * This returns true when both onboarding appointments are empty, or when they are equal. A
     * side with no onboarding card compares as a blank CardModel. A null appointment on one side
     * and a set one on the other compare as unequal.
     */
    private Boolean compareOnboardingCard(ArrayList<CardModel> principalModelArrayList, ArrayList<CardModel> tmpModelList) {
        // Blank defaults stand in for a side that has no onboarding card.
        CardModel currentCard = new CardModel();
        CardModel tmpCard = new CardModel();

        for (int i = 0; i < principalModelArrayList.size(); i++) {
            if (CardTypeExtensionKt.isOnboardingCard(principalModelArrayList.get(i))) {
                currentCard = principalModelArrayList.get(i);
                currentCard.setOnboardingAppt(principalModelArrayList.get(i).getOnboardingAppt());
                break;
            }
        }

        for (int i = 0; i < tmpModelList.size(); i++) {
            if (CardTypeExtensionKt.isOnboardingCard(tmpModelList.get(i))) {
                tmpCard = tmpModelList.get(i);
                tmpCard.setOnboardingAppt(tmpModelList.get(i).getOnboardingAppt());
                break;
            }
        }

        return (!KotlinUtils.Companion.textIsNotEmpty(currentCard.getOnboardingAppt())
                && !KotlinUtils.Companion.textIsNotEmpty(tmpCard.getOnboardingAppt())) ||
                Objects.equals(currentCard.getOnboardingAppt(), tmpCard.getOnboardingAppt());
    }

    /**
     * Re-syncs the user on an IO thread and handles the result on the main thread. On success a
     * placeholder is appended when the user is logged in and existNewJobCard, read when the
     * callback runs, is false. It then makes the same draw-or-hold decision as setCards, except
     * that there is no placeholder-only shortcut. On error no placeholder is added, and isRefresh
     * alone decides between the button and a redraw.
     */
    private void reloadUser(ArrayList<CardModel> tmpCardModelList, Boolean isRefresh) {
        Disposable exploreDisposable = userRepository.reSyncUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (Utils.activeUserNotNull() && APIClient.getInstance().getActiveUser().getLoginState() == UserLoginState.kUserLoginStateLoggedIn && !existNewJobCard) {
                        CardModel findJobPlaceHolderCard = new CardModel();
                        findJobPlaceHolderCard.setCardType(CardType.PLACEHOLDER);
                        tmpCardModelList.add(findJobPlaceHolderCard);
                    }

                    if (mCurrentData != null && mCurrentData.size() > 0 && tmpCardModelList.size() > 0) {
                        if (isRefresh && !compareDataList(mCurrentData, tmpCardModelList)) {
                            showRefreshButton();

                        } else {
                            refreshData(tmpCardModelList);
                        }

                        mCurrentData = tmpCardModelList;
                    } else if (mCurrentData != null && mCurrentData.size() == 0 && tmpCardModelList.size() > 0) {
                        refreshData(tmpCardModelList);
                        mCurrentData = tmpCardModelList;
                    }
                }, throwable -> {
                    if (mCurrentData != null && mCurrentData.size() > 0 && tmpCardModelList.size() > 0) {
                        if (isRefresh) {
                            showRefreshButton();

                        } else {
                            refreshData(tmpCardModelList);
                        }

                        mCurrentData = tmpCardModelList;
                    } else if (mCurrentData != null && mCurrentData.size() == 0 && tmpCardModelList.size() > 0) {
                        refreshData(tmpCardModelList);
                        mCurrentData = tmpCardModelList;
                    }
                });
        compositeDisposable.add(exploreDisposable);
    }


    /**
     * Ignored while a fetch is running. A job that is not completed has its state written into the
     * card and its nested JobModel in place. A completed one has its card removed and its position
     * dropped from the adapter's unfolded indexes. mCurrentData then aliases the adapter's list,
     * and a fetchCards call follows to bring in the server's view.
     */
    @Override
    public void finishJobAction(int position, JobModel jobModel) {
        if (!mFetchingData && jobModel != null && jobModel.getJobState() != null) {
            if (mCardModelList != null && mCardModelList.size() > 0 && mCardModelList.get(position) != null) {
                if (!jobModel.isCompletedJob()) {
                    if (mCardModelList.get(position) instanceof CardModel) {
                        mCardModelList.get(position).setJobState(jobModel.getJobState());

                        if (mCardModelList.get(position).getJobModel() != null) {
                            mCardModelList.get(position).getJobModel().setJobState(jobModel.getJobState());
                        }
                    }
                } else {
                    if (mFoldingCellListAdapter != null && mFoldingCellListAdapter.getUnfoldedIndexes() != null &&
                            mFoldingCellListAdapter.getUnfoldedIndexes().size() > 0) {

                        mFoldingCellListAdapter.getUnfoldedIndexes().remove(position);
                    }

                    mCardModelList.remove(position);

                }
                mFoldingCellListAdapter.notifyDataSetChanged();

                mCurrentData = mCardModelList;

                // Set before calling fetchCards, because fetchCards does not set the guard itself.
                mFetchingData = true;
                fetchCards();
            }
        }
    }

    @Override
    public void updatedNotification() {
        // True only when notifications are enabled and the user's mode flag is on. The value is
        // pushed to the shared notifications view model before the cards are refetched.
        boolean notificationMode = Utils.notificationIsEnable(mContext) && Utils.getActiveUser().getWonoloMode();
        viewModel.sendMode(notificationMode);

        if (!mFetchingData) {
            mFetchingData = true;
            fetchCards2(false);
        }
    }

    @Override
    public void showCheckPinPopup(JSONObject jsonObject, String currentAction, long jobId) throws JSONException {
        showNiceInputPin(jsonObject, currentAction, jobId);

    }

    /**
     * Shows the PIN popup only when the payload has "details" containing "reverse_pin", and
     * otherwise does nothing. Cancelling the popup reloads the cards and, for a "complete" action,
     * checks the job for rating. Dismissing it does nothing.
     */
    private void showNiceInputPin(JSONObject jsonObject,
                                  final String currentAction,
                                  final long jobId) throws JSONException {
        if (jsonObject != null) {
            if (jsonObject.has("details")) {
                JSONObject jsonData = jsonObject.getJSONObject("details");
                if (jsonData.has("reverse_pin")) {
                    checkPinPopup = new NiceCheckPinPopup(requireActivity(), jsonData.getString("reverse_pin"));
                    checkPinPopup.setOnDismissListener(new NiceCheckPinPopup.INiceCheckPinPopup() {
                        @Override
                        public void onCancelListener() {
                            loadSmartCardDataAfterClosingPinCheckPopup(currentAction, jobId);
                        }

                        @Override
                        public void onDismissListener() {

                        }
                    });
                    checkPinPopup.showDialog();
                }
            }
        }
    }

    @Override
    public void requestLocation() {
        // Opens the global turn-on-location dialog route.
        findNavController().navigate(R.id.action_global_turnOnLocationDialogFragment);
    }

    @Override
    public void performDeepLink(String deepLink) {
        // Empty or null deep links are ignored.
        if (KotlinUtils.Companion.textIsNotEmpty(deepLink)) {
            NavigationExtensionsKt.navigateWonoloDeepLink(this, deepLink);
        }
    }

    /**
     * A list held behind the refresh button is drawn before the screen is left, so returning shows
     * the newest cards. The timer is stopped while the fragment is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (btnRefreshCard.getVisibility() == View.VISIBLE) {
            refreshData(mCurrentData);
            btnRefreshCard.setVisibility(View.GONE);
        }
        cancelTimers();
    }


    /**
     * Used by onViewCreated and the activity-result launcher. It does nothing offline or while a
     * fetch runs.
     */
    public void reloadSmartScreen() {
        if (!mFetchingData && Utils.isNetworkAvailable()) {
            mFetchingData = true;
            fetchCards2(false);
        }
    }

    /**
     * Queries only while no location is known, so once mLocation is set it is not refreshed by
     * this code.
     */
    private void initializeLocation() {
        if (mLocation == null) {
            getValueLocation();
        }
    }

    /**
     * Requires location permission. The passive provider's last known location may be null.
     */
    private void getValueLocation() {
        if (Utils.checkLocationPermission(mContext)) {
            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                mLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            }
        }
    }

    /**
     * Stops the spinner, the timer and the pending user re-syncs before the view goes away, so
     * none of them touch views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        dismissProgressDialog();
        cancelTimers();
        compositeDisposable.clear();
        super.onDestroyView();
    }

    /**
     * Reloads the cards with the spinner. When the action equals "complete", ignoring case, the
     * job is fetched and a completed job leads to the rating sheet.
     */
    public void loadSmartCardDataAfterClosingPinCheckPopup(String currentAction, long jobId) {
        fetchCards2(true);

        if (KotlinUtils.Companion.textIsNotEmpty(currentAction) &&
                currentAction.toLowerCase().equalsIgnoreCase("complete")) {
            APIClient.getInstance().getJob(jobId, new APIClientResponseHandler(mContext) {

                @Override
                public void onSuccess(int statusCode, JSONObject responseObject) {
                    super.onSuccess(statusCode, responseObject);
                    if (responseObject != null && responseObject.has("job")) {
                        try {
                            JobModel jobModel =
                                    APIClient.getInstance().moshiManager.getJobModelAdapter().fromJson(responseObject.getJSONObject("job").toString());
                            if (jobModel.isCompletedJob()) {
                                showRequestorRating(jobModel);
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(APIError error) {
                    super.onFailure(error);

                    // The failure dialog and the analytics event happen only while the activity is
                    // alive.
                    if (Utils.activityIsAlive(mContext)) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(R.string.alert_dialog_title_sorry);
                        builder.setMessage(error.getMessage());
                        builder.setPositiveButton(R.string.button_title_ok, null);
                        builder.create().show();

                        segmentAnalytics.trackingErrorLoadJob("smart screen");
                    }
                }
            });
        }
    }

    /**
     * Skipped for companies that Utils.jobIsHideRating marks. Otherwise it sets both reload flags,
     * so the onResume after the sheet closes restarts the timer and forces a fetch.
     */
    private void showRequestorRating(JobModel mJobModel) {
        if (mJobModel != null) {

            //If company id is not in requestor should rating list then show the rating bottom sheet
            if (!Utils.jobIsHideRating(mJobModel.getCompanyId())) {
                Utils.SHOULD_TRACK_START_APP = false;
                RELOAD_DATA = true; // Reload Data when close rating
                FORCE_RELOAD_DATA = true;

                try {
                    // Navigation can throw once the fragment is detached. The exception is logged
                    // rather than allowed to crash.
                    findNavController().navigate(
                            MainNavigationDirections.actionGlobalJobRatingBottomSheetDialogFragment(
                                    mJobModel, 0f));

                } catch (Exception e) {
                    LogUtils.Companion.error("", "showRequestorRating called after fragment destroyed", e);
                }
            }
        }
    }

    /**
     * Sends a click event whose attributes are the given profile name, the card's object id and
     * its title.
     */
    @Override
    public void trackSmartCardClick(CardModel cardModel, String profile) {
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("name", profile);
        attributes.put("smartcard_id", cardModel.getObjectId());
        attributes.put("button_data", cardModel.getTitle());
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, attributes);
    }

    /**
     * Anchors the snackbar to the first view tagged "noInternetSnackbarAnchorView", if there is
     * one, so it appears above that view, and records the no-internet event.
     */
    private void showNoInternetSnackbar() {
        View content = mContext.findViewById(android.R.id.content);
        List<View> anchorViews = Utils.getViewsByTag(((ViewGroup) content), "noInternetSnackbarAnchorView");
        Snackbar snackbar = WonoloSnackBar.Companion.showSnackbar(mContext,
                getString(R.string.no_internet_connection), content,
                Snackbar.LENGTH_LONG);
        if (!anchorViews.isEmpty()) {
            snackbar.setAnchorView(anchorViews.get(0));
        }
        segmentAnalytics.trackNoInternetError();
    }
}
