package com.landevo.feature.findwork.model

/**
 * Gives the analytics label of the screen a shared view reports from.
 */
interface AnalyticsLabelProvider {
    fun getLabel(): String
}
