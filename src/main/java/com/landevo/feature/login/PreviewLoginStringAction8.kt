/*
 * Takes a String argument and discards it; calling it does nothing.
 */
package com.landevo.feature.login

object PreviewLoginStringAction8 : (String) -> Unit {
    override operator fun invoke(it: String) {}
}
