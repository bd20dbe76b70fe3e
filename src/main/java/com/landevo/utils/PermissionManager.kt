/*
 * Hilt singleton that answers permission and notification questions against the application
 * context and launches the contacts request. Before that launch it writes false under the
 * permission's name in the PERMISSIONS_REQUEST preferences. Notification status also depends on
 * the current user from UserRepository, and location reads use the passive provider only after a
 * permission check.
 */
package com.landevo.utils

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.landevo.repository.UserRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionManager @Inject constructor(
    @ApplicationContext val context: Context,
    val userRepository: UserRepository
) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("PERMISSIONS_REQUEST",Context.MODE_PRIVATE)

    fun canReadContact(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    }

    fun checkLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun checkBackgroundLocationPermission(): Boolean {
        // ACCESS_BACKGROUND_LOCATION exists from Android Q; on earlier versions the check falls
        // back to Utils.checkLocationPermission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            Utils.checkLocationPermission(context)
        }
    }

    fun isNotificationsEnabled(): Boolean {
        val isNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        // True only when system notifications are on, a user is stored, and that user's wonoloMode
        // is true.
        return if (isNotificationsEnabled) {
            val currentUser=userRepository.getUser()
            return if (currentUser != null) {
                currentUser.wonoloMode
            }else{
                false
            }
        }else{
            false
        }
    }

    fun requestContactPermissionWithLauncher(
        launcher: ActivityResultLauncher<Array<String>>,
    ) {
        // Below M nothing is launched or recorded. The preference is written before the dialog
        // appears, whatever the user then chooses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            setIsNotTheFirstTimeRequest(Manifest.permission.READ_CONTACTS)
            launcher.launch(
                arrayOf(
                    Manifest.permission.READ_CONTACTS
                )
            )
        }
    }

    private fun setIsNotTheFirstTimeRequest(stringPermission: String) {
        // apply updates the in-memory preferences at once and persists them in the background.
        sharedPreferences.edit().putBoolean(stringPermission,false).apply()
    }

    fun getLocationValue(): Location? {
        val locationManager=context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val hasLocationPermissions=Utils.checkLocationPermission(context)
        return if (hasLocationPermissions) {
            // Returns a cached fix that other providers produced; it can be null when none exists,
            // even with permission granted.
            locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) 
        } else {
            null
        }
    }
}
