/*
 * Holds an internal no-op callback that takes no arguments and returns nothing.
 */
package com.landevo.feature.login

internal val previewLoginSmallScreenLambda9: () -> Unit = {}
