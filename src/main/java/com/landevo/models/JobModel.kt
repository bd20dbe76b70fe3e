/*
 * JobModel is a Moshi-parsed job record that is itself a JobRequestModel and may also hold a
 * nested request in _jobRequestModel. Most accessors read the nested request's field first and
 * fall back to this object's inherited field, and most setters write both copies. A few accessors
 * use a different order or only one side, and these are noted where they occur. isJobRequest
 * chooses which copy the pay and time formatters use. The multi-day helpers mark the current day
 * and the differing days in whichever list jobState selects, so setSelectedMultiDayJobsList should
 * run before multiDayJobsList is assigned when the job is already applied for. The rest of the
 * class is display logic built from jobState, pay fields and dates: state checks, formatted
 * addresses and times, and payment breakdown rows.
 */
package com.landevo.models

import android.content.Context
import android.location.Location
import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.R
import com.landevo.base.JobState
import com.landevo.feature.job.accesscontrol.model.AccessControlModelDetail
import com.landevo.feature.job.model.EmployerModel
import com.landevo.feature.job.model.JobBreakModel
import com.landevo.network.UtcIsoDate
import com.landevo.utils.Constants
import com.landevo.utils.KotlinUtils
import com.landevo.utils.PayUtils
import com.landevo.utils.Utils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class JobModel(

        @Json(name = "address") var address: String? = null,
        @Json(name = "category") var category: String? = null,
        @Json(name = "city") var city: String? = null,
        @Json(name = "worker") val worker: UserModel? = null,
        @Json(name = "latitude") @FallbackOnNull(fallbackDouble = 0.0) var latitude: Double = 0.0,
        @Json(name = "longitude") @FallbackOnNull(fallbackDouble = 0.0) var longitude: Double = 0.0,
        @Json(name = "location_validation_radius") @FallbackOnNull(fallbackDouble = 0.0) val locationRadius: Double = 0.0,
        @Json(name = "use_location_validation") @FallbackOnNull val useLocationNotification: Boolean = false,
        @Json(name = "state") var jobState: JobState = JobState.UNKNOWN,
        @Json(name = "venue") var venue: String? = null,
        @Json(name = "zip") var zip: String? = null,
        @Json(name = "postal_code") var mPostalCode: String? = null,
        @Json(name = "started_at") @UtcIsoDate val startedAtTime: Date? = null,
        @Json(name = "company_id") @FallbackOnNull(fallbackInt = 0) val companyId: Int = 0,
        @Json(name = "cancelled_reason") val cancelledReason: String? = null,
        @Json(name = "is_charged_by_cancel") @FallbackOnNull val isChargedByCancel: Boolean = false,
        @Json(name = "required_pin") @FallbackOnNull val isPinRequired: Boolean = false,
        @Json(name = "is_wanda_pin_required") @FallbackOnNull val isWandaPinRequired: Boolean = false,
        @Json(name = "repeats") var _multiDayJobsList: List<MultiDayJobModel>? = null,
        @Json(name = "pin_colour") val pinColour: String? = null,
        @Json(name = "is_report_by_current_user") @FallbackOnNull var mIsReportByCurrentUser: Boolean = false,
        @Json(name = "apply_url") val applicationUrl: String? = null,
        @Json(name = "can_withdraw") @FallbackOnNull var mWithdrawable: Boolean = false,
        @Json(name = "payment_id") @FallbackOnNull(fallbackInt = 0) val paymentId: Int = 0,
        @Json(name = "use_pending_state") @FallbackOnNull val isUsePendingState: Boolean = false,
        @Json(name = "original_clock_in_at_utc_iso") @UtcIsoDate val originalClockInTimeIsoDate: Date? = null,
        @Json(name = "original_clock_out_at_utc_iso") @UtcIsoDate val originalClockOutTimeIsoDate: Date? = null,
        @Json(name = "rating_by_worker") var jobRating: Int? = null,
        @Json(name = "access_control") val jobDetailsAccessControlModel: AccessControlModelDetail? = null,
        @Json(name = "biometric_opt_in_required") var biometricOptInRequired: Boolean? = null,
        @Json(name = "accepted_job") val acceptedJobModel: AcceptedJobModel? = null,
        @Json(name = "payment_components_breakdown") val paymentComponentModel: PaymentComponentModel? = null,

        @Json(name = "job_request") var _jobRequestModel: JobRequestModel? = null,

        @Json(name = "breaks") var breaks: List<JobBreakModel>? = null,
        var isJobRequest: Boolean = false,
        var metaDataJobModel: MetaDataJobModel? = null,
        var selectedMultidayJobsList: List<MultiDayJobModel>? = null,
        var isTheSameWorker: Boolean = false

) : JobRequestModel(), Serializable, Comparable<JobModel> {
    // The getter reads the inherited _id and returns 0 when it is null, so the backing field is
    // never read back. @Transient keeps that backing field out of Java serialization.
    @Transient
    var id: Long = 0L
        get() = _id ?: 0
        set(value) {
            // The setter writes both the backing field and _id, so the getter returns the value
            // just set.
            field = value
            _id = value
        }

    // Reads the nested request's _id when a nested request exists, and otherwise this object's
    // _id. Without a nested request, this is the same value as id.
    var currentJobRequestId: Long? = null
        get() = _jobRequestModel?._id ?: _id
        set(value) {
            field = value
            // The assignment makes the lambda return Unit, which is non-null, so the elvis branch
            // runs only when _jobRequestModel is null. The new value therefore goes to the nested
            // request if there is one, and otherwise to this object's _id, which also changes id.
            _jobRequestModel?.run { _id = value }
                    ?: run { _id = value }
        }

    // The getter prefers the nested request's company. The setter writes both copies so the two
    // sources stay in step.
    var companyModel: JobCompanyModel?
        get() = _jobRequestModel?._companyModel ?: _companyModel
        set(companyModel) {
            _jobRequestModel?._companyModel = companyModel
            _companyModel = companyModel
        }

    // This is the general mirrored-property pattern: reads prefer the nested request, and writes
    // go to the nested request (if present) and to this object. The backing field is written but
    // never read.
    @Transient
    var description: String? = null
        get() = _jobRequestModel?._description ?: _description
        set(value) {
            field = value
            _jobRequestModel?._description = value
            _description = value
        }

    @Transient
    var startTimeIsoDate: Date? = null
        get() = _jobRequestModel?._startTimeIsoDate ?: _startTimeIsoDate
        set(value) {
            field = value
            _jobRequestModel?._startTimeIsoDate = value
            _startTimeIsoDate = value
        }

    @Transient
    var endTimeIsoDate: Date? = null
        get() = _jobRequestModel?._endTimeIsoDate ?: _endTimeIsoDate
        set(value) {
            field = value
            _jobRequestModel?._endTimeIsoDate = value
            _endTimeIsoDate = value
        }

    // Unlike startTimeIsoDate, this reads and writes only this object's _startTimeIsoDate and
    // never touches the nested request. The clock-adjustment and punch-window checks use it.
    @Transient
    var jobStartTimeIsoDate: Date? = null
        get() = _startTimeIsoDate
        set(value) {
            field = value
            _startTimeIsoDate = value
        }

    // Reads only this object's end time. Writes also update the nested request's end time, which
    // differs from jobStartTimeIsoDate.
    @Transient
    var jobEndTimeIsoDate: Date? = null
        get() = _endTimeIsoDate
        set(value) {
            field = value
            _jobRequestModel?._endTimeIsoDate = value
            _endTimeIsoDate = value
        }

    // Inside takeIf, _transitions refers to this object's own list. The nested list is used only
    // when the own list is null or empty. Example: own list empty and nested list [a] gives [a];
    // own list [b] gives [b] whatever the nested list holds.
    @Transient
    var transitions: List<JobTransitionModel>? = null
        get() = _jobRequestModel?._transitions?.takeIf { _transitions.isNullOrEmpty() } ?: _transitions
        set(value) {
            field = value
            _jobRequestModel?._transitions = value
            _transitions = value
        }

    // The lazy delegate computes this once, on first access, from Constants.myLatLgn. Later
    // changes to that location, or to latitude and longitude, do not update it, and it is 0f when
    // the location was null at that moment.
    @Deprecated(message = "should not have the model fetch the latLng, instead caller needs to provide location")
    val distanceFromUser: Float by lazy { calculateDistance(Constants.myLatLgn?.latitude, Constants.myLatLgn?.longitude) }

    // The getter prefers the nested employer. The setter updates the backing field, the nested
    // copy and _employer.
    @Transient
    var employer: EmployerModel = EmployerModel()
        get() = _jobRequestModel?._employer ?: _employer
        set(value) {
            field = value
            _jobRequestModel?._employer = value
            _employer = value
        }

    // This exists only on the nested request. It is null without a nested request, and setting it
    // then has no effect.
    var stateCode: String?
        get() = _jobRequestModel?._stateCode
        set(stateCode) {
            _jobRequestModel?._stateCode = stateCode
        }
    // The order here is reversed from most other accessors: this object's _market wins, and the
    // nested request's value is used only when _market is null.
    val market: String?
        get() {
            var _market = _market
            if (_market == null) {
                _market = _jobRequestModel?._market
            }
            return _market
        }
    var jobClassification: String?
        get() {
            return _jobRequestModel?._classification ?: _classification
        }
        set(classification) {
            _jobRequestModel?._classification = classification
            _classification = classification
        }
    // Reads the nested duration, then the own duration, then 0. Writes go to the nested request if
    // present, and otherwise to this object. Negative values are stored as 0, so -15 becomes 0.
    var jrDuration: Int
        get() = _jobRequestModel?._duration ?: _duration ?: 0
        set(duration) {
            _jobRequestModel?.run { _duration = duration.coerceAtLeast(0) }
                    ?: run { _duration = duration.coerceAtLeast(0) }
        }
    // The getter can fall back to this object's _breakDuration, but the setter writes only the
    // nested request. Without a nested request, the set is dropped.
    var breakDuration: Int
        get() = _jobRequestModel?._breakDuration ?: _breakDuration ?: 0
        set(breakDuration) {
            _jobRequestModel?._breakDuration = breakDuration
        }
    // Same as breakDuration: only the nested copy is written.
    var numberBreaks: Int
        get() = _jobRequestModel?._numberBreaks ?: _numberBreaks ?: 0
        set(numberBreaks) {
            _jobRequestModel?._numberBreaks = numberBreaks
        }
    // The six description-section accessors below all use the mirrored pattern.
    // hasNewDescriptionBreakout checks whether any of them has text.
    var descriptionTask: String?
        get() = _jobRequestModel?._descriptionTask ?: _descriptionTask
        set(descriptionTask) {
            _jobRequestModel?._descriptionTask = descriptionTask
            _descriptionTask = descriptionTask
        }
    var descriptionCompany: String?
        get() = _jobRequestModel?._descriptionCompany ?: _descriptionCompany
        set(descriptionCompany) {
            _jobRequestModel?._descriptionCompany = descriptionCompany
            _descriptionCompany = descriptionCompany
        }
    var descriptionTravel: String?
        get() = _jobRequestModel?._descriptionTravel ?: _descriptionTravel
        set(descriptionTravel) {
            _jobRequestModel?._descriptionTravel = descriptionTravel
            _descriptionTravel = descriptionTravel
        }
    var descriptionSkill: String?
        get() = _jobRequestModel?._descriptionSkill ?: _descriptionSkill
        set(descriptionSkill) {
            _jobRequestModel?._descriptionSkill = descriptionSkill
            _descriptionSkill = descriptionSkill
        }
    var descriptionArrival: String?
        get() = _jobRequestModel?._descriptionArrival ?: _descriptionArrival
        set(descriptionArrival) {
            _jobRequestModel?._descriptionArrival = descriptionArrival
            _descriptionArrival = descriptionArrival
        }
    var descriptionContact: String?
        get() = _jobRequestModel?._descriptionContact ?: _descriptionContact
        set(descriptionContact) {
            _jobRequestModel?._descriptionContact = descriptionContact
            _descriptionContact = descriptionContact
        }
    // Defaults to false when neither copy is set. getPaymentDetailsList reads this flag together
    // with isJobRequest.
    var isMultiDay: Boolean
        get() = _jobRequestModel?._isMultiDay ?: _isMultiDay ?: false
        set(multiDay) {
            _jobRequestModel?._isMultiDay = multiDay
            _isMultiDay = multiDay
        }

    var isHourlyPay: Boolean
        get() = _jobRequestModel?._isHourlyPay ?: _isHourlyPay ?: false
        set(hourlyPay) {
            _jobRequestModel?._isHourlyPay = hourlyPay
            _isHourlyPay = hourlyPay
        }
    // Prefers the nested rate. Writes go to the nested request if present, and otherwise to this
    // object's _hourlyPayRate.
    var jrHourlyPayRate: Double
        get() = _jobRequestModel?._hourlyPayRate ?: _hourlyPayRate ?: 0.0
        set(hourlyPayRate) {
            _jobRequestModel?.run { _hourlyPayRate = hourlyPayRate }
                    ?: run { _hourlyPayRate = hourlyPayRate }
        }
    // Reads and writes only this object's rate, so the nested request's rate cannot affect it.
    var jobHourlyPayRate: Double
        get() = _hourlyPayRate ?: 0.0
        set(hourlyPayRate) {
            _hourlyPayRate = hourlyPayRate
        }
    // The order is reversed: this object's _totalEstimatedPay wins over the nested value, and both
    // are written on set.
    var jrTotalEstimatedPay: Double
        get() = _totalEstimatedPay ?: _jobRequestModel?._totalEstimatedPay ?: 0.0
        set(estimatedPay) {
            _jobRequestModel?._totalEstimatedPay = estimatedPay
            _totalEstimatedPay = estimatedPay
        }
    // Reads and writes only this object's bonus. jrFlatRateBonus below prefers the nested value.
    var flatRateBonus: Double
        get() = _flatRateBonus ?: 0.0
        set(flatRateBonus) {
            _flatRateBonus = flatRateBonus
        }
    var jrFlatRateBonus: Double
        get() = _jobRequestModel?._flatRateBonus ?: _flatRateBonus ?: 0.0
        set(flatRate) {
            _jobRequestModel?.run { _flatRateBonus = flatRate }
                    ?: run { _flatRateBonus = flatRate }
        }
    var flatPayRate: Double
        get() = _jobRequestModel?._flatPayRate ?: _flatPayRate ?: 0.0
        set(flatPayRate) {
            _jobRequestModel?._flatPayRate = flatPayRate
            _flatPayRate = flatPayRate
        }

    // The punch-window length in minutes, which getPunchWindowDurationMillis and
    // timeInPunchWindowOrJobCanStart build on. It is 0 when neither copy is set, and that disables
    // the window check.
    var punchWindowDurationMinutes: Int
        get() = _jobRequestModel?._punchWindowDurationMinutes ?: _punchWindowDurationMinutes ?: 0
        set(punchWindowDurationMinutes) {
            _jobRequestModel?._punchWindowDurationMinutes = punchWindowDurationMinutes
            _punchWindowDurationMinutes = punchWindowDurationMinutes
        }
    var isTryout: Boolean
        get() = _jobRequestModel?._isTryout ?: _isTryout ?: false
        set(tryout) {
            _jobRequestModel?._isTryout = tryout
            _isTryout = tryout
        }
    var multiDayJobRequestId: Int
        get() = _jobRequestModel?._multiDayJobRequestId ?: _multiDayJobRequestId ?: 0
        set(multiDayJobRequestId) {
            _jobRequestModel?._multiDayJobRequestId = multiDayJobRequestId
            _multiDayJobRequestId = multiDayJobRequestId
        }
    // Stores the list, flags the first entry whose id equals id.toInt() as the current day, and
    // then marks the entries that differ from the current day. Flags already set on other entries
    // are left as they are.
    var multiDayJobsList: List<MultiDayJobModel>?
        get() = _multiDayJobsList
        set(multiDayJobsList) {
            _multiDayJobsList = multiDayJobsList
            if (multiDayJobsList != null && !multiDayJobsList.isEmpty()) {
                for (i in multiDayJobsList.indices) {
                    if (id.toInt() == multiDayJobsList[i].id) {
                        multiDayJobsList[i].isCurrentMDJ = true
                        break
                    }
                }
            }
            // This reads currentMultiDayJob, which uses this list only when isNotAppliedJob is
            // true. For an applied job, the reference day comes from selectedMultidayJobsList.
            checkDifferenceMultidayJob(_multiDayJobsList)
        }
    var requiredBadges: List<BadgeModel>?
        get() = _jobRequestModel?._requiredBadges ?: _requiredBadges
        set(requiredBadges) {
            _jobRequestModel?._requiredBadges = requiredBadges
            _requiredBadges = requiredBadges
        }
    var awardBadge: BadgeModel?
        get() = _jobRequestModel?._awardBadge ?: _awardBadge
        set(awardBadge) {
            _jobRequestModel?._awardBadge = awardBadge
            _awardBadge = awardBadge
        }

    // Builds a request stub from ids alone. When isMultiDay is given (true or false), both mdjId
    // and the flag are stored; when it is null, the job is treated as single-day and mdjId is
    // ignored. isJobRequest is always true here, so the formatters below read the nested-first
    // values.
    constructor(jobId: Long, mdjId: Int, isMultiDay: Boolean?) : this() {
        id = jobId
        if (isMultiDay != null) {
            multiDayJobRequestId = mdjId
            this.isMultiDay = isMultiDay
        } else {
            this.isMultiDay = false
        }
        isJobRequest = true
    }

    // Matches only the exact lowercase value "w2" after the empty check. Any other value, or null,
    // gives false.
    fun isJobW2(): Boolean {
        return KotlinUtils.textIsNotEmpty(jobClassification) && jobClassification == "w2"
    }

    // Returns 0f when either user coordinate is null or when the distance call throws. Otherwise
    // it converts the great-circle distance from Location.distanceBetween, given in metres, to
    // miles. Example: 1609.34 m times 0.000621371 is about 1.0.
    fun calculateDistance(userLat: Double?, userLng: Double?): Float {
        return if (userLat != null && userLng != null) {
            try {
                val results = FloatArray(3)
                // distanceBetween writes the distance in metres into results[0]. Only that element
                // is used.
                Location.distanceBetween(userLat, userLng, latitude, longitude, results)
                // metres to miles
                results[0] * 0.000621371f
            } catch (ex: Exception) {
                // A failure is logged and treated as a zero distance instead of being passed to
                // the caller.
                ex.printStackTrace()
                0f
            }
        } else 0f
    }

    /**
     * Format venue address
     */
    val venueAddress: String?
        get() {
            // Builds "venue, city, state postal" from whichever parts are present. Example: city
            // "Austin", stateCode "TX", mPostalCode "78701" and venue "Hall" give "Hall, Austin,
            // TX 78701".
            val addressList = ArrayList<String?>()
            if (address != null && addressList.size > 0) addressList.add(address)
            if (KotlinUtils.textIsNotEmpty(city)) addressList.add(city)
            // mPostalCode takes priority over zip, and the one used is prefixed with stateCode
            // when that is not empty. When both codes are empty, stateCode alone is added.
            // stateCode comes only from the nested request.
            if (mPostalCode != null && mPostalCode!!.isNotEmpty()) addressList.add(
                    if (KotlinUtils.textIsNotEmpty(stateCode)) "$stateCode $mPostalCode"
                    else mPostalCode
            )
            else if (zip != null && zip!!.isNotEmpty()) addressList.add(
                    if (KotlinUtils.textIsNotEmpty(stateCode)) "$stateCode $zip"
                    else zip
            )
            else if (KotlinUtils.textIsNotEmpty(stateCode)) addressList.add(stateCode)
            val fullAddress = TextUtils.join(", ", addressList)
            // The venue is put in front only when some address text exists. Otherwise the result
            // is the bare venue, which may be null or empty.
            if (fullAddress.isNotEmpty() && venue != null && venue!!.isNotEmpty()) return "$venue, $fullAddress"
            return if (fullAddress.isNotEmpty()) fullAddress else venue
        }
    val venueOrAddress: String
        get() {
            // A non-empty venue is returned as is. Otherwise the city and then the postal code (or
            // zip) are joined with ", ".
            if (KotlinUtils.textIsNotEmpty(venue)) return venue!!
            val aList = ArrayList<String?>()
            if (address != null && aList.size > 0) aList.add(address)
            if (city != null && city!!.isNotEmpty()) aList.add(city)
            if (mPostalCode != null && mPostalCode!!.isNotEmpty()) aList.add(mPostalCode)
            else if (zip != null && zip!!.isNotEmpty()) aList.add(zip)
            // When nothing was joined, this falls back to venue and then to the empty string, so
            // the result is never null.
            return TextUtils.join(", ", aList).takeIf { it.isNotEmpty() } ?: venue ?: ""
        }

    // True when at least one requirement has non-empty content. A list of only blank entries gives
    // false.
    fun hasRequirement(): Boolean {
        if (jobRequirements != null && !jobRequirements!!.isEmpty()) {
            for (i in jobRequirements!!.indices) {
                if (KotlinUtils.textIsNotEmpty(jobRequirements!![i].content)) {
                    return true
                }
            }
        }
        return false
    }

    // Each access wraps the raw strings (nested first, then own) in new JobRequirement objects,
    // passing the list index. Changes made to the returned items are not kept for the next read.
    val jobRequirements: List<JobRequirement>?
        get() {
            val descriptionList = _jobRequestModel?._jobRequirements ?: _jobRequirements
            return descriptionList?.mapIndexed { index, description -> JobRequirement(index, description, false) }
        }

    fun hasRequiredBadges(): Boolean {
        return requiredBadges != null && !requiredBadges!!.isEmpty()
    }

    fun hasAwardBadge(): Boolean {
        return awardBadge != null
    }

    // The start uses the pattern "EEE, MMM dd · h:mm a" and the end only "h:mm a", both with
    // Locale.US, and they are joined by " - ". Both come from the nested-first start and end
    // times.
    val timeForConfirmation: String get() {
        var timeText = startTimeIsoDate?.let {
            val sdf = SimpleDateFormat("EEE, MMM dd \u00b7 h:mm a", Locale.US)
            sdf.format(it)
        } ?: ""
        // With no start but an end present, the result begins with " - ". With neither, it is the
        // empty string.
        endTimeIsoDate?.let {
            val endDate = SimpleDateFormat("h:mm a", Locale.US).format(it)
            if (KotlinUtils.textIsNotEmpty(endDate)) {
                timeText += " - $endDate"
            }
        }
        return timeText
    }

    // Job requests use the nested-first start, and other jobs use only this object's own start.
    // The default locale is used, and a missing date gives "".
    fun getFormattedStartDate(format: String?): String {
        val startDate = if (isJobRequest) startTimeIsoDate else jobStartTimeIsoDate
        return if (startDate != null) SimpleDateFormat(format, Locale.getDefault()).format(startDate) else ""
    }

    // Chooses the end date the same way as getFormattedStartDate chooses the start date.
    fun getFormattedEndDate(format: String?): String {
        val endDate = if (isJobRequest) endTimeIsoDate else jobEndTimeIsoDate
        return if (endDate != null) SimpleDateFormat(format, Locale.getDefault()).format(endDate) else ""
    }

    // Orders jobs by the nested-first start time. The result is 0 when either side has no start,
    // so those jobs sort as equal to any other job.
    override fun compareTo(other: JobModel): Int {
        var compare = 0
        if (startTimeIsoDate != null && other.startTimeIsoDate != null) compare = startTimeIsoDate!!.compareTo(other.startTimeIsoDate)
        return compare
    }

    // Uses only id, matching equals. Two jobs with the same id hash alike whatever their other
    // fields hold.
    override fun hashCode(): Int {
        return id.toInt()
    }

    // Replaces the data-class equality: any two JobModels with equal id are equal, even when their
    // state or pay differ.
    override fun equals(other: Any?): Boolean {
        return other is JobModel && other.id == id
    }

    // Is 0 when there is no accepted-job model. Otherwise it is that model's mAcceptedJobId.
    val acceptedJobId: Int?
        get() = if (acceptedJobModel != null) acceptedJobModel.mAcceptedJobId else 0

    // True only for a positive accepted-job id whose accepted state is not WITHDRAWN. With no
    // accepted model, the id is 0 and the result is false.
    fun shouldFetchJobByAcceptedJobId(): Boolean {
        return acceptedJobId!! > 0 && acceptedJobState != JobState.WITHDRAWN
    }

    val acceptedJobState: JobState
        get() = acceptedJobModel?.mAcceptedJobState ?: JobState.UNKNOWN

    fun getLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }

    // Joins address, city, state code and zip as "A, C, S Z". The zip field is used here, never
    // mPostalCode, and the state code comes from the nested request.
    val fullAddress: String get() {
        val streetOneContent = address ?: ""
        val city = this.city?.let { city ->
            if (streetOneContent != null)
                ", $city"
            else
                city
        } ?: ""
        val state = if (stateCode != null) ", $stateCode" else ""
        val postalCode: String = zip ?: ""
        return String.format("%1\$s%2\$s%3\$s %4\$s", streetOneContent, city, state, postalCode)
    }

    // Job requests format the nested-first rate, and other jobs format this object's own
    // _hourlyPayRate.
    val wagePerHour: String
        get() = try {
            if (isJobRequest) PayUtils.formatCurrency(jrHourlyPayRate) else PayUtils.formatCurrency(_hourlyPayRate)
        } catch (e: Exception) {
            e.printStackTrace()
            // If formatting throws, the raw number text is returned instead of a currency string.
            noFormatHourlyPayRateString
        }

    // Chooses the hourly or flat rate based on isHourlyPay. When isRoundedDown is true, the rate
    // is floored first, so 15.75 becomes 15.0 before it is formatted without zero decimals.
    fun getJRPayRateWithNoZeroDecimal(isRoundedDown: Boolean): String {
        return try {
            if (isHourlyPay) {
                if (isRoundedDown) PayUtils.formatWithNoZeroDecimalCurrency(Math.floor(jrHourlyPayRate).toDouble()).orEmpty() else PayUtils.formatWithNoZeroDecimalCurrency(jrHourlyPayRate).orEmpty()
            } else {
                if (isRoundedDown) PayUtils.formatWithNoZeroDecimalCurrency(flatPayRateRoundedDown).orEmpty() else PayUtils.formatWithNoZeroDecimalCurrency(flatPayRate).orEmpty()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure, the total estimated pay with two decimals is returned, which is a
            // different amount from the rate.
            totalEstimatedPayCurrencyWithTwoDecimals
        }
    }

    // Both branches read this object's own bonus, because flatRateBonus reads only _flatRateBonus.
    // The nested value used by jrFlatRateBonus is not shown here.
    val flatBonus: String
        get() = if (isJobRequest) PayUtils.formatCurrency(flatRateBonus) else PayUtils.formatCurrency(_flatRateBonus)
    val flatBonusWithoutTrailingZeros: String
        get() = (if (isJobRequest) PayUtils.formatWithNoZeroDecimalCurrency(flatRateBonus) else PayUtils.formatWithNoZeroDecimalCurrency(_flatRateBonus)).orEmpty()
    // Job requests use jrTotalEstimatedPay (own first, then nested). Other jobs use only the own
    // total.
    val totalEstimatedPayCurrencyWithTwoDecimals: String
        get() = if (isJobRequest) PayUtils.formatCurrencyWithTwoDecimalPlaces(jrTotalEstimatedPay) else PayUtils.formatCurrencyWithTwoDecimalPlaces(getJobTotalEstimatedPay())
    // Returns the formatted time of the first cancellation transition found, or "" when there is
    // none.
    val cancelledTime: String
        get() {
            var cancelledTimeStr = ""
            if (transitions != null && !transitions!!.isEmpty()) {
                for (i in transitions!!.indices) {
                    if (transitions!![i].isCancelledTransition()) {
                        cancelledTimeStr = transitions!![i].getFormattedDayAtHour()
                        break
                    }
                }
            }
            return cancelledTimeStr
        }

    // Reads only this object's total and never the nested one, with 0.0 when it is absent.
    fun getJobTotalEstimatedPay(): Double {
        return _totalEstimatedPay ?: 0.0
    }

    fun isShowPaymentDetail(): Boolean {
        return paymentComponentModel != null
    }

    val isNotReportedByCurrentUser: Boolean
        get() = !mIsReportByCurrentUser
    // companyModel!! throws when neither the nested request nor this object has a company.
    val isHideAllRating: Boolean
        get() = companyModel!!.isHideAllRating

    // Does the same current-day marking as the multiDayJobsList setter, but for the selected list.
    // The marking must happen before checkDifferenceMultidayJob, because for applied jobs
    // currentMultiDayJob looks for the flagged entry in this list.
    fun setSelectedMultiDayJobsList(selectedMultiDayJobsList: List<MultiDayJobModel>) {
        selectedMultidayJobsList = selectedMultiDayJobsList
        if (selectedMultiDayJobsList != null && !selectedMultiDayJobsList.isEmpty()) {
            for (i in selectedMultiDayJobsList.indices) {
                if (id.toInt() == selectedMultiDayJobsList[i].id) {
                    selectedMultiDayJobsList[i].isCurrentMDJ = true
                    break
                }
            }
        }
        checkDifferenceMultidayJob(selectedMultidayJobsList)
    }

    // Marks every entry whose payRate, timeString or duration differs from the current day. The
    // current day matches itself and is not marked. isDifference is only ever set to true here,
    // never cleared, and nothing happens when there is no current day.
    private fun checkDifferenceMultidayJob(multiDayJobModels: List<MultiDayJobModel>?) {
        val multiDayJobModel = currentMultiDayJob
        if (multiDayJobModel != null) {
            if (multiDayJobModels != null && !multiDayJobModels.isEmpty()) {
                for (i in multiDayJobModels.indices) {
                    val compareMultiDayJobModel = multiDayJobModels[i]
                    if (multiDayJobModel.payRate != compareMultiDayJobModel.payRate
                            || multiDayJobModel.timeString != compareMultiDayJobModel.timeString
                            || multiDayJobModel.duration != compareMultiDayJobModel.duration) {
                        multiDayJobModels[i].isDifference = true
                    }
                }
            }
        }
    }

    // For not-applied jobs, this returns the flagged entry of multiDayJobsList, or its first entry
    // if none is flagged. For other jobs, it searches only selectedMultidayJobsList.
    val currentMultiDayJob: MultiDayJobModel? get() {
        return if (isNotAppliedJob) {
            if (multiDayJobsList != null) {
                if (!multiDayJobsList!!.isEmpty()) {
                    for (day in multiDayJobsList!!) {
                        if (day.isCurrentMDJ) {
                            return day
                        }
                    }
                    // Inside the if-expression this value is the result, so a non-empty list
                    // always yields a day even when none is flagged.
                    multiDayJobsList!![0]
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            if (selectedMultidayJobsList != null) {
                if (!selectedMultidayJobsList!!.isEmpty()) {
                    for (day in selectedMultidayJobsList!!) {
                        if (day.isCurrentMDJ) {
                            return day
                        }
                    }
                }
            }
            // Unlike the not-applied branch, there is no fallback to the first entry here, so a
            // selected list with no flagged entry gives null.
            null
        }
    }

    // Picks the same list as currentMultiDayJob, by job state, and returns its first entry. It is
    // null when that list is null or empty.
    fun getFirstMultiDayJob(): MultiDayJobModel? {
        return if (isNotAppliedJob) {
            if (multiDayJobsList != null) {
                if (!multiDayJobsList!!.isEmpty()) {
                    multiDayJobsList!![0]
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            if (selectedMultidayJobsList != null) {
                if (!selectedMultidayJobsList!!.isEmpty()) {
                    selectedMultidayJobsList!![0]
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    // Always searches multiDayJobsList, whatever the job state, and returns null when there is no
    // match.
    fun getMultiDayJobById(id: Int): MultiDayJobModel? {
        if (multiDayJobsList != null) {
            if (!multiDayJobsList!!.isEmpty()) {
                for (day in multiDayJobsList!!) {
                    if (day.id == id) {
                        return day
                    }
                }
            }
        }
        return null
    }

    // True when the list is null or empty, because no entry is unselected. Otherwise all entries
    // must be selected.
    val isSelectedAllMDJobs: Boolean
        get() {
            if (multiDayJobsList != null) {
                if (!multiDayJobsList!!.isEmpty()) {
                    for (day in multiDayJobsList!!) {
                        if (!day.isSelected) {
                            return false
                        }
                    }
                }
            }
            return true
        }

    // Has no effect unless the job is in a not-applied state. It then sets every entry of
    // multiDayJobsList to the given value.
    fun selectAllMDJobs(value: Boolean) {
        if (isNotAppliedJob) {
            if (multiDayJobsList != null) {
                if (!multiDayJobsList!!.isEmpty()) {
                    for (i in multiDayJobsList!!.indices) {
                        multiDayJobsList!![i].isSelected = value
                    }
                }
            }
        }
    }

    // POSTED, UNASSIGNED or UNFILLED. This choice decides which multi-day list the helpers above
    // read.
    val isNotAppliedJob: Boolean
        get() = isPostedJob || isUnassignedJob || isUnfilledJob

    val isAcceptableJob: Boolean
        get() = isPostedJob || isUnassignedJob

    // FILLED, IN_PROGRESS or PAUSED. It is used for the duration view and the payment banner.
    val isInProgressingJob: Boolean
        get() = isFilledJob || isInProgressJob || isPausedJob

    fun shouldShowDurationTimeView(): Boolean {
        return isAcceptableJob || isInProgressingJob
    }

    // Shows the multi-day cell for not-applied, FILLED or PENDING jobs.
    val isShowableMdjCell: Boolean
        get() = isNotAppliedJob || isFilledJob || isPendingState

    // True when either multi-day list has at least one entry.
    fun hasMdJobs(): Boolean {
        if (multiDayJobsList != null && !multiDayJobsList!!.isEmpty()) return true
        return if (selectedMultidayJobsList != null && !selectedMultidayJobsList!!.isEmpty()) true else false
    }

    // Each check below compares jobState with one JobState constant. Identity comparison works
    // here because enum constants are single instances.
    val isCompletedJob: Boolean
        get() = jobState === JobState.COMPLETED

    val isPostedJob: Boolean
        get() = jobState === JobState.POSTED

    val isUnassignedJob: Boolean
        get() = jobState === JobState.UNASSIGNED

    val isUnfilledJob: Boolean
        get() = jobState === JobState.UNFILLED

    val isCanceledJob: Boolean
        get() = jobState === JobState.CANCELLED

    val isPausedJob: Boolean
        get() = jobState === JobState.PAUSED

    val isInProgressJob: Boolean
        get() = jobState === JobState.IN_PROGRESS

    val isNoShowJob: Boolean
        get() = jobState === JobState.NO_SHOW

    val isApprovedJob: Boolean
        get() = jobState === JobState.APPROVED

    val isWithdrawnJob: Boolean
        get() = jobState === JobState.WITHDRAWN

    val isPendingState: Boolean
        get() = jobState === JobState.PENDING

    val isRejectedState: Boolean
        get() = jobState === JobState.REJECTED

    val isFilledJob: Boolean
        get() = jobState === JobState.FILLED

    fun canWithdraw(): Boolean {
        return mWithdrawable
    }

    // True when any of the six description sections has text. It reads them through the
    // nested-first accessors.
    fun hasNewDescriptionBreakout(): Boolean {
        return KotlinUtils.textIsNotEmpty(descriptionTask) || KotlinUtils.textIsNotEmpty(descriptionSkill) ||
                KotlinUtils.textIsNotEmpty(descriptionTravel) || KotlinUtils.textIsNotEmpty(descriptionArrival) ||
                KotlinUtils.textIsNotEmpty(descriptionCompany) || KotlinUtils.textIsNotEmpty(descriptionContact)
    }

    // False when no metadata is attached.
    val requireCountyBGC: Boolean
        get() = metaDataJobModel != null && metaDataJobModel!!.mRequireCountyBGC

    // Posted and unassigned jobs are always valid. Any other state needs a positive accepted-job
    // id, which is 0 when there is no accepted model.
    val isValidJobRequest: Boolean
        get() = if (isPostedJob || isUnassignedJob) true else acceptedJobId!! > 0

    // The unformatted fallback used by wagePerHour, chosen the same way as there.
    val noFormatHourlyPayRateString: String
        get() = if (isJobRequest) jrHourlyPayRate.toString() else _hourlyPayRate.toString()

    /*
     * For example, get 40.0 from 40.50
     */
    val flatPayRateRoundedDown: Double
        get() = Math.floor(flatPayRate)

    // Compared with this object's own start only. Date equality is by milliseconds, so any
    // difference in the time counts as an adjustment.
    val isClockInTimeAdjusted: Boolean
        get() = originalClockInTimeIsoDate != null && originalClockInTimeIsoDate != jobStartTimeIsoDate

    val isClockOutTimeAdjusted: Boolean
        get() = originalClockOutTimeIsoDate != null && originalClockOutTimeIsoDate != jobEndTimeIsoDate

    // Job requests use the nested-first duration, and other jobs use only the own _duration, with
    // 0 when it is absent.
    val durationInMinutes: Int
        get() = if (isJobRequest) jrDuration else _duration ?: 0

    // Example: 90 minutes gives 1.5 hours.
    val durationInHours: Double
        get() = (if (isJobRequest) jrDuration else _duration ?: 0) / 60.0

    // The template receives the two values KotlinUtils derives from durationInMinutes, as its
    // first and second arguments.
    fun formatDurationIntoHHMMFormat(template: String): String {
        return String.format(
                template,
                KotlinUtils.convertTimeFromMinuteToHour(durationInMinutes),
                KotlinUtils.getSpareMinutes(durationInMinutes))
    }

    // Example: 30 minutes times 60 times 1000 gives 1,800,000 ms.
    fun getPunchWindowDurationMillis(): Long {
        return (punchWindowDurationMinutes * 60 * 1000).toLong()
    }

    // Subtracts the window from this object's own start. Example: a 9:00 AM start with a 30-minute
    // window gives "8:30 AM". The !! throws when there is no start.
    fun formatPunchWindowStartTime(): String {
        val punchWindowStartTimeMillis = jobStartTimeIsoDate!!.time - getPunchWindowDurationMillis()
        val startDate = Date(punchWindowStartTimeMillis)
        return KotlinUtils.getFormattedDate(startDate, "h:mm a")
    }

    // Job requests prefer the nested fee and then the own fee. Other jobs read only the own fee,
    // which may be null.
    fun getEstimatedOaiFee(): Double? {
        return if (isJobRequest) {
            _jobRequestModel?._estimatedOaiFee ?: _estimatedOaiFee
        } else {
            _estimatedOaiFee
        }
    }

    /**
     * @param context
     * @param showTSFeeWithStar show the TS fee title marked with an asterisk "*"
     * @return
     */
    fun getPaymentDetailsList(context: Context, showTSFeeWithStar: Boolean): ArrayList<PaymentJobDetailModel> {
        // The multi-day breakdown is used only for a job request that is multi-day. Every other
        // job gets the single-day rows.
        return if (!isJobRequest || !isMultiDay) {
            getSingleDayJobPaymentDetailsList(context, showTSFeeWithStar)
        } else {
            getMultiDayJobPaymentDetailsList(context, showTSFeeWithStar)
        }
    }

    // Builds a pay row, an optional bonus row and a fee row, with the amounts taken from one day's
    // MultiDayJobModel.
    private fun getMultiDayJobPaymentDetailsList(context: Context, showTSFeeWithStar: Boolean): ArrayList<PaymentJobDetailModel> {
        val paymentJobDetailModels = ArrayList<PaymentJobDetailModel>()
        // The current day comes first, then the first day. model!! below throws when both are
        // null.
        val model = if (currentMultiDayJob != null) currentMultiDayJob else getFirstMultiDayJob()

        // Add hours work
        if (isHourlyPay) {
            val template = context.getString(R.string.hours_minutes_string)
            val formattedOfficialDurationTime = formatDurationIntoHHMMFormat(template)
            val durationInHourNumber = durationInHours
            // The job-level duration times the day's rate. Example: 90 minutes at 20.0 gives 1.5 ×
            // 20.0 = 30.0.
            val totalEstimatedPay = durationInHourNumber * model!!.hourlyPayRate
            val totalEstimatedPayFormattedStr = PayUtils.formatCurrencyWithTwoDecimalPlaces(totalEstimatedPay)
            val hourlyPayRateFormattedStr = PayUtils.formatCurrencyWithTwoDecimalPlaces(model.hourlyPayRate)
            val hoursWorkHighlightValueStr = context.resources.getString(R.string.job_detail_pay_string, formattedOfficialDurationTime, hourlyPayRateFormattedStr)
            paymentJobDetailModels.add(PaymentJobDetailModel(hoursWorkHighlightValueStr, totalEstimatedPayFormattedStr))
        } else {
            val flatPayFormmattedStr: String = context.getString(R.string.flat_rate_camel_case)
            val totalEstimatedPayFormattedStr = PayUtils.formatCurrencyWithTwoDecimalPlaces(model!!.flatPayRate)
            paymentJobDetailModels.add(PaymentJobDetailModel(flatPayFormmattedStr, totalEstimatedPayFormattedStr))
        }

        // Add flat bonus
        if (!PayUtils.isZeroPayAmount(model.flatRateBonusWithCurrency)) {
            // The bonus row is added only when the day's formatted bonus is not a zero amount.
            val flatBonusTitleStr = context.getString(R.string.approved_job_bonus)
            paymentJobDetailModels.add(PaymentJobDetailModel(flatBonusTitleStr, model.flatRateBonusWithCurrency))
        }

        // Add TS Fee
        if (showTSFeeWithStar) {
            val oaiFeeTitleStr = context.getString(R.string.trust_and_safety_fee_highlight_job_detail_with_star)
            // The fee is shown with a leading "-" as a deduction. Only the title changes with
            // showTSFeeWithStar.
            val oaiFeeHighlightValueFormattStr = "-" + PayUtils.formatCurrency(model.estimatedOaiFee)
            paymentJobDetailModels.add(PaymentJobDetailModel(oaiFeeTitleStr, oaiFeeHighlightValueFormattStr))
        } else {
            val oaiFeeTitleStr = context.getString(R.string.trust_and_safety_fee_highlight_job_detail)
            val oaiFeeHighlightValueFormattStr = "-" + PayUtils.formatCurrency(model.estimatedOaiFee)
            paymentJobDetailModels.add(PaymentJobDetailModel(oaiFeeTitleStr, oaiFeeHighlightValueFormattStr))
        }
        return paymentJobDetailModels
    }

    // Builds the same three kinds of rows as the multi-day version, but from this job's own pay
    // fields.
    private fun getSingleDayJobPaymentDetailsList(context: Context, showTSFeeWithStar: Boolean): ArrayList<PaymentJobDetailModel> {
        val paymentJobDetailModels = ArrayList<PaymentJobDetailModel>()

        // Add hours work
        if (isHourlyPay) {
            val template = context.getString(R.string.hours_minutes_string)
            val formattedOfficialDurationTime = formatDurationIntoHHMMFormat(template)
            // The elvis applies only to the else branch. Example: a non-request job with 120
            // minutes at 15.0 gives 2.0 × 15.0 = 30.0.
            val hourlyPayRate = if (isJobRequest) jrHourlyPayRate else _hourlyPayRate ?: 0.0
            val durationInHourNumber = durationInHours
            val totalEstimatedPay = durationInHourNumber * hourlyPayRate
            val totalEstimatedPayFormattedStr = PayUtils.formatCurrencyWithTwoDecimalPlaces(totalEstimatedPay)
            val hourlyPayRateFormattedStr = PayUtils.formatCurrencyWithTwoDecimalPlaces(hourlyPayRate)
            paymentJobDetailModels.add(PaymentJobDetailModel(
                    context.resources.getString(R.string.job_detail_pay_string, formattedOfficialDurationTime, hourlyPayRateFormattedStr),
                    totalEstimatedPayFormattedStr))
        } else {
            paymentJobDetailModels.add(PaymentJobDetailModel(
                    context.getString(R.string.flat_rate_camel_case),
                    PayUtils.formatCurrencyWithTwoDecimalPlaces(flatPayRate)))
        }

        // Add flat bonus
        if (!PayUtils.isZeroPayAmount(this.flatBonus)) {
            // The bonus text comes from flatBonus, which always reads this object's own bonus.
            paymentJobDetailModels.add(PaymentJobDetailModel(
                    context.getString(R.string.approved_job_bonus),
                    this.flatBonus))
        }

        // Add TS Fee
        if (showTSFeeWithStar) {
            // The fee comes from getEstimatedOaiFee, so job requests may show the nested request's
            // fee.
            paymentJobDetailModels.add(PaymentJobDetailModel(
                    context.getString(R.string.trust_and_safety_fee_highlight_job_detail_with_star),
                    "-" + PayUtils.formatCurrency(getEstimatedOaiFee())))
        } else {
            paymentJobDetailModels.add(PaymentJobDetailModel(
                    context.getString(R.string.trust_and_safety_fee_highlight_job_detail),
                    "-" + PayUtils.formatCurrency(getEstimatedOaiFee())))
        }
        return paymentJobDetailModels
    }

    // && binds more tightly than ||, so this reads as: acceptable, or (withdrawable and FILLED).
    val isShowWithdrawPolicyView: Boolean
        get() = isAcceptableJob ||
                canWithdraw() && isFilledJob

    val isJobApprovedOrCompleted: Boolean
        get() = isApprovedJob || isCompletedJob

    val isActiveJob: Boolean
        get() = isFilledJob || isInProgressJob || isApprovedJob || isCompletedJob

    // This groups live jobs and aborted ones: cancelled, withdrawn or no-show.
    val isActiveOrAbortedJob: Boolean
        get() = isInProgressJob || isFilledJob || isCanceledJob || isWithdrawnJob || isNoShowJob

    // Needs both a non-zero own bonus and one of the states in isActiveOrAbortedJob.
    val isShowJobBonusOnMyJobs: Boolean
        get() = !PayUtils.isZeroPayAmount(flatBonus) && isActiveOrAbortedJob

    // Approved or completed jobs show the total. Other jobs fill the template with wagePerHour,
    // and !! throws on a null template.
    fun getWageForMyJobsPage(textTemplate: String?): String {
        return if (isJobApprovedOrCompleted) totalEstimatedPayCurrencyWithTwoDecimals else String.format(textTemplate!!, wagePerHour)
    }

    // A payment id greater than 0 is needed, and only in the in-progress, completed or approved
    // states.
    val isShowPaymentStatusBanner: Boolean
        get() = if (isInProgressingJob || isCompletedJob || isApprovedJob) paymentId > 0 else false

    val isJobFutureDate: Boolean
        get() {
            // Compares the month-and-day text of today and of the start, in the default locale,
            // and returns true when they differ. The year is not part of either text.
            val today = Date(Utils.getCurrentTimeMillisecond())
            return SimpleDateFormat("MMM d", Locale.getDefault()).format(today) != getFormattedStartDate("MMM d")
        }

    /**
     * Allow rating job within 3 days from the job end date
     *
     * @return
     */
    val isJobInRatableTimePeriod: Boolean
        get() {
            // The Long factor makes the product Long: 3 × 24 × 60 × 60 × 1000 gives 259,200,000
            // ms.
            val ratableDurationInMillis = 3 * 24 * 60 * 60 * 1000.toLong()
            // Uses this object's own end time, and !! throws when it is null.
            return Utils.getCurrentTimeMillisecond() <= jobEndTimeIsoDate!!.time + ratableDurationInMillis
        }

    val isShowPunchWindowInfoSection: Boolean
        get() = isJobRequest || isFilledJob || isInProgressJob

    fun timeInPunchWindowOrJobCanStart(): Boolean {
        // The window check applies only to FILLED jobs with a positive window. Every other job
        // returns true at once.
        if (punchWindowDurationMinutes > 0 && isFilledJob) {
            val currentTimeSeconds = Utils.getCurrentTimeSeconds()
            // Seconds arithmetic compared with Utils.getCurrentTimeSeconds(). Example: a 9:00
            // start with a 15-minute window gives true from just after 8:45.
            val punchWindowTimeSeconds = jobStartTimeIsoDate!!.time / 1000 - punchWindowDurationMinutes * 60
            return punchWindowTimeSeconds < currentTimeSeconds
        }
        return true
    }

    // Needs one of the three states and an access-control model. A job in those states with no
    // model gives false.
    val isShowAccessControl: Boolean
        get() = (jobState === JobState.FILLED
                || jobState === JobState.IN_PROGRESS
                || jobState === JobState.COMPLETED) && jobDetailsAccessControlModel != null
}
