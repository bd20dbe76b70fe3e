package com.landevo.models

/**
 * One event read back from the device calendar; times are in milliseconds since the epoch.
 */
data class EventCalendar(
    val id: Long?,
    val title: String?,
    val description: String?,
    val startTime: Long?,
    val endTime: Long?,
    val address: String?
)
