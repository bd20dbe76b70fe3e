/*
 * Reads and writes UpdateUserRequestModel.UpdateUserRequestUserModel as a flat JSON object of 21
 * keys, some of which differ from the property names, such as referred_by for referralCode,
 * address for mailingAddress and zip for zipCode. Every string property goes through one shared
 * nullable String adapter and every flag through one nullable Boolean adapter. While reading, each
 * key seen clears its own bit in mask0. When all 21 were seen the constructor is called directly;
 * otherwise a cached reflective constructor receives the mask so that absent properties keep their
 * Kotlin defaults. Writing always emits all 21 keys in the order of options.
 */
package com.landevo.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier")
public class UpdateUserRequestModel_UpdateUserRequestUserModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateUserRequestModel.UpdateUserRequestUserModel>() {
    /**
     * Each name's index is both its branch value in fromJson and the bit it clears in mask0, e.g.
     * phone at index 17 clears bit 17, so this order, the when branches and the mask constants
     * must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "last_name",
            "middle_name", "first_name", "password", "referred_by", "biography", "languages",
            "employment_interest", "previous_jobs", "address", "address_state", "city", "zip",
            "opt_out_slug", "interest_full_time_job", "public_profile_url", "phone",
            "biometric_opt_in", "promotional_text_messages", "subscribe_promotional_emails")

    /**
     * Reused for all 16 string properties, although it is looked up with the name email.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    /**
     * javaObjectType gives the boxed Boolean class, so JSON null can be read and written for the 5
     * flag properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOptOutSlug")

    @Volatile
    private var constructorRef: Constructor<UpdateUserRequestModel.UpdateUserRequestUserModel>? =
            null

    public override fun toString(): String = buildString(71) {
            append("GeneratedJsonAdapter(").append("UpdateUserRequestModel.UpdateUserRequestUserModel")
            .append(')') }

    /**
     * Unknown keys are skipped, and a key that appears twice keeps its last value. A key given as
     * JSON null still counts as set, so the null replaces the default rather than keeping it.
     */
    public override fun fromJson(reader: JsonReader): UpdateUserRequestModel.UpdateUserRequestUserModel {
        var email: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var firstName: String? = null
        var password: String? = null
        var referralCode: String? = null
        var biography: String? = null
        var languages: String? = null
        var employmentInterest: String? = null
        var previousJobs: String? = null
        var mailingAddress: String? = null
        var mailingState: String? = null
        var city: String? = null
        var zipCode: String? = null
        var optOutSlug: Boolean? = null
        var interestFullTimeJob: Boolean? = null
        var publicProfileURL: String? = null
        var phone: String? = null
        var biometricOptIn: Boolean? = null
        var promotionalMessageConsentGiven: Boolean? = null
        var subscribePromotionalEmail: Boolean? = null
        // -1 has all 32 bits set, meaning no parameter has been seen yet; a bit left at 1 asks the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not listed, which
            // is then skipped together with its whole value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0; each later branch clears the bit equal to its index, so
                    // 0xFFFFFFFD clears bit 1, 0xFFFFFFFB clears bit 2, and so on.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    middleName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    referralCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    biography = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    languages = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    employmentInterest = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    previousJobs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    mailingAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    mailingState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    optOutSlug = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    interestFullTimeJob = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    publicProfileURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    biometricOptIn = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    promotionalMessageConsentGiven = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    subscribePromotionalEmail = nullableBooleanAdapter.fromJson(reader)
                    // Last key, bit 20; once every key has been read, the low 21 bits of mask0 are
                    // all zero.
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFE00000 is -1 with its low 21 bits cleared, meaning every key was seen. Example: a
        // body with only email and phone clears bits 0 and 17, giving 0xFFFDFFFE, so the
        // reflective branch runs and the other 19 properties take their defaults.
        return if (mask0 == 0xFFE00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            UpdateUserRequestModel.UpdateUserRequestUserModel(
                email = email,
                lastName = lastName,
                middleName = middleName,
                firstName = firstName,
                password = password,
                referralCode = referralCode,
                biography = biography,
                languages = languages,
                employmentInterest = employmentInterest,
                previousJobs = previousJobs,
                mailingAddress = mailingAddress,
                mailingState = mailingState,
                city = city,
                zipCode = zipCode,
                isOptOutSlug = optOutSlug,
                isInterestedFullTimeJob = interestFullTimeJob,
                publicProfileURL = publicProfileURL,
                phone = phone,
                biometricOptIn = biometricOptIn,
                isPromotionalMessageConsentGiven = promotionalMessageConsentGiven,
                isSubscribePromotionalEmail = subscribePromotionalEmail
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    UpdateUserRequestModel.UpdateUserRequestUserModel::class.java.getDeclaredConstructor(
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
                    String::class.java, 
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java, 
                    String::class.java, 
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // On the first call the constructor is looked up with the 21 property types in
            // declaration order, then Int for the mask and then the marker type, and is stored in
            // constructorRef for later calls. Arguments must follow that same order: the 21
            // values, then mask0, then null for the marker parameter. The flags are passed as
            // boxed Booleans to match the javaObjectType entries.
            localConstructor.newInstance(
                email,
                lastName,
                middleName,
                firstName,
                password,
                referralCode,
                biography,
                languages,
                employmentInterest,
                previousJobs,
                mailingAddress,
                mailingState,
                city,
                zipCode,
                optOutSlug,
                interestFullTimeJob,
                publicProfileURL,
                phone,
                biometricOptIn,
                promotionalMessageConsentGiven,
                subscribePromotionalEmail,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null model; otherwise writes every key, null properties included, in the order
     * of options, so the output always holds 21 names. How a null value appears is left to the
     * delegate adapters.
     */
    public override fun toJson(writer: JsonWriter,
            value_: UpdateUserRequestModel.UpdateUserRequestUserModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("middle_name")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("referred_by")
        // referralCode is written under referred_by, the same key read at index 5.
        nullableStringAdapter.toJson(writer, value_.referralCode)
        writer.name("biography")
        nullableStringAdapter.toJson(writer, value_.biography)
        writer.name("languages")
        nullableStringAdapter.toJson(writer, value_.languages)
        writer.name("employment_interest")
        nullableStringAdapter.toJson(writer, value_.employmentInterest)
        writer.name("previous_jobs")
        nullableStringAdapter.toJson(writer, value_.previousJobs)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.mailingAddress)
        writer.name("address_state")
        nullableStringAdapter.toJson(writer, value_.mailingState)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("opt_out_slug")
        // The Boolean properties carry is-prefixed names, e.g. isOptOutSlug is written under
        // opt_out_slug.
        nullableBooleanAdapter.toJson(writer, value_.isOptOutSlug)
        writer.name("interest_full_time_job")
        nullableBooleanAdapter.toJson(writer, value_.isInterestedFullTimeJob)
        writer.name("public_profile_url")
        nullableStringAdapter.toJson(writer, value_.publicProfileURL)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("biometric_opt_in")
        nullableBooleanAdapter.toJson(writer, value_.biometricOptIn)
        writer.name("promotional_text_messages")
        nullableBooleanAdapter.toJson(writer, value_.isPromotionalMessageConsentGiven)
        writer.name("subscribe_promotional_emails")
        nullableBooleanAdapter.toJson(writer, value_.isSubscribePromotionalEmail)
        writer.endObject()
    }
}
