/*
 * Sort directions, each mapped to the text value used in requests.
 */
package com.landevo.feature.findwork.model

enum class NearbyJobsSortOrder(val field: String) {
    ASCENDING("asc"),
    DESCENDING("desc")
}
