/*
 * Holds an internal no-op callback with no parameters and an empty body.
 */
package com.landevo.feature.login

internal val previewLoginSmallScreenNexus5Lambda11: () -> Unit = {}
