/*
 * Onboarding steps as Moshi reads them from their wire strings, with unknown strings falling back
 * to not-started. fromUserOnboardState maps a state back to the same string.
 */
package com.landevo.base;

import com.serjltt.moshi.adapters.FallbackEnum;
import com.squareup.moshi.Json;

/**
 * Defines the state from user onboarding process
 */
@FallbackEnum(name = "kUserOnboardNotStarted")
public enum UserOnboardState {
    @Json(name = "not_started")
    kUserOnboardNotStarted,
    @Json(name = "started")
    kUserOnboardStarted,
    @Json(name = "take_quiz")
    kUserOnboardTakeQuiz,
    @Json(name = "take_background_check")
    kUserOnboardBackgroundCheck,
    @Json(name = "pending_background_check")
    kUserOnboardPendingBackgroundCheck,
    @Json(name = "rejected")
    kUserOnboardRejected,
    @Json(name = "error")
    kUserOnboardError,
    @Json(name = "complete")
    kUserOnboardComplete,
    @Json(name = "invited")
    kUserOnboardInvited;

    /**
     * Mirrors the Json names, so kUserOnboardBackgroundCheck returns "take_background_check"
     * rather than its constant name. kUserOnboardNotStarted is handled by the default branch and
     * so returns "not_started". A null argument throws a NullPointerException, as any switch on a
     * null enum does.
     */
    public static String fromUserOnboardState(UserOnboardState onboardState) {
        switch (onboardState){
            case kUserOnboardTakeQuiz:
                return "take_quiz";
            case kUserOnboardBackgroundCheck:
                return "take_background_check";
            case kUserOnboardPendingBackgroundCheck:
                return "pending_background_check";
            case kUserOnboardComplete:
                return "complete";
            case kUserOnboardRejected:
                return "rejected";
            case kUserOnboardError:
                return "error";
            case kUserOnboardInvited:
                return "invited";
            case kUserOnboardStarted:
                return "started";
            default:
                return "not_started";
        }
    }
}
