package com.landevo.feature.job.detail.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landevo.databinding.FragmentNiceCheckPinPopupBinding

/**
 * Shows the reverse PIN the server sent with a "reverse_pin_required" answer, for the worker to
 * give to the requestor; the PIN comes in the "reversePin" argument.
 */
class ReversePinBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNiceCheckPinPopupBinding.inflate(inflater, container, false)
        binding.pinCodeValueTextView.text = arguments?.getString(REVERSE_PIN_KEY)
        binding.btnClose.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        const val REVERSE_PIN_KEY = "reversePin"
    }
}
