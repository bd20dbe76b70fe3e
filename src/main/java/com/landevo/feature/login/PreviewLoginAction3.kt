/*
 * Function object with an empty body, so invoking it has no effect.
 */
package com.landevo.feature.login

object PreviewLoginAction3 : () -> Unit {
    override operator fun invoke() {}
}
