/*
 * Binds an endpoint callback into a no-argument action always passing
 * APIEndpoint.kAPIEndPointTypeTest to it.
 */
package com.landevo.feature.login

import com.landevo.api.APIEndpoint

class SwitchToTestEndpoint(
    private val restartAppAfterSuccessfulEnvironmentSwitch: (App: APIEndpoint) -> Unit
) : () -> Unit {
    override operator fun invoke() = restartAppAfterSuccessfulEnvironmentSwitch(APIEndpoint.kAPIEndPointTypeTest)
}
