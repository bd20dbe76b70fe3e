/*
 * Runs the launch screen. It plays a staged logo animation, works out who the user is, and then
 * either routes to the main screens or reveals an auto-scrolling intro pager with sign-up,
 * Facebook and login buttons. onCreate parses any deep link into token, campaign, medium, referral
 * and cid values, and every onResume starts runProcess. runProcess tries a token login (from a
 * deep link or from storage), then a cached-user resync, and finally an anonymous user. Navigation
 * waits on mShowedFullLogo, which is set when the third logo animation ends, and re-polls every
 * 900 ms until then. Request subscriptions go into a CompositeDisposable that onDestroy disposes
 * along with the pager timers.
 */
package com.landevo.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.ramotion.foldingcell.animations.AnimationEndListener;
import com.squareup.moshi.Moshi;
import com.landevo.R;
import com.landevo.adapters.IntroPagerAdapter;
import com.landevo.api.APIClient;
import com.landevo.base.ClientConfigManager;
import com.landevo.base.MyPageIndicator;
import com.landevo.base.UserLoginState;
import com.landevo.base.UserOnboardState;
import com.landevo.base.WOProgressDialog;
import com.landevo.common.flag.RuntimeBehavior;
import com.landevo.common.flag.model.FeatureFlag;
import com.landevo.feature.login.LoginActivity;
import com.landevo.feature.main.NavBarMainActivity;
import com.landevo.feature.quiz.OnboardQuizManager;
import com.landevo.feature.signup.model.SignupStep;
import com.landevo.fragments.onboard.IntroPageFragment;
import com.landevo.models.SignUpUserModel;
import com.landevo.models.UserModel;
import com.landevo.network.InternalApi;
import com.landevo.network.model.ApiError;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.utils.FlavorAppUtils;
import com.landevo.utils.KotExtensionKt;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.LogUtils;
import com.landevo.utils.SharedPreferenceHelper;
import com.landevo.utils.StringUtils;
import com.landevo.utils.Utils;
import com.landevo.utils.ViewExtKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * The activity is its own click listener, so findView registers it as the handler for the start,
 * sign-up, Facebook and login buttons.
 */
public class SplashActivity extends Hilt_SplashActivity implements View.OnClickListener {

    /**
     * Collects the request subscriptions started by the login and user lookups so onDestroy can
     * dispose them and their callbacks stop touching a destroyed activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SharedPreferences mSharedPreferences;
    private SharedPreferences mCampaignPreferences;
    private SharedPreferences mMediumPreferences;
    private SharedPreferences mAuthTokenPreferences;
    private SharedPreferences mCidPreferences;
    /**
     * Stays false until the intro reveal finishes in setHeightAnimation. autoScroll does nothing
     * while it is false, so a touch released before then does not start the timer.
     */
    private Boolean mAutoScroll = false;

    private String mReferralCode;
    /**
     * Token for the login attempt. A deep link can fill it before runProcess; otherwise runProcess
     * takes the stored value or the cached user's token.
     */
    private String mAuthToken;
    /**
     * Read from the auth preferences, set true by onFailureLogin when a Facebook token is present,
     * and passed to analytics identify in startMainActivity.
     */
    private boolean mUsingFb;

    private WOProgressDialog mProgressDialog;
    private Timer mRefreshTimer;

    private Animation mSlideUpAnimation1;
    private Animation mSlideUpAnimation2;
    private Animation mSlideUpAnimation3;
    private Animation mSlideUpAnimation4;
    private Animation mFadeOutAnimation;
    private RelativeLayout mRltBackground;
    private View mBlurBackground, mDefaultBackground, mSignUpLandingView;
    private TextView mTvWork, mTvNow, mTvLocally;
    private View mLnLogo;
    private ViewPager mPager;
    /**
     * Shares the adapter with mPager and is set GONE once the intro reveal finishes.
     */
    private ViewPager mPager2;
    private IntroPagerAdapter mAdapter;
    private TimerTask mRefreshJobTimer;
    private MyPageIndicator mIndicator;
    /**
     * Reflected handle on the pager's private scroller field, used to reinstall mViewPagerScroller
     * after each duration change.
     */
    private Field mScroller;
    private ViewPagerScroller mViewPagerScroller;
    /**
     * True while a page transition is partway through (offset not zero). login and signUp defer
     * themselves while it holds.
     */
    private Boolean mIsScrolling = false;
    /**
     * Lets the IDLE state replay a text animation only when it ends a user drag.
     */
    private Boolean mIsDragging = false;

    /**
     * These three are copied from the latest intent and forwarded by navigateToActivityWithData,
     * so the next screen receives the same extras, action and data.
     */
    private Bundle mExtras;
    private String mDeepLinkAction;
    private Uri mDeepLinkData;

