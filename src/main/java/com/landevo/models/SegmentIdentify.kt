package com.landevo.models

import java.util.Date

/**
 * The user traits last sent to Segment, kept so that an update sends only what changed. One shared
 * instance; reset() drops it on logout.
 */
class SegmentIdentify {
    var id: Int = 0
    var type: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var avatarUrl: String? = null
    var phone: String? = null
    var rating: String? = null
    var zip: String? = null
    var city: String? = null
    var numJobsCompleted: Int = 0
    var numJobsApproved: Int = 0
    var numJobsActive: Int = 0
    var numJobsWithdrawn: Int = 0
    var onboardingState: String? = null
    var canAcceptJobs: Boolean = false
    var unreadMessagesCount: Int = 0
    var badgesCount: Int = 0
    var badgeIDs: List<Long>? = null
    var currentBreachPoints: Int = 0
    var mailingState: String? = null
    var lowerPool: Boolean = false
    var notifications: Boolean = false
    var daysSinceRegister: Int = 0
    var firstApprovedJobDate: Date? = null
    var nationalBgcPassedDate: Date? = null
    var lastApprovedJobDate: Date? = null
    var accountCreatedDate: Date? = null
    var onboardingCompletedDate: Date? = null
    var daysSinceLateWithdrawal: Int = Int.MAX_VALUE
    var daysSinceNoShow: Int = Int.MAX_VALUE
    var testGroups: List<String>? = null
    var paymentMethod: String? = null
    var serverSettings: Map<String, Any>? = null
    var company: String? = null
    var login: String? = null
    private var enrolledInLoyaltyProgram: Boolean = false

    val isLowerPool: Boolean get() = lowerPool
    val isCanAcceptJobs: Boolean get() = canAcceptJobs
    val isNotifications: Boolean get() = notifications

    /**
     * Set once a full identify has filled the cache; updates are sent only after that.
     */
    var initedData: Boolean = false
    val isInitedData: Boolean get() = initedData

    fun setIsEnrolledInLoyaltyProgram(enrolled: Boolean) {
        enrolledInLoyaltyProgram = enrolled
    }

    fun isServerSettingsUpdated(settings: Map<String, Any>): Boolean = settings != serverSettings

    companion object {
        private var instance: SegmentIdentify? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SegmentIdentify = instance ?: SegmentIdentify().also { instance = it }

        @JvmStatic
        @Synchronized
        fun reset() {
            instance = null
        }
    }
}
