package com.landevo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.landevo.databinding.TodayPayToDateInforBinding

/**
 * Explains the pay-to-date total shown on the pay list; the close button goes back to the list.
 */
class TotalPayToDateFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TodayPayToDateInforBinding.inflate(inflater, container, false)
        binding.btnClose.setOnClickListener { findNavController().navigateUp() }
        return binding.root
    }
}
