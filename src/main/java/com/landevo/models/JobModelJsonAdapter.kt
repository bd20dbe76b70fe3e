/*
 * Converts JobModel to and from a JSON object with Moshi, using one delegate adapter per value
 * type. fromJson reads the object in a single pass and keeps each of the 96 known keys in a local.
 * Keys 0 to 37 feed constructor parameters and are tracked in two bit masks. Keys 38 to 95 feed
 * properties assigned after construction and are tracked by Set flags or by nullness. After the
 * object closes, it calls the plain constructor when every parameter key appeared, and otherwise a
 * reflective constructor that takes the masks and fills in defaults, then copies the remaining
 * properties over only where their key appeared. toJson writes every property back under the same
 * key names and in the same order, and the constructor found by reflection is cached in
 * constructorRef for later calls.
 */
package com.landevo.models

import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.base.JobState
import com.landevo.feature.job.accesscontrol.model.AccessControlModelDetail
import com.landevo.feature.job.model.EmployerModel
import com.landevo.feature.job.model.JobBreakModel
import com.landevo.network.UtcIsoDate
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Each distinct value type and qualifier gets one delegate adapter, and every key of that type
 * shares it; for example, nullableStringAdapter serves address, city, venue and all the
 * description keys. All delegates are resolved once, from the Moshi given here, when the adapter
 * is built, and constructorRef is the only member that changes afterwards.
 */
class JobModelJsonAdapter(moshi: Moshi) : JsonAdapter<JobModel>() {
  /**
   * The position of each name in this list is the number selectName returns, and fromJson's
   * branches 0 to 95 depend on that order, so inserting or moving a name shifts every later
   * branch. Several names differ only in spelling style, such as "stateCode" at 38 and
   * "state_code" at 66, and they fill separate properties, so both can appear in one document.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "category", "city",
      "worker", "latitude", "longitude", "location_validation_radius", "use_location_validation",
      "state", "venue", "zip", "postal_code", "started_at", "company_id", "cancelled_reason",
      "is_charged_by_cancel", "required_pin", "is_wanda_pin_required", "repeats", "pin_colour",
      "is_report_by_current_user", "apply_url", "can_withdraw", "payment_id", "use_pending_state",
      "original_clock_in_at_utc_iso", "original_clock_out_at_utc_iso", "rating_by_worker",
      "access_control", "biometric_opt_in_required", "accepted_job",
      "payment_components_breakdown", "job_request", "breaks", "isJobRequest",
      "metaDataJobModel", "selectedMultidayJobsList", "isTheSameWorker", "stateCode",
      "jobClassification", "jrDuration", "breakDuration", "numberBreaks", "descriptionTask",
      "descriptionCompany", "descriptionTravel", "descriptionSkill", "descriptionArrival",
      "descriptionContact", "isMultiDay", "isHourlyPay", "jrHourlyPayRate", "jobHourlyPayRate",
      "jrTotalEstimatedPay", "flatRateBonus", "jrFlatRateBonus", "flatPayRate",
      "punchWindowDurationMinutes", "isTryout", "multiDayJobRequestId", "companyModel",
      "requiredBadges", "awardBadge", "currentJobRequestId", "multiDayJobsList", "id", "state_code",
      "classification", "duration", "unpaid_break_duration", "number_unpaid_breaks", "description",
      "description_tasks", "description_company", "description_travel", "description_arrival",
      "description_contact", "description_skills", "multi_day", "is_hourly_pay", "hourly_pay_rate",
      "estimated_oai_fee", "total_estimated_pay", "flat_rate_bonus", "flat_pay_rate",
      "start_time_utc_iso", "end_time_utc_iso", "punch_window_minutes", "is_tryout",
      "multi_day_job_request_id", "company", "required_badges", "award_badge", "employer",
      "transitions", "requirements")

  /**
   * The third argument only names a property for Moshi's error messages; this single adapter reads
   * and writes every nullable String key, not just "address".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  /**
   * A null or absent "worker" key is allowed and leaves the worker parameter null.
   */
  private val nullableUserModelAdapter: JsonAdapter<UserModel?> = moshi.adapter(UserModel::class.java,
      emptySet(), "worker")