    private SignUpUserModel mSignUpUserModel;
    /**
     * Deferred taps. Each is set when login or signUp is requested mid-scroll and consumed by
     * action once the pager settles.
     */
    private Boolean mRequestLogin = false, mRequestSignUp = false;
    /**
     * When true, runProcess skips every user lookup and goes straight to the login reveal.
     */
    private Boolean mDontGetAnonymous = false;

    @Inject
    InternalApi internalApi;

    @Inject
    Moshi moshi;

    @Inject
    RuntimeBehavior runtimeBehavior;

    @Inject
    SegmentAnalytics segmentAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt injects the @Inject fields during super.onCreate, so segmentAnalytics and the other
        // injected members are used only after this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_splash_screen);
        segmentAnalytics.resetTracking();
        Utils.getDevicesDpi(this);
        transparentStatusBar();
        // findView must run before anything touches the pager, indicator or scroller fields,
        // because it creates them and installs the custom scroller.
        findView();
        Utils.airshipTakeOff(getApplication());
        Utils.getAndroidId(this);
        Utils.BACKGROUND_RUNNING = false;
        mSharedPreferences = getSharedPreferences(Utils.REFERRAL_PREF, Context.MODE_PRIVATE);
        mCampaignPreferences = getSharedPreferences(Utils.CAMPAIGN_PREF, Context.MODE_PRIVATE);
        mMediumPreferences = getSharedPreferences(Utils.MEDIUM_PREF, Context.MODE_PRIVATE);
        mAuthTokenPreferences = getSharedPreferences(Utils.AUTH_TOKEN_PREF, Context.MODE_PRIVATE);
        mCidPreferences = getSharedPreferences(Utils.CID_PREF, Context.MODE_PRIVATE);
        mUsingFb = mAuthTokenPreferences.getBoolean(Utils.USING_FACEBOOK, false);
        // Passing the launch intent through onNewIntent reuses the deep-link parsing on a cold
        // start. It runs before configFirstRun, so a referral code from the link is already
        // readable there, because SharedPreferences.apply updates the in-memory values at once.
        onNewIntent(this.getIntent());
        ClientConfigManager.getInstance().updateFromServer2(this);
        OnboardQuizManager.INSTANCE.clearCache();
        configFirstRun();
        // Reset on each creation, then set only when the launching extras carry the
        // DONT_GET_ANONYMOUS action value.
        mDontGetAnonymous = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(Utils.SPLASH_SCREEN_ACTION)) {
            int splashScreenAction = extras.getInt(Utils.SPLASH_SCREEN_ACTION);
            if (splashScreenAction == Utils.DONT_GET_ANONYMOUS) {
                mDontGetAnonymous = true;
            }
        }
    }

    @Override
    protected void onResume() {
        // Runs the logo sequence and user resolution on every resume, including a return from the
        // sign-up or login screens. A stored token is removed on the first pass, but mAuthToken
        // keeps its value for later passes.
        super.onResume();
        showLogo();
        runProcess();
    }

    private void runProcess() {
        // The 100 ms delay lets the layout and the logo animation get going first; navigation
        // itself still waits on mShowedFullLogo.
        new Handler().postDelayed(() -> {
            if (mDontGetAnonymous) {
                showLogin();
            } else {
                // Token precedence: a deep-link token already in mAuthToken wins. Otherwise the
                // stored AUTH value is read and removed, so a stored token is picked up once.
                if (KotlinUtils.Companion.textIsEmptyOrNull(mAuthToken)) {
                    mAuthToken = mAuthTokenPreferences.getString(Utils.AUTH, null);
                    mAuthTokenPreferences.edit().remove(Utils.AUTH).apply();
                }

                if (KotlinUtils.Companion.textIsNotEmpty(mAuthToken)) {
                    login2Times(mAuthToken);
                } else {
                    // With no token, a cached user with a nonzero id is made active and resynced.
                    // Its token becomes the fallback for performLogin if the resync reports a
                    // non-logged-in state or fails.
                    UserModel user = userRepository.getUser();
                    if (user != null && user.getId() != 0) {
                        APIClient.getInstance().setActiveUser(user);
                        mAuthToken = user.getToken();
                        LogUtils.Companion.debug("Splash", "Get user");
                        Disposable disposable =
                                userRepository.reSyncUser()
                                        .subscribe(
                                                model -> {
                                                    mAuthToken = model.getToken();
                                                    // Example: the resync returns a user not in the
                                                    // logged-in state but with a token, so performLogin
                                                    // retries with that token. A logged-in worker goes
                                                    // to the main screen, and any other logged-in user
                                                    // takes the requestor path.
                                                    if (model.getLoginState() != UserLoginState.kUserLoginStateLoggedIn
                                                            && KotlinUtils.Companion.textIsNotEmpty(mAuthToken)) {
                                                        LogUtils.Companion.debug("Splash", "performLOgin");
                                                        performLogin(mAuthToken);
                                                    } else {
                                                        if (model.isWorker()) {
                                                            startMainActivity(this);
                                                        } else {
                                                            startRequestorMainActivity(this);
                                                        }
                                                    }
                                                },
                                                e -> {
                                                    // On resync failure, the cached user's token, if
                                                    // any, gets one more login attempt; without one, an
                                                    // anonymous user is fetched.
                                                    if (KotlinUtils.Companion.textIsNotEmpty(mAuthToken)) {
                                                        LogUtils.Companion.debug("Splash", "Try to get user");
                                                        performLogin(mAuthToken);
                                                    } else {
                                                        getAnonymousUser();
                                                    }
                                                });
                        compositeDisposable.add(disposable);

                    } else if (KotlinUtils.Companion.textIsEmptyOrNull(mAuthToken)) {
                        // Reached when there is no cached user. The stored token is read and
                        // removed again, giving login2Times a chance before falling back to an
                        // anonymous user.
                        mAuthToken = mAuthTokenPreferences.getString(Utils.AUTH, null);
                        mAuthTokenPreferences.edit().remove(Utils.AUTH).apply();

                        if (KotlinUtils.Companion.textIsNotEmpty(mAuthToken)) {
                            login2Times(mAuthToken);
                        } else {
                            getAnonymousUser();
                        }
                    } else if (KotlinUtils.Companion.textIsNotEmpty(mAuthToken)) {
                        login2Times(mAuthToken);
                    } else {
                        getAnonymousUser();
                    }
                }
            }
        }, 100);
    }

    private void configFirstRun() {
        // LAUNCH_FIRST defaults to true when absent. On a first run with a referral code,
        // onboarding is turned on; on a first run without one, the flag is left as it was; on any
        // later run, it is turned off.
        boolean firstRun = mSharedPreferences.getBoolean("LAUNCH_FIRST", true);
        mReferralCode = mSharedPreferences.getString("referrer_code", null);

        if (firstRun) {
            if (KotlinUtils.Companion.textIsNotEmpty(mReferralCode)) {
                Utils.SHOW_ON_BOARDING = true;
            }
        } else {
            Utils.SHOW_ON_BOARDING = false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mExtras = intent.getExtras();
        mDeepLinkAction = intent.getAction();
        mDeepLinkData = intent.getData();
        handleConnectDeepLinks(intent.getDataString());
    }

    private void handleConnectDeepLinks(String data) {
        // Only VIEW intents with a data string are parsed. Other intents leave the stored
        // campaign, medium, referral and cid values untouched.
        if (data != null && Intent.ACTION_VIEW.equals(mDeepLinkAction)) {
            LogUtils.Companion.debug("DEEP_DATA", "DEEP_DATA full " + data);
            if (KotlinUtils.Companion.textIsNotEmpty(data)) {
                if (data.contains(getString(R.string.deeplink_connect))) {
                    // Keeps the text after the last slash, then the text after the first question
                    // mark. For example, "x/y/page?a=1&b=2" becomes "page?a=1&b=2" and then
                    // "a=1&b=2" before being split into key-value pairs.
                    data = data.substring(data.lastIndexOf("/") + 1);
                    if (data.contains("?")) {
                        data = data.substring(data.indexOf("?") + 1);
                    }
                    LogUtils.Companion.debug("DEEP_DATA", "DEEP_DATA " + data);
                    HashMap<String, String> queryHash = StringUtils.parseQueryStringToHash(data);
                    if (queryHash != null) {
                        // Each recognised key is optional. The token stays in memory for
                        // runProcess, while campaign, medium, referral code and cid are written to
                        // their own preference files.
                        if (queryHash.containsKey(Utils.AUTH)) {
                            mAuthToken = queryHash.get(Utils.AUTH);
                            LogUtils.Companion.debug("DEEP_DATA", "Auth token received");
                        }

                        if (queryHash.containsKey(Utils.CAMPAIGN)) {
                            String campaign = queryHash.get(Utils.CAMPAIGN);
                            LogUtils.Companion.debug("DEEP_DATA", "Captain " + campaign);
                            mCampaignPreferences.edit().putString("CAMPAIGN_CODE", campaign).apply();
                        }

                        if (queryHash.containsKey(Utils.MEDIUM)) {
                            String medium = queryHash.get(Utils.MEDIUM);
                            LogUtils.Companion.debug("DEEP_DATA", "Medium " + medium);
                            mMediumPreferences.edit().putString("MEDIUM_CODE", medium).apply();
                        }

                        if (queryHash.containsKey(Utils.REFERRAL_CODE2)) {
                            mReferralCode = queryHash.get(Utils.REFERRAL_CODE2);
                            LogUtils.Companion.debug("DEEP_DATA", "ReferralCode " + mReferralCode);
                            mSharedPreferences.edit().putString("referrer_code", mReferralCode).apply();
                        }

                        if (queryHash.containsKey(Utils.CID)) {
                            String cid = queryHash.get(Utils.CID);
                            LogUtils.Companion.debug("FIRST_INSTALL", "CId " + cid);
                            mCidPreferences.edit().putString("CID_CODE", cid).apply();
                        }
                    }
                }
            }
        }
    }

    private void performLogin(String authToken) {
        // Fetches the user for the token on the IO scheduler and handles the result on the main
        // thread. The token is set on the returned model before it is stored, and any request
        // error falls back to an anonymous user.
        Disposable disposable = internalApi.getUserWithToken(authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataModel -> {
                    dataModel.setToken(authToken);
                    if (dataModel.getId() > 0) {
                        userRepository.setUser(dataModel);
                        if (dataModel.isWorker()) {
                            // A worker who is neither logged in nor in the background-check
                            // onboard state is sent to sign-up or to login depending on the
                            // remaining steps. Any other worker goes to the main screen.
                            if (dataModel.getLoginState() != UserLoginState.kUserLoginStateLoggedIn && dataModel.getOnboardState() != UserOnboardState.kUserOnboardBackgroundCheck) {
                                // Because && binds tighter than ||, sign-up launches when the step
                                // list is non-null and is either empty or does not start with
                                // AGREEMENT or AGREEMENT_PHONE. Example: [] launches sign-up,
                                // while [AGREEMENT, ...] or a null list shows login.
                                if (dataModel.getRemainingSignupSteps() != null && (dataModel.getRemainingSignupSteps().size() <= 0 || dataModel.getRemainingSignupSteps().get(0) != SignupStep.AGREEMENT && dataModel.getRemainingSignupSteps().get(0) != SignupStep.AGREEMENT_PHONE)) {
                                    if (dataModel.getRemainingSignupSteps() == null) {
                                        showLogin();
                                    } else {
                                        Intent intent = new Intent(this, SignUpActivity.class);
                                        // Goes through the result launcher, so coming back sets
                                        // the sign-up return flag that handleSuccessLogin2Times
                                        // checks.
                                        signupActivityLauncher.launch(intent);
                                    }
                                } else {
                                    showLogin();
                                }
                            } else {
                                startMainActivity(this);
                            }
                        } else if (dataModel.isEmployer()) {
                            startRequestorMainActivity(this);
                        }
                    } else {
                        // An id of 0 or below only produces this dialog; the splash stays where it
                        // is with no further routing.
                        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                        builder.setTitle("Unexpected error");
                        builder.setMessage("User ID is <= 0");
                        builder.setNeutralButton(R.string.button_title_ok, null);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                }, throwable -> {
                    getAnonymousUser();
                });
        compositeDisposable.add(disposable);
    }

    private void navigateToActivityWithData(Class<?> cls, Integer flags) {
        // Navigation is deferred until the full logo has shown, re-posting itself every 900 ms.
        // For example, a login that finishes 400 ms after the animations start is retried 900 ms
        // later, and so on until mShowedFullLogo is true.
        if (mShowedFullLogo) {
            Intent intent = new Intent(SplashActivity.this, cls);
            if (mExtras != null) {
                // Forwards the launching extras, action and data so the target screen sees the
                // same deep link. setData receives null when no link was present.
                intent.putExtras(mExtras);
            }

            if (mDeepLinkAction != null) {
                intent.setAction(mDeepLinkAction);
            }

            intent.setData(mDeepLinkData);

            if (flags != null) {
                intent.addFlags(flags);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in_default, R.anim.fade_out_default);
            // finish removes the splash from the back stack, so pressing back from the target
            // screen does not return here.
            finish();
        } else {
            new Handler().postDelayed(() -> navigateToActivityWithData(cls, flags), 900);
        }
    }

    private void startMainActivity(Context ctx) {
        // Only a user not in the logged-out state is identified for analytics and sent to the main
        // screen with CLEAR_TOP. Anonymous or logged-out users get the login reveal instead.
        FlavorAppUtils.makeAppsflyerTracking();

        // Update current logged in user analytics
        if (Utils.getActiveUser().isNotLoggedOutState()) {
            segmentAnalytics.identify(mUsingFb);

            navigateToActivityWithData(NavBarMainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else { //If an anonymous user or logged out user is saved into the Singleton, the user is in not logged in & Does not have meta data
            showLogin();
        }
    }

    private void startRequestorMainActivity(Context ctx) {
        // Uses the same 900 ms polling as navigateToActivityWithData. Once the logo is done, the
        // user is logged out and the download prompt is shown whether logout succeeds or fails.
        if (mShowedFullLogo) {
            userRepository.logout().subscribe(this::showDownloadWonoloPro, e -> showDownloadWonoloPro());
        } else {
            new Handler().postDelayed(() -> startRequestorMainActivity(ctx), 900);
        }
    }

    @Override
    protected void showDownloadWonoloPro() {
        // Adds the fade transition used by normal navigation on top of the superclass prompt.
        super.showDownloadWonoloPro();
        overridePendingTransition(R.anim.fade_in_default, R.anim.fade_out_default);
    }

    private void login2Times(String token) {
        // Tries the token twice. The first failure logs and issues an identical request, and only
        // a second failure falls back to an anonymous user. Both subscriptions are held in
        // compositeDisposable.
        Disposable disposable = internalApi.getUserWithToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataModel -> handleSuccessLogin2Times(dataModel, token), throwable -> {
                    LogUtils.Companion.debug("Splash", "Try to got user");

                    Disposable disposable12 = internalApi.getUserWithToken(token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(dataModel -> handleSuccessLogin2Times(dataModel, token), throwable1 -> {
                                getAnonymousUser();
                            });

                    compositeDisposable.add(disposable12);
                });
        compositeDisposable.add(disposable);
    }

    private void handleSuccessLogin2Times(UserModel dataModel, String token) {
        // Shared success path for both attempts. It stores the user with the token, then routes
        // workers by login state and by whether they came back from sign-up.
        dataModel.setToken(token);
        if (dataModel.getId() > 0) {
            userRepository.setUser(dataModel);
            if (dataModel.isWorker()) {
                // Example: a worker returning from SignUpActivity triggers onResume, and
                // runProcess reruns with the same token. Because the sign-up return flag is now
                // true, this branch shows the login reveal instead of the main screen.
                if (dataModel.isNotAnonymousAndLogout() && !isWonoloerBackFromSignupFlow) {
                    startMainActivity(SplashActivity.this);
                } else {
                    showLogin();
                }
            } else if (dataModel.isEmployer()) {
                startRequestorMainActivity(SplashActivity.this);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
            builder.setTitle("Unexpected error");
            builder.setMessage("User ID is <= 0");
            builder.setNeutralButton("OK", null);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    private void getAnonymousUser() {
        // retry(3) resubscribes up to three times on error, so up to four attempts are made.
        // Success stores the user and shows the login reveal, and a final failure shows the login
        // reveal as well, so the buttons still appear.
        Disposable disposable = userRepository.getAnonymousUser()
                .retry(3)
                .subscribe(dataModel -> {
                    if (dataModel != null) {
                        userRepository.setUser(dataModel);
                        showLogin();
                    }
                }, throwable -> {
                    showLogin();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Set only by the end listener of the third logo animation. It gates
     * navigateToActivityWithData, startRequestorMainActivity and showLogin.
     */
    private boolean mShowedFullLogo = false;
    /**
     * Set true by the sign-up result callback whatever the result, and not reset in this class.
     */
    private boolean isWonoloerBackFromSignupFlow = false;

    private void findView() {
        RelativeLayout root = findViewById(R.id.splash_root);
        IntroPageFragment.Companion.resetAnimation();

        mLnLogo = findViewById(R.id.view_logo);
        mPager = findViewById(R.id.pager);
        mPager2 = findViewById(R.id.pager2);
        // Both pagers share one adapter built for three intro pages. The first pager moves to item
        // 1500 after 100 ms, and its listeners treat items 1500 and 0 differently from the rest.
        mAdapter = new IntroPagerAdapter(getSupportFragmentManager(), 3);
        mPager.setAdapter(mAdapter);
        mPager2.setAdapter(mAdapter);
        mPager.postDelayed(() -> mPager.setCurrentItem(1500), 100);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // An offset of 0 means the pager rests exactly on a page, which is when a tap
                // deferred during scrolling is replayed by action. Example: a Login tap at offset
                // 0.4 is stored, and the next callback at offset 0 opens login.
                SplashActivity.this.mIsScrolling = positionOffset != 0;
                if (!SplashActivity.this.mIsScrolling) {
                    action();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // SETTLING, and IDLE after a drag, both replay the text animation of the page
                // landed on. Items 1500 and 0 are skipped; autoScroll animates item 1500 itself.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    SplashActivity.this.mIsDragging = false;

                    int index = SplashActivity.this.mPager.getCurrentItem();
                    if (index != 1500 && index != 0) {
                        IntroPageFragment fragment = mAdapter.getFragmentByIndex(index);
                        if (fragment != null) {
                            fragment.executeTextContainerAnimation();
                        }
                    }
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    SplashActivity.this.mIsDragging = true;
                } else if (SplashActivity.this.mIsDragging && state == ViewPager.SCROLL_STATE_IDLE) {
                    SplashActivity.this.mIsDragging = false;

                    int index = SplashActivity.this.mPager.getCurrentItem();
                    if (index != 1500 && index != 0) {
                        IntroPageFragment fragment = mAdapter.getFragmentByIndex(index);
                        if (fragment != null) {
                            fragment.executeTextContainerAnimation();
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }
        });

        // A finger down or move stops auto-scroll and resets the scroll speed to 500 ms. Any other
        // action, such as lift or cancel, restarts auto-scroll if it is enabled. Returning false
        // leaves the pager's own touch handling intact.
        mPager.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                cancelTimers();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                cancelTimers();
            } else {
                autoScroll();
            }
            return false;
        });

        mPager.setOffscreenPageLimit(1);
        mFadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_out_bottom_wo);
        mRltBackground = findViewById(R.id.rlt_background);
        mBlurBackground = findViewById(R.id.blur_background);
        mDefaultBackground = findViewById(R.id.default_background);

        mSignUpLandingView = findViewById(R.id.sign_up_landing_view);
        LinearLayout lnParent = findViewById(R.id.pages_container);
        // The indicator follows mPager with three dots, matching the three pages given to the
        // adapter.
        mIndicator = new MyPageIndicator(this, lnParent, mPager, R.drawable.indicator_circle_new);
        mIndicator.setPageCount(3);
        mIndicator.show();

        // Swap the pager's internal scroller so the scroll duration can be changed
        try {
            // If the field is missing or inaccessible, the exception is only printed and the pager
            // keeps its default scroller.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);

            mViewPagerScroller = new ViewPagerScroller(mPager.getContext());

            mScroller.set(mPager, mViewPagerScroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }


        mTvWork = findViewById(R.id.tv_work);
        // The three logo words start invisible; showLogo reveals them one after another.
        mTvWork.setVisibility(View.INVISIBLE);
        mTvNow = findViewById(R.id.tv_now);
        mTvNow.setVisibility(View.INVISIBLE);
        mTvLocally = findViewById(R.id.tv_locally);
        mTvLocally.setVisibility(View.INVISIBLE);
        Button mBtnLetStart = findViewById(R.id.btn_let_start);
        mBtnLetStart.setOnClickListener(this);

        AppCompatButton btnSignUpLandingPage = findViewById(R.id.btn_signup_landing_page);
        View btnContinueWithFacebook = findViewById(R.id.continue_with_facebook_container);
        AppCompatButton btnLoginLandingPage = findViewById(R.id.btn_login_landing_page);
        btnSignUpLandingPage.setOnClickListener(this);
        btnContinueWithFacebook.setOnClickListener(this);
        btnLoginLandingPage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Debounces repeated taps on the same view before dispatching.
        KotlinUtils.Companion.debounceEffectForClick(v);
        switch (v.getId()) {
            // Get started only slides in the landing view. The landing buttons then start sign-up,
            // Facebook login or login, and each sends a click event.
            case R.id.btn_let_start:
                showSignUpLandingPage();
                trackGetStartedClick();
                break;
            case R.id.btn_signup_landing_page:
                this.signUp();
                trackSignUpClick();
                break;
            case R.id.continue_with_facebook_container:
                doLoginFB();
                trackContinueWithFacebookClick();
                break;
            case R.id.btn_login:
            case R.id.btn_login_landing_page:
                this.login();
                trackLoginClick();
                break;
            default:
                break;
        }
    }

    private void updateRequest(Boolean login, Boolean signup) {
        this.mRequestLogin = login;
        this.mRequestSignUp = signup;
    }

    /**
     * Called from every settled scroll callback. Login wins if both flags are set, and both flags
     * are then cleared so a deferred request runs once.
     */
    private void action() {
        if (mRequestLogin) {
            this.login();
        } else if (mRequestSignUp) {
            this.signUp();
        }
        this.updateRequest(false, false);
    }

    private void login() {
        if (this.mIsScrolling) {
            this.updateRequest(true, false);
        } else {
            // The feature flag chooses between LoginActivity and SignInActivity. The splash is not
            // finished here, so it stays beneath the login screen.
            startActivity(runtimeBehavior.isFeatureEnabled(FeatureFlag.NEW_LOGIN_SCREEN) ? new Intent(this, LoginActivity.class) : new Intent(this, SignInActivity.class));
            Utils.SHOULD_TRACK_START_APP = false;
        }
    }

    private void signUp() {
        LogUtils.Companion.debug("gotosignup", "processExtras: gotosignup ");
        if (this.mIsScrolling) {
            this.updateRequest(false, true);
        } else {
            Intent intent = new Intent(this, SignUpActivity.class);
            LogUtils.Companion.debug("gotoSignUp", "gotoSignUp: " + intent);
            // Carries the Facebook prefill built in onFailureLogin into sign-up when one exists.
            if (this.mSignUpUserModel != null) {
                intent.putExtra("SIGN_UP_USER", this.mSignUpUserModel);
            }

            signupActivityLauncher.launch(intent);
            Utils.SHOULD_TRACK_START_APP = false;
        }
    }

    /**
     * End listener for the first logo word. It starts the second word's animation 300 ms later.
     */
    AnimationEndListener temp = new AnimationEndListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
            new Handler().postDelayed(() -> Utils.runAnimation(mSlideUpAnimation2, mTvNow,
                    View.VISIBLE), 300);
        }
    };

    private void setHeightAnimation(final View v) {
        // Shrinks the view from its measured height to 0 over 600 ms by rewriting its layout
        // params on each frame. At height 0, the background switches to the blur colour.
        ValueAnimator anim = ValueAnimator.ofInt(v.getMeasuredHeight(), 0);
        anim.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = val;
            v.setLayoutParams(layoutParams);
            if (layoutParams.height == 0) {
                v.setBackgroundColor(getResources().getColor(R.color.blur_splash));
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // When the shrink ends, the intro background shows, the second pager is removed,
                // and auto-scroll is enabled and started for the first time.
                mRltBackground.setVisibility(View.VISIBLE);
                mPager2.setVisibility(View.GONE);
                mAutoScroll = true;
                autoScroll();
            }
        });
        anim.setDuration(600);
        anim.start();
    }

    private void showLogo() {
        // Timing: after a 500 ms delay, the first word starts 300 ms later, about 800 ms after
        // resume. Each following word starts 300 ms after the previous one ends, and the third
        // one's end sets mShowedFullLogo.
        new Handler().postDelayed(() -> {
            // Each animation is loaded and given its listener only when it is null or not
            // initialized, so a later resume reuses the existing chain.
            if (mSlideUpAnimation1 == null || !mSlideUpAnimation1.isInitialized()) {
                mSlideUpAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.slide_in_bottom_wo);
                mSlideUpAnimation1.setAnimationListener(temp);
            }
            if (mSlideUpAnimation2 == null || !mSlideUpAnimation2.isInitialized()) {
                mSlideUpAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.slide_in_bottom_wo);
                mSlideUpAnimation2.setAnimationListener(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        new Handler().postDelayed(() -> Utils.runAnimation(mSlideUpAnimation3,
                                mTvLocally, View.VISIBLE), 300);
                    }
                });
            }
            if (mSlideUpAnimation3 == null || !mSlideUpAnimation3.isInitialized()) {
                mSlideUpAnimation3 = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.slide_in_bottom_wo);
                mSlideUpAnimation3.setAnimationListener(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mShowedFullLogo = true;
                    }
                });
            }
            new Handler().postDelayed(() -> Utils.runAnimation(mSlideUpAnimation1, mTvWork,
                    View.VISIBLE), 300);
        }, 500);
    }

    private void showSignUpLandingPage() {
        // The slide-in animation is loaded once and reused. The landing page view is tracked only
        // after the view is shown.
        if (mSlideUpAnimation4 == null || !mSlideUpAnimation4.isInitialized()) {
            mSlideUpAnimation4 = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.slide_in_bottom_wo);
        }

        if (mSignUpLandingView != null) {
            Utils.runAnimation(mSlideUpAnimation4, mSignUpLandingView,
                    View.VISIBLE);
            trackSignUpLanding();
        }
    }

    private void showLogin() {
        // The reveal clears cached job data, fades the logo out, waits 100 ms, fades the gold
        // background, then shrinks the blur view and starts auto-scroll. Before the logo finishes,
        // showLogin re-posts itself every 900 ms.
        if (mShowedFullLogo) {
            SharedPreferenceHelper.setSharedPreferenceString(this, "CACHED_JOB_DATA_KEY", null);
            Utils.runAnimation(mFadeOutAnimation, mLnLogo, View.GONE);
            mFadeOutAnimation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    new Handler().postDelayed(() -> hideGoldBg(), 100);
                }
            });
        } else {
            new Handler().postDelayed(this::showLogin, 900);
        }
    }

    private void hideGoldBg() {
        // Fades to alpha 0 over 500 ms, then sets the view GONE so it no longer takes layout
        // space, and starts the blur shrink.
        mDefaultBackground.animate()
                .alpha(0f)
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mDefaultBackground.setVisibility(View.GONE);
                        setHeightAnimation(mBlurBackground);
                    }
                });
    }

    private void autoScroll() {
        // Animates page 1500's text, cancels any previous timer, then schedules a task that first
        // runs after 5000 ms and repeats every 5000 ms. Each run advances one page with a 1200 ms
        // scroll; for example, from 1500 it moves to 1501 at 5 s and to 1502 at 10 s.
        if (mAutoScroll) {
            if (mAdapter != null) {
                IntroPageFragment fragment = mAdapter.getFragmentByIndex(1500);
                if (fragment != null) {
                    fragment.executeTextContainerAnimation();
                }
            }

            this.cancelTimers();

            final Handler handler = new Handler();
            mRefreshTimer = new Timer();
            mRefreshJobTimer = new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the timer's own thread, so the page change is posted
                    // to a Handler created on the main thread, where views may be touched.
                    handler.post(() -> {
                        try {
                            int index = mPager.getCurrentItem();

                            mViewPagerScroller.setScrollDuration(1200);
                            // The scroller is reinstalled after its duration changes. Any error is
                            // printed and that tick is skipped.
                            mScroller.set(mPager, mViewPagerScroller);

                            mPager.setCurrentItem(index + 1, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            };
            int duration = 5000;
            mRefreshTimer.schedule(mRefreshJobTimer, duration, duration);
        }
    }

    private void cancelTimers() {
        try {
            // Resets the speed to 500 ms for manual swipes, then cancels the task and the timer. A
            // cancelled Timer cannot schedule again, which is why autoScroll creates a new one
            // each time.
            mViewPagerScroller.setScrollDuration(500);
            mScroller.set(mPager, mViewPagerScroller);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (mRefreshTimer != null) {
            if (mRefreshJobTimer != null) {
                mRefreshJobTimer.cancel();
            }
            mRefreshTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no task posts to a destroyed pager, disposes the held requests, and
        // releases the indicator.
        this.cancelTimers();
        compositeDisposable.dispose();
        mIndicator.cleanup();
    }

    private void transparentStatusBar() {
        // Lets the layout extend under the status bar, which is then made transparent.
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onFailureLogin(ApiError error, String fbToken, JSONObject object) {
        // A 401 is routed to sign-up. If a Facebook token came with it, a sign-up model is
        // prefilled first, and optString yields an empty string for any missing field. Other error
        // codes show a dialog.
        dismissDialog();
        if (error.getCode() == 401) {
            if (KotlinUtils.Companion.textIsNotEmpty(fbToken)) {
                mUsingFb = true;
                this.mSignUpUserModel = new SignUpUserModel();
                this.mSignUpUserModel.setFbToken(fbToken);

                if (object != null) {
                    this.mSignUpUserModel.setFirstName(object.optString("first_name"));
                    this.mSignUpUserModel.setLastName(object.optString("last_name"));
                    this.mSignUpUserModel.setEmail(object.optString("email"));
                }
            }

            this.signUp();
        } else {
            this.showErrorMessage(error);
        }
    }

    private void showErrorMessage(ApiError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.login_failed);
        builder.setMessage(error.getParsedMessage());
        builder.setPositiveButton(R.string.button_title_ok, null);
        AlertDialog dialog = builder.create();
        // The dialog is shown only while the activity is alive, since showing one on a finishing
        // activity can fail.
        if (Utils.activityIsAlive(this)) {
            dialog.show();
        }
    }

    @Override
    protected void showSignInProgressDialog() {
        // Kept in a field so dismissDialog can close it; dismissDialog does nothing when no dialog
        // was shown.
        mProgressDialog = WOProgressDialog.Companion.show(SplashActivity.this, getString(
                R.string.getting_information_progress_dialog_title),
                getString(R.string.alert_dialog_message_please_wait));
    }

    @Override
    protected void dismissDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Any result, including a cancel, marks the return from sign-up.
     */
    ActivityResultLauncher<Intent> signupActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                isWonoloerBackFromSignupFlow = true;
            });

    // segment analytics
    @Override
    protected void trackActivityViewPage() {
        // Logs the splash view, plus the landing view when it is already visible.
        KotExtensionKt.trackPageViewName(this, "splash");
        trackSignUpLanding();
    }

    private void trackSignUpLanding() {
        if (ViewExtKt.isVisible(mSignUpLandingView)) {
            KotExtensionKt.trackPageViewName(this, "signup_landing");
        }
    }

    private void trackSignUpClick() {
        // All four click events use the category sign_up. Sign-up and Facebook differ only by
        // label, and the login and get-started events carry no label.
        HashMap<String, Object> trackingProperties = new HashMap<>();
        trackingProperties.put("name", "sign_up");
        trackingProperties.put("category", "sign_up");
        trackingProperties.put("label", "email");
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, trackingProperties);
    }

    private void trackContinueWithFacebookClick() {
        HashMap<String, Object> trackingProperties = new HashMap<>();
        trackingProperties.put("name", "sign_up");
        trackingProperties.put("category", "sign_up");
        trackingProperties.put("label", "facebook");
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, trackingProperties);
    }

    private void trackLoginClick() {
        HashMap<String, Object> trackingProperties = new HashMap<>();
        trackingProperties.put("name", "log_in");
        trackingProperties.put("category", "sign_up");
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, trackingProperties);
    }

    private void trackGetStartedClick() {
        HashMap<String, Object> trackingProperties = new HashMap<>();
        trackingProperties.put("name", "get_started");
        trackingProperties.put("category", "sign_up");
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, trackingProperties);
    }
}
