/*
 * Singleton configuration repository that combines the base GLOBAL_CONFIGS store (empty key
 * prefix) with a separate "API" preferences file for choosing the endpoint. Every base-class write
 * is forwarded to configUpdateSubject, so subscribers of getConfigUpdateStream receive each
 * changed key. Because it is a PublishSubject, they get only updates made after they subscribe.
 * The endpoint is stored as an int id, and a custom root is stored under
 * Utils.CUSTOM_ENDPOINT_KEY.
 */
package com.landevo.repository

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.landevo.api.APIEndpoint
import com.landevo.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalConfigRepository @Inject constructor(@ApplicationContext context: Context, moshi: Moshi) : BaseSharedPreferencesRepository(context, moshi) {

    /**
     * Declared above cachedServiceRootEndPoint because property initializers run in order, and
     * that initializer reads apiEndpoint, which reads apiPrefs.
     */
    private val apiPrefs = context.getSharedPreferences("API", Context.MODE_PRIVATE)

    private val apiPrefsEditor: SharedPreferences.Editor = apiPrefs.edit()

    private val configUpdateSubject = PublishSubject.create<String>()

    override val configsName: String
        get() = "GLOBAL_CONFIGS"

    override val prefix: String
        get() = ""

    fun getConfigUpdateStream(): Observable<String> {
        return configUpdateSubject
    }

    override fun onRepoUpdate(updatedKey: String) {
        super.onRepoUpdate(updatedKey)
        // With an empty prefix, the emitted key equals the raw key or the class name.
        configUpdateSubject.onNext(updatedKey)
    }

    private var cachedServiceRootEndPoint: String = apiEndpoint.url

    var apiEndpoint: APIEndpoint
        get() = APIEndpoint.fromInt(apiPrefs.getInt("endPoint", 4))
        set(value) {
            apiPrefsEditor.putInt("endPoint", value.id).apply()
        }

    var serviceRootEndPoint: String
        get() = if (apiEndpoint === APIEndpoint.kAPIEndPointTypeCustom) {
            apiPrefs.getString(Utils.CUSTOM_ENDPOINT_KEY, null) ?: "api.staffing.example"
        } else {
            apiEndpoint.url
        }
        set(value) {
            // Writes the custom string whichever endpoint is selected; the getter uses it only
            // while the custom endpoint is chosen.
            apiPrefsEditor.putString(Utils.CUSTOM_ENDPOINT_KEY, value).apply()
            cachedServiceRootEndPoint = value
        }

    fun dontShowTooltips() {}
}
