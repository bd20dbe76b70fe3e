package com.landevo.feature.job.detail.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.landevo.databinding.TrustAndSafetyPopupJobDetailLayoutBinding

/**
 * Explains the trust and safety fee; opened from the link in the payment details sheet.
 */
class TrustAndSafetyFeeJobDetailPopup : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TrustAndSafetyPopupJobDetailLayoutBinding.inflate(inflater, container, false)
        binding.btnClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
