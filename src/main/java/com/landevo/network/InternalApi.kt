/*
 * Declares the app's HTTP endpoints as a Retrofit service interface whose methods return RxJava 3
 * Single or Completable streams. Retrofit builds the implementation at runtime from the
 * annotations. Path placeholders such as {job_id} are filled from @Path arguments, nullable @Query
 * arguments passed as null are left out of the URL, and @Body objects are serialized by the
 * configured converter. @Wrapped from moshi-adapters names the JSON key that holds the useful
 * payload, so callers get the inner object or list instead of the envelope. Every relative path
 * comes from the private constants at the bottom of the file.
 */
package com.landevo.network

import com.serjltt.moshi.adapters.Wrapped
import com.landevo.feature.account.tax.model.TaxInfoModel
import com.landevo.feature.findwork.model.NearbyJobAPIResponseModel
import com.landevo.feature.job.acceptance.model.ValidateJobAcceptanceRequestModel
import com.landevo.feature.job.chat.model.MessageModel
import com.landevo.feature.job.detail.model.AcceptMdjRequestModel
import com.landevo.feature.job.detail.model.JobActionRequestModel
import com.landevo.feature.job.location.model.LocationRequestModel
import com.landevo.feature.job.model.JobRequestResponseModel
import com.landevo.feature.job.model.MdjResponseModel
import com.landevo.feature.job.my.model.UserSummaryJobsModel
import com.landevo.feature.job.rating.model.JobRatingTagsResponse
import com.landevo.feature.job.rating.model.RateJobRequest
import com.landevo.feature.job.suggested.model.SuggestedJobModel
import com.landevo.feature.login.model.LoginRequestModel
import com.landevo.feature.lumos.model.QuizRequestModel
import com.landevo.feature.main.model.PushNotificationRequestModel
import com.landevo.feature.main.model.WonoloModeRequestModel
import com.landevo.feature.payment.home.model.GetPaymentsResponseModel
import com.landevo.feature.payment.model.PaymentModel
import com.landevo.feature.quiz.model.PostQuizResponseRequestModel
import com.landevo.feature.referral.repository.model.AddInviteRequestModel
import com.landevo.feature.referral.repository.model.AllFriendsResponseModel
import com.landevo.feature.referral.repository.model.ContactsUploadStatus
import com.landevo.feature.referral.repository.model.InvitedFriendsResponseModel
import com.landevo.feature.referral.repository.model.RemindFirstJobModel
import com.landevo.feature.referral.repository.model.UploadContactsRequestModel
import com.landevo.feature.referral.repository.model.WonoloerProfile
import com.landevo.feature.referral.wonolowithfriends.model.InvitedFriendStatsModel
import com.landevo.feature.signup.model.AcceptAgreementAndPhoneNumberAgreementWrapper
import com.landevo.feature.signup.model.EmailModelResponse
import com.landevo.feature.signup.model.GetPhoneNumberVerificationCodeUserWrapper
import com.landevo.feature.signup.model.ReferralCodeModelResponse
import com.landevo.feature.signup.model.ReferralVerificationResponseModel
import com.landevo.feature.signup.model.ResetPassword
import com.landevo.feature.signup.model.ValidateEmailRequestModel
import com.landevo.feature.signup.model.ValidateReferralCodeRequestModel
import com.landevo.feature.signup.model.VerifyPhoneNumberUserWrapper
import com.landevo.feature.signup.model.VerifyZipCodeUserWrapper
import com.landevo.models.ChatMessageModel
import com.landevo.models.JobModel
import com.landevo.models.ModularOnboardModel
import com.landevo.models.PaymentDestinationModel
import com.landevo.models.SentJobMessageModel
import com.landevo.models.UserModel
import com.landevo.network.model.AuthenticatedRequestBaseModel
import com.landevo.repository.model.UpdateUserRequestModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Calling a method only builds a stream; each subscription sends one request, and a non-2xx
 * response arrives as an error instead of a value. A Completable reports only success or failure
 * and discards any response body.
 */
interface InternalApi {

    @GET
    fun checkCustomEndpoint(@Url url: String, @Query("auth_token") token: String): Completable

    /**
     * The token goes out as the auth_token query. If it is null, Retrofit drops the parameter and
     * the request carries no query at all.
     */
    @Wrapped(path = ["user"])
    @GET(API_CURRENT_USER)
    fun getUserWithToken(@Query("auth_token") token: String?): Single<UserModel>

