/*
 * Converts Metadata to and from JSON by streaming: fromJson matches each key against a fixed
 * option list, reads its Int and records which keys were seen in a bitmask. If every key was seen
 * it calls the constructor directly; otherwise it finds a defaults-aware constructor by
 * reflection, caches it, and passes the mask so absent fields keep their declared defaults. toJson
 * writes all eleven keys in one fixed order.
 */
package com.landevo.feature.job.my.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MetadataJsonAdapter(moshi: Moshi) : JsonAdapter<Metadata>() {
  /**
   * Index order matters: selectName returns these positions, the when branches in fromJson use
   * them, and field index i clears mask bit 1 shl i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paused", "in_progress",
      "filled", "completed", "approved", "withdrawn", "cancelled", "no_show", "pending", "rejected",
      "total")

  /**
   * A single Int adapter is reused for all eleven fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "paused")

  @Volatile
  private var constructorRef: Constructor<Metadata>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Metadata").append(')')
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): Metadata {
    // Nullable locals let the adapter's possibly-null result be assigned and checked; the 0 start
    // values match the declared defaults, so the !! calls below never see null.
    var paused: Int? = 0
    var inProgress: Int? = 0
    var filled: Int? = 0
    var completed: Int? = 0
    var approved: Int? = 0
    var withdrawn: Int? = 0
    var cancelled: Int? = 0
    var noShow: Int? = 0
    var pending: Int? = 0
    var rejected: Int? = 0
    var total: Int? = 0
    // All bits start set; each present key clears its bit, so a bit still set means use the
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value; clearing an already-cleared bit changes
          // nothing.
          paused = intAdapter.fromJson(reader)
          if (paused == null) {
            throw Util.unexpectedNull("paused", "paused", reader)
          }
          // Example: a body holding only paused and total clears bits 0 and 10, leaving mask0 =
          // 0xfffffbfe.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          inProgress = intAdapter.fromJson(reader)
          if (inProgress == null) {
            throw Util.unexpectedNull("inProgress", "in_progress", reader)
          }
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          filled = intAdapter.fromJson(reader)
          if (filled == null) {
            throw Util.unexpectedNull("filled", "filled", reader)
          }
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          completed = intAdapter.fromJson(reader)
          if (completed == null) {
            throw Util.unexpectedNull("completed", "completed", reader)
          }
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          approved = intAdapter.fromJson(reader)
          if (approved == null) {
            throw Util.unexpectedNull("approved", "approved", reader)
          }
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          withdrawn = intAdapter.fromJson(reader)
          if (withdrawn == null) {
            throw Util.unexpectedNull("withdrawn", "withdrawn", reader)
          }
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          cancelled = intAdapter.fromJson(reader)
          if (cancelled == null) {
            throw Util.unexpectedNull("cancelled", "cancelled", reader)
          }
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          noShow = intAdapter.fromJson(reader)
          if (noShow == null) {
            throw Util.unexpectedNull("noShow", "no_show", reader)
          }
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          pending = intAdapter.fromJson(reader)
          if (pending == null) {
            throw Util.unexpectedNull("pending", "pending", reader)
          }
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          rejected = intAdapter.fromJson(reader)
          if (rejected == null) {
            throw Util.unexpectedNull("rejected", "rejected", reader)
          }
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          total = intAdapter.fromJson(reader)
          if (total == null) {
            throw Util.unexpectedNull("total", "total", reader)
          }
          mask0 = mask0 and 1024.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed whole, including nested objects or arrays, so reading
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eleven fields were present in the JSON.
    if (mask0 == 0xfffff800.toInt()) {
      // No reflection is needed here because no field relies on a default.
      return Metadata(
          paused = paused!!,
          inProgress = inProgress!!,
          filled = filled!!,
          completed = completed!!,
          approved = approved!!,
          withdrawn = withdrawn!!,
          cancelled = cancelled!!,
          noShow = noShow!!,
          pending = pending!!,
          rejected = rejected!!,
          total = total!!
      )
    }
    // Looks up the Metadata constructor taking the eleven fields, an Int mask and
    // Util.DEFAULT_CONSTRUCTOR_MARKER; Kotlin uses it to apply defaults wherever the mask bit is
    // set.
    val localConstructorRef = this.constructorRef ?:
        Metadata::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // With mask 0xfffffbfe from the example above, paused and total come from the JSON and the
    // other nine fields get 0; the trailing null fills the marker parameter.
    return localConstructorRef.newInstance(
        paused,
        inProgress,
        filled,
        completed,
        approved,
        withdrawn,
        cancelled,
        noShow,
        pending,
        rejected,
        total,
        mask0,
        null
    )
  }

  /**
   * Null input is rejected rather than written as JSON null; the message points callers to
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Metadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written even when it equals its default, so the output always has all eleven
    // keys and reads back through fromJson's direct path.
    writer.beginObject()
    writer.name("paused")
    intAdapter.toJson(writer, value_.paused)
    writer.name("in_progress")
    intAdapter.toJson(writer, value_.inProgress)
    writer.name("filled")
    intAdapter.toJson(writer, value_.filled)
    writer.name("completed")
    intAdapter.toJson(writer, value_.completed)
    writer.name("approved")
    intAdapter.toJson(writer, value_.approved)
    writer.name("withdrawn")
    intAdapter.toJson(writer, value_.withdrawn)
    writer.name("cancelled")
    intAdapter.toJson(writer, value_.cancelled)
    writer.name("no_show")
    intAdapter.toJson(writer, value_.noShow)
    writer.name("pending")
    intAdapter.toJson(writer, value_.pending)
    writer.name("rejected")
    intAdapter.toJson(writer, value_.rejected)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
