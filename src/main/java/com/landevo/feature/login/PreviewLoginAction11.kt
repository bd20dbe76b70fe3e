/*
 * Function object whose invocation does nothing and returns Unit.
 */
package com.landevo.feature.login

object PreviewLoginAction11 : () -> Unit {
    override operator fun invoke() {}
}
