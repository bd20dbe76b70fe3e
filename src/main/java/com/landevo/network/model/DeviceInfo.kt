/*
 * Holds device details shared by every request model. The MAC address and device name are set when
 * the object is first used. Carrier, battery and vendor ID stay null until initializeDeviceInfo
 * runs, so call it before building any request model that should carry them.
 */
package com.landevo.network.model

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import java.net.NetworkInterface
import java.util.Collections

object DeviceInfo {
    var carrier: String? = null
        private set
    var battery: Int? = null
        private set
    var vendorId: String? = null
        private set

    var macAddress: String = getMacAddr()

    var deviceName: String? = "${Build.MANUFACTURER} ${Build.MODEL}"

    var appId: String = "com.landevo"

    /**
     * Only this method sets these three values, so call it again to refresh the battery level.
     */
    fun initializeDeviceInfo(context: Context) {
        carrier = getCarrierName(context)
        battery = getBatteryLevel(context)
        vendorId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Formats wlan0's hardware bytes as lowercase hex pairs joined by colons; bytes 0x0A and -1
     * become "0a:ff". Returns an empty string if wlan0 has no hardware address, and the fixed
     * fallback if wlan0 is absent or listing interfaces throws.
     */
    private fun getMacAddr(): String {
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                if (!nif.name.equals("wlan0", ignoreCase = true)) continue

                val macBytes = nif.hardwareAddress ?: return ""

                val res1 = StringBuilder()
                for (b in macBytes) {
                    res1.append(Integer.toHexString(b.toInt() and 0xFF).padStart(2, '0')).append(":")
                }

                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return "02:00:00:00:00:00"
    }

    private fun getCarrierName(context: Context): String {
        return (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
    }

    /**
     * Reads the sticky battery broadcast without registering a receiver; level 45 with scale 100
     * gives 45, and a missing broadcast gives 0.
     */
    private fun getBatteryLevel(context: Context): Int {
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return battery?.let {
            val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            ((level / scale.toFloat()) * 100).toInt()
        } ?: 0

    }
}
