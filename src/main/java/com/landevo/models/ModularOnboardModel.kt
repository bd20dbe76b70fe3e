/*
 * Holds an onboarding flow and its next step, loaded either by Moshi through the annotated
 * constructor or by hand from an org.json JSONObject, and passed between Android components as a
 * Parcelable. The read-only getters reach into the nested next step and its data, giving null (or
 * 0 for id) when either level is absent. Both loading paths end in init, which trims the three
 * URLs. writeToParcel and the three CREATOR objects must handle fields in exactly the same order,
 * with an int flag written before each nullable nested value or list.
 */
package com.landevo.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONException
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class ModularOnboardModel(
    @Json(name = "id")
    var flowId: Int = 0,
    @Json(name = "close_on_success")
    var shouldCloseOnSuccess: Boolean = false,
    @Json(name = "title")
    var flowTitle: String? = null,
    @Json(name = "description")
    var flowDescription: String? = null,
    @Json(name = "estimated_duration")
    var estimatedDuration: Int? = 0,
    @Json(name = "validation_status")
    var validationStatus: String? = null,
    @Json(name = "next_step")
    var _nextSteps: NextStepModel? = null,
    var customerName : String? = "",

    var multiDayJobId : Long = 0,
    var isMultiDayJob : Boolean = false,
    var selectedMultiDayJobIds : List<Int>? = ArrayList(),

    ) : Parcelable {

    /**
     * Runs on every primary-constructor call, including Moshi and createFromParcel, so URLs
     * arriving that way are trimmed; for the JSONObject constructor _nextSteps is still null here,
     * so nothing happens until loadNextStepFromJson calls init again.
     */
    init {
        init()
    }

    val id: Int
        get(){
            // Falls back to 0 when there is no next step, so callers cannot tell a missing step
            // from one whose id is 0.
            return _nextSteps?.id ?: 0
        }

    val title: String?
        get(){
            return _nextSteps?.title
        }

    val description: String?
        get(){
            return _nextSteps?.description
        }

    val startUrl: String?
        get(){
            return _nextSteps?._data?.startUrl
        }

    val successUrl: String?
        get(){
            return _nextSteps?._data?.successUrl
        }

    val failureUrl: String?
        get(){
            return _nextSteps?._data?.failureUrl
        }

    /**
     * Starts from all defaults and then overwrites the flow fields from the JSON; the multi-day
     * fields keep 0, false and an empty list.
     */
    constructor(`object`: JSONObject) : this() {
        customerName = ""
        loadFromJson(`object`)
    }

    private fun loadFromJson(jsonObject: JSONObject) {
        try {
            flowId = jsonObject.optInt("id")
            flowTitle = jsonObject.optString("title")
            shouldCloseOnSuccess = jsonObject.optBoolean("close_on_success")
            flowDescription = jsonObject.optString("description")
            // A missing key gives 0 here, not null, so the null branch in writeToParcel is reached
            // only through Moshi, the parcel or direct assignment.
            estimatedDuration = jsonObject.optInt("estimated_duration")
            validationStatus = jsonObject.optString("validation_status")
            // Replaces _nextSteps only when next_step is present and not JSON null; otherwise the
            // current value, null after the constructor, is kept.
            loadNextStepFromJson(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun loadNextStepFromJson(jsonObject: JSONObject) {
        try {
            if (jsonObject.has("next_step") && !jsonObject.isNull("next_step")) {
                // getJSONObject throws if next_step is not an object; that happens before
                // _nextSteps is replaced, so the old value survives.
                val nextStepJson = jsonObject.getJSONObject("next_step")
                _nextSteps = NextStepModel()
                _nextSteps?.id = nextStepJson.optInt("id")
                _nextSteps?.title = nextStepJson.optString("title")
                _nextSteps?.description = nextStepJson.optString("description")
                if (nextStepJson.has("data") && !nextStepJson.isNull("data")) {
                    val nextStepDataJson = nextStepJson.getJSONObject("data")
                    _nextSteps?._data = NextStepDataModel()
                    // An explicit JSON null maps to Kotlin null; a missing key falls through to
                    // optString, which returns an empty string rather than null.
                    _nextSteps?._data?.startUrl = if (nextStepDataJson.has("start_url") && nextStepDataJson.isNull("start_url")) null else nextStepDataJson.optString("start_url")
                    _nextSteps?._data?.successUrl = if (nextStepDataJson.has("success_url") && nextStepDataJson.isNull("success_url")) null else nextStepDataJson.optString("success_url")
                    _nextSteps?._data?.failureUrl = if (nextStepDataJson.has("failure_url") && nextStepDataJson.isNull("failure_url")) null else nextStepDataJson.optString("failure_url")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Runs after the catch as well, so URLs set before a failure are still trimmed.
        init()
    }

    // Strips leading and trailing control characters and spaces from the step URLs
    private fun init(){
        _nextSteps?._data?.startUrl = startUrl?.trim { it <= ' ' }
        _nextSteps?._data?.successUrl = successUrl?.trim { it <= ' ' }
        _nextSteps?._data?.failureUrl = failureUrl?.trim { it <= ' ' }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is id, close flag, title, description, duration, status, next step, customer name, job
     * id, multi-day flag, id list; createFromParcel reads in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(flowId)
        out.writeInt(if (shouldCloseOnSuccess) 1 else 0)
        out.writeString(flowTitle)
        out.writeString(flowDescription)
        // The 0/1 flag lets the reader restore null versus a value, since a bare int cannot carry
        // null.
        if (estimatedDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(estimatedDuration!!)
        }
        out.writeString(validationStatus)
        if (_nextSteps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested model is written inline with no class marker, so the reader must call
            // NextStepModel.createFromParcel at this same position.
            _nextSteps?.writeToParcel(out, flags)
        }
        out.writeString(customerName)
        out.writeLong(multiDayJobId)
        out.writeInt(if (isMultiDayJob) 1 else 0)
        if (selectedMultiDayJobIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For [4, 7] the parcel gets 1, 2, 4, 7: presence flag, size, then each id.
            out.writeInt(selectedMultiDayJobIds!!.size)
            for (value in selectedMultiDayJobIds!!) {
                out.writeInt(value)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class NextStepModel(
        @Json(name = "id")
        var id: Int = 0,
        @Json(name = "title")
        var title: String? = null,
        @Json(name = "description")
        var description: String? = null,
        @Json(name = "data")
        var _data: NextStepDataModel? = null,
    ) : Parcelable {
        /**
         * Reads id, title, description, then a flag deciding whether NextStepDataModel follows,
         * mirroring writeToParcel below.
         */
        companion object CREATOR : Parcelable.Creator<NextStepModel> {
            override fun createFromParcel(parcel: Parcel): NextStepModel {
                return NextStepModel(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else NextStepDataModel.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<NextStepModel?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeString(description)
            if (_data == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                _data?.writeToParcel(out, flags)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class NextStepDataModel(
        @Json(name = "start_url")
        var startUrl: String? = null,
        @Json(name = "success_url")
        var successUrl: String? = null,
        @Json(name = "failure_url")
        var failureUrl: String? = null,
    ) : Parcelable {
        /**
         * Reads the three URLs in the order writeToParcel writes them, with no flags because
         * writeString carries null itself.
         */
        companion object CREATOR : Parcelable.Creator<NextStepDataModel> {
            override fun createFromParcel(parcel: Parcel): NextStepDataModel {
                return NextStepDataModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NextStepDataModel?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(startUrl)
            out.writeString(successUrl)
            out.writeString(failureUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<ModularOnboardModel> {
        override fun createFromParcel(parcel: Parcel): ModularOnboardModel {
            // Kotlin evaluates arguments left to right, so each read lines up with the write
            // order; each conditional consumes its flag int before optionally reading the value.
            return ModularOnboardModel(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else NextStepModel.createFromParcel(parcel),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        // Rebuilds the list as an ArrayList sized from the count written before
                        // the ids.
                        for (i in 0 until size) {
                            add(parcel.readInt())
                        }
                    }
                }
            )
        }

        /**
         * Slots start null; the platform fills them when it reads a typed array.
         */
        override fun newArray(size: Int): Array<ModularOnboardModel?> {
            return arrayOfNulls(size)
        }
    }
}
