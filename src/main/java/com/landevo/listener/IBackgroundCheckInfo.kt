package com.landevo.listener

import com.landevo.base.BackgroundCheckEnum.BGCheckPhotoType
import java.io.File
import java.util.Date

/**
 * The answers collected by the background check flow, shared by its screens.
 */
interface IBackgroundCheckInfo : IBaseManagerInfo {
    fun updateAddressInfo(address1: String?, address2: String?, city: String?, shortState: String?, zipCode: String?)
    fun updateName(firstName: String?, middleName: String?, lastName: String?)
    fun updateSSN(ssn: String?)
    fun updateDOB(dobString: String?, dob: Date?)
    fun updateRequestCopy(isChecked: Boolean)
    fun updateCertifyAcknowledge(isChecked: Boolean)
    fun updateDocumentTypeValue(docType: Int)
    val documentTypeValue: Int
    val documentType: BGCheckPhotoType
    val documentTypeString: String
    val formattedDateOfBirth: String
    val sSNWithOutSpace: String
    val sSN: String
    val firstName: String
    val middleName: String
    val lastName: String
    val isRequestCopy: Boolean
    val fullAddress: String
    val mainAddress: String
    val secondaryAddress: String
    val city: String
    val shortState: String
    val zipCode: String
    fun updateFrontImageFile(file: File)
    fun removeFrontImageFile()
    fun updateBackImageFile(file: File)
    fun removeBackImageFile()
    val frontImageFile: File?
    val backImageFile: File?
    val isRequestCopyViewVisible: Boolean
}
