package com.landevo.feature.referral.repository.model

import com.landevo.common.ui.recyclerview.WonoloListItemModel

data class InvitableContact(
    val contactInformation: Contact,
    var userId: Int? = null,
    var status: FriendStatus = FriendStatus.NONE,
    var isInvitedByMe: Boolean = false,
    var numberOfContactsWonoloing: Int = -1,
    var inviteSent: Boolean = false,
    var hasValidNumber: Boolean = true,
    var isSavedContact: Boolean = true,
    var avatarUrl: String? = null
) : WonoloListItemModel {

    // Only non-users not yet invited by me and having at least one number can be invited
    val isInvitable: Boolean
        get() = !isInvitedByMe && status == FriendStatus.NONE && contactInformation.numbers.isNotEmpty()
}
