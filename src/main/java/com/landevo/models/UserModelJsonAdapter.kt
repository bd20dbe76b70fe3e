/*
 * Converts between JSON objects and UserModel instances with Moshi, mapping 73 keys onto the
 * model's properties in both directions. The constructor asks the supplied Moshi once for one
 * delegate adapter per value type, and reading and writing share those delegates, so a key is
 * always decoded and encoded by the same rules. fromJson matches each key by its position in a
 * fixed name table, keeps the value in a local and clears that key's bit in one of three Int
 * masks. The masks then choose between calling the constructor directly, when every tracked key
 * was present, and calling the defaults-aware constructor through reflection. toJson writes the
 * same keys in the same order, so keys that fromJson reads come back out on the next write.
 */
package com.landevo.models

import android.graphics.Bitmap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.base.UserLoginState
import com.landevo.base.UserOnboardState
import com.landevo.feature.signup.model.SignupStep
import com.landevo.models.UserModel.OnboardingApptModel
import com.landevo.models.UserModel.ValidPaymentMethodModel
import com.landevo.network.NonIsoDate
import com.landevo.network.UtcIsoDate
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Apart from the cached constructor, an instance holds no state that changes between calls, so one
 * adapter can serve repeated fromJson and toJson calls. Moshi's registry is queried only while the
 * fields below initialise.
 */
