/*
 * Primer screen asking the user to grant location permission. The allow button logs a yes click,
 * then either starts the system permission request through the launcher or, when the user chose
 * never to be asked again, just goes back. The skip link logs a no click and goes back. The
 * launcher closes the screen once any result arrives, and onResume closes it whenever permission
 * is already granted. On Android versions above Q, the button label and description switch to
 * alternate strings before the bold styling is applied.
 */
package com.landevo.activities;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.landevo.R;
import com.landevo.databinding.LayoutLocationRequestBinding;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.utils.KotExtensionKt;
import com.landevo.utils.Utils;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Pair;

public class LocationRequestActivity extends Hilt_LocationRequestActivity {
    private LayoutLocationRequestBinding binding;
    @Inject
    SegmentAnalytics segmentAnalytics;

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * is started. Its callback ignores which permissions were granted and simply finishes.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> finish()
            );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LayoutLocationRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        makeBoldTextInDescription();
        addOnClickListeners();
    }

    private void addOnClickListeners() {
        binding.btnAlwaysAllowLocation.setOnClickListener(view -> showCheckLocation());
        binding.tvDontShowAnyJobs.setOnClickListener(view -> closeActivity());
    }

    public void showCheckLocation() {
        trackSignUpNotificationButtonClickEvents(true);
        // If permission is already held, the click is only tracked and nothing else happens here.
        if (!Utils.checkLocationPermission(this)) {
            if (Utils.isCheckedNeverAskAgainLocation(this)) {
                onBackPressed();
            } else {
                Utils.requestLocationPermissionWithLauncher(this, permissionLauncher);
            }
        }
    }

    public void closeActivity() {
        trackSignUpNotificationButtonClickEvents(false);
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning with access granted, from the permission dialog or elsewhere, dismisses the
        // primer at once.
        if (Utils.checkLocationPermission(this)) {
            onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles results that arrive under the request code defined in Utils. A denial finishes
        // the screen, and a grant leaves closing to onResume.
        if (requestCode == Utils.PERMISSIONS_LOCATION_REQUEST) {
            if (!Utils.checkLocationPermission(this)) {
                finish();
            }
        }
    }

    @Override
    protected void trackActivityViewPage() {
        KotExtensionKt.trackPageViewName(this, "signup_primer_location_permissions");
    }

    /**
     * Each tap sends a click event with a fixed name and category; result is yes for the allow
     * button and no for the skip link.
     */
    private void trackSignUpNotificationButtonClickEvents(Boolean allowed) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("name", "allow_location");
        properties.put("category", "nearby_jobs");

        if (allowed) {
            properties.put("result", "yes");
        } else {
            properties.put("result", "no");
        }
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, properties);
    }

    private void makeBoldTextInDescription() {
        // SDK_INT above Q means Android 11 or later, matching the _os_11 string names. There the
        // button reads allow and the description bolds its own phrase.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            binding.btnAlwaysAllowLocation.setText(R.string.allow);
            binding.tvLocationRequestDescription.setText(R.string.location_request_content_os_11);
            KotExtensionKt.makeBold(binding.tvLocationRequestDescription, new Pair<String, Integer>(getString(R.string.location_request_bold_string_os_11),
                    R.font.roboto_bold), true, true);
        } else {
            KotExtensionKt.makeBold(binding.tvLocationRequestDescription, new Pair<String, Integer>(getString(R.string.location_request_bold_string),
                    R.font.roboto_bold), true, true);
        }
    }
}
