package com.landevo.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads every enum through [EnumIntSafeJsonAdapter], so enum values the server sends as numbers
 * match their @Json names too. Enums with a qualifier annotation are left to other factories.
 */
object EnumJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        if (!rawType.isEnum) return null
        // Any enum type satisfies the adapter's bound at compile time; the class is erased at run
        // time, so the adapter works on rawType's own constants.
        @Suppress("UNCHECKED_CAST")
        return EnumIntSafeJsonAdapter(rawType as Class<DeprecationLevel>).nullSafe()
    }
}
