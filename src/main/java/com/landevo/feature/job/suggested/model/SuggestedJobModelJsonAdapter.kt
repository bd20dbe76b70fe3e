/*
 * Converts SuggestedJobModel to and from JSON with Moshi, passing the job list and the meta
 * integer to adapters obtained from the Moshi instance. Reading matches each key against the two
 * names, skips unknown keys, and clears one mask bit for each field it reads. When both fields
 * were read it calls the constructor directly; otherwise it calls the defaults-taking constructor
 * by reflection, caching it after the first lookup. Writing always emits both fields and rejects a
 * null value.
 */
package com.landevo.feature.job.suggested.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.models.JobModel
import java.lang.reflect.Constructor

class SuggestedJobModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuggestedJobModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("job_requests",
      "meta")

  private val listOfJobModelAdapter: JsonAdapter<List<JobModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JobModel::class.java),
      emptySet(), "jobs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "meta")

  /**
   * Volatile so a constructor found on one thread is visible to others; if two threads race, the
   * lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<SuggestedJobModel>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SuggestedJobModel").append(')')
  }

  override fun fromJson(reader: JsonReader): SuggestedJobModel {
    var jobs: List<JobModel>? = null
    var meta: Int? = 0

    reader.beginObject()
    // A set bit means that field was not read: bit 0 is jobs, bit 1 is meta.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          jobs = listOfJobModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobs",
              "job_requests", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          meta = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // Reading both keys clears bits 0 and 1 of -1, which leaves exactly 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are present, invoke the constructor directly.
      return SuggestedJobModel(
          jobs = jobs!!,
          meta = meta!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SuggestedJobModel> = this.constructorRef ?:
      SuggestedJobModel::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells the constructor which arguments to replace with defaults; if only meta was
      // read, bit 0 stays set, so jobs becomes an empty list.
      return localConstructor.newInstance(
          jobs,
          meta,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SuggestedJobModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("job_requests")
    listOfJobModelAdapter.toJson(writer, value_.jobs)
    writer.name("meta")
    intAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
