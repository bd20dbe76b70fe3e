/*
 * Accepts a String and ignores it, so invoking has no effect.
 */
package com.landevo.feature.login

object PreviewLoginSmallScreenStringAction5 : (String) -> Unit {
    override operator fun invoke(it: String) {}
}
