/*
 * Holds the rating tags for a job: one shared list plus one list for each star value.
 */
package com.landevo.feature.job.rating.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobRatingTagsResponse(
    val all: List<String>,
    val one: List<String>,
    val two: List<String>,
    val three: List<String>,
    val four: List<String>,
    val five: List<String>
) {
    /**
     * For 1 to 5, the shared tags come first; for example, 3 gives all followed by three. Any
     * other value throws.
     */
    fun getTags(rating: Int) = when (rating) {
        1 -> all + one
        2 -> all + two
        3 -> all + three
        4 -> all + four
        5 -> all + five
        else -> throw Exception("Job Rating out of bound. No tags available")
    }
}
