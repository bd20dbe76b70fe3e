/*
 * Holds an internal no-op callback that accepts a String and does nothing.
 */
package com.landevo.feature.login

internal val previewLoginSmallScreenLambda8: (String) -> Unit = {}
