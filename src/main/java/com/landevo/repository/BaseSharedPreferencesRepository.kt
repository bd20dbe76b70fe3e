/*
 * Stores values in a SharedPreferences file whose name and key prefix come from the subclass.
 * Booleans are stored natively, and any other type is written as JSON with a Moshi adapter for the
 * reified class. The …Key methods use a caller-given key. The …Type methods key by the fully
 * qualified class name of T, so each type gets one slot. Every write ends by passing the prefixed
 * key to onRepoUpdate, which subclasses can override to react to changes.
 */
package com.landevo.repository

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext

abstract class BaseSharedPreferencesRepository(@ApplicationContext protected val context: Context, protected var moshi: Moshi) {

    abstract val configsName: String

    abstract val prefix: String

    /**
     * lazy delays opening the file until first use, which is when the subclass's configsName is
     * read.
     */
    protected val prefs: SharedPreferences by lazy { context.getSharedPreferences(configsName, Context.MODE_PRIVATE) }

    /**
     * All writes share this one editor, and each put calls apply() on it.
     */
    protected val prefsEditor: SharedPreferences.Editor by lazy { prefs.edit() }

    /**
     * The type of defaultValue picks the storage path. A missing key, or JSON that parses to null,
     * returns defaultValue; for example, prefix "DEFAULT" with key "token" reads "DEFAULTtoken".
     * reified is needed for T::class.java.
     */
    protected inline fun <reified T : Any> getValueFromKey(defaultValue: T, key: String): T {
        var value: T = defaultValue
        return when (defaultValue) {
            is Boolean -> prefs.getBoolean(prefix + key, defaultValue) as T
            else -> {
                val jsonValue = prefs.getString(prefix + key, null)
                if (jsonValue != null) {
                    moshi.adapter(T::class.java).fromJson(jsonValue)?.also { value = it }
                }
                value
            }
        }
    }

    protected inline fun <reified T : Any> putValueToKey(value: T, key: String) {
        val prefixedKey = prefix + key
        when (value) {
            is Boolean -> prefsEditor.putBoolean(prefixedKey, value as Boolean).apply()
            else -> prefsEditor.putString(prefixedKey, moshi.adapter(T::class.java).toJson(value)).apply()
        }
        onRepoUpdate(prefixedKey)
    }

    /**
     * Same as getValueFromKey, but the key is prefix plus T's class name; with prefix "" and T
     * com.x.Foo, the key is "com.x.Foo".
     */
    protected inline fun <reified T : Any> getValueFromType(defaultValue: T): T {
        var value: T = defaultValue
        return when (defaultValue) {
            is Boolean -> prefs.getBoolean(prefix + T::class.java.name, defaultValue) as T
            else -> {
                val jsonValue = prefs.getString(prefix + T::class.java.name, null)
                if (jsonValue != null) {
                    moshi.adapter(T::class.java).fromJson(jsonValue)?.also { value = it }
                }
                value
            }
        }
    }

    /**
     * A no-op hook that runs after each put with the full prefixed key.
     */
    open fun onRepoUpdate(updatedKey: String) {}

    protected inline fun <reified T : Any> putValueToType(value: T) {
        val prefixedKey = prefix + T::class.java.name
        when (value) {
            is Boolean -> prefsEditor.putBoolean(prefixedKey, value as Boolean).apply()
            else -> prefsEditor.putString(prefixedKey, moshi.adapter(T::class.java).toJson(value)).apply()
        }
        onRepoUpdate(prefixedKey)
    }
}
