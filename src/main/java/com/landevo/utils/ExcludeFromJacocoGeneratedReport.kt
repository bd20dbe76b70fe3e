package com.landevo.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Annotate a class or a method to instruct Jacoco to ignore them while computing test coverage.
 *
 * Usage:
 * ```
 * @ExcludeFromJacocoGeneratedReport
 * class Unused_Class {
 *   ...
 * }
 * ```
 *
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class ExcludeFromJacocoGeneratedReport
