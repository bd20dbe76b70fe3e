package com.landevo.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Registered on the application; counts activity resumes and pauses so any code can ask whether
 * one of the app's screens is in front.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private static int resumed;
    private static int paused;

    /**
     * True while a resumed activity has not been paused yet.
     */
    public static boolean isApplicationInForeground() {
        return resumed > paused;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        ++resumed;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        ++paused;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
