/*
 * No-op function object usable wherever a no-argument callback is required.
 */
package com.landevo.feature.login

object PreviewLoginSmallScreenAction1 : () -> Unit {
    override operator fun invoke() {}
}