    /**
     * Uses the same path as getUserWithToken but adds no auth_token query of its own.
     */
    @Wrapped(path = ["user"])
    @GET(API_CURRENT_USER)
    fun getCurrentUser(): Single<UserModel>

    /**
     * userId fills {user_id}. For example, 7 gives api/users/7/extended.
     */
    @Wrapped(path = ["user"])
    @GET(API_CURRENT_USER_EXTENDED)
    fun getCurrentUserExtended(@Path("user_id") userId: Int): Single<UserModel>

    /**
     * Shares API_ACCEPT_AGREEMENT with acceptAgreement. Only this variant sends the wrapper body
     * and reads the user object back.
     */
    @Wrapped(path = ["user"])
    @POST(API_ACCEPT_AGREEMENT)
    fun acceptAgreementAndGeneratePhoneVerificationCode(@Body request: AcceptAgreementAndPhoneNumberAgreementWrapper): Single<UserModel>

    /**
     * The default body is built by Kotlin when a caller omits the argument, so Retrofit always
     * receives a non-null object to serialize.
     */
    @POST(API_ACCEPT_AGREEMENT)
    fun acceptAgreement(@Body requestBody: AuthenticatedRequestBaseModel = AuthenticatedRequestBaseModel()): Completable

    @POST(API_REMIND_FIRST_JOB)
    fun remindFirstJob(@Body body: RemindFirstJobModel): Completable

    @PUT(API_GENERATE_PHONE_VERIFICATION_CODE)
    fun generatePhoneNumberVerificationCode(@Body request: GetPhoneNumberVerificationCodeUserWrapper): Completable

    @GET(API_USER_SUMMARY_JOBS)
    fun getUserSummaryJobs(): Single<UserSummaryJobsModel>

    /**
     * state and order are always sent, while a null offset or limit is omitted. For example, ("a",
     * "b", null, 20) yields ?state=a&order=b&limit=20.
     */
    @GET(API_USER_JOBS)
    fun getUserJobs(
        @Query("state") filter: String,
        @Query("order") order: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): Single<UserSummaryJobsModel>

    @GET(API_JOB)
    @Wrapped(path = ["job"])
    fun getJob(@Path("job_id") id: Long): Single<JobModel>

    /**
     * Both placeholders are filled per call, so job 42 with action "x" posts to api/jobs/42/x. The
     * job object in the response is then read from the job key.
     */
    @POST(API_JOB_ACTION)
    @Wrapped(path = ["job"])
    fun doJobAction(
        @Path("job_id") id: Long,
        @Path("action") action: String,
        @Body requestBody: JobActionRequestModel
    ):  Single<JobModel>

    /**
     * validateEmail and validateReferralCode post to the same path. Only the request body tells
     * the two apart, and each reads its own response type.
     */
    @POST(API_VALIDATE)
    fun validateEmail(@Body request: ValidateEmailRequestModel): Single<EmailModelResponse>

    @POST(API_VALIDATE)
    fun validateReferralCode(@Body request: ValidateReferralCodeRequestModel): Single<ReferralCodeModelResponse>

    /**
     * signUpUser, updateUser and updateUserZipCode share one path. POST creates the user, PUT
     * changes it, and each reads the result from the user key.
     */
    @Wrapped(path = ["user"])
    @POST(API_SIGN_UP_USER)
    fun signUpUser(@Body requestBody: UpdateUserRequestModel): Single<UserModel>

    @Wrapped(path = ["user"])
    @PUT(API_SIGN_UP_USER)
    fun updateUser(@Body requestBody: UpdateUserRequestModel): Single<UserModel>

    @Wrapped(path = ["user"])
    @PUT(API_SIGN_UP_USER)
    fun updateUserZipCode(@Body request: VerifyZipCodeUserWrapper): Single<UserModel>

    @PUT(API_VERIFY_MOBILE_NUMBER)
    fun verifyMobileNumber(@Body request: VerifyPhoneNumberUserWrapper): Completable

    @GET(API_VERIFY_PHONE)
    fun sendPhoneVerificationMessage(): Completable

    @Wrapped(path = ["email"])
    @POST(API_RESET_PASSWORD)
    fun resetPassword(@Body resetPassword: ResetPassword): Completable

