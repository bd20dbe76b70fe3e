/*
 * Extension predicates test a CardModel's cardType against one CardType entry each. There is one
 * predicate for every entry except UNKNOWN, so callers can branch on card kind without writing
 * enum comparisons inline.
 */
package com.landevo.utils

import com.landevo.models.CardModel

/**
 * Each check is plain equality against one entry, so an UNKNOWN or otherwise unmatched cardType
 * makes every predicate here false.
 */
fun CardModel.isInProgressJobCard() = this.cardType == CardType.IN_PROGRESS_JOB
fun CardModel.isUpComingJobCard() = this.cardType == CardType.UPCOMING_JOB
fun CardModel.isNotificationCard() = this.cardType == CardType.NOTIFICATION
fun CardModel.isMessageCard() = this.cardType == CardType.MESSAGE
fun CardModel.isSuggestedJobRequestCard() = this.cardType == CardType.SUGGESTED_JOB_REQUEST
fun CardModel.isNewsCard() = this.cardType == CardType.NEWS
fun CardModel.isGenericCard() = this.cardType == CardType.GENERIC
fun CardModel.isReminderJobCard() = this.cardType == CardType.REMINDER
fun CardModel.isPlaceHolderCard() = this.cardType == CardType.PLACEHOLDER
fun CardModel.isOnboardingCard() = this.cardType == CardType.ONBOARDING
fun CardModel.isModularOnboardingCard() = this.cardType == CardType.MODULAR_ONBOARDING
fun CardModel.isPreferredJobCard() = this.cardType == CardType.PREFERRED_JOB
fun CardModel.isNotificationOffCard() = this.cardType == CardType.NOTIFICATION_OFF
fun CardModel.isRejectedJobCard() = this.cardType == CardType.REJECTED_JOB
fun CardModel.isPendingJobCard() = this.cardType == CardType.PENDING_JOB
