/*
 * Contact email with mutable address and type, exposed as JVM fields.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ContactEmail(@JvmField var address: String, @JvmField var type: String)
