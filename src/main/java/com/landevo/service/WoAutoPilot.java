/*
 * Configures and starts the Airship push SDK. It supplies production credentials from string
 * resources, and once the SDK is ready it registers a push listener, turns push on and raises a
 * global flag.
 */
package com.landevo.service;

import android.content.Context;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.landevo.R;
import com.landevo.base.WonoloPushNotificationReceiver;
import com.landevo.utils.Utils;

public class WoAutoPilot extends Autopilot {

  private Context context;

  @Override
  public boolean allowEarlyTakeOff(Context context) {
    // Kept for onAirshipReady, which builds the push listener with this context, so this must run
    // first.
    this.context = context;
    return super.allowEarlyTakeOff(context);
  }

  @Override
  public void onAirshipReady(UAirship airship) {
  /* register the receiver for push notifications */
    airship.getPushManager().addPushListener(new WonoloPushNotificationReceiver(context));

  /* enable push notifications */
    airship.getPushManager().setPushEnabled(true);
    // Set only after the listener is added and push is enabled, so code reading the flag sees a
    // ready SDK.
    Utils.IS_URBAN_AIRSHIP_TAKEN_OFF = true;
  }

  /*
   * Builds the production Airship config from string resources.
   */
  @Override
  public AirshipConfigOptions createAirshipConfigOptions(Context context) {
    return new AirshipConfigOptions.Builder()
        .setProductionAppKey(context.getString(R.string.airship_app_key))
        .setProductionAppSecret(context.getString(R.string.airship_secret))
        .setInProduction(true)
        .setFcmSenderId(context.getString(R.string.airship_sender_id))
        .build();
  }
}
