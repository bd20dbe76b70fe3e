/*
 * Tracks the device position with the Android LocationManager and forwards each new fix to the
 * server. getLocation checks permission and notes which providers are on. It registers this object
 * for network updates and, only when no fix is cached afterwards, for GPS updates, seeding
 * mLocation from the last known location. The platform then calls onLocationChanged, which
 * refreshes the cached fields and hands the fix to sendLocation for posting through InternalApi.
 * getInstance keeps one shared tracker, so every caller sees its registrations and cached fix, and
 * the dialog helpers all reuse the single mAlertDialog field.
 */
package com.landevo.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.feature.main.model.WonoloModeRequestModel;
import com.landevo.models.UserModel;
import com.landevo.network.InternalApi;
import com.landevo.utils.LogUtils;
import com.landevo.utils.Utils;

import java.util.Objects;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Serves both as a Hilt Android entry point and as a LocationListener; because getInstance builds
 * it with a plain constructor, InternalApi is looked up in the constructor through
 * GPSTrackerEntryPoint.
 */
@AndroidEntryPoint
public class GPSTracker extends Hilt_GPSTracker implements LocationListener {

    // The minimum distance to change Updates in meters
    public static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters

    // The minimum time between updates in milliseconds
    public static final long MIN_TIME_BW_UPDATES = 1000 * 20; // 20 seconds

    /**
     * Created on the first getInstance call and never cleared by code here, so its listener
     * registrations and cached fix persist afterwards.
     */
    private static GPSTracker instance = null;

    /**
     * Reassigned by getLocation and canGetLocation; while it is still null, requestUpdateLocation
     * and stopUsingGPS do nothing.
     */
    protected LocationManager locationManager;
    AlertDialog mAlertDialog;

    boolean isGPSEnabled = false;

    boolean isNetworkEnabled = false;

    /**
     * getLocation only ever sets this to true; canGetLocation() recomputes it from both providers
     * and can set it back to false.
     */
    boolean canGetLocation = false;

    /**
     * Both start at 0.0 and keep the last coordinates seen, so the getters return 0.0 until a fix
     * has been obtained.
     */
    double mLatitude; // mLatitude
    double mLongitude; // mLongitude
    float mSpeed;

    Location mLocation; // location

    private final Context mContext;

    /**
     * Holds only the latest sendLocation subscription; each send replaces it, so onDestroy
     * disposes just that one.
     */
    private Disposable disposable;

    private InternalApi internalApi;


    /**
     * getLocation runs before internalApi is assigned, which works because getLocation never sends
     * anything; the context passed in must reach the Hilt application for EntryPointAccessors.
     */
    public GPSTracker(Context c) {
        super();
        mContext = c;
        getLocation();
        GPSTrackerEntryPoint entryPoint = EntryPointAccessors.fromApplication(c, GPSTrackerEntryPoint.class);
        internalApi = entryPoint.internalApi();
    }

    /**
     * The first call creates the tracker with DroidApp.getAppContext(), and that construction
     * already registers listeners if location permission is granted.
     */
    public static GPSTracker getInstance() {
        if (instance == null) {
            instance = new GPSTracker(DroidApp.getAppContext());
        }
        return instance;
    }

