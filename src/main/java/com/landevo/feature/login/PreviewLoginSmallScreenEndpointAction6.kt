/*
 * Accepts an APIEndpoint and discards it; invoking it does nothing.
 */
package com.landevo.feature.login

import com.landevo.api.APIEndpoint

object PreviewLoginSmallScreenEndpointAction6 : (APIEndpoint) -> Unit {
    override operator fun invoke(it: APIEndpoint) {}
}
