package com.landevo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.landevo.databinding.AdjustedBalanceInfoBinding

/**
 * Explains a payment deduction, opened from the info icon on the adjustments screen; the close
 * button goes back to it.
 */
class AdjustedBalanceInfoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AdjustedBalanceInfoBinding.inflate(inflater, container, false)
        binding.btnClose.setOnClickListener { findNavController().navigateUp() }
        return binding.root
    }
}
