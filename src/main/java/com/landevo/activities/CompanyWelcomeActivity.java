/*
 * Shows the signed-in user's company welcome page in a web view. On creation, with no network, it
 * shows an indefinite snackbar and records an analytics event, but still goes on. It then loads
 * the first company's welcome URL only when a user is logged in and that URL is not empty;
 * otherwise the web view stays blank. Every creation also clears LOGIN_FIRST in the referral
 * preferences. IS_OPENED is a static flag this class resets on each pause.
 */
package com.landevo.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.snackbar.Snackbar;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.base.UserLoginState;
import com.landevo.base.WOWebView;
import com.landevo.design.snackbar.WonoloSnackBar;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CompanyWelcomeActivity extends Hilt_CompanyWelcomeActivity {
    public static Boolean IS_OPENED = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_welcome);
        super.initToolbar();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The snackbar stays until dismissed, and the page load below still runs.
        if (!Utils.isNetworkAvailable()) {
            WonoloSnackBar.Companion.showSnackbar(this, getString(R.string.no_internet_connection), findViewById(android.R.id.content), Snackbar.LENGTH_INDEFINITE);
            segmentAnalytics.trackNoInternetError();
        }

        WOWebView webView = findViewById(R.id.wv_welcome);

        // activeUserNotNull is checked before the getActiveUser calls that follow it.
        if (Utils.activeUserNotNull() && APIClient.getInstance().getActiveUser().getLoginState() == UserLoginState.kUserLoginStateLoggedIn) {
            if (APIClient.getInstance().getActiveUser().getUserCompany() != null
                    && APIClient.getInstance().getActiveUser().getUserCompany().size() > 0
                    && APIClient.getInstance().getActiveUser().getUserCompany().get(0) != null) {
                // Only the first company in the list is used.
                if (KotlinUtils.Companion.textIsNotEmpty(APIClient.getInstance().getActiveUser().getUserCompany().get(0).getWelcomeUrl())) {
                    webView.loadUrl(APIClient.getInstance().getActiveUser().getUserCompany().get(0).getWelcomeUrl());
                }
            }
        }

        SharedPreferences referralPrefs = getSharedPreferences(Utils.REFERRAL_PREF, MODE_PRIVATE);
        // apply writes in the background; the value is cleared on every creation, not just the
        // first.
        referralPrefs.edit().putBoolean("LOGIN_FIRST", false).apply();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Home acts as back, then the item still reaches the superclass and its result is
        // returned.
        if (i == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IS_OPENED = false;
    }
}