    @POST(API_QUIZ_RESPONSE)
    fun postQuizRespone(@Wrapped(path = ["quiz_response"]) @Body requestBody: PostQuizResponseRequestModel): Completable

    @Wrapped(path = ["payment_destination"])
    @GET(API_PAYMENT_DESTINATION)
    fun getPaymentDestination(@Path("id") id: Long): Single<PaymentDestinationModel>

    @Wrapped(path = ["payment_destinations"])
    @GET(API_PAYMENT_DESTINATIONS)
    fun getPaymentDestinations(): Single<List<PaymentDestinationModel>>

    /**
     * The result is the plain string stored under the dashboard key, not an object.
     */
    @Wrapped(path = ["dashboard"])
    @GET(API_WALLET_DASHBOARD)
    fun getWalletDashboardUrl(): Single<String>

    /**
     * file_id fills {file_id}. The result is the string found under tax_form_download_link.
     */
    @Wrapped(path = ["tax_form_download_link"])
    @GET(API_TAX_FORM)
    fun getTaxForm(@Path("file_id") file_id: String): Single<String>

    @Wrapped(path = ["tax_forms"])
    @GET(API_TAX_FORMS)
    fun getTaxForms(): Single<List<TaxInfoModel>>

    @Wrapped(path = ["payment"])
    @GET(API_PAYMENT)
    fun getPayment(@Path("id") id: Long): Single<PaymentModel>

    @GET(API_PAYMENTS)
    fun getPayments(): Single<GetPaymentsResponseModel>

    /**
     * The status object is read from the status key of the response.
     */
    @GET(API_CONTACTS_UPLOAD_STATUS)
    @Wrapped(path = ["status"])
    fun contactsUploadStatus(): Single<ContactsUploadStatus>

    /**
     * With the default null, no phone_number query is sent, so the same call covers the case with
     * a number and the case without one.
     */
    @GET(API_REFERRAL_VERIFICATION)
    fun getReferralVerification(@Query("phone_number") phoneNumber: String? = null): Single<ReferralVerificationResponseModel>

    @POST(API_UPLOAD_CONTACTS)
    fun uploadContacts(@Body uploadContactsRequestModel: UploadContactsRequestModel): Completable

    /**
     * limit is always sent. next_page is a string token, not a number, and it is left out while
     * null.
     */
    @GET(API_ALL_FRIENDS)
    fun getAllFriends(
        @Query("limit") pageSize: Int,
        @Query("next_page") pageNumber: String? = null
    ): Single<AllFriendsResponseModel>

    @GET(API_INVITED_FRIENDS)
    fun getInvitedFriends(): Single<InvitedFriendsResponseModel>

    @POST(API_ADD_INVITE)
    fun addInvite(@Body addInvitesModel: AddInviteRequestModel): Completable

    @GET(API_INVITED_FRIENDS_STATS)
    fun getInvitedFriendsStats(): Single<InvitedFriendStatsModel>

    @GET(API_WONOLOER_DETAILS)
    fun getWonoloerDetails(@Query("user_id") userId: String): Single<WonoloerProfile>

    @GET(API_JOB_RATING_TAGS)
    fun getJobRatingTags(@Path("job_id") jobId: Long): Single<JobRatingTagsResponse>

    @POST(API_RATE_JOB)
    fun rateJob(
        @Path("job_id") jobId: Long,
        @Body rateJobRequest: RateJobRequest
    ): Completable

    /**
     * GET and POST share API_JOB_MESSAGES. Reading unwraps a list from the messages key, while
     * sending returns the response object unchanged.
     */
    @Wrapped(path = ["messages"])
    @GET(API_JOB_MESSAGES)
    fun getJobMessages(@Path("job_id") jobId: Long): Single<List<ChatMessageModel>>

    @POST(API_JOB_MESSAGES)
    fun sendJobMessage(
        @Path("job_id") jobId: Long,
        @Body messageModel: MessageModel
    ): Single<SentJobMessageModel>

    @POST(API_PUSH_NOTIFICATION)
    fun registerPush(@Body requestBody: PushNotificationRequestModel): Completable

    @HTTP(method = HTTP_METHOD_DELETE, path = API_PUSH_NOTIFICATION, hasBody = true)
    fun unregisterPush(@Body requestBody: AuthenticatedRequestBaseModel = AuthenticatedRequestBaseModel()): Completable

