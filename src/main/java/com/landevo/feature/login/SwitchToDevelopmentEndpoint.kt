/*
 * Binds an endpoint callback into a no-argument action that always passes
 * APIEndpoint.kAPIEndPointTypeDevelopment to it.
 */
package com.landevo.feature.login

import com.landevo.api.APIEndpoint

class SwitchToDevelopmentEndpoint(
    private val restartAppAfterSuccessfulEnvironmentSwitch: (App: APIEndpoint) -> Unit
) : () -> Unit {
    override operator fun invoke() = restartAppAfterSuccessfulEnvironmentSwitch(APIEndpoint.kAPIEndPointTypeDevelopment)
}
