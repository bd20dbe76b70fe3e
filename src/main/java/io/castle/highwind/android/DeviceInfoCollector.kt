package io.castle.highwind.android

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import com.scottyab.rootbeer.RootBeer
import kotlin.math.ceil

/**
 * Builds the encoded field list in append order. That is the output order, not numeric field
 * order. Params.size is the field count that feeds the 5-bit header count.
 */
internal class DeviceInfoCollector(context: Context, userAgent: String, private val motionSensors: MotionSensors) :
        FieldEncoder(userAgent) {

    private val probe = DeviceProbe(context)
    private val appInfo = AppInfo(context)

    override fun buildParams(): Params {
        var params = mutableListOf<String>()

        // 0  - form_factor -> Half Byte
        var formFactor = this.appInfo.guessFormFactor()
                .and(0b100)

        appendField(
                buffer = params,
                field = ProtoField(
                        number = 0,
                        type = formFactor,
                        encoding = WireType.HalfByte))

        //------------------------------------------------------------------------------------------

        // 1 - dev_model -> Wrapped String
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 1,
                        type = this.probe.deviceModel,
                        encoding = WireType.WrappedString))

        //------------------------------------------------------------------------------------------

        // 2 - lang_info -> Wrapped String
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 2,
                        type = this.appInfo.collectLanguage(),
                        encoding = WireType.WrappedString))

        //------------------------------------------------------------------------------------------

        // 3 - mem_capacity -> Float64
        val rawMemory = this.probe.readFile("/proc/meminfo")
        // /proc/meminfo reports kB, and dividing twice by 1024 gives GB: 3881000 kB gives about
        // 3.70. No match gives 0.0, and a value beyond Int range throws.
        val memCapacity = this.probe.memInfoPattern
                .matcher(rawMemory)
                .run {
                    if (find()) {
                        group(1)?.run {
                            this.toInt().toDouble() / 1024 / 1024
                        }
                    } else {
                        null
                    }
                } ?: 0.0

        appendField(
                buffer = params,
                field = ProtoField(
                        number = 3,
                        type = memCapacity,
                        encoding = WireType.Float64))

        //------------------------------------------------------------------------------------------

        // 4 - screen_res -> HexEncoded
        // Width and height in dp, each sent as two bytes with the top bit set.
        val screenWidth = appInfo.context
                .let { context ->
                    val displayMetrics = DisplayMetrics()
                    // Width in dp: 1080 px at density 2.625 gives 411. It is masked to 15 bits so
                    // the 0x8000 flag added below never collides with the value.
                    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                    // getRealMetrics includes system bars, while getMetrics on older APIs excludes
                    // them. The same device therefore reports different sizes across API levels.
                    if (Build.VERSION.SDK_INT >= 17) {
                        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                    } else {
                        windowManager.defaultDisplay.getMetrics(displayMetrics)
                    }

                    (displayMetrics.widthPixels / displayMetrics.density).toInt() and 0x7FFF
                }
        val screenHeight = appInfo.context
                .let { context ->
                    val displayMetrics = DisplayMetrics()
                    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                    if (Build.VERSION.SDK_INT >= 17) {
                        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                    } else {
                        windowManager.defaultDisplay.getMetrics(displayMetrics)
                    }

                    (displayMetrics.heightPixels / displayMetrics.density).toInt() and 0x7FFF
                }
        // Each dimension is sent as two bytes with the top bit set: 411 becomes 0x819B, 891
        // becomes 0x837B.
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 4,
                        type = ((screenWidth or 0x8000).toHexBytes(2) + (screenHeight or 0x8000).toHexBytes(2)),
                        encoding = WireType.HexEncoded))

        //------------------------------------------------------------------------------------------

        // 5 - num_core -> Unsigned Varint
        val rawCpuInfo = this.probe.readFile("/proc/cpuinfo")
        // Counts every match of cpuInfoPattern in the file. An empty or unreadable file gives 0.
        val numCore = this.probe.cpuInfoPattern
                .matcher(rawCpuInfo)
                .run {
                    var count = 0
                    while (find()) {
                        count += 1
                    }
                    count
                }

        appendField(
                buffer = params,
                field = ProtoField(
                        number = 5,
                        type = numCore,
                        encoding = WireType.VarInt))

        //------------------------------------------------------------------------------------------

        // 6 - mem -> Unsigned Varint
        val mem = this.probe.cachedInt
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 6,
                        type = mem,
                        encoding = WireType.VarInt))

        //------------------------------------------------------------------------------------------

        // 7 - keyscale -> Float64
        val keyScale = appInfo.context
                .let { context ->
                    val displayMetrics = DisplayMetrics()
                    // Same metrics source as the screen fields, so density stays consistent with
                    // the dp sizes sent in field 4.
                    var windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                    if (android.os.Build.VERSION.SDK_INT >= 17) {
                        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                    } else {
                        windowManager.defaultDisplay.getMetrics(displayMetrics)

                    }

                    // Density factor as a double, e.g. 2.625 for 420 dpi.
                    displayMetrics.density.toDouble()
                }

        appendField(
                buffer = params,
                field = ProtoField(
                        number = 7,
                        type = keyScale,
                        encoding = WireType.Float64))

        //------------------------------------------------------------------------------------------

        // 8 - board_model -> HexEncoded
        val boardModel = appInfo.buildName
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 8,
                        type = boardModel,
                        encoding = WireType.HexEncoded))

        //------------------------------------------------------------------------------------------

        // 9 - hardware -> Wrapped String
        val phoneName = this.probe.hardware
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 9,
                        type = phoneName,
                        encoding = WireType.WrappedString))

        //------------------------------------------------------------------------------------------

        // 10 - sys_info -> Hex String
        if (this.probe.cachedFlags == null) {
            // Flags are computed once and cached on the probe. Later tokens reuse them even if
            // root state or features change.
            val flags = arrayOf<Int>(
                    // 0 - Debug Flag
                    if (probe.debugFlag) 1 else 0,

                    // 1 - Packages contains Wireless Feature
                    if (appInfo.context.packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI)) 1 else 0,

                    // 2 - Has GSM or CDMA Phone
                    (appInfo.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                            .run {
                                // Only GSM and CDMA count as a phone. SIP and none give 0.
                                if (phoneType == TelephonyManager.PHONE_TYPE_GSM ||
                                        phoneType == TelephonyManager.PHONE_TYPE_CDMA) 1 else 0
                            },

                    // 3 - Rooted
                    if (RootBeer(appInfo.context)
                                    .also { it.setLogging(false) }
                                    .isRooted) 1 else 0,

                    // 4 - Packages contains GPS Feature
                    if (appInfo.context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) 1 else 0,

                    // 5 - Packages contains Light Sensor
                    if (appInfo.context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_LIGHT)) 1 else 0,

                    // 6 - Packages contains Compass
                    if (appInfo.context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) 1 else 0,

                    // 7 - Packages contains Accelerometer
                    if (appInfo.context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)) 1 else 0,

                    // 8 - Has Magnetometer
                    if ((appInfo.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
                                    .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) 1 else 0,

                    // 9 - Has Fingerprint Sensor
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // FEATURE_FINGERPRINT exists only from Android M, so older devices report
                        // 0.
                        if (appInfo.context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) 1 else 0
                    } else {
                        0
                    }
            ).reversedArray()

            // Flag count, then the flags packed as a binary number.
            val packedFlags = flags.joinToString("").toInt(2)
            // After reversal, flag 0 is the least significant bit. Ten flags give a count byte of
            // 0x0A plus ceil(10/8) = 2 bytes. With only flags 0 and 1 set, the packed value is 3.
            this.probe.cachedFlags = flags.size.toHexByte() + packedFlags.toHexBytes(ceil(flags.size / 8.0).toInt())
        }

        appendField(
                buffer = params,
                field = ProtoField(
                        number = 10,
                        type = this.probe.cachedFlags,
                        encoding = WireType.HexEncoded))

        //------------------------------------------------------------------------------------------

        // 11 - os_info -> Wrapped String
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 11,
                        type = Build.VERSION.RELEASE,
                        encoding = WireType.WrappedString))

        //------------------------------------------------------------------------------------------

        // 12 - os_type -> Wrapped String
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 12,
                        type = "Android",
                        encoding = WireType.WrappedString))

        //------------------------------------------------------------------------------------------

        // 13 - carrier -> Wrapped String
        val networkProvider = (appInfo.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 13,
                        type = networkProvider,
                        encoding = WireType.WrappedString))

        //------------------------------------------------------------------------------------------

        // 14 - country_of_carrier -> Wrapped String
        val countryCode = (appInfo.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                .run {
                    // Country is sent only for GSM phones. Other types send null.
                    if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                        networkCountryIso
                    } else {
                        null
                    }
                }

        appendField(
                buffer = params,
                field = ProtoField(
                        number = 14,
                        type = countryCode,
                        encoding = WireType.WrappedString))

        //------------------------------------------------------------------------------------------

        // 15 - app_name -> Wrapped String (optional)
        val appName = appInfo.context.packageManager
                .getApplicationLabel(try {
                    // The running app's own package must resolve, so a lookup failure is escalated
                    // to AssertionError.
                    appInfo.context.packageManager.getApplicationInfo(appInfo.context.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    throw AssertionError("Package not found: " + appInfo.context.packageName)
                })
                .toString()
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 15,
                        type = appName,
                        encoding = WireType.WrappedString))

        //------------------------------------------------------------------------------------------

        // 17 - app_ver -> Wrapped String (optional)
        val appVersion = (try {
            appInfo.context.packageManager
                    .getPackageInfo(appInfo.context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw AssertionError("Package not found: " + appInfo.context.packageName)
        }).versionName
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 17,
                        type = appVersion,
                        encoding = WireType.WrappedString))

        //------------------------------------------------------------------------------------------

        // 18 - battery_status -> Unsigned Varint
        val batteryStatus = appInfo.context.registerReceiver(null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                .run {
                    // Percentage is level / scale * 100: 45 / 100 gives 45. With no sticky battery
                    // intent, both are -1 and the result is 100.
                    var level = this?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                    var scale = this?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
                    (level.toFloat() / scale * 100).toInt()
                }
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 18,
                        type = batteryStatus,
                        encoding = WireType.VarInt))

        //------------------------------------------------------------------------------------------

        // 19 - charging_state -> Half Byte
        val batteryCharged = appInfo.context.registerReceiver(null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                .run {
                    var status = this?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1

                    var isCharging: Int = 0

                    // Charging or full gives 1 and unknown gives 0. Other states give 3 when
                    // EXTRA_PLUGGED is 0, else 0.
                    isCharging = if (status == BatteryManager.BATTERY_STATUS_CHARGING ||
                            status == BatteryManager.BATTERY_STATUS_FULL) {
                        0b01
                    } else if (status == BatteryManager.BATTERY_STATUS_UNKNOWN) {
                        0b00
                    } else if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                        0b01
                    } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                        0b10
                    } else {
                        var usbCharge = this?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1
                        if (usbCharge == 0) {
                            0b11
                        } else {
                            0b00
                        }
                    }

                    isCharging
                }

        // Masked to two bits so the value fits the half-byte encoding.
        val deviceChargingState = (batteryCharged and 0b11)
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 19,
                        type = deviceChargingState,
                        encoding = WireType.HalfByte))

        //------------------------------------------------------------------------------------------
        //------------------------------------------------------------------------------------------

        // 24 - user_agent -> Wrapped String
        appendField(
                buffer = params,
                field = ProtoField(
                        number = 24,
                        type = name,
                        encoding = WireType.WrappedString))

        //------------------------------------------------------------------------------------------

        // 20 - gyro_data -> Float64
        if (this.motionSensors.hasReading(Sensor.TYPE_GYROSCOPE)) {
            // Sensor fields are appended only after a finished round, and after field 24, so their
            // presence changes Params.size.
            appendField(
                    buffer = params,
                    field = ProtoField(
                            number = 20,
                            type = this.motionSensors.getReading(Sensor.TYPE_GYROSCOPE),
                            encoding = WireType.Float64))
        }

        //------------------------------------------------------------------------------------------

        // 21 - accel_data -> Float64
        if (this.motionSensors.hasReading(Sensor.TYPE_ACCELEROMETER)) {
            appendField(
                    buffer = params,
                    field = ProtoField(
                            number = 21,
                            type = this.motionSensors.getReading(Sensor.TYPE_ACCELEROMETER),
                            encoding = WireType.Float64))
        }

        //------------------------------------------------------------------------------------------

        // 22 - mag_data -> Float64
        if (this.motionSensors.hasReading(Sensor.TYPE_MAGNETIC_FIELD)) {
            appendField(
                    buffer = params,
                    field = ProtoField(
                            number = 22,
                            type = this.motionSensors.getReading(Sensor.TYPE_MAGNETIC_FIELD),
                            encoding = WireType.Float64))
        }

        //------------------------------------------------------------------------------------------

        // 23 - location_data -> Wrapped String
        this.motionSensors.location?.run {
            // Location is skipped when empty, so field 23 appears only with a fresh encoded fix.
            if (this.isNotEmpty()) {
                appendField(
                        buffer = params,
                        field = ProtoField(
                                number = 23,
                                type = this,
                                encoding = WireType.WrappedString))
            }
        }

        //------------------------------------------------------------------------------------------

        return Params(params.joinToString(""), params.size)
    }

}
