/*
 * Shows a searchable list of contacts to invite for referrals, with a toolbar action that shares
 * the user's referral code. The fragment inflates its binding and gives the view model a launcher
 * for a multiple-permission request. It then passes the navigation argument's referral amount to
 * the view model, wires the search field to it, and observes three LiveData streams. List items go
 * straight to the adapter, while the placeholder hint also picks the keyboard type. An error event
 * shows a snackbar with a retry action. When the view is destroyed, the view model is told and
 * observers are detached.
 */
package com.landevo.feature.referral.invite

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.landevo.R
import com.landevo.base.WonoloBaseActivity
import com.landevo.common.model.ConsumableValue
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.databinding.ActionShareReferralCodeBinding
import com.landevo.databinding.FragmentInviteContactsBinding
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.utils.getStatusBarHeight
import com.landevo.utils.Utils
import com.landevo.utils.setPaddingTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteContactsFragment : Hilt_InviteContactsFragment() {

    private lateinit var binding: FragmentInviteContactsBinding
    /**
     * Scoped to the navigation graph with this id rather than to the fragment, so the view model
     * and its state outlive a recreated view.
     */
    private val viewModel: InviteContactsViewModel by hiltNavGraphViewModels(R.id.inviteContactsFragment)
    private val referralAdapter = WonoloRecyclerViewAdapter(this)
    private val listDataObserver = Observer<List<WonoloListItemModel>> { items ->
        referralAdapter.setData(items)
    }
    private val searchPlaceholderObserver = Observer<Int> { hint ->
        binding.searchField.setSearchHint(hint)
        // Uses the phone keypad only when the hint is the mobile-number placeholder; every other
        // hint gets a plain text keyboard.
        binding.searchField.inputType =
            if (hint == R.string.search_placeholder_invite_mobile) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT
    }
    /**
     * The error carries no payload (Unit), so only the consumed event matters and the snackbar
     * text is fixed.
     */
    private val errorMessageObserver = Observer<ConsumableValue<Unit>> { errorMessage ->
        errorMessage.consume { showErrorMessage() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentInviteContactsBinding.inflate(layoutInflater, container, false)

        // The launcher is registered here, during view creation and before the fragment starts,
        // which the Activity Result API requires; the view model's handler receives the grant
        // results.
        viewModel.init(
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                viewModel.permissionResultHandler
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: InviteContactsFragmentArgs by navArgs()
        viewModel.setReferralAmount(args.referralAmount)
        binding.toolbar.setupWithNavController(
            findNavController(), AppBarConfiguration(emptySet()) { false }
        )
        binding.appBar.setPaddingTop(view.context.getStatusBarHeight())
        binding.searchField.searchQueryListener = viewModel
        binding.contentList.layoutManager = LinearLayoutManager(context)
        binding.contentList.adapter = referralAdapter
        // Touching the list hides the keyboard; returning false leaves the event unconsumed, so
        // the list still scrolls.
        binding.contentList.setOnTouchListener { v, event ->
            Utils.hideKeyboardFrom(binding.searchField)
            false
        }
        setupObservers()
        setReferralCode()
    }

    private fun showErrorMessage() {
        WonoloSnackBar.showSnackbar(
            requireContext(),
            getString(R.string.cant_load_contacts),
            binding.parentCoordinatorLayout
        ).setAction(getString(R.string.retry)) {
            viewModel.trackTryAgainButtonClick()
            viewModel.tryLoadingAgain()
        }
    }

    private fun setupObservers() {
        // Observers are bound to the back-stack entry instead of the view lifecycle, so they would
        // stay active after the view is gone; removeObservers in onDestroyView detaches the list
        // and placeholder ones.
        val navController = findNavController().getBackStackEntry(R.id.inviteContactsFragment)
        viewModel.listData.observe(navController, listDataObserver)
        viewModel.searchPlaceholder.observe(navController, searchPlaceholderObserver)
        viewModel.errorMessage.observe(navController, errorMessageObserver)
    }

    private fun removeObservers() {
        viewModel.listData.removeObserver(listDataObserver)
        viewModel.searchPlaceholder.removeObserver(searchPlaceholderObserver)
    }

    private fun setReferralCode() {
        // Takes the first toolbar menu item as the share action and binds its action view. The
        // item is made visible only when the referral code is non-null and non-empty; otherwise it
        // keeps its menu-defined visibility.
        val shareIItem = binding.toolbar.menu.getItem(0)
        val actionBinding = ActionShareReferralCodeBinding.bind(shareIItem.actionView)

        viewModel.referralCode?.let {
            if (it.isNotEmpty()) {
                shareIItem.isVisible = true
                actionBinding.code.text = it
                actionBinding.root.setOnClickListener {
                    openShareSheet()
                }
            }
        }
    }

    private fun openShareSheet() {
        val userCode = viewModel.referralCode

        val shareSheetIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.referral_invite_text, userCode, userCode)
            )
            putExtra(
                Intent.EXTRA_TITLE,
                getString(R.string.referral_preview_title, userCode)
            )
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.referral_email_subject))
            type = "text/plain"
        }
        // Wraps the send intent in a system chooser with a prompt title, and tracking runs after
        // the chooser is launched.
        startActivity(
            Intent.createChooser(
                shareSheetIntent,
                getString(R.string.please_select_your_preferred_sharing_service)
            )
        )
        viewModel.trackShareButtonClick()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        (activity as WonoloBaseActivity).setShouldResizeForKeyboard(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is notified first, then the observers tied to the longer-lived back-stack
        // entry are removed so they stop touching the old binding.
        viewModel.onViewDestroyed()
        removeObservers()
    }
}
