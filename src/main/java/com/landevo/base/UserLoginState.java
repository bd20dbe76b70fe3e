/*
 * Moshi reads the state from the strings "0" to "4"; any other value falls back to the anonymous
 * state instead of failing.
 */
package com.landevo.base;

import com.serjltt.moshi.adapters.FallbackEnum;
import com.squareup.moshi.Json;

/**
 * Defines the login state from user
 */
@FallbackEnum(name = "kUserLoginStateAnonymous")
public enum UserLoginState {
    @Json(name = "0")
    kUserLoginStateLoggedOut,
    @Json(name = "1")
    kUserLoginStateAnonymous,
    @Json(name = "2")
    kUserLoginStateOnboarding,
    @Json(name = "3")
    kUserLoginStateLoggedIn,
    @Json(name = "4")
    kUserLoginStateSuspended
}
