package io.castle.highwind.android

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import java.io.File
import java.util.regex.Pattern

/**
 * Reads the hardware facts of the device; [cachedFlags] keeps the packed feature flags once built.
 */
internal class DeviceProbe(context: Context) {
    val deviceModel: String = Build.MODEL

    val hardware: String = Build.HARDWARE

    /** Total memory line of /proc/meminfo, group 1 in kB. */
    val memInfoPattern: Pattern = Pattern.compile("MemTotal:\\s+(\\d+)\\s*kB")

    /** One match per processor entry of /proc/cpuinfo. */
    val cpuInfoPattern: Pattern = Pattern.compile("(?m)^processor\\s*:")

    /** The app's memory class, in megabytes. */
    val cachedInt: Int = (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.memoryClass ?: 0

    val debugFlag: Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    var cachedFlags: String? = null

    /**
     * The whole file as text, or "" when it cannot be read.
     */
    fun readFile(path: String): String = try {
        File(path).readText()
    } catch (e: Exception) {
        ""
    }
}
