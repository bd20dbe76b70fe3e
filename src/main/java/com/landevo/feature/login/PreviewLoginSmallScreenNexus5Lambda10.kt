/*
 * Holds an internal no-op callback that takes no arguments and returns nothing.
 */
package com.landevo.feature.login

internal val previewLoginSmallScreenNexus5Lambda10: () -> Unit = {}
