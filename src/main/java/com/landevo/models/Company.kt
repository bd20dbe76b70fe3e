/*
 * Holds a company entry that Moshi reads from JSON and that Android can pass between components as
 * a Parcelable. The accessors reach into the nested details and return null when the company
 * object is missing. hasWageField checks both field lists for the wage entry.
 */
package com.landevo.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class Company(

    @Json(name = "rating")
    val rating: String? = "",

    @Json(name = "market_status")
    val marketStatus: UserModel.MarketStatusType? = null,

    @Json(name = "company")
    val _company: CompanyDetailsModel? = null,

    @Json(name = "eligible")
    val eligible: Boolean?
) : Parcelable {

    /**
     * Convenience accessors into the nested company details, handles the nullability
     */
    fun getCompanyId(): Int? = _company?.companyId

    val companyName: String? get() = _company?.companyName

    /**
     * Returns null rather than false when no details object exists, even though the details
     * default is false.
     */
    fun isHideAllRating(): Boolean? = _company?.isHideAllRating

    val welcomeUrl: String? get() = _company?.welcomeUrl

    fun getRequiredFields() = _company?.requiredFields

    fun getOptionalFields() = _company?.optionalFields

    /**
     * is the wage field included in the required or optional list
     */
    val hasWageField: Boolean
        get() {
            // A missing list counts as false, so a company without details never reports a wage
            // field; required ["name"] with optional ["wage"] gives true. The match is exact and
            // case-sensitive.
            val isRequired = getRequiredFields()?.contains(WAGE_FIELD) ?: false
            val isOptional = getOptionalFields()?.contains(WAGE_FIELD) ?: false

            return (isRequired || isOptional)
        }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class CompanyDetailsModel(
        @Json(name = "id")
        val companyId: Int? = 0,

        @Json(name = "name")
        val companyName: String? = "",

        @Json(name = "hide_all_ratings")
        val isHideAllRating: Boolean? = false,

        @Json(name = "welcome_url")
        val welcomeUrl: String? = null,

        @Json(name = "required_fields")
        val requiredFields: List<String>? = null,

        @Json(name = "optional_fields")
        val optionalFields: List<String>? = null
    ) : Parcelable

    /**
     * Holds the field name that hasWageField looks for in the required and optional lists.
     */
    companion object {
        // constant names of the fields returned from the server
        private const val WAGE_FIELD = "wage"
    }
}