    /**
     * Without permission it returns the cached mLocation, possibly null, and touches no provider.
     * Example: with network and GPS both on and a network last-known fix present, only network
     * updates are registered and that fix is returned; if the network last-known fix is null, GPS
     * updates are registered too and the GPS last-known fix is used. Any exception, such as a
     * SecurityException, is printed and the cached value returned.
     */
    public Location getLocation() {
        try {
            if (!Utils.checkLocationPermission(mContext))
                return mLocation;
            locationManager =
                    (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

            // getting GPS status
            isGPSEnabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            isNetworkEnabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With neither provider enabled, canGetLocation keeps its old value and the cached
            // mLocation is returned unchanged.
            if (!isGPSEnabled && !isNetworkEnabled) {
                // no network provider is enabled
            } else {
                this.canGetLocation = true;
                if (isNetworkEnabled) {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    LogUtils.Companion.debug("Network", "Network");
                    if (locationManager != null) {
                        mLocation = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (mLocation != null) {
                            mLatitude = mLocation.getLatitude();
                            mLongitude = mLocation.getLongitude();
                        }
                    }
                }

                // If GPS enabled, get latitude/longitude using GPS Services
                if (isGPSEnabled) {
                    // This tests the cached field as well: with network off, a fix stored earlier
                    // by onLocationChanged skips GPS registration and is returned as it is.
                    if (mLocation == null) {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                MIN_TIME_BW_UPDATES,
                                MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        LogUtils.Companion.debug("GPS Enabled","GPS Enabled");
                        if (locationManager != null) {
                            mLocation = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (mLocation != null) {
                                mLatitude = mLocation.getLatitude();
                                mLongitude = mLocation.getLongitude();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mLocation;
    }

    /**
     * Stop using GPS listener
     * Calling this function will stop using GPS in your app
     * */
    public void stopUsingGPS() {
        // Removes this listener from all providers, but any later getLocation, getLatitude or
        // getLongitude call registers it again.
        if (locationManager != null) {
            locationManager.removeUpdates(GPSTracker.this);
        }
    }

    /**
     * Function to get latitude
     * */
    public double getLatitude() {
        // Each call runs getLocation, which re-registers updates; if no location is found it
        // returns the previous latitude, which is 0.0 when none was ever seen.
        mLocation = getLocation();
        if (mLocation != null) {
            mLatitude = mLocation.getLatitude();
        }
        // return mLatitude
        return mLatitude;
    }

    /**
     * Function to get longitude
     * */
    public double getLongitude() {
        // Runs getLocation again, so getLatitude followed by getLongitude can read two different
        // fixes if the last known location changed in between.
        mLocation = getLocation();
        if (mLocation != null) {
            mLongitude = mLocation.getLongitude();
        }

        // return longitude
        return mLongitude;
    }

    /**
     * Function to request location updates from the network provider.
     */

    public void requestUpdateLocation() {

        // Registers the network provider only, and relies on locationManager having been set by an
        // earlier getLocation or canGetLocation call.
        if (!Utils.checkLocationPermission(mContext))
            return;
        if (locationManager != null) {
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    MIN_TIME_BW_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
        }
    }


    /**
     * Function to check GPS/wifi enabled
     * */
    public boolean canGetLocation() {
        // Does not check permission; if the lookup throws, the previous canGetLocation value is
        // returned.
        try {
            locationManager =
                    (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

            // getting GPS status
            isGPSEnabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            isNetworkEnabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            canGetLocation = isGPSEnabled || isNetworkEnabled;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return canGetLocation;
    }

    /**
     * Function to show settings alert dialog
     * On pressing Settings button will lauch Settings Options
     * */
    public void showSettingsAlert(Context context) {
        try {
            // A missing or currently showing dialog is rebuilt with the given context and shows
            // the resource message. A hidden dialog built for the same context is reused with this
            // literal message, replacing any job-action text left by
            // showSettingsAlertForJobAction. Any other context gets a rebuilt dialog. Exceptions
            // are printed and swallowed.
            if (mAlertDialog == null || mAlertDialog.isShowing()) {
                initAlertDialog(context);
                mAlertDialog.show();
            } else if (context.equals(mAlertDialog.getContext())) {
                mAlertDialog.setMessage("Please go to your phone's Settings to turn ON Location Services to ensure accurate notifications. Don't worry, Wonolo uses low power tracking to conserve your battery.");
                mAlertDialog.show();
            } else {
                initAlertDialog(context);
                mAlertDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Function to show settings alert dialog
     * On pressing Settings button will lauch Settings Options
     * Uses a message about finding jobs and starting/completing them
     * */
    public void showSettingsAlertForJobAction(Context context) {
        try {
            // Same three cases as showSettingsAlert, but every branch sets the job-action message,
            // so the resource message from initAlertDialog never shows through this method.
            if (mAlertDialog == null || mAlertDialog.isShowing()) {
                initAlertDialog(context);
                mAlertDialog.setMessage("Please go to your phone's Settings to turn ON Location Services so you can find nearby jobs  and use the app to 'Start' and 'Complete' your job.");
                mAlertDialog.show();
            } else if (context.equals(mAlertDialog.getContext())) {
                mAlertDialog.setMessage("Please go to your phone's Settings to turn ON Location Services so you can find nearby jobs  and use the app to 'Start' and 'Complete' your job.");
                mAlertDialog.show();
            } else {
                initAlertDialog(context);
                mAlertDialog.setMessage("Please go to your phone's Settings to turn ON Location Services so you can find nearby jobs  and use the app to 'Start' and 'Complete' your job.");
                mAlertDialog.show();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Function to dismiss settings alert dialog
     * */
    public void dismissSettingsAlert() {
        try {
            // Dismisses only the dialog currently held in mAlertDialog; one replaced by
            // initAlertDialog is no longer reachable here.
            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces mAlertDialog without dismissing the previous one. The button handlers test
     * mContext, the tracker's own context, for a live Activity before dismissing, while the
     * Settings screen is started from the dialog's context.
     */
    private void initAlertDialog(Context context) {
        // Setting Dialog Title
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(R.string.location_services_off_title);

        // Setting Dialog Message
        alertDialog.setMessage(R.string.location_services_off_message);

        // On pressing Settings button
        alertDialog.setPositiveButton(R.string.settings,
                (dialog, which) -> {
                    if (mContext instanceof Activity && Utils.activityIsAlive((Activity) mContext)) {
                        dialog.dismiss();
                    }
                    // With permission granted the system location-source settings open; without it
                    // Utils.goToSettings is called with the tracker's context.
                    if (Utils.checkLocationPermission(mContext)) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    } else {
                        Utils.goToSettings(mContext);
                    }
                });

        alertDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mContext instanceof Activity && Utils.activityIsAlive((Activity) mContext))
                    dialog.dismiss();
            }
        });

        // Creating the dialog
        mAlertDialog = alertDialog.create();
    }

    public void sendLocation(Location location) {
        // A null argument falls back to the cached mLocation; nothing is sent when that is also
        // null or no user is active.
        if(location == null) location = mLocation;
        if(!Objects.equals(location,null)) {
            UserModel user = APIClient.getInstance().getActiveUser();
            if(!Objects.equals(user,null))
            {
                LogUtils.Companion.debug("GPSTracker",
                        "Updating location for user: " + user.getId());
                // Send data to the WONOLO server
                WonoloModeRequestModel wonoloModeRequestModel = new WonoloModeRequestModel(location.getLatitude(), location.getLongitude(), location.getSpeed());
                // Both subscribe handlers are empty, so success and failure are ignored and
                // nothing is retried.
                disposable = internalApi.updateWonoloMode(wonoloModeRequestModel)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> { },
                                error -> { }
                        );
            }
        }
    }


    /**
     * Function to get location information once user moves
     * if location changes send the latest information to the server.
    */

    @Override
    public void onLocationChanged(Location location) {
        // Null is stored too; sendLocation then falls back to this same null field and sends
        // nothing.
        mLocation = location;
        if (!Objects.equals(location,null)){
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
            mSpeed = location.getSpeed();
        }
        sendLocation(location);
    }

    /**
     * The provider callbacks are empty, so a provider turned on later is only picked up by the
     * next getLocation call.
     */
    @Override
    public void onProviderDisabled(String provider) { }

    @Override
    public void onProviderEnabled(String provider) { }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) { }

    /**
     * Returns null, so the service offers no binding.
     */
    @Override
    public IBinder onBind(Intent arg0) { return null; }

    @Override
    public void onDestroy() {
        // Disposes only the latest request made by sendLocation.
        super.onDestroy();
        if (!Objects.equals(disposable,null))
            disposable.dispose();
    }


    /**
     * Exposes InternalApi from the singleton component so the plainly constructed tracker can
     * obtain it.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface GPSTrackerEntryPoint {
        InternalApi internalApi();
    }

}
