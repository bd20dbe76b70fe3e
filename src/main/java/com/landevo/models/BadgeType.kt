/*
 * Lists the badge kinds, each read and written by Moshi as the lowercase string in its Json
 * annotation.
 */
package com.landevo.models

import com.squareup.moshi.Json

enum class BadgeType {
  @Json(name = "regular")
  REGULAR,
  @Json(name = "tryout")
  TRYOUT,
  @Json(name = "onboard")
  ONBOARD,
  @Json(name = "manual")
  MANUAL
}
