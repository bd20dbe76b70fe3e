package com.landevo.models

import android.graphics.Bitmap
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.base.UserLoginState
import com.landevo.base.UserOnboardState
import com.landevo.feature.signup.model.SignupStep
import com.landevo.network.NonIsoDate
import com.landevo.network.UtcIsoDate
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The signed-in user as the server sends it. The parameter order and types are the ones
 * UserModelJsonAdapter's reflective constructor lookup expects; parameters without a JSON name are
 * local only and always take their defaults when parsed.
 */
@JsonClass(generateAdapter = true)
class UserModel(
    @Transient val localFlag: Boolean = false,
    @Json(name = "email") var email: String? = null,
    @Json(name = "id") val id: Int = 0,
    @Json(name = "last_name") var lastName: String? = null,
    @Json(name = "middle_name") var middleName: String? = null,
    @Json(name = "first_name") var firstName: String? = null,
    @Json(name = "phone") var phone: String? = null,
    @Json(name = "rating") val rating: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "token") var token: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "avatar_url") var avatarFull: String? = null,
    @Json(name = "avatar_thumb_url") var avatarThumb: String? = null,
    @Json(name = "avatar_medium_url") var avatarMedium: String? = null,
    @Json(name = "avatar_large_url") var avatarLarge: String? = null,
    @Json(name = "zip") val zipCode: String? = null,
    @Json(name = "wonolo_mode") var wonoloMode: Boolean = false,
    @Json(name = "user_companies") val userCompany: List<Company> = emptyList(),
    @Json(name = "hide_payment_setup") val hidePayment: Boolean = false,
    @Json(name = "num_jobs_active") val activeJobs: Int = 0,
    @Json(name = "num_jobs_approved") val approvedJobs: Int = 0,
    @Json(name = "num_jobs_withdrawn") val withdrawnJobs: Int = 0,
    @Json(name = "num_jobs_completed") val completedJobs: Int = 0,
    @Json(name = "num_jobs") val totalJobs: Int = 0,
    @Json(name = "isEligible") val isEligible: Boolean? = null,
    @Json(name = "loginState") val loginState: UserLoginState? = null,
    @Json(name = "onboarding_state") val onboardState: UserOnboardState? = null,
    /** The cropped photo picked on this device, before it is uploaded. */
    @Transient var avatar: Bitmap? = null,
    @Json(name = "badges") val badges: List<BadgeModel>? = null,
    @Json(name = "onboarding_appt") val _onboardingAppt: OnboardingApptModel? = null,
    @Json(name = "prompted_onboarding") var isPromptedOnboarding: Boolean? = null,
    @Json(name = "zenDeskEmail") var zenDeskEmail: String? = null,
    @Json(name = "public_profile_url") var publicProfileURL: String? = null,
    @Json(name = "interest_full_time_job") var isInterestedFullTimeJob: Boolean? = null,
    @Json(name = "opt_out_slug") var isOptOutSlug: Boolean? = null,
    @Json(name = "phone_verified_at") @NonIsoDate val phoneVerifiedAt: Date? = null,
    @Json(name = "referral_code") val referralCode: String? = null,
    @Json(name = "ssn") val ssn: String? = null,
    @Json(name = "address") val mailingAddress: String? = null,
    @Json(name = "city") val mailingCity: String? = null,
    @Json(name = "address_state") val mailingState: String? = null,
    @Json(name = "home_longitude") val mailingLng: Double? = null,
    @Json(name = "home_latitude") val mailingLat: Double? = null,
    @Json(name = "biography") val biography: String? = null,
    @Json(name = "previous_jobs") val previousJobs: String? = null,
    @Json(name = "languages") val languages: String? = null,
    @Json(name = "employment_interest") val employmentInterest: String? = null,
    /** Set on this device when the pay setup reminder should be shown; see shouldShowPaySetupReminder. */
    @Transient var showPaySetupReminder: Boolean? = null,
    @Json(name = "valid_payment_method") val _validPaymentMethod: ValidPaymentMethodModel? = null,
    @Transient val localOptionalFlag: Boolean? = null,
    @Json(name = "role") val role: String? = null,
    @Json(name = "unread_messages_count") val unreadMessagesCount: Int = 0,
    @Json(name = "can_accept_jobs") val canAcceptJobs: Boolean? = null,
    @Json(name = "cannot_accept_jobs_reason") val cannotAcceptJobsReason: String? = null,
    @Json(name = "current_breach_points") val currentBreachPoints: Int? = null,
    @Json(name = "first_approved_job_date") @NonIsoDate val firstApprovedJobDate: Date? = null,
    @Json(name = "last_approved_job_date") @UtcIsoDate val lastApprovedJobDate: Date? = null,
    @Transient val nationalBgcPassedDate: Date? = null,
    @Json(name = "account_created_date") @UtcIsoDate val accountCreatedDate: Date? = null,
    @Json(name = "lower_pool") val isLowerPool: Boolean? = null,
    @Json(name = "onboarding_completed_date") @UtcIsoDate val onboardingCompletedDate: Date? = null,
    @Json(name = "lower_pool_until") @UtcIsoDate val lowerPoolUntil: Date? = null,
    @Json(name = "days_since_late_withdrawal") val daysSinceLateWithdrawal: Int? = null,
    @Json(name = "days_since_no_show") val daysSinceNoShow: Int? = null,
    @Json(name = "breaches") val breaches: List<Breach>? = null,
    @Json(name = "total_pay") val totalPay: Double? = null,
    @Json(name = "total_hours_worked") val totalHoursWorked: Int? = null,
    @Json(name = "job_details_for_past_90_days") val jobDetailsForPast90Days: UserProfileJobDetailsModelType? = null,
    @Json(name = "loyalty_program_details") val loyaltyProgramModel: LoyaltyProgramModel? = null,
    @Json(name = "user_test_groups") val userTestGroupsList: List<String>? = null,
    @Json(name = "loyalty_program_enrolled") val isLoyaltyProgramEnrolled: Boolean? = null,
    @Json(name = "passed_quiz") val isPassedQuiz: Boolean? = null,
    @Json(name = "feature_flags") val userFeatureFlags: Map<String, Boolean>? = null,
    @Json(name = "enable_smart_cards") val enableSmartCards: Boolean? = null,
    @Json(name = "remaining_signup_steps") val remainingSignupSteps: List<SignupStep>? = null,
    @Json(name = "referral_bonus_up_to") val referralBonusAmount: Float = 0f,
    @Json(name = "_paymentDestination") val _paymentDestination: PaymentDestinationModel? = null
) : Serializable {

    @Json(name = "paymentDestination")
    var paymentDestination: PaymentDestinationModel? = _paymentDestination

    val idAsString: String
        get() = id.toString()

    val avatarURL: String?
        get() = avatarFull

    val hasNoPhoto: Boolean
        get() = avatarURL.isNullOrEmpty()

    val fullName: String
        get() = listOf(firstName, lastName).filter { !it.isNullOrBlank() }.joinToString(" ")

    /**
     * First, middle and last name, as the user entered them for the background check.
     */
    val userFullName: String
        get() = listOf(firstName, middleName, lastName).filter { !it.isNullOrBlank() }.joinToString(" ")

    /**
     * True when one of the user's companies hides all ratings.
     */
    val isHideAllRating: Boolean
        get() = userCompany.any { it.isHideAllRating() == true }

    val mailingZipcode: String?
        get() = zipCode

    /**
     * "address, city, ST 12345", leaving out the parts that are empty.
     */
    val fullAddress: String
        get() {
            val stateAndZip = listOf(mailingState, zipCode).filter { !it.isNullOrEmpty() }.joinToString(" ")
            return listOf(mailingAddress, mailingCity, stateAndZip).filter { !it.isNullOrEmpty() }.joinToString(", ")
        }

    val isHasAddressInfo: Boolean
        get() = !mailingAddress.isNullOrEmpty() && !mailingCity.isNullOrEmpty() &&
                !mailingState.isNullOrEmpty() && !zipCode.isNullOrEmpty()

    val isWorker: Boolean
        get() = type.equals(TYPE_WORKER, ignoreCase = true)

    val isEmployer: Boolean
        get() = type.equals(TYPE_EMPLOYER, ignoreCase = true)

    val isNotAnonymous: Boolean
        get() = loginState != UserLoginState.kUserLoginStateAnonymous

    val isNotLoggedOutState: Boolean
        get() = loginState != UserLoginState.kUserLoginStateLoggedOut

    val isNotAnonymousAndLogout: Boolean
        get() = isNotAnonymous && isNotLoggedOutState

    val isNotHiddenPayment: Boolean
        get() = !hidePayment

    val isNotAcceptedJob: Boolean
        get() = totalJobs <= 0

    val isPendingBackgroundCheck: Boolean
        get() = onboardState == UserOnboardState.kUserOnboardPendingBackgroundCheck

    val isPhoneNumberVerified: Boolean
        get() = phoneVerifiedAt != null

    val isLoyaltyProgramAvailable: Boolean
        get() = loyaltyProgramModel?.unavailable == false

    val currentEnrollmentDetails: LoyaltyProgramModelDetails?
        get() = loyaltyProgramModel?.currentEnrollmentDetails

    val jobModelExtended: JobModelExtended
        get() = JobModelExtended(totalPay, totalHoursWorked, jobDetailsForPast90Days)

    /**
     * Whole days since the account was created, or -1 when the date is unknown.
     */
    val daysSinceRegister: Int
        get() {
            val created = accountCreatedDate ?: return -1
            return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - created.time).toInt()
        }

    fun shouldShowPaySetupReminder(): Boolean? = showPaySetupReminder

    /** The smart screen's "find a job" card is for signed-in users, as its other path checks. */
    fun canShowFindJobCard(): Boolean = loginState == UserLoginState.kUserLoginStateLoggedIn

    @JsonClass(generateAdapter = true)
    class OnboardingApptModel(
        @Json(name = "appt_time") @NonIsoDate val onboardingCall: Date? = null
    ) : Serializable

    @JsonClass(generateAdapter = true)
    class ValidPaymentMethodModel(
        @Json(name = "id") val id: Long?
    ) : Serializable

    @JsonClass(generateAdapter = true)
    class UserCustomerModel(
        @Json(name = "use_reimbursement") val isUseReimbursement: Boolean = false,
        @Json(name = "can_post_w2") val canPostW2Job: Boolean? = null,
        @Json(name = "can_post_1099") val canPost1099Job: Boolean? = null
    ) : Serializable

    enum class MarketStatusType {
        @Json(name = "active") ACTIVE,
        @Json(name = "inactive") INACTIVE
    }

    companion object {
        const val TYPE_WORKER = "worker"
        const val TYPE_EMPLOYER = "employer"
    }
}
