/*
 * Job states as read from JSON with Moshi: each constant carries its wire name, and FallbackEnum
 * turns an unrecognised value into UNKNOWN. fromString and toString repeat the same names by hand,
 * so a new constant needs matching entries in its annotation and in both switches.
 */
package com.landevo.base;

import com.serjltt.moshi.adapters.FallbackEnum;
import com.squareup.moshi.Json;

/**
 * @brief Static strings that can be used to represent the job state
 */
@FallbackEnum(name = "UNKNOWN")
public enum JobState {

    @Json(name = "posted")
    POSTED,
    @Json(name = "unassigned")
    UNASSIGNED,
    @Json(name = "unfilled")
    UNFILLED,
    @Json(name = "filled")
    FILLED,
    @Json(name = "completed")
    COMPLETED,
    @Json(name = "withdrawn")
    WITHDRAWN,
    @Json(name = "cancelled")
    CANCELLED,
    @Json(name = "approved")
    APPROVED,
    @Json(name = "no_show")
    NO_SHOW,
    @Json(name = "paused")
    PAUSED,
    @Json(name = "in_progress")
    IN_PROGRESS,
    @Json(name = "pending")
    PENDING,
    @Json(name = "rejected")
    REJECTED,
    @Json(name = "unknown")
    UNKNOWN; // to be used for enum fall back

    public static JobState fromString(String text) {
        // Switching on a null String throws NullPointerException; every other unmatched text,
        // including "unknown" and the empty string, falls to the default UNKNOWN.
        switch (text) {
            case "posted":
                return POSTED;
            case "in_progress":
                return IN_PROGRESS;
            case "paused":
                return PAUSED;
            case "approved":
                return APPROVED;
            case "rejected":
                return REJECTED;
            case "filled":
                return FILLED;
            case "completed":
                return COMPLETED;
            case "cancelled":
                return CANCELLED;
            case "withdrawn":
                return WITHDRAWN;
            case "pending":
                return PENDING;
            case "no_show":
                return NO_SHOW;
            case "unfilled":
                return UNFILLED;
            case "unassigned":
                return UNASSIGNED;
            default:
                return UNKNOWN;
        }
    }

    @Override
    public String toString() {
        switch (this) {
            case POSTED:
                return "posted";
            case IN_PROGRESS:
                return "in_progress";
            case PAUSED:
                return "paused";
            case APPROVED:
                return "approved";
            case REJECTED:
                return "rejected";
            case FILLED:
                return "filled";
            case COMPLETED:
                return "completed";
            case CANCELLED:
                return "cancelled";
            case WITHDRAWN:
                return "withdrawn";
            case PENDING:
                return "pending";
            case NO_SHOW:
                return "no_show";
            case UNFILLED:
                return "unfilled";
            case UNASSIGNED:
                return "unassigned";
        }
        // Only UNKNOWN has no case, so it prints as "" rather than its JSON name "unknown";
        // fromString("") still maps back to UNKNOWN.
        return "";
    }
}
