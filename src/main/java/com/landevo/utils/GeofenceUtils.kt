/*
 * Static counterpart of GeofenceManager that takes the Context as a parameter on each call instead
 * of holding one. The addGeoFence overloads convert jobs into paired enter/exit geofences and pass
 * them to addGeoFencesHandler. That method builds a request through getGeoFencingRequest and
 * registers it with a PendingIntent aimed at GeofenceTransitionsIntentService.
 * removeGeofencesHandler recreates that PendingIntent to unregister everything tied to it. Both
 * PendingIntents use request code 0 and the same service, so geofences added here and in
 * GeofenceManager share one registration key.
 */
package com.landevo.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.landevo.base.JobState
import com.landevo.models.JobModel
import com.landevo.service.GeofenceTransitionsIntentService
import java.util.ArrayList
import java.util.Calendar
import kotlin.ReplaceWith
import kotlin.jvm.JvmStatic

/*
 * Helper for geofences.
 */
@Deprecated(
    "Static access should be replaced by injectable manager",
    ReplaceWith(
        "GeofenceManager",
        "com.landevo.utils.GeofenceManager"
    )
)
object GeofenceUtils {
    /**
     * Registers the given geofences with the Geofencing API.
     */
    private fun addGeoFencesHandler(
        context: Context,
        geoFenceList: ArrayList<Geofence>?,
        geofencePendingIntent: PendingIntent,
        isEnter: Boolean
    ) {
        // A SecurityException, raised when location permission is missing, is printed rather than
        // rethrown. The result of registration is only written to the debug log.
        try {
            if (geoFenceList != null && geoFenceList.size > 0) {
                val geofencingClient = LocationServices.getGeofencingClient(context)
                val geoFencingRequest = getGeoFencingRequest(geoFenceList, isEnter)
                if (geoFencingRequest != null) {
                    geofencingClient.addGeofences(geoFencingRequest, geofencePendingIntent)
                        .addOnSuccessListener {
                            LogUtils.debug("ADD_GEOFENCES", "success")

                            context.getSharedPreferences(Utils.LOCATION_TRIGGER_PREF, Context.MODE_PRIVATE)
                        }
                        .addOnFailureListener { e ->
                            LogUtils.debug("ADD_GEOFENCES", "failure ${e.message}")
                        }
                }
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the size of the list and every request id, then sets the initial trigger to ENTER when
     * isEnter is true and EXIT otherwise. A null or empty list yields null.
     */
    private fun getGeoFencingRequest(
        geoFenceList: ArrayList<Geofence>?,
        isEnter: Boolean
    ): GeofencingRequest? {
        var geoFencingRequest: GeofencingRequest? = null
        if (geoFenceList != null && geoFenceList.size > 0) {
            LogUtils.debug("ADD_GEOFENCES", "geofence size: " + geoFenceList.size)
            for (i in 0 until geoFenceList.size) {
                LogUtils.debug("ADD_GEOFENCES", "geofence id: " + geoFenceList[i].requestId)
            }

            geoFencingRequest =
                GeofencingRequest.Builder().setInitialTrigger(if (isEnter) GeofencingRequest.INITIAL_TRIGGER_ENTER else GeofencingRequest.INITIAL_TRIGGER_EXIT)
                    .addGeofences(geoFenceList).build()
        }
        return geoFencingRequest
    }

    @JvmStatic
    fun addGeoFence(context: Context?, jobModels: ArrayList<JobModel>) {
        // Produces two geofences per job. A null context still builds the whole list, but the
        // check near the end then discards it without registering anything.
        if (jobModels.size > 0) {
            val geoFencesList = ArrayList<Geofence>()
            val cal = Calendar.getInstance()
            var isEnter = true
            for (item in jobModels) {
                // A missing start time is replaced by the current epoch milliseconds, so the
                // resulting request id changes from one call to the next.
                val startedat = if (item.startedAtTime != null) {
                    item.startedAtTime!!.time.toString()
                } else {
                    cal.time.time.toString()
                }

                // A missing clock-in time is written into the id as "0".
                val clockinIsoDate = if (item.startTimeIsoDate != null) {
                    item.startTimeIsoDate!!.time.toString()
                } else {
                    "0"
                }

                // This is reassigned on every pass through the loop, so only the last job's state
                // reaches the request. A trailing IN_PROGRESS job makes the initial trigger EXIT,
                // and any other state makes it ENTER.
                isEnter = when (item.jobState) {
                    JobState.IN_PROGRESS -> {
                        false
                    }

                    else -> {
                        true
                    }
                }

                // The id is made of worker id, job id, clock-in time, state, classification, start
                // time and duration, separated by spaces. A null worker appears as "null".
                val jobId =
                    "${item.worker?.id} ${item.id} $clockinIsoDate ${item.jobState} ${item.jobClassification} $startedat ${item.jrDuration}"
                // For example, 0.5 miles × 1609.344 = 804.672 m. A radius of zero or less uses 161
                // m.
                val radius = if (item.locationRadius > 0.0) {
                    (item.locationRadius * 1609.344).toFloat() //convert miles into meters
                } else {
                    161.0f //approx. 1/10 of a mile
                }

                // Both circles share the centre and radius and expire after 60 × 60 × 1000 × 12 =
                // 43,200,000 ms, or 12 hours. Only the transition type and the id suffix differ.
                geoFencesList.add(
                    Geofence.Builder().setRequestId("$jobId enter")
                        .setCircularRegion(item.latitude, item.longitude, radius)
                        .setExpirationDuration(60L * 60 * 1000 * 12).setTransitionTypes(
                            Geofence.GEOFENCE_TRANSITION_ENTER
                        ).setLoiteringDelay(60 * 5).build()
                )
                geoFencesList.add(
                    Geofence.Builder().setRequestId("$jobId exit")
                        .setCircularRegion(item.latitude, item.longitude, radius)
                        .setExpirationDuration(60L * 60 * 1000 * 12)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                        .setLoiteringDelay(60 * 5).build()
                )

            }

            // Registration is skipped entirely when no context is given.
            if (context != null) {
                addGeoFencesHandler(
                    context,
                    geoFencesList,
                    getGeofencePendingIntent(context),
                    isEnter
                )
            }
        }
    }

    @JvmStatic
    fun addGeoFence(context: Context?, jobModel: JobModel?) {
        // Filters before building anything: the job must be non-null, have a positive radius, have
        // location notification enabled, and be filled, paused or in progress.
        if (jobModel != null && jobModel.locationRadius > 0.0 && jobModel.useLocationNotification && (jobModel.isFilledJob || jobModel.isPausedJob || jobModel.isInProgressJob)) {
            val geoFenceList = ArrayList<JobModel>()
            geoFenceList.add(jobModel)
            addGeoFence(context, geoFenceList)
        }
    }

    /**
     * A PendingIntent for the Intent used to add geofences in [addGeoFencesHandler].
     * When the request succeeds, this PendingIntent is reused by location services to issue
     * Intents related to geofence transitions to the app.
     */
    private fun getGeofencePendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, GeofenceTransitionsIntentService::class.java)
        val flag = 0
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call return a PendingIntent that
        // matches the earlier ones, which removeGeofencesHandler relies on.
        return PendingIntent.getService(context, flag, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Unregisters every geofence tied to the shared PendingIntent, whether it was added here or by
     * GeofenceManager. A SecurityException is printed and not rethrown.
     */
    fun removeGeofencesHandler(context: Context) {
        try {
            val geofencingClient = LocationServices.getGeofencingClient(context)
            geofencingClient.removeGeofences(getGeofencePendingIntent(context))
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

}
