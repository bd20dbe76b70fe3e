package com.landevo.feature.findwork.search.model

import androidx.annotation.StringRes
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationSearchResultModel(
    val location: LatLng?,
    val label: String? = null,
    @StringRes
    val labelResId: Int? = null
) {
    /**
     * The hash uses only the location, so two results at the same point with different labels hash
     * the same. With no location it hashes the label and label resource.
     */
    override fun hashCode(): Int {
        return location?.hashCode() ?: (31 * (label?.hashCode() ?: 0) + (labelResId ?: 0))
    }
}