    /**
     * The tracking path is reached by POST here, PUT in updateWonoloMode and DELETE with a body in
     * disableWonoloMode.
     */
    @POST(API_TRACKING)
    fun enableWonoloMode(@Body requestBody: WonoloModeRequestModel): Completable

    @PUT(API_TRACKING)
    fun updateWonoloMode(@Body requestBody: WonoloModeRequestModel): Completable

    /**
     * The location body is posted per job to that job's update_location path.
     */
    @POST(API_JOB_LOCATION)
    fun updateLocation(
        @Path("job_id") jobId: Long, @Body
        request: LocationRequestModel
    ): Completable

    @HTTP(method = HTTP_METHOD_DELETE, path = API_TRACKING, hasBody = true)
    fun disableWonoloMode(@Body requestBody: AuthenticatedRequestBaseModel = AuthenticatedRequestBaseModel()): Completable

    /**
     * The token travels in a query named auth, not auth_token, and a null token omits it.
     */
    @Wrapped(path = ["user"])
    @POST(API_SESSIONS)
    fun login(@Body loginRequestModel: LoginRequestModel, @Query("auth") token: String?): Single<UserModel>

    @Wrapped(path = ["quiz"])
    @GET(API_QUIZ)
    fun getQuiz(): Single<QuizRequestModel>

    @GET(API_SUGGESTED_JOB_REQUEST)
    fun getSuggestedJobRequests(): Single<SuggestedJobModel>

    @GET(API_CUSTOMER_JOB_REQUEST)
    fun getCustomerJobRequests(
        @Path("customer_id") customerId: Long
    ): Single<SuggestedJobModel>

    @GET(API_MDJ)
    fun getMdj(@Path("mdj_id") id: Int): Single<MdjResponseModel>

    /**
     * Only radius has a non-null default. A Kotlin call with no arguments therefore sends
     * search_radius=75 and omits every other parameter. Passing radius = null explicitly drops it
     * too, and the nextPage token fetches further pages.
     */
    @GET(API_NEARBY_JOBS)
    fun nearbyJobs(
        @Query("search_latitude") latitude: Double? = null,
        @Query("search_longitude") longitude: Double? = null,
        @Query("search_radius") radius: Int? = 75,
        @Query("limit") limit: Int? = null,
        @Query("user_latitude") userLatitude: Double? = null,
        @Query("user_longitude") userLongitude: Double? = null,
        @Query("sort[field]") sort: String? = null,
        @Query("sort[order]") order: String? = null,
        @Query("filter[category]") category: String? = null,
        @Query("filter[customer_id]") customerId: String? = null,
        @Query("next_page") nextPage: String? = null,
    ): Single<NearbyJobAPIResponseModel>

    /**
     * The template inserts the constant unchanged, so the path is api/job_requests/{job_id},
     * filled from jobId.
     */
    @GET("$API_JOB_REQUEST")
    fun getJobRequest(
        @Path("job_id") jobId: Long
    ): Single<JobRequestResponseModel>

    /**
     * The onboarding steps are read as a list under worker_onboarding_flows. An empty JSON array
     * gives an empty list, not an error.
     */
    @POST(API_JOB_VALIDATE_ACCEPTANCE)
    @Wrapped(path = ["worker_onboarding_flows"])
    fun validateJobAcceptance(@Body body: ValidateJobAcceptanceRequestModel): Single<List<ModularOnboardModel>>

    /**
     * The jobId value fills the multi_day_job_requests/{job_id}/apply path, so it names an entry
     * in the same collection that getMdj reads by mdj_id.
     */
    @POST(API_ACCEPT_MDJ)
    @Wrapped(path = ["job"])
    fun acceptMdj(
        @Path("job_id") jobId: Long,
        @Body body: AcceptMdjRequestModel
    ): Single<JobModel>
}

/**
 * Annotation arguments must be compile-time constants, which is why every path is a const val. The
 * prefix has no leading slash, so Retrofit resolves each path under the base URL's own path
 * instead of from the host root.
 */
