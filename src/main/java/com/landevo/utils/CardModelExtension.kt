/*
 * Extension predicates test a CardModel's jobState against one JobState value each.
 */
package com.landevo.utils

import com.landevo.base.JobState
import com.landevo.models.CardModel

fun CardModel.isPausedJob() = this.jobState == JobState.PAUSED
fun CardModel.isInProgressJob() = this.jobState == JobState.IN_PROGRESS
fun CardModel.isFilledJob() = this.jobState == JobState.FILLED
