package com.serjltt.moshi.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Like FallbackOnNull of this library, but every fallback has a default (false or zero), so the
 * annotation can be used bare: a JSON null for a primitive-typed value reads as its fallback
 * instead of failing the parse.
 */
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface FallbackOnNullInternal {
    boolean fallbackBoolean() default false;

    byte fallbackByte() default 0;

    char fallbackChar() default '\0';

    double fallbackDouble() default 0.0;

    float fallbackFloat() default 0f;

    int fallbackInt() default 0;

    long fallbackLong() default 0L;

    short fallbackShort() default 0;

    JsonAdapter.Factory ADAPTER_FACTORY = new JsonAdapter.Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            FallbackOnNullInternal annotation = null;
            Set<Annotation> others = new LinkedHashSet<>();
            for (Annotation candidate : annotations) {
                if (candidate instanceof FallbackOnNullInternal) {
                    annotation = (FallbackOnNullInternal) candidate;
                } else {
                    others.add(candidate);
                }
            }
            if (annotation == null) return null;

            Object fallback = fallbackFor(Types.getRawType(type), annotation);
            if (fallback == null) return null;

            JsonAdapter<Object> delegate = moshi.nextAdapter(this, type, others);
            return new JsonAdapter<Object>() {
                @Override
                public Object fromJson(JsonReader reader) throws IOException {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        return fallback;
                    }
                    return delegate.fromJson(reader);
                }

                @Override
                public void toJson(JsonWriter writer, Object value) throws IOException {
                    delegate.toJson(writer, value);
                }

                @Override
                public String toString() {
                    return delegate + ".fallbackOnNull(" + fallback + ")";
                }
            };
        }

        /**
         * The fallback for a primitive or boxed primitive type; null for any other type, which this
         * factory then leaves alone.
         */
        private Object fallbackFor(Class<?> rawType, FallbackOnNullInternal annotation) {
            if (rawType == boolean.class || rawType == Boolean.class) return annotation.fallbackBoolean();
            if (rawType == byte.class || rawType == Byte.class) return annotation.fallbackByte();
            if (rawType == char.class || rawType == Character.class) return annotation.fallbackChar();
            if (rawType == double.class || rawType == Double.class) return annotation.fallbackDouble();
            if (rawType == float.class || rawType == Float.class) return annotation.fallbackFloat();
            if (rawType == int.class || rawType == Integer.class) return annotation.fallbackInt();
            if (rawType == long.class || rawType == Long.class) return annotation.fallbackLong();
            if (rawType == short.class || rawType == Short.class) return annotation.fallbackShort();
            return null;
        }
    };
}