private const val API_PREFIX = "api/"
private const val API_CURRENT_USER = "${API_PREFIX}users/me"
private const val API_CURRENT_USER_EXTENDED = "${API_PREFIX}users/{user_id}/extended"
private const val API_VALIDATE = "${API_PREFIX}users/validate"
private const val API_VERIFY_MOBILE_NUMBER = "${API_PREFIX}users/verify_phone_number"
private const val API_SIGN_UP_USER = "${API_PREFIX}users"
private const val API_RESET_PASSWORD = "${API_PREFIX}passwords/new"
private const val API_ACCEPT_AGREEMENT = "${API_PREFIX}agreements"
private const val API_QUIZ = "${API_PREFIX}quiz"
private const val API_QUIZ_RESPONSE = "${API_PREFIX}quiz_response"
private const val API_PAYMENT_DESTINATION =
    "${API_PREFIX}payment_destinations/{id}"
private const val API_PAYMENT_DESTINATIONS = "${API_PREFIX}payment_destinations"
private const val API_WALLET_DASHBOARD =
    "${API_PREFIX}payment_destinations/treasury_url"
private const val API_PAYMENT = "${API_PREFIX}payments/{id}"
private const val API_PAYMENTS = "${API_PREFIX}payments"
private const val API_SUGGESTED_JOB_REQUEST = "${API_PREFIX}job_requests/suggested"
private const val API_CUSTOMER_JOB_REQUEST = "${API_PREFIX}job_requests/for_customer/{customer_id}"
private const val API_MDJ = "${API_PREFIX}multi_day_job_requests/{mdj_id}"
private const val API_JOB_REQUEST = "${API_PREFIX}job_requests/{job_id}"
private const val API_NEARBY_JOBS = "${API_PREFIX}job_requests/near_with_details"
private const val API_JOB_VALIDATE_ACCEPTANCE = "${API_PREFIX}jobs/validate_acceptance"
private const val API_CONTACTS_UPLOAD_STATUS = "${API_PREFIX}referral/contact_upload_status"
private const val API_UPLOAD_CONTACTS = "${API_PREFIX}referral/upload_contacts"
private const val API_ALL_FRIENDS = "${API_PREFIX}referral/all_phone_numbers"
private const val API_REFERRAL_VERIFICATION = "${API_PREFIX}referral/verification"
private const val API_INVITED_FRIENDS = "${API_PREFIX}referral/invited_friends"
private const val API_ADD_INVITE = "${API_PREFIX}referral/add_invite"
private const val API_INVITED_FRIENDS_STATS = "${API_PREFIX}referral/invited_friends/stats"
private const val API_WONOLOER_DETAILS = "${API_PREFIX}referral/wonoloer_details"
private const val API_JOB_RATING_TAGS =
    "${API_PREFIX}jobs/{job_id}/available_rating_tags"
private const val API_RATE_JOB = "${API_PREFIX}jobs/{job_id}/ratings"
private const val API_PUSH_NOTIFICATION = "${API_PREFIX}push_notifications"
private const val API_SESSIONS = "${API_PREFIX}sessions"
private const val API_VERIFY_PHONE = "${API_PREFIX}users/verify_phone"
private const val API_TRACKING = "${API_PREFIX}tracking"
private const val API_JOB = "${API_PREFIX}jobs/{job_id}"
/**
 * {action} is a free path segment, so one constant serves every job action that doAction-style
 * callers pass in.
 */
private const val API_JOB_ACTION = "${API_PREFIX}jobs/{job_id}/{action}"
private const val API_USER_JOBS = "${API_PREFIX}jobs"
/**
 * The literal summary segment sits where API_JOB puts {job_id}. Only the method called decides
 * which route is requested.
 */
private const val API_USER_SUMMARY_JOBS = "${API_PREFIX}jobs/summary"
private const val API_JOB_LOCATION = "${API_PREFIX}jobs/{job_id}/update_location"
private const val API_JOB_MESSAGES = "${API_PREFIX}jobs/{job_id}/messages"
private const val API_TAX_FORM = "${API_PREFIX}tax_form/{file_id}"
private const val API_TAX_FORMS = "${API_PREFIX}tax_forms"

private const val HTTP_METHOD_DELETE = "DELETE"

private const val API_GENERATE_PHONE_VERIFICATION_CODE = "${API_PREFIX}users/generate_verification_code"

private const val API_REMIND_FIRST_JOB = "${API_PREFIX}referral/remind_first_job"

private const val API_ACCEPT_MDJ = "${API_PREFIX}multi_day_job_requests/{job_id}/apply"
