/*
 * Holds an item with a title, a description, a duration that defaults to empty, a deep link and a
 * finished flag.
 */
package com.landevo.models

import com.landevo.viewmodels.LumosDeepLink

data class LumosItem(
    val title: String,
    val desc: String,
    val duration: String = "",
    val deepLink: LumosDeepLink,
    val isFinished: Boolean
)
