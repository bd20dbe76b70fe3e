/*
 * Base activity for the app's screens: it sets up toolbar and status-bar styling, shows one
 * reusable no-connection snackbar, signs the user out on a logout broadcast, and records page-view
 * and start-app metrics. Lifecycle order matters. onCreate registers the screen-off receiver that
 * onDestroy removes, onResume registers the three in-app receivers that onPause removes, and
 * onStop marks the app as backgrounded. The static flags IS_BACK_PRESSED and IS_WINDOW_FOCUSED are
 * set by onBackPressed and onWindowFocusChanged. applicationDidEnterBackground uses them to decide
 * whether a stop counts as leaving the app, and trackingStartApp reads that result on the next
 * resume.
 */
package com.landevo.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.moshi.Moshi;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.api.APIEndpoint;
import com.landevo.base.WonoloHelper;
import com.landevo.design.snackbar.WonoloSnackBar;
import com.landevo.feature.main.NavBarMainActivity;
import com.landevo.fragments.SmartScreenFragment;
import com.landevo.listener.IBackPressKey;
import com.landevo.managers.MoshiManager;
import com.landevo.network.InternalApi;
import com.landevo.receiver.ActivityNotificationReceiver;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;
import com.landevo.utils.KotExtensionKt;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.Utils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class NavigationBarActivity extends Hilt_NavigationBarActivity {

    /**
     * These flags are static, so every instance shares them: the last focus state and back press
     * seen by any of these activities carry across screens.
     */
    public static boolean IS_APP_WENT_TO_BG;
    public static boolean IS_WINDOW_FOCUSED;
    public static boolean IS_BACK_PRESSED;

    protected Context mCurrentActivity;
    @Inject
    protected UserRepository userRepository;
    @Inject
    protected MoshiManager moshiManager;
    @Inject
    protected Moshi moshi;
    @Inject
    protected InternalApi internalApi;
    @Inject
    protected SegmentAnalytics segmentAnalytics;

    /**
     * Runs on the signout broadcast while the activity is resumed. It removes the stored active
     * user and shows the intro screen, then aborts the broadcast so an ordered delivery reaches no
     * lower-priority receiver.
     */
    private final BroadcastReceiver onLogoutBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WonoloHelper.deleteActiveUser(context);
            WonoloHelper.showIntro(NavigationBarActivity.this);
            abortBroadcast();
        }
    };

    protected Toolbar toolbar;
    protected CollapsingToolbarLayout collapsingToolbar;
    protected TextView txtTitleOnboard;

    protected boolean isRunning = false;

    protected Snackbar noInternetSnackbar = null;

    protected ActivityNotificationReceiver activityNotificationReceiver;

    protected View mFakeBackBtn;

    /**
     * Registered from onCreate to onDestroy, so it hears screen-off even while the activity is
     * stopped; clearing BACKGROUND_RUNNING stops trackingStartApp from logging a start unless
     * onStop sets the flag again afterwards.
     */
    protected BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                Log.i("[BroadcastReceiver]", "Screen OFF");
                Utils.BACKGROUND_RUNNING = false;
            }
        }
    };

    /**
     * Action strings the logout and no-network receivers listen for; they are registered
     * non-exported, so only broadcasts sent inside the app reach them.
     */
    protected IntentFilter logoutBroadcastFilter = new IntentFilter("ErrorInterceptor.SignoutBroadcast");
    protected IntentFilter noNetworkBroadcastFilter = new IntentFilter("ErrorInterceptor.NoNetworkBroadcast");

    /**
     * Shows or re-shows the offline snackbar each time the no-network broadcast arrives while the
     * activity is resumed.
     */
    private final BroadcastReceiver onNoNetworkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showNoInternetSnackbar();
        }
    };

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Creates the snackbar once and reuses it afterwards; a broadcast that arrives while it is
     * already visible does nothing, so analytics records one no-internet error per display rather
     * than one per broadcast.
     */
    private void showNoInternetSnackbar() {
        View view = findViewById(android.R.id.content);
        // Collects views tagged noInternetSnackbarAnchorView under the content view's parent; when
        // any exist, the snackbar is anchored to the one getTopViewByPosition picks, so it appears
        // above that view instead of over it.
        List<View> viewList = Utils.getViewsByTag((ViewGroup) view.getParent(), "noInternetSnackbarAnchorView");
        if (noInternetSnackbar == null) {
            noInternetSnackbar = WonoloSnackBar.Companion.showSnackbar(this, getString(R.string.no_internet_connection), view, 0);
            if (!viewList.isEmpty()) {
                noInternetSnackbar.setAnchorView(Utils.getTopViewByPosition(viewList));
            }
            segmentAnalytics.trackNoInternetError();

        } else if (!noInternetSnackbar.isShown()) {
            noInternetSnackbar.show();
            if (!viewList.isEmpty()) {
                noInternetSnackbar.setAnchorView(Utils.getTopViewByPosition(viewList));
            }
            segmentAnalytics.trackNoInternetError();
        }
    }

    /**
     * Hook for subclasses: returning true makes a recreated activity (non-null saved state) go to
     * the main screen instead of rebuilding itself.
     */
    protected boolean isGoToHomeWhenActivityReCreate() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The early return skips the receiver setup below; the try around unregisterReceiver in
        // onDestroy absorbs the failure for the screen-off receiver, which was never registered.
        if (isGoToHomeWhenActivityReCreate() && savedInstanceState != null) {
            goToMainActivity();
            return;
        }

        mCurrentActivity = this;
        activityNotificationReceiver = new ActivityNotificationReceiver();

        Utils.getAndroidId(this);

        // A registration failure is printed and ignored so the activity still starts.
        try {
            registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets content draw behind a transparent status bar on API 21 and above; the stable layout
     * flag keeps insets fixed while content extends under the bar.
     */
    protected void transparentStatusBarForOnboard() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // isRunning is true from onStart until onStop.
        isRunning = true;
        trackActivityViewPage();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Reads IS_WINDOW_FOCUSED, as left by onWindowFocusChanged, to decide whether this stop
        // means the app left the foreground.
        applicationDidEnterBackground();
        isRunning = false;
        // Sets the shared reload flag on every stop of any of these activities.
        SmartScreenFragment.RELOAD_DATA = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            unregisterReceiver(screenOffReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        compositeDisposable.dispose();
    }

    /**
     * Makes the layout's toolbar, if present, the action bar, with an up button and the toolbar's
     * own title in upper case; when no toolbar is found, setupToolbarColor is still called but
     * changes nothing.
     */
    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
            }

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(toolbar.getTitle().toString().toUpperCase());
            }
        }
        setupToolbarColor();
    }

    /**
     * The layout must contain collapsing_toolbar and header_title, since neither lookup is
     * null-checked; the header shows the term_of_use drawable behind the given title.
     */
    protected void initToolbarOnboard(String title) {
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);

        transparentStatusBarForOnboard();

        collapsingToolbar.setStatusBarScrimColor(Color.TRANSPARENT);
        txtTitleOnboard = findViewById(R.id.header_title);

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.term_of_use);
        collapsingToolbar.setBackground(drawable);
        txtTitleOnboard.setText(title);
    }

    /**
     * Wires the layout's fake_header_back_button. When isHideKeyboard is true, a click first
     * either hides the keyboard (when Utils reports an edit text needing its focus cleared) or
     * calls the backPressedManually hook. In every case it then calls onBackPressed.
     */
    protected void setUpBackOnBoard(boolean isHideKeyboard) {
        mFakeBackBtn = findViewById(R.id.fake_header_back_button);
        mFakeBackBtn.setOnClickListener(v -> {
            if (isHideKeyboard) {
                if (Utils.isNeedClearFocusOnEditText(this)) {
                    Utils.hideKeyboard(this);
                } else {
                    backPressedManually();
                }
            }
            onBackPressed();
        });
    }

    /**
     * Empty hook that subclasses can override; setUpBackOnBoard calls it before onBackPressed.
     */
    protected void backPressedManually() {
    }

    /**
     * Titles that textIsNotEmpty rejects are ignored, so the current title stays; any exception is
     * printed and swallowed.
     */
    public void updateTitle(String title) {
        try {
            if (getSupportActionBar() != null) {
                if (KotlinUtils.Companion.textIsNotEmpty(title)) {
                    getSupportActionBar().setTitle(title.toUpperCase());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike initToolbar, this clears the title and does not apply the endpoint colour.
     */
    protected void initializeLightActionBar() {
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Make sure the toolbar exists in the activity and is not null
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle(null);
        }
    }

    protected void initializeLightStatusBar() {
        initializeLightStatusBar(null);
    }

    /**
     * A null color falls back to white. The first branch needs SDK_INT above M and adds the
     * light-status-bar flag so icons draw dark on the light bar. The second covers SDK_INT above
     * LOLLIPOP up to M and only tints the bar with ui_04. setSystemUiVisibility replaces earlier
     * flags, such as those set by transparentStatusBarForOnboard.
     */
    protected void initializeLightStatusBar(@Nullable Integer color) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Only available on API 23+
            getWindow().setStatusBarColor(color == null ? Color.WHITE : color);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(
                    ContextCompat.getColor(this, R.color.ui_04)
            );
            // Only available on API 21+
        }
    }

    /**
     * Fragment override backPressed
     * - Handle in fragment level.
     * - If back key is already handled or consumed, it is not handled here.
     * - Otherwise, activity must delegate back event to super.onBackPressed() to pop out current fragment and/or act activity
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = KotExtensionKt.getCurrentActiveFragment(this);
        // Back is consumed only when the active fragment implements IBackPressKey and returns
        // true. Otherwise IS_BACK_PRESSED is raised before the default handling, so
        // onWindowFocusChanged treats the resulting focus loss as in-app navigation.
        if (!(fragment instanceof IBackPressKey) || !((IBackPressKey) fragment).onBackKeyPressed()) {
            IS_BACK_PRESSED = true;
            super.onBackPressed();
        }
    }

    /**
     * Colours the toolbar by the configured API endpoint type; any type not listed gets
     * main_theme. It runs from initToolbar and on every onResume, so a changed endpoint shows the
     * next time the screen resumes.
     */
    protected void setupToolbarColor() {
        if (toolbar != null) {
            switch (APIClient.getEndpoint()) {
                case kAPIEndPointTypeDevelopment: {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.wonolo_development_color));
                    break;
                }
                case kAPIEndPointTypeAutoTest: {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.wonolo_auto_testing_color));
                    break;
                }
                case kAPIEndPointIntegration: {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.wonolo_integration_color));
                    break;
                }
                case kAPIEndPointTypeAutomation: {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.wonolo_automation_color));
                    break;
                }
                case kAPIEndPointTypeCustom: {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.wonolo_custom_color));
                    break;
                }
                case kAPIEndPointTypeTest: {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.wonolo_test_color));
                    break;
                }
                default:
                    toolbar.setBackgroundColor(getResources().getColor(R.color.main_theme));
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-colours the toolbar, checks whether this resume counts as an app start, and registers
        // the three in-app receivers; onPause unregisters exactly these, so each is registered
        // once per resume.
        setupToolbarColor();
        trackingStartApp();
        ContextCompat.registerReceiver(this, activityNotificationReceiver, new IntentFilter("com.landevo.receiver.activity"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, onLogoutBroadcastReceiver, logoutBroadcastFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, onNoNetworkBroadcastReceiver, noNetworkBroadcastFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(activityNotificationReceiver);
        unregisterReceiver(onLogoutBroadcastReceiver);
        unregisterReceiver(onNoNetworkBroadcastReceiver);
    }

    /**
     * Counts a start-app metric once per return from background. The APP_START_FROM_NOTIFICATION
     * extra is read and then reset to false in the activity's intent, so a later resume doesn't
     * count the same notification again. While SHOULD_TRACK_START_APP is false, this call only
     * sets it true and logs nothing.
     */
    private void trackingStartApp() {
        //Start App metric tracking
        Boolean backgroundRunningWithNotification = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            backgroundRunningWithNotification = bundle.getBoolean(Utils.APP_START_FROM_NOTIFICATION, false);
            getIntent().putExtra(Utils.APP_START_FROM_NOTIFICATION, false);
        }
        // With BACKGROUND_RUNNING true, a notification start logs "notification". Otherwise a
        // start not right after logout logs "normal", and a start right after logout logs nothing
        // and clears RECENTLY_LOG_OUT. Every branch clears BACKGROUND_RUNNING, so one return logs
        // at most once. Example: Home, then reopen from the launcher: onStop set
        // BACKGROUND_RUNNING, the extra is absent and RECENTLY_LOG_OUT is false, so "normal" is
        // logged.
        if (Utils.SHOULD_TRACK_START_APP) {
            if (Utils.BACKGROUND_RUNNING && backgroundRunningWithNotification) {
                Utils.BACKGROUND_RUNNING = false;
                Utils.RECENTLY_LOG_OUT = false;
                Utils.onKeyMetric(Utils.EVENT_START_APP, Utils.EVENT_START_APP_KEY, "notification");
            } else if (Utils.BACKGROUND_RUNNING && !Utils.RECENTLY_LOG_OUT) {
                Utils.BACKGROUND_RUNNING = false;
                Log.e("TRACKINGSTART", "tracking normal");
                Utils.onKeyMetric(Utils.EVENT_START_APP, Utils.EVENT_START_APP_KEY, "normal");
            } else if (Utils.BACKGROUND_RUNNING) {
                Utils.RECENTLY_LOG_OUT = false;
                Utils.BACKGROUND_RUNNING = false;
            }
        } else {
            Utils.SHOULD_TRACK_START_APP = true;
        }
    }

    /**
     * A stop counts as leaving the app only when the window lost focus without a back press. After
     * such a focus loss, IS_WINDOW_FOCUSED is false, so this sets IS_APP_WENT_TO_BG and
     * BACKGROUND_RUNNING. After a back press, IS_WINDOW_FOCUSED was forced true, so
     * BACKGROUND_RUNNING is cleared.
     */
    public void applicationDidEnterBackground() {
        if (!IS_WINDOW_FOCUSED) {
            IS_APP_WENT_TO_BG = true;
            Utils.BACKGROUND_RUNNING = true;
        } else {
            Utils.BACKGROUND_RUNNING = false;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        IS_WINDOW_FOCUSED = hasFocus;
        // The focus loss that follows a back press is recorded as still focused and the flag is
        // consumed, so only the first focus loss after each back press is treated this way.
        if (IS_BACK_PRESSED && !hasFocus) {
            IS_BACK_PRESSED = false;
            IS_WINDOW_FOCUSED = true;
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * CLEAR_TOP removes activities above an existing main-screen instance in the task, and finish
     * also closes this one, so back does not return here.
     */
    public void goToMainActivity() {
        Intent i = new Intent(this, NavBarMainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    /**
     * Null when content_frame holds no fragment.
     */
    @Nullable
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void hideKeyboard(View view) {
        KotExtensionKt.hideSoftKeyboard(this);
    }

    /**
     * Uses the runtime class name, so each subclass records its own page name.
     */
    protected void trackActivityViewPage() {
        KotExtensionKt.trackPageViewName(this, getClass().getSimpleName());
    }
}
