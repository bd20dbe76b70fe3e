/*
 * Collects what the user enters during a background check into one OnboardingUserModel owned by
 * this manager, and reads those answers back for the screens. Update methods write straight into
 * that model. Getters read from it and, for the name and mailing-address fields, fall back to the
 * UserModel given at construction when the entered value is empty, then to "". Most String getters
 * therefore return non-null text. The document type is stored as an Int index and mapped to an
 * enum or a label on every read. ID photo files are kept on the model and can be deleted from disk
 * through the remove methods.
 */
package com.landevo.base

import com.landevo.R
import com.landevo.base.BackgroundCheckEnum.BGCheckPhotoType
import com.landevo.listener.IBackgroundCheckInfo
import com.landevo.models.OnboardingUserModel
import com.landevo.models.UserModel
import com.landevo.utils.KotlinUtils
import java.io.File
import java.util.Date

class BackgroundCheckInfoManager(private val userInfo: UserModel?) : IBackgroundCheckInfo {

    /**
     * The single record every update writes into. It starts empty, so each getter returns its
     * profile fallback or default until the matching update has been called.
     */
    private val backgroundCheckInfo: OnboardingUserModel = OnboardingUserModel()

    // Background Check Section -------------------------------------------------------------------------------------------------------------------------------/

    override fun updateAddressInfo(address1: String?, address2: String?, city: String?, shortState: String?, zipCode: String?) {
        // Each call replaces all five stored parts, nulls included. A null or empty address1,
        // city, state or zip then lets the matching getter fall back to the userInfo mailing
        // value.
        backgroundCheckInfo.setAddress1(address1)
        backgroundCheckInfo.setAddress2(address2)
        backgroundCheckInfo.setCity(city)
        backgroundCheckInfo.setState(shortState)
        backgroundCheckInfo.setZipCode(zipCode)
    }

    override fun updateName(firstName: String?, middleName: String?, lastName: String?) {
        backgroundCheckInfo.firstName = firstName
        backgroundCheckInfo.middleName = middleName
        backgroundCheckInfo.lastName = lastName
    }

    override fun updateSSN(ssn: String?) {
        backgroundCheckInfo.setSSN(ssn)
    }

    /**
     * Both forms are stored, but formattedDateOfBirth reads only the Date. Passing a string with a
     * null Date still makes that getter return "".
     */
    override fun updateDOB(dobString: String?, dob: Date?) {
        backgroundCheckInfo.setDateOfBirth(dobString)
        backgroundCheckInfo.dob = dob
    }

    override fun updateRequestCopy(isChecked: Boolean) {
        backgroundCheckInfo.isRequestCopy = isChecked
    }

    override fun updateCertifyAcknowledge(isChecked: Boolean) {
        backgroundCheckInfo.setIsCertifyRead(isChecked)
    }

    override fun updateDocumentTypeValue(docType: Int) {
        backgroundCheckInfo.setDocumentType(docType)
    }

    override val documentTypeValue: Int
        get() = backgroundCheckInfo.getDocumentType()

    override val documentType: BGCheckPhotoType
        get() = if (BGCheckPhotoType.DRIVER_LICENSE.index == backgroundCheckInfo.getDocumentType()) {
            BGCheckPhotoType.DRIVER_LICENSE
        } else if (BGCheckPhotoType.ID_CARD.index == backgroundCheckInfo.getDocumentType()) {
            BGCheckPhotoType.ID_CARD
        } else {
            BGCheckPhotoType.PASSPORT
        }

    override val documentTypeString: String
        get() {
            // Starts as "" so an index matching none of the three types returns an empty label
            // rather than failing.
            var documentType = ""
            if (BGCheckPhotoType.DRIVER_LICENSE.index == backgroundCheckInfo.getDocumentType()) {
                documentType = "driver’s license"
            } else if (BGCheckPhotoType.ID_CARD.index == backgroundCheckInfo.getDocumentType()) {
                documentType = "ID card"
            } else if (BGCheckPhotoType.PASSPORT.index == backgroundCheckInfo.getDocumentType()) {
                documentType = "Passport"
            }
            return documentType
        }

    /*
        GETTERS
     */

    override val formattedDateOfBirth: String
        get() {
            return if (backgroundCheckInfo.dob != null) {
                // Formats with the pattern "MMM dd, yyyy" through KotlinUtils. The field is read
                // again after the null check.
                KotlinUtils.getFormattedDate(backgroundCheckInfo.dob!!, "MMM dd, yyyy")
            } else {
                ""
            }
        }

    override val sSNWithOutSpace: String
        get() {
            // A null value from the model becomes "", so callers get a String and not null.
            val ssn = if (backgroundCheckInfo.ssnWithoutSpace != null) {
                backgroundCheckInfo.ssnWithoutSpace
            } else {
                ""
            }
            return ssn!!
        }

    override val sSN: String
        get() {
            val ssn = if (backgroundCheckInfo.ssn != null) {
                backgroundCheckInfo.ssn
            } else {
                ""
            }
            return ssn!!
        }

    override val firstName: String
        get() {
            // Priority is the value entered in this flow, then the userInfo profile, then "".
            // textIsNotEmpty decides each step, so an entered empty string still falls through:
            // entered "" with a profile first name present returns the profile value.
            val firstName = if (KotlinUtils.textIsNotEmpty(backgroundCheckInfo.firstName)) {
                backgroundCheckInfo.firstName
            } else {
                if (KotlinUtils.textIsNotEmpty(userInfo?.firstName)) {
                    userInfo?.firstName
                } else {
                    ""
                }
            }

            return firstName!!
        }

