package com.landevo.processor

import com.google.devtools.ksp.processing.CodeGenerator
import com.google.devtools.ksp.processing.KSPLogger
import com.google.devtools.ksp.processing.Resolver
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.symbol.ClassKind
import com.google.devtools.ksp.symbol.KSAnnotated
import com.google.devtools.ksp.symbol.KSAnnotation
import com.google.devtools.ksp.symbol.KSClassDeclaration
import com.google.devtools.ksp.symbol.KSFunctionDeclaration
import com.google.devtools.ksp.symbol.KSName
import com.google.devtools.ksp.symbol.KSNode
import com.google.devtools.ksp.symbol.KSValueArgument
import java.lang.reflect.Proxy
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The expiry rule for feature flags, run through KSP's own API (SymbolProcessorProvider ->
 * SymbolProcessor.process) with minimal fakes of the KSP symbols the processor reads.
 */
class ExpiryProcessorTest {

    private class RecordingLogger : KSPLogger {
        val errors = mutableListOf<String>()
        val warnings = mutableListOf<String>()
        override fun logging(message: String, symbol: KSNode?) {}
        override fun info(message: String, symbol: KSNode?) {}
        override fun warn(message: String, symbol: KSNode?) { warnings += message }
        override fun error(message: String, symbol: KSNode?) { errors += message }
        override fun exception(e: Throwable) = throw e
    }

    /** An interface fake answering the named getters (a function answer gets the call's arguments). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, name: String, vararg answers: Pair<String, Any?>): T {
        val map = answers.toMap()
        return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "toString" -> name
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args!![0]
                else -> when (val answer = map.getOrElse(method.name) { throw UnsupportedOperationException(method.name) }) {
                    is Function1<*, *> -> (answer as (Array<Any?>) -> Any?)(args!!)
                    else -> answer
                }
            }
        } as T
    }

    private fun name(short: String) = fake(KSName::class.java, short, "getShortName" to short)

    private fun expiry(date: String): KSAnnotation = fake(KSAnnotation::class.java, "@Expiry", "getShortName" to name("Expiry"),
        "getArguments" to listOf(fake(KSValueArgument::class.java, "expiryDate", "getName" to name("expiryDate"), "getValue" to date)))

    private fun flag(name: String, vararg annotations: KSAnnotation) =
        fake(KSAnnotated::class.java, name, "getAnnotations" to annotations.asSequence())

    private fun enumEntry(name: String, vararg annotations: KSAnnotation) = fake(KSClassDeclaration::class.java, name,
        "getClassKind" to ClassKind.ENUM_ENTRY, "getAnnotations" to annotations.asSequence())

    private fun process(symbols: Map<String, List<KSAnnotated>>): RecordingLogger {
        val logger = RecordingLogger()
        val environment = SymbolProcessorEnvironment(emptyMap(), KotlinVersion.CURRENT, fake(CodeGenerator::class.java, "codeGenerator"), logger)
        val resolver = fake(Resolver::class.java, "resolver",
            "getSymbolsWithAnnotation" to { args: Array<Any?> -> symbols[args[0]].orEmpty().asSequence() })
        val deferred = ExpiryProcessorProvider().create(environment).process(resolver)
        assertTrue(deferred.isEmpty())
        return logger
    }

    @Test
    fun expiredFlagsWarnForAMonthThenFailAndBadDatesFail() {
        val today = LocalDate.now()
        val logger = process(mapOf("com.landevo.processor.Expiry" to listOf(
            flag("LONG_GONE", expiry(today.minusMonths(2).toString())),
            flag("JUST_EXPIRED", expiry(today.minusDays(3).toString())),
            flag("EXPIRES_TODAY", expiry(today.toString())),
            flag("STILL_VALID", expiry(today.plusDays(10).toString())),
            flag("BAD_DATE", expiry("2024/01/31"))
        )))

        assertEquals(2, logger.errors.size)
        assertTrue(logger.errors[0], logger.errors[0].startsWith("Feature Flag LONG_GONE has expired on"))
        assertTrue(logger.errors[1], logger.errors[1].startsWith("Feature Flag BAD_DATE has an invalid expiry date format"))
        assertEquals(1, logger.warnings.size)
        assertTrue(logger.warnings[0], logger.warnings[0].startsWith("Feature Flag JUST_EXPIRED has expired on"))
    }

    @Test
    fun everyEntryOfARequireEnumExpiryEnumNeedsAnExpiry() {
        val flags = fake(KSClassDeclaration::class.java, "Flags", "getDeclarations" to sequenceOf(
            enumEntry("WITH_EXPIRY", expiry(LocalDate.now().plusDays(1).toString())),
            enumEntry("WITHOUT_EXPIRY"),
            fake(KSFunctionDeclaration::class.java, "values")
        ))
        val logger = process(mapOf("com.landevo.processor.RequireEnumExpiry" to listOf(flags)))

        assertEquals(listOf("Enum WITHOUT_EXPIRY in Flags is missing required com.landevo.processor.Expiry annotation"), logger.errors)
        assertTrue(logger.warnings.isEmpty())
    }
}
