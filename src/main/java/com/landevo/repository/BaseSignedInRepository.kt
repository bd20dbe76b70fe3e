/*
 * Signed-in repository that stores data in the "SIGNED_IN_REPO" file, with every key prefixed by
 * "DEFAULT".
 */
package com.landevo.repository

import android.content.Context
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

open class BaseSignedInRepository @Inject constructor(@ApplicationContext context: Context, moshi: Moshi) : BaseSharedPreferencesRepository(context, moshi) {
    override val configsName: String
        get() = "SIGNED_IN_REPO"
    override val prefix: String
        get() = "DEFAULT"

    fun clearAllSignedInData() {
        // clear() marks every entry in this file for removal, and apply() writes that change;
        // other preference files are left as they are.
        prefsEditor.clear()
        prefsEditor.apply()
    }
}
