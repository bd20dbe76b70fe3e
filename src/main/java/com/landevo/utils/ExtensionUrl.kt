/*
 * Builds a URL string from a scheme, host, path and query map through Android's Uri.Builder. The
 * defaults give an https URL with path "/s", and the query map must always be supplied.
 */
package com.landevo.utils

import android.net.Uri

class ExtensionUrl(

    scheme: String = "https",
    host: String = "help.example",
    path: String = "/s",
    query: HashMap<String, String>,

) {

    val scheme: String
    val host: String
    val path: String
    val query: HashMap<String, String>

    init {
        this.scheme = scheme
        this.host = host
        this.path = path
        this.query = query
    }

    fun getExtensionUrl(): String {

        val builder = Uri.Builder()

        builder.scheme(scheme)
            .authority(host).path(path)

        // Each entry is encoded as it is appended; the order follows HashMap iteration, not
        // insertion.
        for (queryListItem in query) {
            builder.appendQueryParameter(queryListItem.key, queryListItem.value)
        }

        return builder.toString()

    }
}
