package com.landevo.feature.job.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The job's employer (requestor) as the job and job-request payloads carry it; read by the
 * generated EmployerModelJsonAdapter beside it, so the constructor order must match that adapter.
 */
@JsonClass(generateAdapter = true)
data class EmployerModel(
    @Json(name = "avatar_url") var avatarFull: String? = null,
    @Json(name = "avatar_thumb_url") var avatarThumb: String? = null,
    @Json(name = "avatar_medium_url") var avatarMedium: String? = null,
    @Json(name = "avatar_large_url") var avatarLarge: String? = null,
    @Json(name = "workplace_image_url") var workplaceLogoFull: String? = null,
    @Json(name = "workplace_image_thumb_url") var workplaceLogoThumb: String? = null,
    @Json(name = "workplace_image_medium_url") var workplaceLogoMedium: String? = null,
    @Json(name = "workplace_image_large_url") var workplaceLogoLarge: String? = null,
    @Json(name = "logo_thumb_url") var logoThumb: String? = null,
    @Json(name = "logo_medium_url") var logoMedium: String? = null,
    @Json(name = "logo_large_url") var logoLarge: String? = null,
    @Json(name = "logo_url") var logoFull: String? = null,
    @Json(name = "business_name") var businessName: String? = null,
    @Json(name = "last_name") var lastName: String? = null,
    @Json(name = "middle_name") var middleName: String? = null,
    @Json(name = "first_name") var firstName: String? = null,
    @Json(name = "phone") var phone: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "customer_id") var customerId: Int = 0,
    @Json(name = "id") var id: Int = 0,
    @Json(name = "customer_ratings") var customerRatings: CustomerRatings? = null,
) : Serializable {

    val avatarURL: String?
        get() = avatarFull

    val logoURL: String?
        get() = logoFull

    val workplaceLogoUrl: String?
        get() = workplaceLogoFull

    /** First and last name joined by a space, leaving out the blank ones. */
    val fullName: String?
        get() = listOf(firstName, lastName).filter { !it.isNullOrBlank() }.joinToString(" ")
}
