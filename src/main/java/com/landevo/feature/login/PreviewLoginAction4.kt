/*
 * Empty no-argument callback; calling it changes no state and returns Unit.
 */
package com.landevo.feature.login

object PreviewLoginAction4 : () -> Unit {
    override operator fun invoke() {}
}