    override val middleName: String
        get() {
            // Same entered-then-profile-then-empty order as firstName.
            val middleName =
                    if (KotlinUtils.textIsNotEmpty(backgroundCheckInfo.middleName)) {
                        backgroundCheckInfo.middleName
                    } else {
                        if (KotlinUtils.textIsNotEmpty(userInfo?.middleName)) {
                            userInfo?.middleName
                        } else {
                            ""
                        }
                    }

            return middleName!!
        }

    override val lastName: String
        get() {
            // Same entered-then-profile-then-empty order as firstName.
            val lastName = if (KotlinUtils.textIsNotEmpty(backgroundCheckInfo.lastName)) {
                backgroundCheckInfo.lastName
            } else {
                if (KotlinUtils.textIsNotEmpty(userInfo?.lastName)) {
                    userInfo?.lastName
                } else {
                    ""
                }
            }

            return lastName!!
        }

    override val isRequestCopy: Boolean
        get() = backgroundCheckInfo.isRequestCopy

    override val fullAddress: String
        get() {
            // fullAddress is built inside OnboardingUserModel. Here a null result is only turned
            // into "".
            val address = if (backgroundCheckInfo.fullAddress != null) {
                backgroundCheckInfo.fullAddress
            } else {
                ""
            }
            return address!!
        }

    override val mainAddress: String
        get() {
            val mainAddress =
                    if (KotlinUtils.textIsNotEmpty(backgroundCheckInfo.address1)) {
                        backgroundCheckInfo.address1
                    } else {
                        if (KotlinUtils.textIsNotEmpty(userInfo?.mailingAddress)) {
                            userInfo?.mailingAddress
                        } else {
                            ""
                        }
                    }

            return mainAddress!!
        }

    override val secondaryAddress: String
        get() {
            val address2 = if (backgroundCheckInfo.address2 != null) {
                backgroundCheckInfo.address2
            } else {
                ""
            }
            return address2!!
        }

    override val city: String
        get() {
            // Entered city first, then the profile's mailingCity, then "".
            val city = if (KotlinUtils.textIsNotEmpty(backgroundCheckInfo.city)) {
                backgroundCheckInfo.city
            } else {
                if (KotlinUtils.textIsNotEmpty(userInfo?.mailingCity)) {
                    userInfo?.mailingCity
                } else {
                    ""
                }
            }

            return city!!
        }

    /**
     * Return the short form of the state
     */
    override val shortState: String
        get() {
            // Returns the state exactly as passed to updateAddressInfo as shortState, else the
            // profile's mailingState, else "".
            val state = if (KotlinUtils.textIsNotEmpty(backgroundCheckInfo.state)) {
                backgroundCheckInfo.state
            } else {
                if (KotlinUtils.textIsNotEmpty(userInfo?.mailingState)) {
                    userInfo?.mailingState
                } else {
                    ""
                }
            }

            return state!!
        }

    override val zipCode: String
        get() {
            // Entered zip first, then the profile's mailingZipcode, then "".
            val state =
                    if (KotlinUtils.textIsNotEmpty(backgroundCheckInfo.zipCode)) {
                        backgroundCheckInfo.zipCode
                    } else {
                        if (KotlinUtils.textIsNotEmpty(userInfo?.mailingZipcode)) {
                            userInfo?.mailingZipcode
                        } else {
                            ""
                        }
                    }

            return state!!
        }

    override fun updateFrontImageFile(file: File) {
        // Only stores the File reference on the model. Nothing is written to disk here.
        backgroundCheckInfo.setFrontImageFile(file)
    }

    override fun removeFrontImageFile() {
        // Deletes the file on disk only when it exists and ignores the boolean result. The model
        // still holds the File reference, so frontImageFile keeps returning it afterwards.
        if (frontImageFile?.exists() == true) {
            frontImageFile?.let {
                it.delete()
            }

        }
    }

    override fun updateBackImageFile(file: File) {
        backgroundCheckInfo.setBackImageFile(file)
    }

    override fun removeBackImageFile() {
        // Same as removeFrontImageFile: deletes from disk, leaves the reference on the model.
        if (backImageFile?.exists() == true) {
            backImageFile?.let {
                it.delete()
            }
        }
    }

    override val frontImageFile: File?
        get() = backgroundCheckInfo.getFrontImageFile()

    override val backImageFile: File?
        get() = backgroundCheckInfo.getBackImageFile()

    /**
     * Remove all temporary image files
     */
    fun removeTempImagesFile() {
        // Front and back are handled independently. A null or missing file on one side does not
        // stop the other.
        removeFrontImageFile()
        removeBackImageFile()
    }

    override val isRequestCopyViewVisible: Boolean
        get() {
            // Reads only the state entered in this flow, not the profile fallback used by
            // shortState. A user whose state comes only from the profile gets false.
            val mainState = backgroundCheckInfo.state

            return if (KotlinUtils.textIsNotEmpty(mainState)) {
                // Compares against short-state string resources from the app context. If the
                // context is null, each getString gives null and every comparison with the
                // non-empty state is false.
                mainState == DroidApp.getAppContext()?.getString(R.string.california_state_short)
                        || mainState == DroidApp.getAppContext()?.getString(R.string.oklahoma_state_short)
                        || mainState == DroidApp.getAppContext()?.getString(R.string.minnesota_state_short)
            } else {
                // A null or empty entered state yields false without reading any resources.
                false
            }
        }

}
