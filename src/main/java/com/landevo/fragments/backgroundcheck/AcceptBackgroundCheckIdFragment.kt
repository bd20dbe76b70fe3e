/*
 * Lets the user choose which identity document (driver license, state ID or passport) to use for a
 * background check, then saves that choice and moves on. The current choice lives in photoType.
 * onViewCreated wires the three row containers and calls preFillData, which loads the stored
 * document type and redraws the rows. Each row tap changes photoType and redraws all three rows.
 * The bottom button writes the choice back to backgroundCheckInfoManager before going to the photo
 * example screen.
 */
package com.landevo.fragments.backgroundcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landevo.R
import com.landevo.base.BackgroundCheckEnum.BGCheckPhotoType
import com.landevo.databinding.FragmentAcceptBackgroundCheckIdBinding
import com.landevo.utils.assignViews
import com.landevo.utils.trackPageViewName

class AcceptBackgroundCheckIdFragment : BaseBackgroundCheckFragment(), View.OnClickListener {

    private lateinit var binding: FragmentAcceptBackgroundCheckIdBinding
    /**
     * This default matches the fallback in preFillData, so driver license is selected whenever no
     * stored type is available.
     */
    private var photoType: BGCheckPhotoType = BGCheckPhotoType.DRIVER_LICENSE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcceptBackgroundCheckIdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun preFillData() {
        super.preFillData()
        // A null manager or a null stored type both fall back to driver license.
        photoType = backgroundCheckInfoManager?.documentType ?: BGCheckPhotoType.DRIVER_LICENSE
        updatePhotoTypeLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three container ids passed here are the ids that onClick matches on.
        assignViews(this, binding.driverLicenseContainerView, binding.stateIdContainerView, binding.passportIdContainerView)
        // This runs after binding is inflated, because updatePhotoTypeLayout writes to binding
        // views.
        preFillData()
    }

    override fun onClick(v: View?) {
        // A null view or any other id leaves photoType and the layout unchanged.
        when(v?.id) {
            R.id.driver_license_container_view -> {
                photoType = BGCheckPhotoType.DRIVER_LICENSE
                updatePhotoTypeLayout()
            }
            R.id.state_id_container_view -> {
                photoType = BGCheckPhotoType.ID_CARD
                updatePhotoTypeLayout()
            }
            R.id.passport_id_container_view -> {
                photoType = BGCheckPhotoType.PASSPORT
                updatePhotoTypeLayout()
            }
        }
    }

    override fun onBottomButtonClickedEvent() {
        super.onBottomButtonClickedEvent()
        // The choice is stored as the enum's index rather than the enum itself, and this happens
        // before navigating away.
        backgroundCheckInfoManager?.updateDocumentTypeValue(photoType.index)
        bgcNavigator?.goToAcceptBGCheckIdPhotoExample()
    }

    override fun useKeyboard(): Boolean {
        return false
    }

    /**
     * All three rows are set on every call, so the previous choice is cleared; for example,
     * picking ID_CARD unchecks the driver license radio button. Any other enum value leaves the
     * rows as they are.
     */
    private fun updatePhotoTypeLayout() {
        when(photoType) {
            BGCheckPhotoType.DRIVER_LICENSE -> {
                enableDriversLicense(true)
                enableIdCard(false)
                enablePassport(false)
            }
            BGCheckPhotoType.ID_CARD -> {
                enableDriversLicense(false)
                enableIdCard(true)
                enablePassport(false)
            }
            BGCheckPhotoType.PASSPORT -> {
                enableDriversLicense(false)
                enableIdCard(false)
                enablePassport(true)
            }
            else -> {}
        }
    }

    /**
     * One flag drives both the enabled look of the label and description and the checked state of
     * the radio button.
     */
    private fun enableDriversLicense(isEnabled: Boolean) {
        if (isEnabled) {
            binding.driverLicenseTextView.isEnabled = true
            binding.driverLicenseDescriptionTextView.isEnabled = true
            binding.driverLicenseRadioButton.isChecked = true
        } else {
            binding.driverLicenseTextView.isEnabled = false
            binding.driverLicenseDescriptionTextView.isEnabled = false
            binding.driverLicenseRadioButton.isChecked = false
        }
    }

    private fun enableIdCard(isEnabled: Boolean) {
        if (isEnabled) {
            binding.stateIdTextView.isEnabled = true
            binding.stateIdDescriptionTextView.isEnabled = true
            binding.stateIdRadioButton.isChecked = true
        } else {
            binding.stateIdTextView.isEnabled = false
            binding.stateIdDescriptionTextView.isEnabled = false
            binding.stateIdRadioButton.isChecked = false
        }
    }

    private fun enablePassport(isEnabled: Boolean) {
        if (isEnabled) {
            binding.passportIdDescriptionTextView.isEnabled = true
            binding.passportIdTextView.isEnabled = true
            binding.passportIdRadioButton.isChecked = true
        } else {
            binding.passportIdDescriptionTextView.isEnabled = false
            binding.passportIdTextView.isEnabled = false
            binding.passportIdRadioButton.isChecked = false
        }
    }

    /**
     * Nothing is tracked if the fragment is not attached to an activity.
     */
    override fun trackViewPage() {
        activity?.let {
            it.trackPageViewName("accept_bgc_id")
        }
    }
}
