/*
 * Thrown to signal a failure while uploading contacts; it carries no message or cause.
 */
package com.landevo.feature.referral.repository.model

class UploadingContactsException : Throwable()
