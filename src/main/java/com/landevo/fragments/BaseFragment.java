/*
 * Serves as the common base for screens. It keeps the attaching activity, sets the action bar
 * title and subtitle plus the current destination's label, and on each start sends a page-view
 * event to the injected analytics object. Subclasses tune that event and the subtitle by
 * overriding getPageName, hasDataLoaded and getSubTitleActionBar, which onStart and updateTitle
 * call. The activity field is set in onAttach, so the title helpers need the fragment attached.
 */
package com.landevo.fragments;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;

import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BaseFragment extends Hilt_BaseFragment {

    protected Activity mContext;

    protected String mTitle;

    @Inject
    public SegmentAnalytics segmentAnalytics;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept as Activity; the title helpers cast it again to AppCompatActivity to reach the
        // support action bar.
        mContext = (Activity) context;
    }

    /**
     * A null title leaves the previous value in place; any other is stored upper-cased.
     */
    public void setTitle(String title) {
        if (title != null) {
            mTitle = title.toUpperCase();
        }
    }

    protected void updateTitle(String toolbarTitle) {
        // Any exception, such as a null title, a host that is not an AppCompatActivity or no
        // current destination, is caught and printed, so the title update is best effort.
        try {
            setTitle(toolbarTitle.toUpperCase());
            AppCompatActivity appCompatActivity = (AppCompatActivity) mContext;
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(mTitle);
                actionBar.setSubtitle(getSubTitleActionBar());
            }
            NavController navController = findNavController();
            // Also relabels the current navigation destination with the upper-cased title.
            navController.getCurrentDestination().setLabel(toolbarTitle.toUpperCase());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void updateSubtitle(String toolbarSubtitle) {
        try {
            AppCompatActivity appCompatActivity = (AppCompatActivity) mContext;
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setSubtitle(toolbarSubtitle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NavController findNavController() {
        return NavHostFragment.findNavController(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen sends the page-view event again.
        trackDataLoaded(hasDataLoaded());
    }

    protected void trackDataLoaded(boolean data_loaded) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", getPageName());
        // The flag is sent as the string yes or no under data_loaded, with the page name under
        // name.
        params.put("data_loaded", data_loaded ? "yes" : "no");
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, params);
    }

    protected String getPageName() {
        // Defaults to the runtime class's simple name, so each subclass reports under its own name
        // unless it overrides this.
        return getClass().getSimpleName();
    }

    protected String getSubTitleActionBar() {
        return null;
    }

    protected boolean hasDataLoaded() {
        return true;
    }
}
