/*
 * Carries an API error's code, reason and message, and derives from them whether the session
 * should end.
 */
package com.landevo.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WonoloResponseError(
  val code: Int?,
  val reason: String?,
  val message: String?
) {
  /**
   * This is true only when code is 403 and reason contains this text, ignoring case. A null reason
   * gives false. It is declared in the body, not the constructor, so the JSON adapter neither
   * reads nor writes it.
   */
  val shouldLogOut: Boolean = code == 403 && reason?.contains("invalid token - access denied", true) == true
}
