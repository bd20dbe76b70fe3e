/*
 * Checks expiry annotations at compile time as a KSP symbol processor, reporting through the
 * logger and generating nothing. Each round, process first requires every enum entry of a class
 * marked RequireEnumExpiry to carry Expiry. It then parses each Expiry date and compares it with
 * the date captured when the processor was built. Returning an empty list defers no symbols to
 * later rounds.
 */
package com.landevo.processor

import com.google.devtools.ksp.processing.KSPLogger
import com.google.devtools.ksp.processing.Resolver
import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.symbol.ClassKind
import com.google.devtools.ksp.symbol.KSAnnotated
import com.google.devtools.ksp.symbol.KSClassDeclaration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class ExpiryProcessor(val logger: KSPLogger) : SymbolProcessor {

  private val expiryDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
  /**
   * Captured once per processor instance, so every round compares against the same day.
   */
  private val currentDate = LocalDate.now()

  override fun process(resolver: Resolver): List<KSAnnotated> {
    validateRequireEnumExpiry(resolver)
    validateExpiry(resolver)
    return emptyList()
  }

  private fun validateExpiry(resolver: Resolver) {
    resolver.getSymbolsWithAnnotation("com.landevo.processor.Expiry")
      .map { symbol ->
        symbol.annotations.filter {
          // Matches by short name only, so an annotation named Expiry from another package is also
          // read here.
          it.shortName.getShortName() == Expiry::class.simpleName
        }.map { symbol to it }
      }
      .forEach { list ->
        list.forEach { (symbol, annotation) ->
          val expiryDateArgument = annotation.arguments.find { it.name!!.getShortName() == "expiryDate" }!!
          val expiryDate = expiryDateArgument.value as String

          val date = try {
            LocalDate.parse(expiryDate, expiryDateFormatter)
          } catch (error: DateTimeParseException) {
            logger.error("Feature Flag $symbol has an invalid expiry date format: expected yyyy-MM-dd actual $expiryDate", symbol)
            // Leaves only the inner loop, so the remaining annotations are still checked.
            return@forEach
          }

          // isAfter is strict, so nothing is reported on the expiry day itself.
          if (currentDate.isAfter(date)) {
            // Example: an expiry on the 15th warns from the 16th through the 15th of the next
            // month, then errors from the day after.
            if (currentDate.isAfter(date.plusMonths(1))) {
              logger.error("Feature Flag $symbol has expired on $expiryDate and must be removed to compile the app", symbol)
            } else {
              logger.warn("Feature Flag $symbol has expired on $expiryDate and must be removed within 30 days of expiry to prevent build failures", symbol)
            }
          }
        }
      }
  }

  private fun validateRequireEnumExpiry(resolver: Resolver) {
    resolver.getSymbolsWithAnnotation("com.landevo.processor.RequireEnumExpiry")
      .mapNotNull { symbol -> symbol as? KSClassDeclaration }
      .forEach { enumClass ->
        enumClass.declarations.filter { declaration ->
          declaration is KSClassDeclaration &&
            declaration.classKind == ClassKind.ENUM_ENTRY
        }.forEach { case ->
          val hasExpiry = case.annotations.any {
            // Only presence is checked here; the date format is validated separately in
            // validateExpiry.
            it.shortName.getShortName() == Expiry::class.simpleName
          }

          if (!hasExpiry) {
            logger.error("Enum $case in $enumClass is missing required com.landevo.processor.Expiry annotation", case)
          }
        }
      }
  }
}
