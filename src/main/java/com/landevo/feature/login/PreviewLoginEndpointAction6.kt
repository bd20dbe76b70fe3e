/*
 * Accepts an APIEndpoint and ignores it, so invoking has no effect.
 */
package com.landevo.feature.login

import com.landevo.api.APIEndpoint

object PreviewLoginEndpointAction6 : (APIEndpoint) -> Unit {
    override operator fun invoke(it: APIEndpoint) {}
}
