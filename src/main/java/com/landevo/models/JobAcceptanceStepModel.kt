/*
 * Holds one step of a job acceptance flow: a title as text or resource id, a duration, status,
 * type, progress indicator state and optional onboarding or badge payloads. It is moved across
 * Android parcels by hand. writeToParcel and the private parcel constructor must handle the fields
 * in the same order. Nullable numbers and nested models are prefixed with a presence flag, and
 * enums travel by name.
 */
package com.landevo.models

import android.os.Parcel
import android.os.Parcelable
import com.landevo.base.ProgressIndicatorState
import java.util.concurrent.TimeUnit

class JobAcceptanceStepModel(
    var stepTitle: String? = null,
    var stepTitleResId: Int? = null,
    var stepTime: Pair<Int, TimeUnit>,
    var isFinalStep: Boolean = false,
    var stepStatus: JobAcceptanceStepStatus = JobAcceptanceStepStatus.PENDING,
    var stepType: Int,
    var indicatorStatus: ProgressIndicatorState = ProgressIndicatorState.FUTURE,
    var modularOnboardModel: ModularOnboardModel? = null,
    var badgeModel: BadgeModel? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobAcceptanceStepModel> =
            object : Parcelable.Creator<JobAcceptanceStepModel> {
                override fun createFromParcel(parcel: Parcel): JobAcceptanceStepModel {
                    return JobAcceptanceStepModel(parcel)
                }

                override fun newArray(size: Int): Array<JobAcceptanceStepModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering, adding or removing
     * a field on one side without the other shifts every later read. CREATOR is the only caller.
     */
    private constructor(parcel: Parcel) : this(
        stepTitle = parcel.readString(),
        stepTitleResId = if (parcel.readInt() == 0) null else parcel.readInt(),
        stepTime = parcel.readSerializable() as Pair<Int, TimeUnit>,
        isFinalStep = parcel.readInt() != 0,
        stepStatus = parcel.readString()?.let {
            // Enums are stored by name, so valueOf throws IllegalArgumentException if the name no
            // longer matches a constant.
            JobAcceptanceStepStatus.valueOf(
                it
            )
        }!!,
        stepType = parcel.readInt(),
        indicatorStatus = parcel.readString()?.let { ProgressIndicatorState.valueOf(
            it
        ) }!!,
        modularOnboardModel = with(parcel) {
            when (readInt()) {
                0 -> null
                else -> kotlin.run {
                    ModularOnboardModel.CREATOR.createFromParcel(parcel)
                }
            }
        },
        badgeModel = with(parcel) {
            when (readInt()) {
                0 -> null
                else -> kotlin.run {
                    BadgeModel.CREATOR.createFromParcel(parcel)
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stepTitle)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (stepTitleResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stepTitleResId!!)
        }
        parcel.writeSerializable(stepTime)
        parcel.writeInt(if (isFinalStep) 1 else 0)
        parcel.writeString(stepStatus.name)
        parcel.writeInt(stepType)
        parcel.writeString(indicatorStatus.name)
        if (modularOnboardModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            modularOnboardModel!!.writeToParcel(parcel, flags)
        }
        if (badgeModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badgeModel!!.writeToParcel(parcel, flags)
        }
    }
}
