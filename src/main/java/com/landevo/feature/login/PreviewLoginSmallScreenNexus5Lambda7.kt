/*
 * Holds an internal no-op callback that accepts a String and does nothing.
 */
package com.landevo.feature.login

internal val previewLoginSmallScreenNexus5Lambda7: (String) -> Unit = {}
