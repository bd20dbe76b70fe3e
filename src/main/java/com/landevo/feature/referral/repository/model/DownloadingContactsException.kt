/*
 * Carries no message or cause; only its type distinguishes it.
 */
package com.landevo.feature.referral.repository.model

class DownloadingContactsException : Throwable()
