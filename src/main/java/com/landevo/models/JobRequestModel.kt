/*
 * Describes one job request as Moshi reads it from JSON, with each constructor property bound to a
 * snake_case key through @Json. Every property except _market is a var, so it can be changed after
 * construction. Nearly all properties default to null, so a missing key leaves the property unset.
 * The employer instead defaults to a new EmployerModel. The start and end times carry the
 * @UtcIsoDate qualifier, so Moshi uses an adapter qualified by that annotation for those two
 * dates.
 */
package com.landevo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.feature.job.model.EmployerModel
import com.landevo.network.UtcIsoDate
import java.io.Serializable
import java.util.Date

/**
 * The class is open, so it can be subclassed, and Serializable, so instances can go through Java
 * serialization. Serializing only succeeds if the nested company, badge, employer and transition
 * models are Serializable too. Otherwise writing fails with NotSerializableException. _employer is
 * non-null, so an explicit JSON null for "employer" is rejected when decoding, while an absent key
 * keeps the default.
 */
@JsonClass(generateAdapter = true)
open class JobRequestModel(
	@Json(name = "id")
	var _id: Long? = null,
	@Json(name = "state_code")
	var _stateCode: String? = null,
	@Json(name = "classification")
	var _classification: String? = null,
	@Json(name = "duration")
	var _duration: Int? = null,
	@Json(name = "unpaid_break_duration")
	var _breakDuration: Int? = null,
	@Json(name = "number_unpaid_breaks")
	var _numberBreaks: Int? = null,
	@Json(name = "description")
	var _description: String? = null,
	@Json(name = "description_tasks")
	var _descriptionTask: String? = null,
	@Json(name = "description_company")
	var _descriptionCompany: String? = null,
	@Json(name = "description_travel")
	var _descriptionTravel: String? = null,
	@Json(name = "description_arrival")
	var _descriptionArrival: String? = null,
	@Json(name = "description_contact")
	var _descriptionContact: String? = null,
	@Json(name = "description_skills")
	var _descriptionSkill: String? = null,
	@Json(name = "multi_day")
	var _isMultiDay: Boolean? = null,
	@Json(name = "is_hourly_pay")
	var _isHourlyPay: Boolean? = null,
	@Json(name = "hourly_pay_rate")
	var _hourlyPayRate: Double? = null,
	@Json(name = "estimated_oai_fee")
	var _estimatedOaiFee: Double? = null,
	@Json(name = "total_estimated_pay")
	var _totalEstimatedPay: Double? = null,
	@Json(name = "flat_rate_bonus")
	var _flatRateBonus: Double? = null,
	@Json(name = "flat_pay_rate")
	var _flatPayRate: Double? = null,
	@UtcIsoDate
	@Json(name = "start_time_utc_iso")
	var _startTimeIsoDate: Date? = null,
	@UtcIsoDate
	@Json(name = "end_time_utc_iso")
	var _endTimeIsoDate: Date? = null,
	@Json(name = "punch_window_minutes")
	var _punchWindowDurationMinutes: Int? = null,
	@Json(name = "is_tryout")
	var _isTryout: Boolean? = null,
	@Json(name = "multi_day_job_request_id")
	var _multiDayJobRequestId: Int? = null,
	@Json(name = "company")
	var _companyModel: JobCompanyModel? = null,
	@Json(name = "required_badges")
	var _requiredBadges: List<BadgeModel>? = null,
	@Json(name = "award_badge")
	var _awardBadge: BadgeModel? = null,
	@Json(name = "employer")
	var _employer: EmployerModel = EmployerModel(),
	@Json(name = "transitions")
	var _transitions: List<JobTransitionModel>? = null,
	@Json(name = "requirements")
	var _jobRequirements: List<String>? = null,
	@Json(name = "market")
	val _market: String? = null
) : Serializable
