/*
 * Application class under Hilt. Its onCreate stores a weak app context, initializes the APIClient
 * singleton with injected dependencies, and sets up device info, lifecycle callbacks, the chat
 * listener, analytics, push and tracking. It also routes RxJava errors to printStackTrace and
 * configures Castle with a production or development key chosen by the API endpoint.
 */
package com.landevo.base;

import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.api.APIEndpoint;
import com.landevo.chat.ChatSessionListener;
import com.landevo.managers.MoshiManager;
import com.landevo.network.model.DeviceInfo;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.GlobalConfigRepository;
import com.landevo.repository.UserRepository;
import com.landevo.utils.FlavorAppUtils;
import com.landevo.utils.Utils;

import dagger.hilt.android.HiltAndroidApp;

import io.castle.android.Castle;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

@HiltAndroidApp
public class DroidApp extends Hilt_DroidApp {

    private FirebaseAnalytics mFirebaseAnalytics;
    private static WeakReference<Context> mContext;
    private ChatSessionListener chatSessionListener;

    public static Context getAppContext() {
        // Calling this before onCreate throws NullPointerException, because the static reference
        // is still unset.
        return mContext.get();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex while attaching, so classes in secondary dex files load before
        // onCreate runs.
        MultiDex.install(this);
    }

    @Inject
    UserRepository userRepository;

    @Inject
    MoshiManager moshiManager;

    @Inject
    SegmentAnalytics segmentAnalytics;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    @Override
    public void onCreate() {
        // Hilt injects the fields below during super.onCreate, so they are null until this line
        // returns.
        super.onCreate();

        // This must come before the analytics setup, which reads the context back through
        // getAppContext.
        mContext = new WeakReference<>(getApplicationContext());
        APIClient.getInstance(userRepository, moshiManager, segmentAnalytics);
        DeviceInfo.INSTANCE.initializeDeviceInfo(DroidApp.this);

        registerActivityLifecycleCallbacks(new LifecycleHandler());


        chatSessionListener = new ChatSessionListener(getApplicationContext());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(DroidApp.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "name");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        Utils.airshipTakeOff(this);

        FlavorAppUtils.initTrackingApp(this);

        // Undeliverable RxJava errors are printed instead of reaching the default handler, which
        // would crash the thread.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        // Init Castle for signals
        if (globalConfigRepository.getApiEndpoint() == APIEndpoint.kAPIEndPointTypeProduction) {
            Castle.configure(this, this.getString(R.string.castle_key_prod));
        } else {
            Castle.configure(this, this.getString(R.string.castle_key_dev));
        }

    }

    public ChatSessionListener getChatSessionListener() {
        return chatSessionListener;
    }
}
