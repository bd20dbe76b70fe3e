/*
 * Wraps GPSTrackerEntryPoint in an interface of its own that adds no members.
 */
package com.landevo.base;

public interface HiltWrapper_GPSTracker_GPSTrackerEntryPoint extends GPSTracker.GPSTrackerEntryPoint {
}
