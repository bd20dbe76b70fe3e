/*
 * Picks which canned chat replies to offer a worker around a job's start time. Callers set
 * jobState and jobStartTime, then read isShowQuickReply to gate the feature and quickReplyMessages
 * for the list itself. The list is rebuilt from the current clock on every read, so it changes as
 * the start time approaches and passes.
 */
package com.landevo.viewmodels

import androidx.lifecycle.ViewModel
import com.landevo.base.JobState
import com.landevo.utils.Utils
import java.util.Date

class ChatQuickReplyViewModel : ViewModel() {

    private val showQuickReplyUpperLimitInMinutes = 1440
    private val showQuickReplyLowerLimitInMinutes = 30
    /**
     * Must be set before isShowQuickReply is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jobState: JobState
    var jobStartTime: Date = Date()
    /**
     * Inner threshold: inside the outer window, fewer minutes than this unlocks all three replies;
     * zero or less also turns isShowQuickReply off.
     */
    var showQuickReplyMessageLimitInMinutes = 180

    enum class ChatAction { WITHDRAW }
    /**
     * Only REPLY_2 carries an action (WITHDRAW); the others are plain text joined to their prefix.
     */
    enum class QuickReply(val message: String, val isAction: Boolean, val action: ChatAction?, val messagePrefix: String) {
        REPLY_1("Running late to the job", false, null, "I'm"),
        REPLY_2("Unable to show up for the job", true, ChatAction.WITHDRAW, "I'm"),
        REPLY_3("Can't find the job site / requestor", false, null, "I"),
    }

    // Absolute distance in minutes between now and the job start, before or after it
    private fun timeTillJobStartInMinutes() =
        if ((jobStartTime.time - Utils.getCurrentTimeMillisecond()) > 0) {
            ((jobStartTime.time - Utils.getCurrentTimeMillisecond()) / (1000 * 60)).toInt()
        } else {
            ((Utils.getCurrentTimeMillisecond() - jobStartTime.time) / (1000 * 60)).toInt()
        }

    // Before the start the window is the upper limit, after the start it is the lower limit
    private fun isStartTimeWithinTimeWindow() =
        if (Utils.getCurrentTimeMillisecond() < jobStartTime.time) {
            timeTillJobStartInMinutes() < showQuickReplyUpperLimitInMinutes
        } else {
            timeTillJobStartInMinutes() < showQuickReplyLowerLimitInMinutes
        }

    val isShowQuickReply: Boolean
        get() = showQuickReplyMessageLimitInMinutes > 0 && jobState == JobState.FILLED

    val quickReplyMessages: ArrayList<QuickReply>
        get() {
            val quickReplies = arrayListOf<QuickReply>()
            // With defaults, 300 minutes before the start gives only REPLY_2 (under 1440 but not
            // under 180). 60 minutes before gives all three. 45 minutes after gives an empty list,
            // because 45 is not under 30.
            if (isStartTimeWithinTimeWindow()) {
                quickReplies.add(QuickReply.REPLY_2)
                if (timeTillJobStartInMinutes() < showQuickReplyMessageLimitInMinutes) {
                    // Clearing first keeps REPLY_2 from appearing twice and fixes the order to 1,
                    // 2, 3.
                    quickReplies.clear()
                    quickReplies.add(QuickReply.REPLY_1)
                    quickReplies.add(QuickReply.REPLY_2)
                    quickReplies.add(QuickReply.REPLY_3)
                }
            }
            return quickReplies
        }


}
