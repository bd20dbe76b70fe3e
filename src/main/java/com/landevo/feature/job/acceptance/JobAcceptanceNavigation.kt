/*
 * Navigation commands the activity runs by invoking each with itself.
 */
package com.landevo.feature.job.acceptance

sealed class JobAcceptanceNavigation {
    abstract operator fun invoke(activity: JobAcceptanceActivity)
}