@Suppress("unused", "KotlinDeprecation")
class UserModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserModel>() {
    /**
     * The position of each name here is the branch number in fromJson's when block and decides
     * which mask bit that branch clears. Inserting, removing or reordering a name shifts every
     * later branch and bit. For example "referral_bonus_up_to" is index 70, and
     * "paymentDestination" is index 72, the last. selectName returns -1 for any key not in this
     * table. toJson writes its keys in this same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "email",
            "id",
            "last_name",
            "middle_name",
            "first_name",
            "phone",
            "rating",
            "title",
            "token",
            "type",
            "avatar_url",
            "avatar_thumb_url",
            "avatar_medium_url",
            "avatar_large_url",
            "zip",
            "wonolo_mode",
            "user_companies",
            "hide_payment_setup",
            "num_jobs_active",
            "num_jobs_approved",
            "num_jobs_withdrawn",
            "num_jobs_completed",
            "num_jobs",
            "isEligible",
            "loginState",
            "onboarding_state",
            "badges",
            "onboarding_appt",
            "prompted_onboarding",
            "zenDeskEmail",
            "public_profile_url",
            "interest_full_time_job",
            "opt_out_slug",
            "phone_verified_at",
            "referral_code",
            "ssn",
            "address",
            "city",
            "address_state",
            "home_longitude",
            "home_latitude",
            "biography",
            "previous_jobs",
            "languages",
            "employment_interest",
            "valid_payment_method",
            "role",
            "unread_messages_count",
            "can_accept_jobs",
            "cannot_accept_jobs_reason",
            "current_breach_points",
            "first_approved_job_date",
            "last_approved_job_date",
            "account_created_date",
            "lower_pool",
            "onboarding_completed_date",
            "lower_pool_until",
            "days_since_late_withdrawal",
            "days_since_no_show",
            "breaches",
            "total_pay",
            "total_hours_worked",
            "job_details_for_past_90_days",
            "loyalty_program_details",
            "user_test_groups",
            "loyalty_program_enrolled",
            "passed_quiz",
            "feature_flags",
            "enable_smart_cards",
            "remaining_signup_steps",
            "referral_bonus_up_to",
            "_paymentDestination",
            "paymentDestination"
        )

    /**
     * This single String? delegate serves every optional text key, from "email" through
     * "cannot_accept_jobs_reason", including the avatar URLs, the mailing address parts and "ssn".
     * The trailing string only labels the lookup in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    /**
     * Int::class.java here is the primitive int class. The same delegate reads "id", the five
     * "num_jobs" counters and "unread_messages_count". At each of those keys fromJson throws
     * rather than storing a null result.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    /**
     * The primitive Boolean delegate backs the two required flags, key 15 and
     * "hide_payment_setup". A null result at either key throws in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "wonoloMode")

    /**
     * The parameterized List<Company> type makes Moshi build a list adapter around Company's own
     * adapter. "user_companies" is required, so a JSON null there aborts the parse.
     */
    private val listOfCompanyAdapter: JsonAdapter<List<Company>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
               Company::class.java), emptySet(), "userCompany")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null decodes to null instead of
     * failing. This delegate is shared by nine optional flags, from "isEligible" to
     * "enable_smart_cards".
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEligible")

    /**
     * Whatever adapter Moshi has registered for UserLoginState decides which JSON values
     * "loginState" accepts. The same holds for UserOnboardState below.
     */
    private val nullableUserLoginStateAdapter: JsonAdapter<UserLoginState?> =
        moshi.adapter(UserLoginState::class.java, emptySet(), "loginState")

    private val nullableUserOnboardStateAdapter: JsonAdapter<UserOnboardState?> =
        moshi.adapter(UserOnboardState::class.java, emptySet(), "onboardState")

    /**
     * Decodes "badges". A JSON null here is stored as null and clears the key's mask bit, so the
     * model gets null rather than its own default.
     */
    private val nullableListOfBadgeModelAdapter: JsonAdapter<List<BadgeModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                BadgeModel::class.java), emptySet(), "badges")

    /**
     * Reads "onboarding_appt" into the underscore-prefixed constructor parameter.
     */
    private val nullableOnboardingApptModelAdapter: JsonAdapter<OnboardingApptModel?> =
        moshi.adapter(OnboardingApptModel::class.java, emptySet(), "_onboardingAppt")

    @field:NonIsoDate
    private val nullableDateAtNonIsoDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
               "nullableDateAtNonIsoDateAdapter"), "phoneVerifiedAt")

    /**
     * The boxed Double delegate lets "home_longitude", "home_latitude" and "total_pay" decode a
     * JSON null to null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "mailingLng")

    /**
     * Reads "valid_payment_method" into the underscore-prefixed parameter. Writing takes the value
     * from the property of the same name.
     */
    private val nullableValidPaymentMethodModelAdapter: JsonAdapter<ValidPaymentMethodModel?> =
        moshi.adapter(ValidPaymentMethodModel::class.java, emptySet(), "_validPaymentMethod")

    /**
     * This delegate asks for the boxed Integer, unlike intAdapter. It serves
     * "current_breach_points", the two "days_since" counters and "total_hours_worked", where a
     * JSON null is stored as null instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currentBreachPoints")

    @field:UtcIsoDate
    private val nullableDateAtUtcIsoDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableDateAtUtcIsoDateAdapter"),
            "lastApprovedJobDate")

    /**
     * Decodes the optional "breaches" array through Breach's own registered adapter.
     */
    private val nullableListOfBreachAdapter: JsonAdapter<List<Breach>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                Breach::class.java), emptySet(), "breaches")

    /**
     * Handles "job_details_for_past_90_days" in both directions.
     */
    private val nullableUserProfileJobDetailsModelTypeAdapter:
            JsonAdapter<UserProfileJobDetailsModelType?> =
        moshi.adapter(UserProfileJobDetailsModelType::class.java, emptySet(),
                "jobDetailsForPast90Days")
    private val nullableLoyaltyProgramModelAdapter: JsonAdapter<LoyaltyProgramModel?> =
        moshi.adapter(LoyaltyProgramModel::class.java, emptySet(), "loyaltyProgramModel")

    /**
     * Reads "user_test_groups" as a list of strings. Absent means the constructor default applies,
     * while JSON null means null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(), "userTestGroupsList")

    /**
     * The map's value type is the boxed Boolean, so Moshi resolves a nullable Boolean adapter for
     * each "feature_flags" entry.
     */
    private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                Boolean::class.javaObjectType), emptySet(), "userFeatureFlags")

    /**
     * Each element of "remaining_signup_steps" goes through whatever adapter Moshi resolves for
     * SignupStep.
     */
    private val nullableListOfSignupStepAdapter: JsonAdapter<List<SignupStep>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                SignupStep::class.java), emptySet(), "remainingSignupSteps")

    /**
     * This is the only Float delegate, and it is primitive. "referral_bonus_up_to" is required
     * whenever it appears, so a null result there throws.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "referralBonusAmount")

    /**
     * One delegate reads and writes both "_paymentDestination" (index 71) and "paymentDestination"
     * (index 72). Only the first of these feeds the constructor.
     */
    private val nullablePaymentDestinationModelAdapter: JsonAdapter<PaymentDestinationModel?> =
        moshi.adapter(PaymentDestinationModel::class.java, emptySet(), "_paymentDestination")

    @Volatile
    private var constructorRef: Constructor<UserModel>? = null

    /**
     * The builder is sized to the exact result length, 21 + 9 + 1 = 31 characters, for
     * "GeneratedJsonAdapter(UserModel)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UserModel").append(')')
    }

    /**
     * Reads exactly one JSON object; beginObject throws if the next token is anything else,
     * including JSON null. Each recognised key fills a local and clears one mask bit, unknown keys
     * are skipped, and after endObject the masks decide how the model is built. For input {} all
     * three masks stay -1, so the reflective path gives every parameter its default.
     */
    override fun fromJson(reader: JsonReader): UserModel {
        // The locals start as placeholders: null for optional values, and 0, false or 0f for the
        // primitive ones. A placeholder only reaches the model through the reflective path with
        // its bit still set, where the constructor swaps in its default. A key that is present
        // with JSON null stores null and clears the bit, so an explicit null overrides the
        // default.
        var localIvalEmail: String? = null
        var localIvalId: Int? = 0
        var localIvalLastName: String? = null
        var localIvalMiddleName: String? = null
        var localIvalFirstName: String? = null
        var localIvalPhone: String? = null
        var localIvalRating: String? = null
        var localIvalTitle: String? = null
        var localIvalToken: String? = null
        var localIvalType: String? = null
        var localIvalAvatarFull: String? = null
        var localIvalAvatarThumb: String? = null
        var localIvalAvatarMedium: String? = null
        var localIvalAvatarLarge: String? = null
        var localIvalZipCode: String? = null
        var localIvalWonoloMode: Boolean? = false
        var localIvalUserCompany: List<Company>? = null
        var localIvalHidePayment: Boolean? = false
        var localIvalActiveJobs: Int? = 0
        var localIvalApprovedJobs: Int? = 0
        var localIvalWithdrawnJobs: Int? = 0
        var localIvalCompletedJobs: Int? = 0
        var localIvalTotalJobs: Int? = 0
        var localIvalIsEligible: Boolean? = null
        var localIvalLoginState: UserLoginState? = null
        var localIvalOnboardState: UserOnboardState? = null
        // No key maps to the Bitmap parameter, so this local is never assigned. Its mask0 bit 27
        // stays set, and the constructor always uses its default.
        var localIvalProfilePic: Bitmap? = null
        var localIvalBadges: List<BadgeModel>? = null
        var localIvalOnboardingAppt: OnboardingApptModel? = null
        var localIvalIsPromptedOnboarding: Boolean? = null
        var localIvalZenDeskEmail: String? = null
        var localIvalPublicProfileURL: String? = null
        var localIvalIsInterestedFullTimeJob: Boolean? = null
        var localIvalIsOptOutSlug: Boolean? = null
        var localIvalPhoneVerifiedAt: Date? = null
        var localIvalReferralCode: String? = null
        var localIvalSSNJson: String? = null
        var localIvalMailingAddress: String? = null
        var localIvalMailingCity: String? = null
        var localIvalMailingState: String? = null
        var localIvalMailingLng: Double? = null
        var localIvalMailingLat: Double? = null
        var localIvalBiography: String? = null
        var localIvalPreviousJobs: String? = null
        var localIvalLanguage: String? = null
        var localIvalEmployment: String? = null
        var localIvalValidPaymentMethod: ValidPaymentMethodModel? = null
        var localIvalRole: String? = null
        var localIvalUnreadMessagesCount: Int? = 0
        var localIvalCanAcceptJobs: Boolean? = null
        var localIvalCannotAcceptJobsReason: String? = null
        var localIvalCurrentBreachPoints: Int? = null
        var localIvalFirstApprovedJobDate: Date? = null
        var localIvalLastApprovedJobDate: Date? = null
        var localIvalAccountCreatedDate: Date? = null
        var localIvalIsLowerPool: Boolean? = null
        var localIvalOnboardingCompletedDate: Date? = null
        var localIvalLowerPoolUntil: Date? = null
        var localIvalDaysSinceLateWithdrawal: Int? = null
        var localIvalDaysSinceNoShow: Int? = null
        var localIvalBreaches: List<Breach>? = null
        var localIvalTotalPay: Double? = null
        var localIvalTotalHoursWorked: Int? = null
        var localIvalJobDetailsForPast90Days: UserProfileJobDetailsModelType? = null
        var localIvalLoyaltyProgramModel: LoyaltyProgramModel? = null
        var localIvalUserTestGroupsList: List<String>? = null
        var localIvalIsLoyaltyProgramEnrolled: Boolean? = null
        var localIvalIsPassedQuiz: Boolean? = null
        var localIvalUserFeatureFlags: Map<String, Boolean>? = null
        var localIvalEnableSmartCards: Boolean? = null
        var localIvalRemainingSignupSteps: List<SignupStep>? = null
        // Keeps the Float local boxed so it can go into the reflective argument array; the direct
        // path casts it back to Float.
        var localIvalReferralBonusAmount: Float? = 0f
        // This local feeds the constructor parameter, while the next one is applied to the
        // paymentDestination property only after construction.
        var localVal_PaymentDestination: PaymentDestinationModel? = null
        var localValPaymentDestination: PaymentDestinationModel? = null
        // Becomes 1 once the "paymentDestination" key is read, whatever its value, even JSON null.
        // That property is not a constructor parameter, so presence is tracked here instead of in
        // a mask.
        var paymentDestination2Set = 0
        // mask0 covers constructor parameters 0–31, mask1 covers 32–63 and mask2 covers 64–76,
        // with a set bit meaning "use the default". For example, after reading only "email" and
        // "id", mask0 = -1 and ~2 and ~4 = 0xFFFFFFF9.
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        reader.beginObject()
        // When a key appears twice, the later value overwrites the earlier one; its bit is simply
        // cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // After a -1 from selectName the name is still unread, so skipName must run
                    // before skipValue. Together they consume the whole pair, nested values
                    // included, and leave every mask unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
                // Parameter 0 is a Boolean with no JSON key, so the first key, "email", maps to
                // bit 1 (value 2) rather than bit 0.
                0 -> {
                    localIvalEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                1 -> {
                    // A JSON null at "id" aborts the whole parse with the exception
                    // Util.unexpectedNull builds, naming both the property and the key.
                    localIvalId = intAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 4.inv()
                }
                2 -> {
                    localIvalLastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                3 -> {
                    localIvalMiddleName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                4 -> {
                    localIvalFirstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                5 -> {
                    localIvalPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                6 -> {
                    localIvalRating = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                7 -> {
                    localIvalTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                8 -> {
                    localIvalToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                9 -> {
                    localIvalType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                10 -> {
                    localIvalAvatarFull = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                11 -> {
                    localIvalAvatarThumb = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                12 -> {
                    localIvalAvatarMedium = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                13 -> {
                    localIvalAvatarLarge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                14 -> {
                    localIvalZipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                // Key 15 maps to mask0 bit 16 (65536), one position above its option index because
                // parameter 0 has no key.
                15 -> {
                    localIvalWonoloMode = booleanAdapter.fromJson(reader)?:throw
                            Util.unexpectedNull("wonoloMode", "wonolo_mode", reader)
                    mask0 = mask0 and 65536.inv()
                }
                16 -> {
                    localIvalUserCompany = listOfCompanyAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("userCompany", "user_companies", reader)
                    mask0 = mask0 and 131072.inv()
                }
                17 -> {
                    localIvalHidePayment = booleanAdapter.fromJson(reader)?: throw
                            Util.unexpectedNull("hidePayment", "hide_payment_setup", reader)
                    mask0 = mask0 and 262144.inv()
                }
                // The five job counters clear bits 19–23. Each one is required and throws on null,
                // and when absent its local keeps the 0 placeholder.
                18 -> {
                    localIvalActiveJobs = intAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("activeJobs", "num_jobs_active", reader)
                    mask0 = mask0 and 524288.inv()
                }
                19 -> {
                    localIvalApprovedJobs = intAdapter.fromJson(reader)?: throw
                        Util.unexpectedNull("approvedJobs", "num_jobs_approved", reader)
                    mask0 = mask0 and 1048576.inv()
                }
                20 -> {
                    localIvalWithdrawnJobs = intAdapter.fromJson(reader)?: throw
                        Util.unexpectedNull("withdrawnJobs", "num_jobs_withdrawn", reader)
                    mask0 = mask0 and 2097152.inv()
                }
                21 -> {
                    localIvalCompletedJobs = intAdapter.fromJson(reader)?: throw
                        Util.unexpectedNull("completedJobs", "num_jobs_completed", reader)
                    mask0 = mask0 and 4194304.inv()
                }
                22 -> {
                    localIvalTotalJobs = intAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("totalJobs", "num_jobs", reader)
                    mask0 = mask0 and 8388608.inv()
                }
                23 -> {
                    localIvalIsEligible = nullableBooleanAdapter.fromJson(reader)
                    // 0xfeffffff is a Long literal, so toInt() keeps its bit pattern as an Int.
                    // ANDing with it clears bit 24 (0x01000000).
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                24 -> {
                    localIvalLoginState = nullableUserLoginStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                25 -> {
                    localIvalOnboardState = nullableUserOnboardStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                26 -> {
                    localIvalBadges = nullableListOfBadgeModelAdapter.fromJson(reader)
                    // 0xefffffff clears bit 28. Bit 27 is skipped because parameter 27 is the
                    // keyless Bitmap.
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                27 -> {
                    localIvalOnboardingAppt = nullableOnboardingApptModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                28 -> {
                    localIvalIsPromptedOnboarding =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                29 -> {
                    localIvalZenDeskEmail = nullableStringAdapter.fromJson(reader)
                    // This clears bit 31 of mask0, the last parameter it tracks. The next key
                    // moves on to mask1.
                    mask0 = mask0 and 0x7fffffff.toInt()
                }
                30 -> {
                    localIvalPublicProfileURL = nullableStringAdapter.fromJson(reader)
                    // mask1 bit 0 stands for constructor parameter 32.
                    mask1 = mask1 and 1.inv()
                }
                31 -> {
                    localIvalIsInterestedFullTimeJob = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                32 -> {
                    localIvalIsOptOutSlug = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                33 -> {
                    // Unlike the later approval dates, this date uses the non-ISO delegate.
                    localIvalPhoneVerifiedAt = nullableDateAtNonIsoDateAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                34 -> {
                    localIvalReferralCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                35 -> {
                    localIvalSSNJson = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                36 -> {
                    localIvalMailingAddress = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                37 -> {
                    localIvalMailingCity = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                38 -> {
                    localIvalMailingState = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                39 -> {
                    localIvalMailingLng = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                40 -> {
                    localIvalMailingLat = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                41 -> {
                    localIvalBiography = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                42 -> {
                    localIvalPreviousJobs = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                43 -> {
                    localIvalLanguage = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }
                44 -> {
                    localIvalEmployment = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
                45 -> {
                    localIvalValidPaymentMethod = nullableValidPaymentMethodModelAdapter.fromJson(reader)
                    // The bit jumps from 14 to 16. Bit 15, parameter 47, is a keyless Boolean that
                    // the reflective call passes as null.
                    mask1 = mask1 and 65536.inv()
                }
                46 -> {
                    localIvalRole = nullableStringAdapter.fromJson(reader)
                    // Bit 17, parameter 49, also has no key, so "role" clears bit 18.
                    mask1 = mask1 and 262144.inv()
                }
                47 -> {
                    // This is the only required key in mask1, so a JSON null at
                    // "unread_messages_count" throws instead of storing null.
                    localIvalUnreadMessagesCount = intAdapter.fromJson(reader)?: throw
                            Util.unexpectedNull("unreadMessagesCount", "unread_messages_count", reader)
                    mask1 = mask1 and 524288.inv()
                }
                48 -> {
                    localIvalCanAcceptJobs = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 1048576.inv()
                }
                49 -> {
                    localIvalCannotAcceptJobsReason = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2097152.inv()
                }
                50 -> {
                    localIvalCurrentBreachPoints =
                        nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 4194304.inv()
                }
                51 -> {
                    localIvalFirstApprovedJobDate =
                        nullableDateAtNonIsoDateAdapter.fromJson(reader)
                    // "first_approved_job_date" uses the non-ISO delegate, while the neighbouring
                    // "last_approved_job_date" uses the UTC ISO one.
                    mask1 = mask1 and 8388608.inv()
                }
                52 -> {
                    localIvalLastApprovedJobDate =
                        nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                53 -> {
                    localIvalAccountCreatedDate =
                        nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                    // 0xfbffffff clears bit 26. Bit 25, parameter 57, is a keyless Date that the
                    // reflective call passes as null.
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                54 -> {
                    localIvalIsLowerPool = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                55 -> {
                    localIvalOnboardingCompletedDate =
                        nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                    mask1 = mask1 and 0xefffffff.toInt()
                }
                56 -> {
                    localIvalLowerPoolUntil =
                        nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                    mask1 = mask1 and 0xdfffffff.toInt()
                }
                57 -> {
                    localIvalDaysSinceLateWithdrawal =
                        nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xbfffffff.toInt()
                }
                58 -> {
                    localIvalDaysSinceNoShow =
                        nullableIntAdapter.fromJson(reader)
                    // 0x7fffffff already fits in an Int, so no toInt() is needed to clear bit 31.
                    mask1 = mask1 and 0x7fffffff
                }
                59 -> {
                    localIvalBreaches = nullableListOfBreachAdapter.fromJson(reader)
                    // mask2 bit 0 stands for parameter 64.
                    mask2 = mask2 and 1.inv()
                }
                60 -> {
                    localIvalTotalPay = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and 2.inv()
                }
                61 -> {
                    localIvalTotalHoursWorked = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 4.inv()
                }
                62 -> {
                    localIvalJobDetailsForPast90Days =
                        nullableUserProfileJobDetailsModelTypeAdapter.fromJson(reader)
                    mask2 = mask2 and 8.inv()
                }
                63 -> {
                    localIvalLoyaltyProgramModel = nullableLoyaltyProgramModelAdapter.fromJson(reader)
                    mask2 = mask2 and 16.inv()
                }
                64 -> {
                    localIvalUserTestGroupsList =
                        nullableListOfStringAdapter.fromJson(reader)
                    mask2 = mask2 and 32.inv()
                }
                65 -> {
                    localIvalIsLoyaltyProgramEnrolled =
                        nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 64.inv()
                }
                66 -> {
                    localIvalIsPassedQuiz = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 128.inv()
                }
                67 -> {
                    localIvalUserFeatureFlags = nullableMapOfStringBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 256.inv()
                }
                68 -> {
                    localIvalEnableSmartCards = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 512.inv()
                }
                69 -> {
                    localIvalRemainingSignupSteps =
                        nullableListOfSignupStepAdapter.fromJson(reader)
                    mask2 = mask2 and 1024.inv()
                }
                70 -> {
                    localIvalReferralBonusAmount = floatAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("referralBonusAmount", "referral_bonus_up_to", reader)
                    // "referral_bonus_up_to" clears mask2 bit 11.
                    mask2 = mask2 and 2048.inv()
                }
                71 -> {
                    localVal_PaymentDestination = nullablePaymentDestinationModelAdapter.fromJson(reader)
                    // Bit 12 of mask2 is parameter 76, the last one a mask tracks.
                    mask2 = mask2 and 4096.inv()
                }
                72 -> {
                    localValPaymentDestination = nullablePaymentDestinationModelAdapter.fromJson(reader)
                    // No mask bit changes here, because this value never goes to the constructor.
                    paymentDestination2Set = 1
                }
            }
        }
        // endObject must follow the loop so that the reader leaves the object fully consumed for
        // whatever reads next.
        reader.endObject()
        // The direct constructor call is used only when every keyed bit is clear and only the
        // keyless bits remain. That leaves 0x8000001 (bits 0 and 27), 0x2028000 (bits 15, 17 and
        // 25) and -8192 (bits 13 and up, none used). Missing even one key, such as "badges",
        // leaves bit 28 set, making mask0 0x18000001, which falls through to reflection.
        if (mask0 == 0x8000001 && mask1 == 0x2028000 && mask2 == -8192) {
            // In this path every required key was read and null-checked, so the casts from
            // nullable locals succeed. Keyless parameters are left to their Kotlin defaults
            // because they are not named in the call.
            @Suppress("UNCHECKED_CAST", "UNUSED_VALUE")
            return UserModel(
                id = localIvalId as Int,
                zipCode = localIvalZipCode,
                wonoloMode = localIvalWonoloMode as Boolean,
                userCompany = localIvalUserCompany as List<Company>,
                hidePayment = localIvalHidePayment as Boolean,
                activeJobs = localIvalActiveJobs as Int,
                approvedJobs = localIvalApprovedJobs as Int,
                withdrawnJobs = localIvalWithdrawnJobs as Int,
                completedJobs = localIvalCompletedJobs as Int,
                totalJobs = localIvalTotalJobs as Int,
                isEligible = localIvalIsEligible,
                loginState = localIvalLoginState,
                onboardState = localIvalOnboardState,
                badges = localIvalBadges,
                _onboardingAppt = localIvalOnboardingAppt,
                isPromptedOnboarding = localIvalIsPromptedOnboarding,
                zenDeskEmail = localIvalZenDeskEmail,
                publicProfileURL = localIvalPublicProfileURL,
                isInterestedFullTimeJob = localIvalIsInterestedFullTimeJob,
                isOptOutSlug = localIvalIsOptOutSlug,
                phoneVerifiedAt = localIvalPhoneVerifiedAt,
                referralCode = localIvalReferralCode,
                ssn = localIvalSSNJson,
                mailingAddress = localIvalMailingAddress,
                mailingCity = localIvalMailingCity,
                mailingState = localIvalMailingState,
                mailingLng = localIvalMailingLng,
                mailingLat = localIvalMailingLat,
                biography = localIvalBiography,
                previousJobs = localIvalPreviousJobs,
                languages = localIvalLanguage,
                employmentInterest = localIvalEmployment,
                _validPaymentMethod = localIvalValidPaymentMethod,
                role = localIvalRole,
                unreadMessagesCount = localIvalUnreadMessagesCount as Int,
                canAcceptJobs = localIvalCanAcceptJobs,
                cannotAcceptJobsReason = localIvalCannotAcceptJobsReason,
                currentBreachPoints = localIvalCurrentBreachPoints,
                firstApprovedJobDate = localIvalFirstApprovedJobDate,
                lastApprovedJobDate = localIvalLastApprovedJobDate,
                accountCreatedDate = localIvalAccountCreatedDate,
                isLowerPool = localIvalIsLowerPool,
                onboardingCompletedDate = localIvalOnboardingCompletedDate,
                lowerPoolUntil = localIvalLowerPoolUntil,
                daysSinceLateWithdrawal = localIvalDaysSinceLateWithdrawal,
                daysSinceNoShow = localIvalDaysSinceNoShow,
                breaches = localIvalBreaches,
                totalPay = localIvalTotalPay,
                totalHoursWorked = localIvalTotalHoursWorked,
                jobDetailsForPast90Days = localIvalJobDetailsForPast90Days,
                loyaltyProgramModel = localIvalLoyaltyProgramModel,
                userTestGroupsList = localIvalUserTestGroupsList,
                isLoyaltyProgramEnrolled = localIvalIsLoyaltyProgramEnrolled,
                isPassedQuiz = localIvalIsPassedQuiz,
                userFeatureFlags = localIvalUserFeatureFlags,
                enableSmartCards = localIvalEnableSmartCards,
                remainingSignupSteps = localIvalRemainingSignupSteps,
                referralBonusAmount = localIvalReferralBonusAmount as Float,
                _paymentDestination = localVal_PaymentDestination,
                email = localIvalEmail as String?,
                lastName = localIvalLastName as String?,
                middleName = localIvalMiddleName as String?,
                firstName = localIvalFirstName as String?,
                phone = localIvalPhone as String?,
                rating = localIvalRating as String?,
                title = localIvalTitle as String?,
                token = localIvalToken as String?,
                type = localIvalType as String?,
                avatarFull = localIvalAvatarFull as String?,
                avatarThumb = localIvalAvatarThumb as String?,
                avatarMedium = localIvalAvatarMedium as String?,
                avatarLarge = localIvalAvatarLarge as String?
            ).also { result ->
                result.paymentDestination = if(paymentDestination2Set == 0) result.paymentDestination else localValPaymentDestination
            }
        }
        // Reached when any keyed bit is still set. The lookup finds the defaults-aware
        // constructor: the parameters in declaration order, then three Int masks and the marker
        // class. Every type listed must match the declaration exactly, or getDeclaredConstructor
        // throws. Parameters 0, 27, 47, 49 and 57 have no key and always keep their defaults.
        val constructorRef = this.constructorRef ?: UserModel::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Boolean::class.javaObjectType,
            UserLoginState::class.java,
            UserOnboardState::class.java,
            Bitmap::class.java,
            List::class.java,
            OnboardingApptModel::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Date::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            ValidPaymentMethodModel::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Boolean::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            Date::class.java,
            Date::class.java,
            Date::class.java,
            Date::class.java,
            Boolean::class.javaObjectType,
            Date::class.java,
            Date::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            List::class.java,
            Double::class.javaObjectType,
            Int::class.javaObjectType,
            UserProfileJobDetailsModelType::class.java,
            LoyaltyProgramModel::class.java,
            List::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Map::class.java,
            Boolean::class.javaObjectType,
            List::class.java,
            Float::class.javaPrimitiveType,
            PaymentDestinationModel::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            // The constructor is stored only after a successful lookup, so a failed lookup is
            // retried on the next call.
            this.constructorRef = it
        }
        // Parameters not read from JSON get placeholder values; their mask bits stay set so defaults apply
        return constructorRef.newInstance(
            false,
            localIvalEmail,
            localIvalId,
            localIvalLastName,
            localIvalMiddleName,
            localIvalFirstName,
            localIvalPhone,
            localIvalRating,
            localIvalTitle,
            localIvalToken,
            localIvalType,
            localIvalAvatarFull,
            localIvalAvatarThumb,
            localIvalAvatarMedium,
            localIvalAvatarLarge,
            localIvalZipCode,
            localIvalWonoloMode,
            localIvalUserCompany,
            localIvalHidePayment,
            localIvalActiveJobs,
            localIvalApprovedJobs,
            localIvalWithdrawnJobs,
            localIvalCompletedJobs,
            localIvalTotalJobs,
            localIvalIsEligible,
            localIvalLoginState,
            localIvalOnboardState,
            localIvalProfilePic,
            localIvalBadges,
            localIvalOnboardingAppt,
            localIvalIsPromptedOnboarding,
            localIvalZenDeskEmail,
            localIvalPublicProfileURL,
            localIvalIsInterestedFullTimeJob,
            localIvalIsOptOutSlug,
            localIvalPhoneVerifiedAt,
            localIvalReferralCode,
            localIvalSSNJson,
            localIvalMailingAddress,
            localIvalMailingCity,
            localIvalMailingState,
            localIvalMailingLng,
            localIvalMailingLat,
            localIvalBiography,
            localIvalPreviousJobs,
            localIvalLanguage,
            localIvalEmployment,
            null,
            localIvalValidPaymentMethod,
            null,
            localIvalRole,
            localIvalUnreadMessagesCount,
            localIvalCanAcceptJobs,
            localIvalCannotAcceptJobsReason,
            localIvalCurrentBreachPoints,
            localIvalFirstApprovedJobDate,
            localIvalLastApprovedJobDate,
            null,
            localIvalAccountCreatedDate,
            localIvalIsLowerPool,
            localIvalOnboardingCompletedDate,
            localIvalLowerPoolUntil,
            localIvalDaysSinceLateWithdrawal,
            localIvalDaysSinceNoShow,
            localIvalBreaches,
            localIvalTotalPay,
            localIvalTotalHoursWorked,
            localIvalJobDetailsForPast90Days,
            localIvalLoyaltyProgramModel,
            localIvalUserTestGroupsList,
            localIvalIsLoyaltyProgramEnrolled,
            localIvalIsPassedQuiz,
            localIvalUserFeatureFlags,
            localIvalEnableSmartCards,
            localIvalRemainingSignupSteps,
            localIvalReferralBonusAmount,
            localVal_PaymentDestination,
            mask0,
            mask1,
            mask2,
            null
        ).also { result ->
            result.paymentDestination = if(paymentDestination2Set == 0) result.paymentDestination else localValPaymentDestination
        }
    }

    /**
     * Writes every keyed property as one JSON object, in option order. The Bitmap and the other
     * keyless parameters have no key and are not written. Reading the output back goes through the
     * same key table.
     */
    override fun toJson(writer: JsonWriter, value_: UserModel?) {
        // A null model throws here; Moshi's nullSafe() wrapper is the way to write JSON null for a
        // null value.
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Whether keys with null values actually appear in the output depends on the writer's
        // serializeNulls setting, not on this method.
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("id")
        // Uses the primitive delegate, so "id" is always written as a number.
        intAdapter.toJson(writer, value.id)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("middle_name")
        nullableStringAdapter.toJson(writer, value.middleName)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value.rating)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value.avatarFull)
        writer.name("avatar_thumb_url")
        nullableStringAdapter.toJson(writer, value.avatarThumb)
        writer.name("avatar_medium_url")
        nullableStringAdapter.toJson(writer, value.avatarMedium)
        writer.name("avatar_large_url")
        nullableStringAdapter.toJson(writer, value.avatarLarge)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("wonolo_mode")
        // The two required flags go through the primitive Boolean delegate and are always written
        // as true or false.
        booleanAdapter.toJson(writer, value.wonoloMode)
        writer.name("user_companies")
        listOfCompanyAdapter.toJson(writer, value.userCompany)
        writer.name("hide_payment_setup")
        booleanAdapter.toJson(writer, value.hidePayment)
        writer.name("num_jobs_active")
        intAdapter.toJson(writer, value.activeJobs)
        writer.name("num_jobs_approved")
        intAdapter.toJson(writer, value.approvedJobs)
        writer.name("num_jobs_withdrawn")
        intAdapter.toJson(writer, value.withdrawnJobs)
        writer.name("num_jobs_completed")
        intAdapter.toJson(writer, value.completedJobs)
        writer.name("num_jobs")
        intAdapter.toJson(writer, value.totalJobs)
        writer.name("isEligible")
        nullableBooleanAdapter.toJson(writer, value.isEligible)
        writer.name("loginState")
        nullableUserLoginStateAdapter.toJson(writer, value.loginState)
        writer.name("onboarding_state")
        nullableUserOnboardStateAdapter.toJson(writer, value.onboardState)
        writer.name("badges")
        nullableListOfBadgeModelAdapter.toJson(writer, value.badges)
        writer.name("onboarding_appt")
        nullableOnboardingApptModelAdapter.toJson(writer, value._onboardingAppt)
        writer.name("prompted_onboarding")
        nullableBooleanAdapter.toJson(writer, value.isPromptedOnboarding)
        writer.name("zenDeskEmail")
        nullableStringAdapter.toJson(writer, value.zenDeskEmail)
        writer.name("public_profile_url")
        nullableStringAdapter.toJson(writer, value.publicProfileURL)
        writer.name("interest_full_time_job")
        nullableBooleanAdapter.toJson(writer, value.isInterestedFullTimeJob)
        writer.name("opt_out_slug")
        nullableBooleanAdapter.toJson(writer, value.isOptOutSlug)
        writer.name("phone_verified_at")
        // Dates are written with the same qualified delegate that reads them, so the key keeps its
        // non-ISO format on the next read.
        nullableDateAtNonIsoDateAdapter.toJson(writer, value.phoneVerifiedAt)
        writer.name("referral_code")
        nullableStringAdapter.toJson(writer, value.referralCode)
        writer.name("ssn")
        nullableStringAdapter.toJson(writer, value.ssn)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.mailingAddress)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.mailingCity)
        writer.name("address_state")
        nullableStringAdapter.toJson(writer, value.mailingState)
        writer.name("home_longitude")
        nullableDoubleAdapter.toJson(writer, value.mailingLng)
        writer.name("home_latitude")
        nullableDoubleAdapter.toJson(writer, value.mailingLat)
        writer.name("biography")
        nullableStringAdapter.toJson(writer, value.biography)
        writer.name("previous_jobs")
        nullableStringAdapter.toJson(writer, value.previousJobs)
        writer.name("languages")
        nullableStringAdapter.toJson(writer, value.languages)
        writer.name("employment_interest")
        nullableStringAdapter.toJson(writer, value.employmentInterest)
        writer.name("valid_payment_method")
        nullableValidPaymentMethodModelAdapter.toJson(writer, value._validPaymentMethod)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value.role)
        writer.name("unread_messages_count")
        intAdapter.toJson(writer, value.unreadMessagesCount)
        writer.name("can_accept_jobs")
        nullableBooleanAdapter.toJson(writer, value.canAcceptJobs)
        writer.name("cannot_accept_jobs_reason")
        nullableStringAdapter.toJson(writer, value.cannotAcceptJobsReason)
        writer.name("current_breach_points")
        nullableIntAdapter.toJson(writer, value.currentBreachPoints)
        writer.name("first_approved_job_date")
        nullableDateAtNonIsoDateAdapter.toJson(writer, value.firstApprovedJobDate)
        writer.name("last_approved_job_date")
        // The four keys written through this UTC ISO delegate match the ones fromJson parses with
        // it.
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value.lastApprovedJobDate)
        writer.name("account_created_date")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value.accountCreatedDate)
        writer.name("lower_pool")
        nullableBooleanAdapter.toJson(writer, value.isLowerPool)
        writer.name("onboarding_completed_date")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value.onboardingCompletedDate)
        writer.name("lower_pool_until")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value.lowerPoolUntil)
        writer.name("days_since_late_withdrawal")
        nullableIntAdapter.toJson(writer, value.daysSinceLateWithdrawal)
        writer.name("days_since_no_show")
        nullableIntAdapter.toJson(writer, value.daysSinceNoShow)
        writer.name("breaches")
        nullableListOfBreachAdapter.toJson(writer, value.breaches)
        writer.name("total_pay")
        nullableDoubleAdapter.toJson(writer, value.totalPay)
        writer.name("total_hours_worked")
        nullableIntAdapter.toJson(writer, value.totalHoursWorked)
        writer.name("job_details_for_past_90_days")
        nullableUserProfileJobDetailsModelTypeAdapter.toJson(writer, value.jobDetailsForPast90Days)
        writer.name("loyalty_program_details")
        nullableLoyaltyProgramModelAdapter.toJson(writer, value.loyaltyProgramModel)
        writer.name("user_test_groups")
        nullableListOfStringAdapter.toJson(writer, value.userTestGroupsList)
        writer.name("loyalty_program_enrolled")
        nullableBooleanAdapter.toJson(writer, value.isLoyaltyProgramEnrolled)
        writer.name("passed_quiz")
        nullableBooleanAdapter.toJson(writer, value.isPassedQuiz)
        writer.name("feature_flags")
        nullableMapOfStringBooleanAdapter.toJson(writer, value.userFeatureFlags)
        writer.name("enable_smart_cards")
        nullableBooleanAdapter.toJson(writer, value.enableSmartCards)
        writer.name("remaining_signup_steps")
        nullableListOfSignupStepAdapter.toJson(writer, value.remainingSignupSteps)
        writer.name("referral_bonus_up_to")
        // The Float is written through the primitive delegate, and fromJson requires it to be
        // non-null on the way back in.
        floatAdapter.toJson(writer, value.referralBonusAmount)
        writer.name("_paymentDestination")
        // The constructor-backed value is written under the underscore key, and the
        // post-construction property follows under the plain key.
        nullablePaymentDestinationModelAdapter.toJson(writer, value._paymentDestination)
        writer.name("paymentDestination")
        // On the next read this key sets the flag that overwrites the property after construction,
        // so a JSON null written here reads back as null.
        nullablePaymentDestinationModelAdapter.toJson(writer, value.paymentDestination)
        // Closes the object opened at the start of toJson.
        writer.endObject()
    }

}
