/*
 * Pairs a url with a title, both required and non-null.
 */
package com.landevo.feature.job.detail.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorAction (val url: String, val title: String)
