package com.landevo.feature.findwork.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.databinding.DialogFindWorkFiltersBottomSheetBinding
import com.landevo.feature.findwork.FindWorkViewModel

/**
 * The find-work filters sheet: picks the sort order and, on "show jobs", reloads the jobs with it.
 */
class FindWorkFiltersBottomSheetDialog : BottomSheetDialogFragment() {

    private val viewModel: FindWorkFiltersViewModel by hiltNavGraphViewModels(R.id.main_navigation)
    private val findWorkViewModel: FindWorkViewModel by hiltNavGraphViewModels(R.id.main_navigation)
    private val filtersAdapter = WonoloRecyclerViewAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFindWorkFiltersBottomSheetBinding.inflate(inflater, container, false)
        binding.filtersList.layoutManager = LinearLayoutManager(requireContext())
        binding.filtersList.adapter = filtersAdapter
        binding.closeButton.setOnClickListener { dismiss() }
        binding.reset.setOnClickListener { viewModel.onResetClicked() }
        binding.showJobs.setOnClickListener {
            if (viewModel.onShowJobsClicked()) {
                findWorkViewModel.onFiltersUpdated()
            }
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()
        viewModel.filters.observe(viewLifecycleOwner) { filtersAdapter.setData(it) }
    }
}
