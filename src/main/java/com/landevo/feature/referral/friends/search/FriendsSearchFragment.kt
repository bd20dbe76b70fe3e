package com.landevo.feature.referral.friends.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.databinding.LayoutFriendsSearchFragmentBinding
import com.landevo.fragments.BaseFragment
import com.landevo.utils.Utils
import com.landevo.utils.getStatusBarHeight
import com.landevo.utils.setPaddingTop

/**
 * Searches the invited friends by name; cancel goes back to the friends list.
 */
class FriendsSearchFragment : BaseFragment() {

    private lateinit var binding: LayoutFriendsSearchFragmentBinding
    private val viewModel: FriendsSearchViewModel by hiltNavGraphViewModels(R.id.friendsSearchFragment)
    private val searchAdapter = WonoloRecyclerViewAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutFriendsSearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.setPaddingTop(view.context.getStatusBarHeight())
        binding.FriendsSearchContentList.layoutManager = LinearLayoutManager(context)
        binding.FriendsSearchContentList.adapter = searchAdapter
        binding.searchField.searchQueryListener = viewModel
        binding.cancelButton.setOnClickListener {
            Utils.hideKeyboardFrom(binding.searchField)
            findNavController().navigateUp()
        }
        viewModel.listData.observe(viewLifecycleOwner) { searchAdapter.setData(it) }
    }
}
