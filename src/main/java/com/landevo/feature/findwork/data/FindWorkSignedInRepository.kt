/*
 * Keeps Find Work settings for the signed-in user. Location search history and screen configs are
 * stored as Moshi JSON in the base repository's prefs, under keys that start with the "FindWork"
 * prefix. The request-location flag is kept separately through WOSharedPreferenceHelper. Each JSON
 * property is read once at construction and cached in its backing field. On assignment it is
 * written back with apply(), and then onRepoUpdate is told the key.
 */
package com.landevo.feature.findwork.data

import android.content.Context
import com.squareup.moshi.Moshi
import com.landevo.feature.findwork.search.model.LocationSearchResulHistory
import com.landevo.repository.BaseSignedInRepository
import com.landevo.utils.WOSharedPreferenceHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FindWorkSignedInRepository @Inject constructor(
    @ApplicationContext context: Context,
    moshi: Moshi
) : BaseSignedInRepository(context, moshi) {

    override val prefix: String
        get() = "FindWork"

    /**
     * If nothing is stored, or the adapter returns null, the history starts empty.
     */
    var searchResultsHistory: LocationSearchResulHistory = prefs.getString(prefix + "searchResultsHistory", null)
        ?.let { moshi.adapter(LocationSearchResulHistory::class.java).fromJson(it) }
        ?: LocationSearchResulHistory(setOf())
        set(value) {
            val key = prefix + "searchResultsHistory"
            field = value
            prefsEditor.putString(key, moshi.adapter(LocationSearchResulHistory::class.java).toJson(value)).apply()
            onRepoUpdate(key)
        }

    /**
     * Boolean flag to know if the request location activity has already been shown to the user.
     */
    var hasShowedRequestLocationActivity: Boolean
        get() = WOSharedPreferenceHelper.getSharedPreferenceBoolean(
            context, WOSharedPreferenceHelper.SHOWED_REQUEST_LOCATION_ACTIVITY, false)
        set(value) = WOSharedPreferenceHelper.setSharedPreferenceBoolean(
            context, WOSharedPreferenceHelper.SHOWED_REQUEST_LOCATION_ACTIVITY, value)

    /**
     * The key is the prefix plus the class's fully qualified name. When nothing is stored the
     * defaults apply, so the sheet starts expanded.
     */
    var findWorkConfigs = prefs.getString(prefix + FindWorkConfigs::class.java.name, null)
        ?.let { moshi.adapter(FindWorkConfigs::class.java).fromJson(it) }
        ?: FindWorkConfigs()
        set(value) {
            val key: String = prefix + FindWorkConfigs::class.java.name
            field = value
            prefsEditor.putString(key, moshi.adapter(FindWorkConfigs::class.java).toJson(value)).apply()
            onRepoUpdate(key)
        }
}
