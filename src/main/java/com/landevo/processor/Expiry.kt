/*
 * Annotation that carries a yyyy-MM-dd expiry date on a field, function or class for compile-time
 * checking.
 */
package com.landevo.processor

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Target(
  AnnotationTarget.FIELD,
  AnnotationTarget.FUNCTION,
  AnnotationTarget.CLASS
)
@Retention(AnnotationRetention.SOURCE)
annotation class Expiry(
  val expiryDate: String
)
