/*
 * No-op function object usable wherever a no-argument callback is required.
 */
package com.landevo.feature.login

object PreviewLoginAction2 : () -> Unit {
    override operator fun invoke() {}
}
