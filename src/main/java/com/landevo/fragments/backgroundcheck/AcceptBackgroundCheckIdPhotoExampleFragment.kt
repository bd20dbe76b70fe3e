/*
 * Shows an example screen for photographing the chosen background-check document, then sends the
 * user on to the front-photo capture step. onCreateView inflates the binding. onViewCreated then
 * fills the title, description, page label and illustration from the document type held by
 * backgroundCheckInfoManager, and hooks up the add-photo button. onClick routes that button
 * through bgcNavigator. The binding must be set in onCreateView before onViewCreated or
 * updateLayout touch any view.
 */
package com.landevo.fragments.backgroundcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.landevo.R
import com.landevo.base.BackgroundCheckEnum.BGCheckPhotoType
import com.landevo.databinding.FragmentAcceptBackgroundCheckIdPhotoExampleBinding
import com.landevo.utils.assignViews

import java.util.Locale

class AcceptBackgroundCheckIdPhotoExampleFragment : BaseBackgroundCheckFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAcceptBackgroundCheckIdPhotoExampleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            FragmentAcceptBackgroundCheckIdPhotoExampleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null manager or a null document type both reach updateLayout as null, which then shows
        // the driver-license layout.
        updateLayout(backgroundCheckInfoManager?.documentType)
        val listener = this
        // assignViews is called with this fragment as its receiver, and onClick below matches the
        // add-photo button's id.
        listener.assignViews(binding.btnAcceptBgcPhotoExampleAddPhoto)
    }

    /**
     * Update the layout according to the backgroundcheck document type selected
     */
    private fun updateLayout(docType: BGCheckPhotoType?) {
        // Null falls back to DRIVER_LICENSE; any other enum value takes the empty else branch and
        // keeps the layout's default text and image.
        when (docType ?: BGCheckPhotoType.DRIVER_LICENSE) {
            BGCheckPhotoType.DRIVER_LICENSE -> {
                // The driver-license title lowercases the type string with Locale.US, so a value
                // such as "Passport" would become "passport"; its description is a fixed string
                // with no formatting.
                binding.tvTitleAcceptBgcPhotoExample.text = String.format(
                    getString(R.string.background_check_photo_example_title),
                    backgroundCheckInfoManager?.documentTypeString?.lowercase(Locale.US)
                )
                binding.tvDescAcceptBgcPhotoExample.text =
                    getString(R.string.background_check_photo_example_description_license)
                binding.tvAcceptBgcPhotoExampleItem1.text =
                    getString(R.string.background_check_photo_example_license_page)
                binding.ivTopAcceptBgcPhotoExample.setImageResource(R.drawable.driver_license_illustration)
            }
            BGCheckPhotoType.ID_CARD -> {
                // Unlike the other two branches, the ID card keeps the type string's original case
                // in both the title and the description.
                binding.tvTitleAcceptBgcPhotoExample.text = String.format(
                    getString(R.string.background_check_photo_example_title),
                    backgroundCheckInfoManager?.documentTypeString
                )
                binding.tvDescAcceptBgcPhotoExample.text = String.format(
                    getString(R.string.background_check_photo_example_description),
                    backgroundCheckInfoManager?.documentTypeString
                )
                binding.tvAcceptBgcPhotoExampleItem1.text =
                    getString(R.string.background_check_photo_example_id_card_page)
                binding.ivTopAcceptBgcPhotoExample.setImageResource(R.drawable.driver_license_illustration)
            }
            BGCheckPhotoType.PASSPORT -> {
                binding.tvTitleAcceptBgcPhotoExample.text = String.format(
                    getString(R.string.background_check_photo_example_title),
                    backgroundCheckInfoManager?.documentTypeString?.lowercase(Locale.US)
                )
                binding.tvDescAcceptBgcPhotoExample.text = String.format(
                    getString(R.string.background_check_photo_example_description),
                    backgroundCheckInfoManager?.documentTypeString?.lowercase(Locale.US)
                )
                binding.tvAcceptBgcPhotoExampleItem1.text =
                    getString(R.string.background_check_photo_example_passport_page)
                binding.ivTopAcceptBgcPhotoExample.setImageResource(R.drawable.passport_illustration)
            }
            else -> {}
        }
    }

    /**
     * Only the add-photo button is handled; a null view or any other id does nothing, and a null
     * bgcNavigator skips the navigation.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAcceptBgcPhotoExampleAddPhoto -> bgcNavigator?.goToAcceptBGCheckIdTakePhotoFront()
        }
    }

    override fun useKeyboard(): Boolean = false

}
