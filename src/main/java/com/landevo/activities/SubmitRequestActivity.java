package com.landevo.activities;

import android.os.Bundle;

import com.landevo.R;
import com.landevo.fragments.WebViewFragment;
import com.landevo.utils.ExtensionUrl;
import com.landevo.utils.KotlinUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

/**
 * Shows the support site's request form in a web view, with the signed-in user's name, phone and
 * email filled in as query parameters.
 */
@AndroidEntryPoint
public class SubmitRequestActivity extends Hilt_SubmitRequestActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_display_activity_layout);
        initToolbar();
        if (savedInstanceState == null) {
            ExtensionUrl url = new ExtensionUrl(
                    getString(R.string.https),
                    getString(R.string.contact_support_link),
                    "/s",
                    new HashMap<>(KotlinUtils.Companion.getUserParameterizedMap()));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer,
                            WebViewFragment.makeInstance(getString(R.string.contact_support), url.getExtensionUrl()))
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
