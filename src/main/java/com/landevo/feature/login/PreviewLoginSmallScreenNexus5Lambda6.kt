/*
 * Holds an internal no-op callback that takes an APIEndpoint and ignores it.
 */
package com.landevo.feature.login

import com.landevo.api.APIEndpoint

internal val previewLoginSmallScreenNexus5Lambda6: (APIEndpoint) -> Unit = {}
