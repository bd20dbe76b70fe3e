/*
 * Holds an internal no-op callback that takes a String and ignores it.
 */
package com.landevo.feature.login

internal val previewLoginSmallScreenNexus5Lambda8: (String) -> Unit = {}
