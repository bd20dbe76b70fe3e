/*
 * Converts JobRequestModel to and from a JSON object with Moshi, mapping 32 snake_case JSON names
 * to the model's underscore-prefixed properties. Each property type gets one delegate adapter,
 * built once from the Moshi instance and shared by reading and writing. fromJson matches each name
 * against options by index, stores the value in a local and clears that index's bit in mask0. When
 * every name was seen it calls the public constructor; otherwise it reflectively calls Kotlin's
 * defaults constructor with the mask, so absent properties take their declared defaults. toJson
 * writes every property back under the same names in the same order.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.feature.job.model.EmployerModel
import com.landevo.network.UtcIsoDate
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("DEPRECATION")
internal class JobRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<JobRequestModel>() {
  /**
   * The position of each name here is the index selectName returns and the bit position cleared in
   * mask0. This list, the when branches in fromJson and the constructor argument order must
   * therefore stay aligned; inserting a name in the middle shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state_code",
      "classification", "duration", "unpaid_break_duration", "number_unpaid_breaks", "description",
      "description_tasks", "description_company", "description_travel", "description_arrival",
      "description_contact", "description_skills", "multi_day", "is_hourly_pay",
      "hourly_pay_rate", "estimated_oai_fee", "total_estimated_pay", "flat_rate_bonus",
      "flat_pay_rate", "start_time_utc_iso", "end_time_utc_iso", "punch_window_minutes", "is_tryout",
      "multi_day_job_request_id", "company", "required_badges", "award_badge", "employer",
      "transitions", "requirements", "market")

  /**
   * The third argument names the property for Moshi's error messages; this adapter serves the only
   * nullable Long property, id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "_id")

  /**
   * Shared by state_code, classification, all seven description fields and market.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_stateCode")

  /**
   * Shared by duration, both unpaid break fields, punch_window_minutes and
   * multi_day_job_request_id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_duration")

  /**
   * Shared by multi_day, is_hourly_pay and is_tryout.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "_isMultiDay")

  /**
   * Shared by the five pay fields, from hourly_pay_rate through flat_pay_rate.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
      Double::class.javaObjectType, emptySet(), "_hourlyPayRate")

  // The qualifier annotation on this field is read back reflectively to pick the UTC ISO date adapter.
  @field:UtcIsoDate
  private val nullableDateAtUtcIsoDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      com.squareup.moshi.Types.getFieldJsonQualifierAnnotations(javaClass,
          "nullableDateAtUtcIsoDateAdapter"), "_startTimeIsoDate")

  private val nullableJobCompanyModelAdapter: JsonAdapter<JobCompanyModel?> =
      moshi.adapter(JobCompanyModel::class.java, emptySet(), "_companyModel")

  private val nullableListOfBadgeModelAdapter: JsonAdapter<List<BadgeModel>?> = moshi.adapter(
      com.squareup.moshi.Types.newParameterizedType(List::class.java, BadgeModel::class.java),
      emptySet(), "_requiredBadges")

  private val nullableBadgeModelAdapter: JsonAdapter<BadgeModel?> = moshi.adapter(
      BadgeModel::class.java, emptySet(), "_awardBadge")

  /**
   * Non-null type: unlike every other delegate, a JSON null for employer makes fromJson throw
   * instead of storing null.
   */
  private val employerModelAdapter: JsonAdapter<EmployerModel> = moshi.adapter(EmployerModel::class.java,
      emptySet(), "_employer")

  private val nullableListOfJobTransitionModelAdapter: JsonAdapter<List<JobTransitionModel>?> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
          JobTransitionModel::class.java), emptySet(), "_transitions")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "_jobRequirements")

  @Volatile
  private var constructorRef: Constructor<JobRequestModel>? = null

  override fun toString(): String {
    // Yields GeneratedJsonAdapter(JobRequestModel); the builder's initial capacity only sizes its
    // buffer.
    val s = StringBuilder(37).append("GeneratedJsonAdapter(").append("JobRequestModel").append(')')
    return s.toString()
  }

  /**
   * Reads one JSON object, so the reader must sit at its opening brace or beginObject throws.
   * Every local starts null, so a name that never appears leaves its local null and its bit still
   * set.
   */
  override fun fromJson(reader: JsonReader): JobRequestModel? {
    var _isMultiDay: Boolean? = null
    var _isHourlyPay: Boolean? = null
    var _hourlyPayRate: Double? = null
    var _estimatedOaiFee: Double? = null
    var _totalEstimatedPay: Double? = null
    var _flatRateBonus: Double? = null
    var _flatPayRate: Double? = null
    var _startTimeIsoDate: Date? = null
    var _endTimeIsoDate: Date? = null
    var _punchWindowDurationMinutes: Int? = null
    var _isTryout: Boolean? = null
    var _multiDayJobRequestId: Int? = null
    var _companyModel: JobCompanyModel? = null
    var _requiredBadges: List<BadgeModel>? = null
    var _awardBadge: BadgeModel? = null
    var _employer: EmployerModel? = null
    var _transitions: List<JobTransitionModel>? = null
    var _jobRequirements: List<String>? = null
    var _market: String? = null
    // One bit per field; a bit is cleared once its JSON name has been read.
    var mask0 = -1
    var _id: Long? = null
    var _stateCode: String? = null
    var _classification: String? = null
    var _duration: Int? = null
    var _breakDuration: Int? = null
    var _numberBreaks: Int? = null
    var _description: String? = null
    var _descriptionTask: String? = null
    var _descriptionCompany: String? = null
    var _descriptionTravel: String? = null
    var _descriptionArrival: String? = null
    var _descriptionContact: String? = null
    var _descriptionSkill: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, or -1 for a name that isn't listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown name is dropped together with its whole value, including any nested object
          // or array, so extra fields in the JSON don't stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the property becomes null instead of
          // taking its constructor default; only an absent name keeps the default.
          _id = nullableLongAdapter.fromJson(reader)
          // Bit i belongs to options index i: index 0 clears bit 0, leaving 0xfffffffe. If a name
          // repeats, the later value overwrites the earlier one and the bit simply stays cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          _stateCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          _classification = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          _duration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          _breakDuration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          _numberBreaks = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          _description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          _descriptionTask = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          _descriptionCompany = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          _descriptionTravel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          _descriptionArrival = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          _descriptionContact = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          _descriptionSkill = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          _isMultiDay = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          _isHourlyPay = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          _hourlyPayRate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          _estimatedOaiFee = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          _totalEstimatedPay = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          _flatRateBonus = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          _flatPayRate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // Start and end times share the qualified Date adapter, so reading and writing use the
          // same date format.
          _startTimeIsoDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          _endTimeIsoDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          _punchWindowDurationMinutes = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          _isTryout = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          _multiDayJobRequestId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          _companyModel = nullableJobCompanyModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          _requiredBadges = nullableListOfBadgeModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          _awardBadge = nullableBadgeModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          // Util.unexpectedNull builds a JsonDataException that names the property, the JSON name
          // and the reader's path, so a null employer aborts the whole read.
          _employer = employerModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "_employer", "employer", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          _transitions = nullableListOfJobTransitionModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          _jobRequirements = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          _market = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so this mask already fits in an Int literal without toInt. All
          // 32 bits are now in use, so one more property would need a second mask variable.
          mask0 = mask0 and 0x7fffffff
        }
      }
    }
    reader.endObject()
    // All fields present: call the primary constructor; otherwise use the defaults constructor.
    return if (mask0 == 0) {
      // mask0 is 0 only when all 32 names appeared, so every argument comes from the JSON. Bit 28
      // is cleared only after _employer got a non-null value, so the cast to EmployerModel cannot
      // fail here.
      JobRequestModel(
          _id = _id,
          _stateCode = _stateCode,
          _classification = _classification,
          _duration = _duration,
          _breakDuration = _breakDuration,
          _numberBreaks = _numberBreaks,
          _description = _description,
          _descriptionTask = _descriptionTask,
          _descriptionCompany = _descriptionCompany,
          _descriptionTravel = _descriptionTravel,
          _descriptionArrival = _descriptionArrival,
          _descriptionContact = _descriptionContact,
          _descriptionSkill = _descriptionSkill,
          _isMultiDay = _isMultiDay,
          _isHourlyPay = _isHourlyPay,
          _hourlyPayRate = _hourlyPayRate,
          _estimatedOaiFee = _estimatedOaiFee,
          _totalEstimatedPay = _totalEstimatedPay,
          _flatRateBonus = _flatRateBonus,
          _flatPayRate = _flatPayRate,
          _startTimeIsoDate = _startTimeIsoDate,
          _endTimeIsoDate = _endTimeIsoDate,
          _punchWindowDurationMinutes = _punchWindowDurationMinutes,
          _isTryout = _isTryout,
          _multiDayJobRequestId = _multiDayJobRequestId,
          _companyModel = _companyModel,
          _requiredBadges = _requiredBadges,
          _awardBadge = _awardBadge,
          _employer = _employer as EmployerModel,
          _transitions = _transitions,
          _jobRequirements = _jobRequirements,
          _market = _market,
      )
    } else {
      // Looks up Kotlin's synthetic defaults constructor. Its parameters are the 32 property types
      // in declaration order, then a primitive int whose set bits select which arguments are
      // replaced by defaults, then the marker type that keeps its signature apart from the public
      // constructor. Each type must match the model's declaration exactly, or
      // getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: JobRequestModel::class.java.getDeclaredConstructor(
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Date::class.java,
          Date::class.java,
          Int::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaObjectType,
          JobCompanyModel::class.java,
          List::class.java,
          BadgeModel::class.java,
          EmployerModel::class.java,
          List::class.java,
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the options order, then mask0, then null for the marker. For example, if
      // only id and employer arrived, bits 0 and 28 are clear: those two take the parsed values
      // and every other property takes its declared default.
      localConstructor.newInstance(
          _id, 
          _stateCode, 
          _classification, 
          _duration, 
          _breakDuration, 
          _numberBreaks, 
          _description, 
          _descriptionTask, 
          _descriptionCompany, 
          _descriptionTravel, 
          _descriptionArrival, 
          _descriptionContact, 
          _descriptionSkill, 
          _isMultiDay, 
          _isHourlyPay, 
          _hourlyPayRate, 
          _estimatedOaiFee, 
          _totalEstimatedPay, 
          _flatRateBonus, 
          _flatPayRate, 
          _startTimeIsoDate, 
          _endTimeIsoDate, 
          _punchWindowDurationMinutes, 
          _isTryout, 
          _multiDayJobRequestId, 
          _companyModel, 
          _requiredBadges, 
          _awardBadge, 
          _employer, 
          _transitions, 
          _jobRequirements, 
          _market, 
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 32 names in options order, whatever the values. The nullable adapters emit JSON
   * null for null properties, and whether such a name appears in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: JobRequestModel?) {
    // Null is rejected here rather than written as JSON null, so a nullable JobRequestModel needs
    // the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_._id)
    writer.name("state_code")
    nullableStringAdapter.toJson(writer, value_._stateCode)
    writer.name("classification")
    nullableStringAdapter.toJson(writer, value_._classification)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_._duration)
    writer.name("unpaid_break_duration")
    nullableIntAdapter.toJson(writer, value_._breakDuration)
    writer.name("number_unpaid_breaks")
    nullableIntAdapter.toJson(writer, value_._numberBreaks)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_._description)
    writer.name("description_tasks")
    nullableStringAdapter.toJson(writer, value_._descriptionTask)
    writer.name("description_company")
    nullableStringAdapter.toJson(writer, value_._descriptionCompany)
    writer.name("description_travel")
    nullableStringAdapter.toJson(writer, value_._descriptionTravel)
    writer.name("description_arrival")
    nullableStringAdapter.toJson(writer, value_._descriptionArrival)
    writer.name("description_contact")
    nullableStringAdapter.toJson(writer, value_._descriptionContact)
    writer.name("description_skills")
    nullableStringAdapter.toJson(writer, value_._descriptionSkill)
    writer.name("multi_day")
    nullableBooleanAdapter.toJson(writer, value_._isMultiDay)
    writer.name("is_hourly_pay")
    nullableBooleanAdapter.toJson(writer, value_._isHourlyPay)
    writer.name("hourly_pay_rate")
    nullableDoubleAdapter.toJson(writer, value_._hourlyPayRate)
    writer.name("estimated_oai_fee")
    nullableDoubleAdapter.toJson(writer, value_._estimatedOaiFee)
    writer.name("total_estimated_pay")
    nullableDoubleAdapter.toJson(writer, value_._totalEstimatedPay)
    writer.name("flat_rate_bonus")
    nullableDoubleAdapter.toJson(writer, value_._flatRateBonus)
    writer.name("flat_pay_rate")
    nullableDoubleAdapter.toJson(writer, value_._flatPayRate)
    writer.name("start_time_utc_iso")
    nullableDateAtUtcIsoDateAdapter.toJson(writer, value_._startTimeIsoDate)
    writer.name("end_time_utc_iso")
    nullableDateAtUtcIsoDateAdapter.toJson(writer, value_._endTimeIsoDate)
    writer.name("punch_window_minutes")
    nullableIntAdapter.toJson(writer, value_._punchWindowDurationMinutes)
    writer.name("is_tryout")
    nullableBooleanAdapter.toJson(writer, value_._isTryout)
    writer.name("multi_day_job_request_id")
    nullableIntAdapter.toJson(writer, value_._multiDayJobRequestId)
    writer.name("company")
    nullableJobCompanyModelAdapter.toJson(writer, value_._companyModel)
    writer.name("required_badges")
    nullableListOfBadgeModelAdapter.toJson(writer, value_._requiredBadges)
    writer.name("award_badge")
    nullableBadgeModelAdapter.toJson(writer, value_._awardBadge)
    writer.name("employer")
    // employer goes through the non-null adapter, matching the read side, which rejects null.
    employerModelAdapter.toJson(writer, value_._employer)
    writer.name("transitions")
    nullableListOfJobTransitionModelAdapter.toJson(writer, value_._transitions)
    writer.name("requirements")
    nullableListOfStringAdapter.toJson(writer, value_._jobRequirements)
    writer.name("market")
    nullableStringAdapter.toJson(writer, value_._market)
    writer.endObject()
  }
}