  /**
   * Types.getFieldJsonQualifierAnnotations looks up this very field by the quoted name, so the
   * annotation target and the string must stay in step; renaming the field alone makes the lookup
   * fail when the adapter is built. FallbackOnNull uses the fallback that matches the adapter's
   * type, here fallbackDouble, so a JSON null for latitude, longitude or the radius reads as 0.0
   * instead of failing.
   */
  @field:FallbackOnNull(fallbackBoolean = false, fallbackDouble = 0.0, fallbackInt = 0)
  private val doubleAtFallbackOnNullAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
          "doubleAtFallbackOnNullAdapter"), "latitude")

  /**
   * The same by-name qualifier lookup applies here, but fallbackBoolean is used, so a JSON null
   * for flags such as "required_pin", "can_withdraw" or "use_pending_state" reads as false.
   */
  @field:FallbackOnNull(fallbackBoolean = false, fallbackDouble = 0.0, fallbackInt = 0)
  private val booleanAtFallbackOnNullAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java,
          Types.getFieldJsonQualifierAnnotations(javaClass, "booleanAtFallbackOnNullAdapter"),
          "useLocationNotification")

  /**
   * The type is non-null JobState; if the delegate yields null for "state", fromJson throws,
   * because jobState feeds a non-null constructor parameter.
   */
  private val jobStateAdapter: JsonAdapter<JobState> = moshi.adapter(JobState::class.java,
      emptySet(), "jobState")

  /**
   * The UtcIsoDate qualifier, read from this field by its name, selects whatever Date adapter the
   * Moshi instance has registered for it. That one adapter serves "started_at", both original
   * clock keys and the start and end time keys.
   */
  @field:UtcIsoDate
  private val nullableDateAtUtcIsoDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java,
          Types.getFieldJsonQualifierAnnotations(javaClass, "nullableDateAtUtcIsoDateAdapter"),
          "startedAtTime")

  /**
   * With fallbackInt, a JSON null under "company_id" or "payment_id" reads as 0.
   */
  @field:FallbackOnNull(fallbackBoolean = false, fallbackDouble = 0.0, fallbackInt = 0)
  private val intAtFallbackOnNullAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "intAtFallbackOnNullAdapter"),
      "companyId")

  /**
   * This adapter serves three keys that land in different places: "repeats" goes to the
   * _multiDayJobsList parameter, "selectedMultidayJobsList" goes to its own parameter, and
   * "multiDayJobsList" goes to the property set after construction.
   */
  private val nullableListOfMultiDayJobModelAdapter: JsonAdapter<List<MultiDayJobModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MultiDayJobModel::class.java),
          emptySet(), "_multiDayJobsList")

  /**
   * The boxed Int type keeps a JSON null as null instead of failing. It is used for
   * "rating_by_worker" and for the snake_case duration, break, punch window and request id keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "jobRating")

  /**
   * The access control, accepted job, payment breakdown and job request objects are all optional
   * and may be absent or null.
   */
  private val nullableAccessControlModelDetailAdapter: JsonAdapter<AccessControlModelDetail?> =
      moshi.adapter(AccessControlModelDetail::class.java, emptySet(), "jobDetailsAccessControlModel")

  /**
   * The boxed Boolean is used only where null is a legal value, unlike booleanAdapter and the
   * fallback Boolean adapter, which never yield null to JobModel.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "biometricOptInRequired")

  private val nullableAcceptedJobModelAdapter: JsonAdapter<AcceptedJobModel?> =
      moshi.adapter(AcceptedJobModel::class.java, emptySet(), "acceptedJobModel")

  private val nullablePaymentComponentModelAdapter: JsonAdapter<PaymentComponentModel?> =
      moshi.adapter(PaymentComponentModel::class.java, emptySet(), "paymentComponentModel")

  private val nullableJobRequestModelAdapter: JsonAdapter<JobRequestModel?> =
      moshi.adapter(JobRequestModel::class.java, emptySet(), "_jobRequestModel")

  /**
   * Break entries are decoded by the JobBreakModel adapter that Moshi resolves, and a null list is
   * kept as null.
   */
  private val nullableListOfJobBreakModelAdapter: JsonAdapter<List<JobBreakModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JobBreakModel::class.java),
          emptySet(), "breaks")

  /**
   * This is a plain primitive Boolean with no fallback, used for camelCase flags such as
   * "isJobRequest", "isMultiDay" and "isTryout"; fromJson turns a null from it into an error
   * rather than false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isJobRequest")

  private val nullableMetaDataJobModelAdapter: JsonAdapter<MetaDataJobModel?> =
      moshi.adapter(MetaDataJobModel::class.java, emptySet(), "metaDataJobModel")

  /**
   * This is a primitive Int without fallback, for camelCase counts such as "jrDuration" and
   * "punchWindowDurationMinutes"; a JSON null there is an error, not 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "jrDuration")

  /**
   * This is a primitive Double without fallback, for the camelCase pay amounts. Their snake_case
   * counterparts, such as "hourly_pay_rate", go through nullableDoubleAdapter and may be null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "jrHourlyPayRate")

  /**
   * The same company adapter serves both "companyModel" and "company", which fill two separate
   * properties.
   */
  private val nullableJobCompanyModelAdapter: JsonAdapter<JobCompanyModel?> =
      moshi.adapter(JobCompanyModel::class.java, emptySet(), "companyModel")

  /**
   * Both "requiredBadges" and "required_badges" are decoded here into separate properties.
   */
  private val nullableListOfBadgeModelAdapter: JsonAdapter<List<BadgeModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BadgeModel::class.java), emptySet(), "requiredBadges")

  private val nullableBadgeModelAdapter: JsonAdapter<BadgeModel?> =
      moshi.adapter(BadgeModel::class.java, emptySet(), "awardBadge")

  /**
   * The boxed Long serves "currentJobRequestId" and "id", both of which may be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "currentJobRequestId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "_hourlyPayRate")

  /**
   * EmployerModel is non-null. A JSON null under "employer" throws in fromJson, while an absent
   * key leaves whatever _employer value the model was built with.
   */
  private val employerModelAdapter: JsonAdapter<EmployerModel> = moshi.adapter(EmployerModel::class.java,
      emptySet(), "_employer")

  private val nullableListOfJobTransitionModelAdapter: JsonAdapter<List<JobTransitionModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JobTransitionModel::class.java),
          emptySet(), "_transitions")

  /**
   * This adapter reads "requirements" as a list of plain strings, kept as null when the document
   * has null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "_jobRequirements")

  @Volatile
  private var constructorRef: Constructor<JobModel>? = null

  /**
   * The capacity of 30 fits the fixed label exactly: 21 characters for "GeneratedJsonAdapter(", 8
   * for "JobModel" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("JobModel").append(')')
  }

  /**
   * Reads one JSON object into a JobModel in three phases: collect values while scanning keys,
   * construct once the object is closed, then copy the properties that sit outside the
   * constructor. Construction must wait for endObject because keys may arrive in any order, and
   * any key can decide which constructor path is taken.
   */
  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): JobModel {
    // Each local holds the value of one JSON key until the whole object has been read; a local
    // left untouched means the key was absent.
    var address: String? = null
    var category: String? = null
    var city: String? = null
    var worker: UserModel? = null
    // Locals for primitive parameters start at 0.0, false or 0 rather than null. When such a key
    // is absent, the placeholder still goes through newInstance, which rejects null for a
    // primitive parameter, and the set mask bit makes the constructor use its own default instead
    // of the placeholder.
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var locationRadius: Double? = 0.0
    var useLocationNotification: Boolean? = false
    // jobState is an object-typed parameter, so starting at null is acceptable to newInstance; if
    // "state" is absent, its mask bit makes the constructor use JobModel's default.
    var jobState: JobState? = null
    var venue: String? = null
    var zip: String? = null
    var mPostalCode: String? = null
    var startedAtTime: Date? = null
    var companyId: Int? = 0
    var cancelledReason: String? = null
    var isChargedByCancel: Boolean? = false
    var isPinRequired: Boolean? = false
    var isWandaPinRequired: Boolean? = false
    // This local receives the "repeats" key and becomes the _multiDayJobsList parameter.
    var multiDayJobsList: List<MultiDayJobModel>? = null
    var pinColour: String? = null
    var mIsReportByCurrentUser: Boolean? = false
    var applicationUrl: String? = null
    var mWithdrawable: Boolean? = false
    var paymentId: Int? = 0
    var isUsePendingState: Boolean? = false
    var originalClockInTimeIsoDate: Date? = null
    var originalClockOutTimeIsoDate: Date? = null
    // Boxed nullable parameters such as jobRating and biometricOptInRequired start at null, which
    // both constructors accept.
    var jobRating: Int? = null
    var jobDetailsAccessControlModel: AccessControlModelDetail? = null
    var biometricOptInRequired: Boolean? = null
    var acceptedJobModel: AcceptedJobModel? = null
    var paymentComponentModel: PaymentComponentModel? = null
    var _jobRequestModel: JobRequestModel? = null
    var breaks: List<JobBreakModel>? = null
    // isJobRequest and isTheSameWorker are primitive parameters, so they get the false placeholder
    // like the fallback flags.
    var isJobRequest: Boolean? = false
    var metaDataJobModel: MetaDataJobModel? = null
    var selectedMultidayJobsList: List<MultiDayJobModel>? = null
    var isTheSameWorker: Boolean? = false
    var stateCode: String? = null
    // From here on, properties outside the constructor come in pairs of a value and a Set flag.
    // The flag tells an absent key apart from an explicit JSON null, so a null in the document
    // overwrites the model's value while a missing key leaves it.
    var stateCodeSet = false
    var jobClassification: String? = null
    var jobClassificationSet = false
    // Non-null properties such as jrDuration have no flag. A JSON null for them throws, so a null
    // local can only mean the key was absent, and the later ?: keeps the model's value.
    var jrDuration: Int? = null
    var breakDuration: Int? = null
    var numberBreaks: Int? = null
    var descriptionTask: String? = null
    var descriptionTaskSet = false
    var descriptionCompany: String? = null
    var descriptionCompanySet = false
    var descriptionTravel: String? = null
    var descriptionTravelSet = false
    var descriptionSkill: String? = null
    var descriptionSkillSet = false
    var descriptionArrival: String? = null
    var descriptionArrivalSet = false
    var descriptionContact: String? = null
    var descriptionContactSet = false
    var isMultiDay: Boolean? = null
    var isHourlyPay: Boolean? = null
    var jrHourlyPayRate: Double? = null
    var jobHourlyPayRate: Double? = null
    var jrTotalEstimatedPay: Double? = null
    var flatRateBonus: Double? = null
    var jrFlatRateBonus: Double? = null
    var flatPayRate: Double? = null
    var punchWindowDurationMinutes: Int? = null
    var isTryout: Boolean? = null
    var multiDayJobRequestId: Int? = null
    var companyModel: JobCompanyModel? = null
    var companyModelSet = false
    var requiredBadges: List<BadgeModel>? = null
    var requiredBadgesSet = false
    var awardBadge: BadgeModel? = null
    var awardBadgeSet = false
    var currentJobRequestId: Long? = null
    var currentJobRequestIdSet = false
    // This local is named multiDayJobsListValue because multiDayJobsList already holds the
    // "repeats" value; it feeds the multiDayJobsList property.
    var multiDayJobsListValue: List<MultiDayJobModel>? = null
    var multiDayJobsListSet = false
    // The "id" key is kept here and later assigned to the _id property.
    var id: Long? = null
    var idSet = false
    var _stateCode: String? = null
    var _stateCodeSet = false
    var _classification: String? = null
    var _classificationSet = false
    var _duration: Int? = null
    var _durationSet = false
    var _breakDuration: Int? = null
    var _breakDurationSet = false
    var _numberBreaks: Int? = null
    var _numberBreaksSet = false
    var _description: String? = null
    var _descriptionSet = false
    var _descriptionTask: String? = null
    var _descriptionTaskSet = false
    var _descriptionCompany: String? = null
    var _descriptionCompanySet = false
    var _descriptionTravel: String? = null
    var _descriptionTravelSet = false
    var _descriptionArrival: String? = null
    var _descriptionArrivalSet = false
    var _descriptionContact: String? = null
    var _descriptionContactSet = false
    var _descriptionSkill: String? = null
    var _descriptionSkillSet = false
    var _isMultiDay: Boolean? = null
    var _isMultiDaySet = false
    var _isHourlyPay: Boolean? = null
    var _isHourlyPaySet = false
    var _hourlyPayRate: Double? = null
    var _hourlyPayRateSet = false
    var _estimatedOaiFee: Double? = null
    var _estimatedOaiFeeSet = false
    var _totalEstimatedPay: Double? = null
    var _totalEstimatedPaySet = false
    var _flatRateBonus: Double? = null
    var _flatRateBonusSet = false
    var _flatPayRate: Double? = null
    var _flatPayRateSet = false
    var _startTimeIsoDate: Date? = null
    var _startTimeIsoDateSet = false
    var _endTimeIsoDate: Date? = null
    var _endTimeIsoDateSet = false
    var _punchWindowDurationMinutes: Int? = null
    var _punchWindowDurationMinutesSet = false
    var _isTryout: Boolean? = null
    var _isTryoutSet = false
    var _multiDayJobRequestId: Int? = null
    var _multiDayJobRequestIdSet = false
    var _companyModel: JobCompanyModel? = null
    var _companyModelSet = false
    var _requiredBadges: List<BadgeModel>? = null
    var _requiredBadgesSet = false
    var _awardBadge: BadgeModel? = null
    var _awardBadgeSet = false
    // _employer has no flag, for the same reason as jrDuration: its delegate is non-null and a
    // JSON null throws.
    var _employer: EmployerModel? = null
    var _transitions: List<JobTransitionModel>? = null
    var _transitionsSet = false
    var _jobRequirements: List<String>? = null
    var _jobRequirementsSet = false
    // A set bit means the constructor parameter was absent and its default applies.
    var mask0 = -1
    // mask1 covers parameters 32 to 37 in its low six bits. Its upper 26 bits are never cleared,
    // which is why its all-present value is -64 rather than 0.
    var mask1 = -1
    // beginObject throws if the next token is not a JSON object, so arrays and primitives fail
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for any other name. A
      // repeated key runs its branch again, so the last value wins and clearing the same mask bit
      // twice changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          address = nullableStringAdapter.fromJson(reader)
          // Clearing a bit makes the constructor take the parsed value, even null, instead of its
          // default. For example, mask0 starts at -1, becomes -2 after "address" and -4 after
          // "category".
          mask0 = mask0 and 0x000001.inv()
        }
        1 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000002.inv()
        }
        2 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000004.inv()
        }
        3 -> {
          // A present "worker" key clears bit 3 even when its value is null, so an explicit null
          // replaces any default for worker.
          worker = nullableUserModelAdapter.fromJson(reader)
          mask0 = mask0 and 0x000008.inv()
        }
        4 -> {
          // With the fallback qualifier, a JSON null yields 0.0, so the throw is reached only if
          // the delegate still returns null; bit 0x10 marks latitude, parameter 4, as supplied.
          latitude = doubleAtFallbackOnNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "latitude", "latitude", reader)
          mask0 = mask0 and 0x000010.inv()
        }
        5 -> {
          longitude = doubleAtFallbackOnNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "longitude", "longitude", reader)
          mask0 = mask0 and 0x000020.inv()
        }
        6 -> {
          locationRadius = doubleAtFallbackOnNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "locationRadius", "location_validation_radius", reader)
          mask0 = mask0 and 0x000040.inv()
        }
        7 -> {
          useLocationNotification = booleanAtFallbackOnNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "useLocationNotification", "use_location_validation", reader)
          mask0 = mask0 and 0x000080.inv()
        }
        8 -> {
          // The "state" key feeds jobState, parameter 8, whose bit is 0x100.
          jobState = jobStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobState",
              "state", reader)
          mask0 = mask0 and 0x000100.inv()
        }
        9 -> {
          venue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000200.inv()
        }
        10 -> {
          zip = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000400.inv()
        }
        11 -> {
          mPostalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000800.inv()
        }
        12 -> {
          // Dates go through the UtcIsoDate-qualified delegate, and a null date is kept as null
          // while still clearing bit 12.
          startedAtTime = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x001000.inv()
        }
        13 -> {
          companyId = intAtFallbackOnNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "companyId", "company_id", reader)
          mask0 = mask0 and 0x002000.inv()
        }
        14 -> {
          cancelledReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x004000.inv()
        }
        15 -> {
          isChargedByCancel = booleanAtFallbackOnNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isChargedByCancel", "is_charged_by_cancel", reader)
          mask0 = mask0 and 0x008000.inv()
        }
        16 -> {
          isPinRequired = booleanAtFallbackOnNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isPinRequired", "required_pin", reader)
          mask0 = mask0 and 0x010000.inv()
        }
        17 -> {
          isWandaPinRequired = booleanAtFallbackOnNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isWandaPinRequired", "is_wanda_pin_required", reader)
          mask0 = mask0 and 0x020000.inv()
        }
        18 -> {
          // The "repeats" key fills the _multiDayJobsList constructor parameter, not the
          // multiDayJobsList property read in branch 64.
          multiDayJobsList = nullableListOfMultiDayJobModelAdapter.fromJson(reader)
          mask0 = mask0 and 0x040000.inv()
        }
        19 -> {
          pinColour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x080000.inv()
        }
        20 -> {
          mIsReportByCurrentUser = booleanAtFallbackOnNullAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("mIsReportByCurrentUser",
                  "is_report_by_current_user", reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          applicationUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          mWithdrawable = booleanAtFallbackOnNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "mWithdrawable", "can_withdraw", reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          paymentId = intAtFallbackOnNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "paymentId", "payment_id", reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          isUsePendingState = booleanAtFallbackOnNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isUsePendingState", "use_pending_state", reader)
          // From parameter 24 on, the bit constants need eight hex digits: 0x01000000 is bit 24.
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          originalClockInTimeIsoDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          originalClockOutTimeIsoDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        27 -> {
          // "rating_by_worker" may be null, and the null still counts as supplied for parameter
          // 27.
          jobRating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x08000000.inv()
        }
        28 -> {
          jobDetailsAccessControlModel = nullableAccessControlModelDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          biometricOptInRequired = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          acceptedJobModel = nullableAcceptedJobModelAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          paymentComponentModel = nullablePaymentComponentModelAdapter.fromJson(reader)
          // Parameter 31 owns the sign bit, and 0x7fffffff equals 0x80000000.inv(), so this clears
          // only bit 31. mask0 reaches 0 once all 32 parameters 0 to 31 have appeared.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          _jobRequestModel = nullableJobRequestModelAdapter.fromJson(reader)
          // Parameters 32 to 37 continue in mask1, starting again at bit 0.
          mask1 = mask1 and 0x00000001.inv()
        }
        33 -> {
          breaks = nullableListOfJobBreakModelAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000002.inv()
        }
        34 -> {
          // booleanAdapter has no fallback, so unlike the snake_case flags above, a null here
          // becomes a JsonDataException that names the property and the reader's path.
          isJobRequest = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isJobRequest", "isJobRequest", reader)
          mask1 = mask1 and 0x00000004.inv()
        }
        35 -> {
          metaDataJobModel = nullableMetaDataJobModelAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000008.inv()
        }
        36 -> {
          // "selectedMultidayJobsList" shares the list adapter with "repeats" but feeds its own
          // parameter, 36.
          selectedMultidayJobsList = nullableListOfMultiDayJobModelAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000010.inv()
        }
        37 -> {
          isTheSameWorker = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isTheSameWorker", "isTheSameWorker", reader)
          mask1 = mask1 and 0x00000020.inv()
        }
        38 -> {
          // From index 38 on, values target properties assigned after construction, so a Set flag
          // records that the key appeared, including when its value is null, instead of a mask
          // bit.
          stateCode = nullableStringAdapter.fromJson(reader)
          stateCodeSet = true
        }

        39 -> {
          jobClassification = nullableStringAdapter.fromJson(reader)
          jobClassificationSet = true
        }

        40 -> {
          // jrDuration is a non-null Int property: a null value throws, and no flag is needed
          // because a non-null local already proves the key appeared.
          jrDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jrDuration",
              "jrDuration", reader)
        }

        41 -> {
          breakDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("breakDuration",
              "breakDuration", reader)
        }

        42 -> {
          numberBreaks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberBreaks",
              "numberBreaks", reader)
        }

        43 -> {
          descriptionTask = nullableStringAdapter.fromJson(reader)
          descriptionTaskSet = true
        }

        44 -> {
          descriptionCompany = nullableStringAdapter.fromJson(reader)
          descriptionCompanySet = true
        }

        45 -> {
          descriptionTravel = nullableStringAdapter.fromJson(reader)
          descriptionTravelSet = true
        }

        46 -> {
          descriptionSkill = nullableStringAdapter.fromJson(reader)
          descriptionSkillSet = true
        }

        47 -> {
          descriptionArrival = nullableStringAdapter.fromJson(reader)
          descriptionArrivalSet = true
        }

        48 -> {
          descriptionContact = nullableStringAdapter.fromJson(reader)
          descriptionContactSet = true
        }

        49 -> {
          isMultiDay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMultiDay",
              "isMultiDay", reader)
        }

        50 -> {
          isHourlyPay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHourlyPay",
              "isHourlyPay", reader)
        }

        51 -> {
          // A null pay rate under this camelCase key fails, whereas the snake_case
          // "hourly_pay_rate" in branch 80 accepts null.
          jrHourlyPayRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "jrHourlyPayRate", "jrHourlyPayRate", reader)
        }

        52 -> {
          jobHourlyPayRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "jobHourlyPayRate", "jobHourlyPayRate", reader)
        }

        53 -> {
          jrTotalEstimatedPay = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "jrTotalEstimatedPay", "jrTotalEstimatedPay", reader)
        }

        54 -> {
          flatRateBonus = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "flatRateBonus", "flatRateBonus", reader)
        }

        55 -> {
          jrFlatRateBonus = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "jrFlatRateBonus", "jrFlatRateBonus", reader)
        }

        56 -> {
          flatPayRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flatPayRate",
              "flatPayRate", reader)
        }

        57 -> {
          punchWindowDurationMinutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "punchWindowDurationMinutes", "punchWindowDurationMinutes", reader)
        }

        58 -> {
          isTryout = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTryout",
              "isTryout", reader)
        }

        59 -> {
          multiDayJobRequestId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "multiDayJobRequestId", "multiDayJobRequestId", reader)
        }

        60 -> {
          // "companyModel" fills the companyModel property, and "company" in branch 90 fills
          // _companyModel; both may be present together.
          companyModel = nullableJobCompanyModelAdapter.fromJson(reader)
          companyModelSet = true
        }

        61 -> {
          requiredBadges = nullableListOfBadgeModelAdapter.fromJson(reader)
          requiredBadgesSet = true
        }

        62 -> {
          awardBadge = nullableBadgeModelAdapter.fromJson(reader)
          awardBadgeSet = true
        }

        63 -> {
          // currentJobRequestId is nullable, so an explicit null is recorded through the flag and
          // later clears the model's value.
          currentJobRequestId = nullableLongAdapter.fromJson(reader)
          currentJobRequestIdSet = true
        }

        64 -> {
          // "multiDayJobsList" goes to multiDayJobsListValue and then to the multiDayJobsList
          // property, separate from the "repeats" constructor parameter.
          multiDayJobsListValue = nullableListOfMultiDayJobModelAdapter.fromJson(reader)
          multiDayJobsListSet = true
        }

        65 -> {
          id = nullableLongAdapter.fromJson(reader)
          idSet = true
        }

        66 -> {
          // "state_code" here and "stateCode" in branch 38 are kept independently, and each
          // overwrites only its own property.
          _stateCode = nullableStringAdapter.fromJson(reader)
          _stateCodeSet = true
        }

        67 -> {
          _classification = nullableStringAdapter.fromJson(reader)
          _classificationSet = true
        }

        68 -> {
          // Unlike "jrDuration", "duration" accepts null, and the null is written to _duration
          // because the flag is set.
          _duration = nullableIntAdapter.fromJson(reader)
          _durationSet = true
        }

        69 -> {
          _breakDuration = nullableIntAdapter.fromJson(reader)
          _breakDurationSet = true
        }

        70 -> {
          _numberBreaks = nullableIntAdapter.fromJson(reader)
          _numberBreaksSet = true
        }

        71 -> {
          _description = nullableStringAdapter.fromJson(reader)
          _descriptionSet = true
        }

        72 -> {
          _descriptionTask = nullableStringAdapter.fromJson(reader)
          _descriptionTaskSet = true
        }

        73 -> {
          _descriptionCompany = nullableStringAdapter.fromJson(reader)
          _descriptionCompanySet = true
        }

        74 -> {
          _descriptionTravel = nullableStringAdapter.fromJson(reader)
          _descriptionTravelSet = true
        }

        75 -> {
          _descriptionArrival = nullableStringAdapter.fromJson(reader)
          _descriptionArrivalSet = true
        }

        76 -> {
          _descriptionContact = nullableStringAdapter.fromJson(reader)
          _descriptionContactSet = true
        }

        77 -> {
          _descriptionSkill = nullableStringAdapter.fromJson(reader)
          _descriptionSkillSet = true
        }

        78 -> {
          _isMultiDay = nullableBooleanAdapter.fromJson(reader)
          _isMultiDaySet = true
        }

        79 -> {
          _isHourlyPay = nullableBooleanAdapter.fromJson(reader)
          _isHourlyPaySet = true
        }

        80 -> {
          // nullableDoubleAdapter keeps JSON null, so "hourly_pay_rate": null sets _hourlyPayRate
          // to null, while a null under "jrHourlyPayRate" throws.
          _hourlyPayRate = nullableDoubleAdapter.fromJson(reader)
          _hourlyPayRateSet = true
        }

        81 -> {
          _estimatedOaiFee = nullableDoubleAdapter.fromJson(reader)
          _estimatedOaiFeeSet = true
        }

        82 -> {
          _totalEstimatedPay = nullableDoubleAdapter.fromJson(reader)
          _totalEstimatedPaySet = true
        }

        83 -> {
          _flatRateBonus = nullableDoubleAdapter.fromJson(reader)
          _flatRateBonusSet = true
        }

        84 -> {
          _flatPayRate = nullableDoubleAdapter.fromJson(reader)
          _flatPayRateSet = true
        }

        85 -> {
          // "start_time_utc_iso" and "end_time_utc_iso" use the same qualified Date delegate as
          // the constructor dates.
          _startTimeIsoDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
          _startTimeIsoDateSet = true
        }

        86 -> {
          _endTimeIsoDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
          _endTimeIsoDateSet = true
        }

        87 -> {
          _punchWindowDurationMinutes = nullableIntAdapter.fromJson(reader)
          _punchWindowDurationMinutesSet = true
        }

        88 -> {
          _isTryout = nullableBooleanAdapter.fromJson(reader)
          _isTryoutSet = true
        }

        89 -> {
          _multiDayJobRequestId = nullableIntAdapter.fromJson(reader)
          _multiDayJobRequestIdSet = true
        }

        90 -> {
          _companyModel = nullableJobCompanyModelAdapter.fromJson(reader)
          _companyModelSet = true
        }

        91 -> {
          _requiredBadges = nullableListOfBadgeModelAdapter.fromJson(reader)
          _requiredBadgesSet = true
        }

        92 -> {
          _awardBadge = nullableBadgeModelAdapter.fromJson(reader)
          _awardBadgeSet = true
        }

        93 -> {
          // EmployerModel must be non-null, so a null here throws instead of clearing _employer.
          _employer = employerModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_employer",
              "employer", reader)
        }

        94 -> {
          _transitions = nullableListOfJobTransitionModelAdapter.fromJson(reader)
          _transitionsSet = true
        }

        95 -> {
          // The string list under "requirements" is flagged like the other nullable properties, so
          // an explicit null clears _jobRequirements.
          _jobRequirements = nullableListOfStringAdapter.fromJson(reader)
          _jobRequirementsSet = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array too, so unknown keys of any shape
          // are passed over without error.
          reader.skipValue()
        }
      }
    }
    // endObject checks that the object is properly closed before any JobModel is built.
    reader.endObject()
    // The volatile field is read once into a local so that the branch below works from a single
    // value.
    val localConstructor: Constructor<JobModel>? = constructorRef
    val result: JobModel
    // The fast path runs only when all 38 constructor keys appeared. All 32 bits of mask0 cleared
    // gives 0, and mask1 with its low six bits cleared is -1 and 0x3F.inv(), that is 0xFFFFFFC0 or
    // -64. For example, a document missing only "venue" leaves bit 9 set, so mask0 is 512 and the
    // reflective path is taken.
    if (mask0 == 0 && mask1 == -64) {
      // The !! assertions hold because every key here appeared, and its branch either threw on
      // null or substituted the fallback. Any change that lets a key go unread must leave its mask
      // bit set so this path is skipped.
      result = JobModel(
          address = address,
          category = category,
          city = city,
          worker = worker,
          latitude = latitude!!,
          longitude = longitude!!,
          locationRadius = locationRadius!!,
          useLocationNotification = useLocationNotification!!,
          jobState = jobState!!,
          venue = venue,
          zip = zip,
          mPostalCode = mPostalCode,
          startedAtTime = startedAtTime,
          companyId = companyId!!,
          cancelledReason = cancelledReason,
          isChargedByCancel = isChargedByCancel!!,
          isPinRequired = isPinRequired!!,
          isWandaPinRequired = isWandaPinRequired!!,
          _multiDayJobsList = multiDayJobsList,
          pinColour = pinColour,
          mIsReportByCurrentUser = mIsReportByCurrentUser!!,
          applicationUrl = applicationUrl,
          mWithdrawable = mWithdrawable!!,
          paymentId = paymentId!!,
          isUsePendingState = isUsePendingState!!,
          originalClockInTimeIsoDate = originalClockInTimeIsoDate,
          originalClockOutTimeIsoDate = originalClockOutTimeIsoDate,
          jobRating = jobRating,
          jobDetailsAccessControlModel = jobDetailsAccessControlModel,
          biometricOptInRequired = biometricOptInRequired,
          acceptedJobModel = acceptedJobModel,
          paymentComponentModel = paymentComponentModel,
          _jobRequestModel = _jobRequestModel,
          breaks = breaks,
          isJobRequest = isJobRequest!!,
          metaDataJobModel = metaDataJobModel,
          selectedMultidayJobsList = selectedMultidayJobsList,
          isTheSameWorker = isTheSameWorker!!
      )
    } else {
      // Finds, once, the constructor Kotlin provides for default arguments. Its parameters are the
      // 38 types in declaration order, with primitives for non-null numbers and flags and boxed
      // types for nullable ones such as jobRating, followed by two Int masks and
      // DefaultConstructorMarker. The list must match JobModel's primary constructor exactly, or
      // getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<JobModel> = localConstructor ?: JobModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, UserModel::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          JobState::class.java, String::class.java, String::class.java, String::class.java,
          Date::class.java, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Date::class.java, Date::class.java,
          Int::class.javaObjectType, AccessControlModelDetail::class.java, Boolean::class.javaObjectType,
          AcceptedJobModel::class.java, PaymentComponentModel::class.java, JobRequestModel::class.java, List::class.java,
          Boolean::class.javaPrimitiveType, MetaDataJobModel::class.java, List::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments go in parameter order, then mask0 and mask1, whose set bits tell the constructor
      // to ignore the matching argument and use its default, then a null marker. Reflection
      // unboxes the primitive arguments, which is why their placeholders are never null.
      result = localConstructor.newInstance(
          address, // 0
          category, // 1
          city, // 2
          worker, // 3
          latitude, // 4
          longitude, // 5
          locationRadius, // 6
          useLocationNotification, // 7
          jobState, // 8
          venue, // 9
          zip, // 10
          mPostalCode, // 11
          startedAtTime, // 12
          companyId, // 13
          cancelledReason, // 14
          isChargedByCancel, // 15
          isPinRequired, // 16
          isWandaPinRequired, // 17
          multiDayJobsList, // 18
          pinColour, // 19
          mIsReportByCurrentUser, // 20
          applicationUrl, // 21
          mWithdrawable, // 22
          paymentId, // 23
          isUsePendingState, // 24
          originalClockInTimeIsoDate, // 25
          originalClockOutTimeIsoDate, // 26
          jobRating, // 27
          jobDetailsAccessControlModel, // 28
          biometricOptInRequired, // 29
          acceptedJobModel, // 30
          paymentComponentModel, // 31
          _jobRequestModel, // 32
          breaks, // 33
          isJobRequest, // 34
          metaDataJobModel, // 35
          selectedMultidayJobsList, // 36
          isTheSameWorker, // 37
          mask0, // 38
          mask1, // 39
          null                // 40, DefaultConstructorMarker
      )
    }
    // The properties outside the constructor are now copied onto the new model, which already
    // holds its own defaults. Flagged properties take the parsed value, null included, only when
    // their key appeared; otherwise the model's own value is assigned back unchanged.
    result.stateCode = if (stateCodeSet) stateCode else result.stateCode
    result.jobClassification = if (jobClassificationSet) jobClassification else result.jobClassification
    // For non-null properties the local itself is the signal: with no "jrDuration" key, the local
    // stays null and ?: keeps result.jrDuration, while "jrDuration": 30 sets 30.
    result.jrDuration = jrDuration ?: result.jrDuration
    result.breakDuration = breakDuration ?: result.breakDuration
    result.numberBreaks = numberBreaks ?: result.numberBreaks
    result.descriptionTask = if (descriptionTaskSet) descriptionTask else result.descriptionTask
    result.descriptionCompany = if (descriptionCompanySet) descriptionCompany else result.descriptionCompany
    result.descriptionTravel = if (descriptionTravelSet) descriptionTravel else result.descriptionTravel
    result.descriptionSkill = if (descriptionSkillSet) descriptionSkill else result.descriptionSkill
    result.descriptionArrival = if (descriptionArrivalSet) descriptionArrival else result.descriptionArrival
    result.descriptionContact = if (descriptionContactSet) descriptionContact else result.descriptionContact
    // isMultiDay and the other camelCase flags and amounts follow the same ?: pattern, since their
    // branches never store null.
    result.isMultiDay = isMultiDay ?: result.isMultiDay
    result.isHourlyPay = isHourlyPay ?: result.isHourlyPay
    result.jrHourlyPayRate = jrHourlyPayRate ?: result.jrHourlyPayRate
    result.jobHourlyPayRate = jobHourlyPayRate ?: result.jobHourlyPayRate
    result.jrTotalEstimatedPay = jrTotalEstimatedPay ?: result.jrTotalEstimatedPay
    result.flatRateBonus = flatRateBonus ?: result.flatRateBonus
    result.jrFlatRateBonus = jrFlatRateBonus ?: result.jrFlatRateBonus
    result.flatPayRate = flatPayRate ?: result.flatPayRate
    result.punchWindowDurationMinutes = punchWindowDurationMinutes ?: result.punchWindowDurationMinutes
    result.isTryout = isTryout ?: result.isTryout
    result.multiDayJobRequestId = multiDayJobRequestId ?: result.multiDayJobRequestId
    // companyModel is nullable, so it needs the flag: "companyModel": null clears it, while an
    // absent key leaves it.
    result.companyModel = if (companyModelSet) companyModel else result.companyModel
    result.requiredBadges = if (requiredBadgesSet) requiredBadges else result.requiredBadges
    result.awardBadge = if (awardBadgeSet) awardBadge else result.awardBadge
    result.currentJobRequestId = if (currentJobRequestIdSet) currentJobRequestId else result.currentJobRequestId
    // The multiDayJobsList property comes only from the "multiDayJobsList" key; the "repeats" list
    // already went into the constructor.
    result.multiDayJobsList = if (multiDayJobsListSet) multiDayJobsListValue else result.multiDayJobsList
    // _id takes the value read under "id", including an explicit null.
    result._id = if (idSet) id else result._id
    // The snake_case properties from here down all use the flag form, because each of them may
    // legally be null.
    result._stateCode = if (_stateCodeSet) _stateCode else result._stateCode
    result._classification = if (_classificationSet) _classification else result._classification
    result._duration = if (_durationSet) _duration else result._duration
    result._breakDuration = if (_breakDurationSet) _breakDuration else result._breakDuration
    result._numberBreaks = if (_numberBreaksSet) _numberBreaks else result._numberBreaks
    result._description = if (_descriptionSet) _description else result._description
    result._descriptionTask = if (_descriptionTaskSet) _descriptionTask else result._descriptionTask
    result._descriptionCompany = if (_descriptionCompanySet) _descriptionCompany else result._descriptionCompany
    result._descriptionTravel = if (_descriptionTravelSet) _descriptionTravel else result._descriptionTravel
    result._descriptionArrival = if (_descriptionArrivalSet) _descriptionArrival else result._descriptionArrival
    result._descriptionContact = if (_descriptionContactSet) _descriptionContact else result._descriptionContact
    result._descriptionSkill = if (_descriptionSkillSet) _descriptionSkill else result._descriptionSkill
    result._isMultiDay = if (_isMultiDaySet) _isMultiDay else result._isMultiDay
    result._isHourlyPay = if (_isHourlyPaySet) _isHourlyPay else result._isHourlyPay
    result._hourlyPayRate = if (_hourlyPayRateSet) _hourlyPayRate else result._hourlyPayRate
    result._estimatedOaiFee = if (_estimatedOaiFeeSet) _estimatedOaiFee else result._estimatedOaiFee
    result._totalEstimatedPay = if (_totalEstimatedPaySet) _totalEstimatedPay else result._totalEstimatedPay
    result._flatRateBonus = if (_flatRateBonusSet) _flatRateBonus else result._flatRateBonus
    result._flatPayRate = if (_flatPayRateSet) _flatPayRate else result._flatPayRate
    result._startTimeIsoDate = if (_startTimeIsoDateSet) _startTimeIsoDate else result._startTimeIsoDate
    result._endTimeIsoDate = if (_endTimeIsoDateSet) _endTimeIsoDate else result._endTimeIsoDate
    result._punchWindowDurationMinutes = if (_punchWindowDurationMinutesSet) _punchWindowDurationMinutes
        else result._punchWindowDurationMinutes
    result._isTryout = if (_isTryoutSet) _isTryout else result._isTryout
    result._multiDayJobRequestId = if (_multiDayJobRequestIdSet) _multiDayJobRequestId else result._multiDayJobRequestId
    result._companyModel = if (_companyModelSet) _companyModel else result._companyModel
    result._requiredBadges = if (_requiredBadgesSet) _requiredBadges else result._requiredBadges
    result._awardBadge = if (_awardBadgeSet) _awardBadge else result._awardBadge
    // _employer uses only the ?: form, since a JSON null for it has already thrown.
    result._employer = _employer ?: result._employer
    result._transitions = if (_transitionsSet) _transitions else result._transitions
    result._jobRequirements = if (_jobRequirementsSet) _jobRequirements else result._jobRequirements
    // Each assignment above touches a different property, so their order does not change the
    // result.
    return result
  }

  /**
   * Writes all 96 keys in the same order as options, each through the same delegate fromJson uses
   * for it. A null value goes through the writer's nullValue, which drops that key unless the
   * writer serializes nulls, so reading the output back can take the default-constructor path.
   */
  override fun toJson(writer: JsonWriter, value: JobModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name call must be followed by exactly one value, or the writer reports a nesting
    // error.
    writer.beginObject()
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("worker")
    nullableUserModelAdapter.toJson(writer, value.worker)
    writer.name("latitude")
    // Latitude, longitude and radius are written through the fallback-qualified adapter, which is
    // the same qualifier they are read with.
    doubleAtFallbackOnNullAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAtFallbackOnNullAdapter.toJson(writer, value.longitude)
    writer.name("location_validation_radius")
    doubleAtFallbackOnNullAdapter.toJson(writer, value.locationRadius)
    writer.name("use_location_validation")
    booleanAtFallbackOnNullAdapter.toJson(writer, value.useLocationNotification)
    writer.name("state")
    // jobState is non-null on the model, so "state" always carries a value.
    jobStateAdapter.toJson(writer, value.jobState)
    writer.name("venue")
    nullableStringAdapter.toJson(writer, value.venue)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value.zip)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value.mPostalCode)
    writer.name("started_at")
    nullableDateAtUtcIsoDateAdapter.toJson(writer, value.startedAtTime)
    writer.name("company_id")
    intAtFallbackOnNullAdapter.toJson(writer, value.companyId)
    writer.name("cancelled_reason")
    nullableStringAdapter.toJson(writer, value.cancelledReason)
    writer.name("is_charged_by_cancel")
    booleanAtFallbackOnNullAdapter.toJson(writer, value.isChargedByCancel)
    writer.name("required_pin")
    booleanAtFallbackOnNullAdapter.toJson(writer, value.isPinRequired)
    writer.name("is_wanda_pin_required")
    booleanAtFallbackOnNullAdapter.toJson(writer, value.isWandaPinRequired)
    writer.name("repeats")
    // The constructor's _multiDayJobsList is written as "repeats", which matches branch 18 of
    // fromJson.
    nullableListOfMultiDayJobModelAdapter.toJson(writer, value._multiDayJobsList)
    writer.name("pin_colour")
    nullableStringAdapter.toJson(writer, value.pinColour)
    writer.name("is_report_by_current_user")
    booleanAtFallbackOnNullAdapter.toJson(writer, value.mIsReportByCurrentUser)
    writer.name("apply_url")
    nullableStringAdapter.toJson(writer, value.applicationUrl)
    writer.name("can_withdraw")
    booleanAtFallbackOnNullAdapter.toJson(writer, value.mWithdrawable)
    writer.name("payment_id")
    // The payment id goes through the Int fallback adapter, so it is written as a number.
    intAtFallbackOnNullAdapter.toJson(writer, value.paymentId)
    writer.name("use_pending_state")
    booleanAtFallbackOnNullAdapter.toJson(writer, value.isUsePendingState)
    writer.name("original_clock_in_at_utc_iso")
    nullableDateAtUtcIsoDateAdapter.toJson(writer, value.originalClockInTimeIsoDate)
    writer.name("original_clock_out_at_utc_iso")
    nullableDateAtUtcIsoDateAdapter.toJson(writer, value.originalClockOutTimeIsoDate)
    writer.name("rating_by_worker")
    nullableIntAdapter.toJson(writer, value.jobRating)
    writer.name("access_control")
    nullableAccessControlModelDetailAdapter.toJson(writer, value.jobDetailsAccessControlModel)
    writer.name("biometric_opt_in_required")
    nullableBooleanAdapter.toJson(writer, value.biometricOptInRequired)
    writer.name("accepted_job")
    nullableAcceptedJobModelAdapter.toJson(writer, value.acceptedJobModel)
    writer.name("payment_components_breakdown")
    nullablePaymentComponentModelAdapter.toJson(writer, value.paymentComponentModel)
    writer.name("job_request")
    nullableJobRequestModelAdapter.toJson(writer, value._jobRequestModel)
    writer.name("breaks")
    nullableListOfJobBreakModelAdapter.toJson(writer, value.breaks)
    writer.name("isJobRequest")
    // The camelCase flags use the plain non-null Boolean adapter, the same one that fails on null
    // when they are read back.
    booleanAdapter.toJson(writer, value.isJobRequest)
    writer.name("metaDataJobModel")
    nullableMetaDataJobModelAdapter.toJson(writer, value.metaDataJobModel)
    writer.name("selectedMultidayJobsList")
    nullableListOfMultiDayJobModelAdapter.toJson(writer, value.selectedMultidayJobsList)
    writer.name("isTheSameWorker")
    booleanAdapter.toJson(writer, value.isTheSameWorker)
    // The properties assigned after construction follow, with the camelCase group first and then
    // the snake_case group starting at "id".
    writer.name("stateCode")
    nullableStringAdapter.toJson(writer, value.stateCode)
    writer.name("jobClassification")
    nullableStringAdapter.toJson(writer, value.jobClassification)
    writer.name("jrDuration")
    // jrDuration and the other camelCase counts are non-null Ints, so they are written as numbers
    // and never as null.
    intAdapter.toJson(writer, value.jrDuration)
    writer.name("breakDuration")
    intAdapter.toJson(writer, value.breakDuration)
    writer.name("numberBreaks")
    intAdapter.toJson(writer, value.numberBreaks)
    writer.name("descriptionTask")
    nullableStringAdapter.toJson(writer, value.descriptionTask)
    writer.name("descriptionCompany")
    nullableStringAdapter.toJson(writer, value.descriptionCompany)
    writer.name("descriptionTravel")
    nullableStringAdapter.toJson(writer, value.descriptionTravel)
    writer.name("descriptionSkill")
    nullableStringAdapter.toJson(writer, value.descriptionSkill)
    writer.name("descriptionArrival")
    nullableStringAdapter.toJson(writer, value.descriptionArrival)
    writer.name("descriptionContact")
    nullableStringAdapter.toJson(writer, value.descriptionContact)
    writer.name("isMultiDay")
    booleanAdapter.toJson(writer, value.isMultiDay)
    writer.name("isHourlyPay")
    booleanAdapter.toJson(writer, value.isHourlyPay)
    writer.name("jrHourlyPayRate")
    doubleAdapter.toJson(writer, value.jrHourlyPayRate)
    writer.name("jobHourlyPayRate")
    doubleAdapter.toJson(writer, value.jobHourlyPayRate)
    writer.name("jrTotalEstimatedPay")
    doubleAdapter.toJson(writer, value.jrTotalEstimatedPay)
    writer.name("flatRateBonus")
    doubleAdapter.toJson(writer, value.flatRateBonus)
    writer.name("jrFlatRateBonus")
    doubleAdapter.toJson(writer, value.jrFlatRateBonus)
    writer.name("flatPayRate")
    doubleAdapter.toJson(writer, value.flatPayRate)
    writer.name("punchWindowDurationMinutes")
    intAdapter.toJson(writer, value.punchWindowDurationMinutes)
    writer.name("isTryout")
    booleanAdapter.toJson(writer, value.isTryout)
    writer.name("multiDayJobRequestId")
    intAdapter.toJson(writer, value.multiDayJobRequestId)
    writer.name("companyModel")
    nullableJobCompanyModelAdapter.toJson(writer, value.companyModel)
    writer.name("requiredBadges")
    nullableListOfBadgeModelAdapter.toJson(writer, value.requiredBadges)
    writer.name("awardBadge")
    nullableBadgeModelAdapter.toJson(writer, value.awardBadge)
    writer.name("currentJobRequestId")
    nullableLongAdapter.toJson(writer, value.currentJobRequestId)
    writer.name("multiDayJobsList")
    // The multiDayJobsList property is written under its own key, separate from "repeats", so both
    // lists survive a round trip.
    nullableListOfMultiDayJobModelAdapter.toJson(writer, value.multiDayJobsList)
    writer.name("id")
    // _id is written as "id", mirroring branch 65 of fromJson.
    nullableLongAdapter.toJson(writer, value._id)
    writer.name("state_code")
    nullableStringAdapter.toJson(writer, value._stateCode)
    writer.name("classification")
    nullableStringAdapter.toJson(writer, value._classification)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value._duration)
    writer.name("unpaid_break_duration")
    nullableIntAdapter.toJson(writer, value._breakDuration)
    writer.name("number_unpaid_breaks")
    nullableIntAdapter.toJson(writer, value._numberBreaks)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value._description)
    writer.name("description_tasks")
    nullableStringAdapter.toJson(writer, value._descriptionTask)
    writer.name("description_company")
    nullableStringAdapter.toJson(writer, value._descriptionCompany)
    writer.name("description_travel")
    nullableStringAdapter.toJson(writer, value._descriptionTravel)
    writer.name("description_arrival")
    nullableStringAdapter.toJson(writer, value._descriptionArrival)
    writer.name("description_contact")
    nullableStringAdapter.toJson(writer, value._descriptionContact)
    writer.name("description_skills")
    nullableStringAdapter.toJson(writer, value._descriptionSkill)
    writer.name("multi_day")
    nullableBooleanAdapter.toJson(writer, value._isMultiDay)
    writer.name("is_hourly_pay")
    nullableBooleanAdapter.toJson(writer, value._isHourlyPay)
    writer.name("hourly_pay_rate")
    // The snake_case amounts may be null, and nullableDoubleAdapter writes the null as it is.
    nullableDoubleAdapter.toJson(writer, value._hourlyPayRate)
    writer.name("estimated_oai_fee")
    nullableDoubleAdapter.toJson(writer, value._estimatedOaiFee)
    writer.name("total_estimated_pay")
    nullableDoubleAdapter.toJson(writer, value._totalEstimatedPay)
    writer.name("flat_rate_bonus")
    nullableDoubleAdapter.toJson(writer, value._flatRateBonus)
    writer.name("flat_pay_rate")
    nullableDoubleAdapter.toJson(writer, value._flatPayRate)
    writer.name("start_time_utc_iso")
    nullableDateAtUtcIsoDateAdapter.toJson(writer, value._startTimeIsoDate)
    writer.name("end_time_utc_iso")
    nullableDateAtUtcIsoDateAdapter.toJson(writer, value._endTimeIsoDate)
    writer.name("punch_window_minutes")
    nullableIntAdapter.toJson(writer, value._punchWindowDurationMinutes)
    writer.name("is_tryout")
    nullableBooleanAdapter.toJson(writer, value._isTryout)
    writer.name("multi_day_job_request_id")
    nullableIntAdapter.toJson(writer, value._multiDayJobRequestId)
    writer.name("company")
    nullableJobCompanyModelAdapter.toJson(writer, value._companyModel)
    writer.name("required_badges")
    nullableListOfBadgeModelAdapter.toJson(writer, value._requiredBadges)
    writer.name("award_badge")
    nullableBadgeModelAdapter.toJson(writer, value._awardBadge)
    writer.name("employer")
    // employerModelAdapter expects a non-null EmployerModel, so _employer must hold a value
    // whenever a model is written.
    employerModelAdapter.toJson(writer, value._employer)
    writer.name("transitions")
    nullableListOfJobTransitionModelAdapter.toJson(writer, value._transitions)
    writer.name("requirements")
    nullableListOfStringAdapter.toJson(writer, value._jobRequirements)
    // Closing the object here matches the beginObject above; the writer fails if the object is
    // left unclosed.
    writer.endObject()
  }
}
