package com.landevo.listener

import com.landevo.base.BackgroundCheckEnum
import java.io.File

/**
 * Server calls of the background check flow.
 */
interface IBackgroundCheckAction : IBaseAction {
    fun checkValidSSN(ssn: String?, listener: OnResponseListener?)
    fun submitBGC()
    fun uploadUserEvidentPhotoFrontSide()
    fun uploadUserEvidentPhotoBackSide()
    fun uploadUserEvidentPhoto(cardType: BackgroundCheckEnum.WODocumentDetailType, file: File)
    fun updateUserFullNameInfo(listener: OnResponseListener?)
}
