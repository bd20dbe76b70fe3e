/*
 * Builds the row shown when a find-work job list is empty or short, picking title, subheader and
 * action button from the bound model's NoResultsState. Construction fetches FindWorkViewModel and
 * NotificationsViewModel from the main_navigation back stack entry, so the holder gets the same
 * instances as anything else using that entry. Clicks report an analytics key through
 * FindWorkViewModel and then navigate or call into a view model. The holder is its own observer of
 * the push-notification state: only TURN_ON_NOTIFICATIONS subscribes it, and every bind first
 * unsubscribes it, so a recycled row stops listening once it shows another state.
 */
package com.landevo.feature.findwork.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.landevo.MainNavigationDirections
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.databinding.FindWorkNoResultsViewBinding
import com.landevo.feature.findwork.FindWorkViewModel
import com.landevo.feature.findwork.model.NoResultsState
import com.landevo.feature.notification.NotificationsViewModel
import com.landevo.utils.Utils

/**
 * viewFromBinding is called while the superclass constructor runs, so it may use only the binding
 * and not the view models, which init assigns afterwards.
 */
open class NoResultsViewHolder(
    val binding: FindWorkNoResultsViewBinding,
    val fragment: Fragment,
    val viewFromBinding: () -> View
) : WonoloViewHolder<NoResultsViewHolder.Model>(viewFromBinding()), Observer<Boolean> {

    /**
     * Both lateinit fields are assigned in init, so they are set before bind or onChanged can run.
     */
    private lateinit var viewModel: FindWorkViewModel
    private lateinit var notificationsViewModel: NotificationsViewModel

    init {
        // getBackStackEntry throws if main_navigation is not on the fragment's back stack, so this
        // holder can only be built inside that graph.
        val navBackStackEntry = fragment.findNavController().getBackStackEntry(R.id.main_navigation)
        val factory = HiltViewModelFactory(binding.root.context, navBackStackEntry)
        viewModel = ViewModelProvider(navBackStackEntry, factory).get(FindWorkViewModel::class.java)

        val notifViewModelFactory =  HiltViewModelFactory(binding.root.context, navBackStackEntry)
        notificationsViewModel = ViewModelProvider(navBackStackEntry, notifViewModelFactory).get(NotificationsViewModel::class.java)
    }

    /**
     * The emitted value is ignored, so every emission, true or false, calls onNotificationEnabled.
     */
    override fun onChanged(isNotificationEnabled: Boolean) {
        viewModel.onNotificationEnabled()
    }

    override fun bind(item: Model) {
        super.bind(item)
        // Removing the observer first keeps one subscription at most per holder; states other than
        // TURN_ON_NOTIFICATIONS then receive no further changes.
        notificationsViewModel.getIsPushNotificationsOn().removeObserver(this)

        // A recycled holder keeps any button property that a branch does not set, such as the
        // background or click listener, from its previous bind.
        when (item.noResultsState) {
            NoResultsState.SHARE_LOCATION -> {
                binding.noResultsTitle.setText(R.string.share_your_location)
                binding.actionBtn.visibility = View.VISIBLE
                binding.noResultsSubheader.setText(R.string.no_results_location_subheader)
                binding.actionBtn.setText(R.string.always_allow_location)
                binding.actionBtn.setOnClickListener {
                    viewModel.reportClick("no_results_location")
                    // Navigation happens only when Utils.activityIsAlive accepts the host
                    // activity.
                    if (Utils.activityIsAlive(fragment.requireActivity())) {
                        fragment.findNavController().navigate(R.id.action_global_turnOnLocationDialogFragment)
                    }
                }
            }
            NoResultsState.TURN_ON_NOTIFICATIONS -> {
                // The subscription is tied to the fragment's view lifecycle, so it also ends when
                // that view is destroyed, even if this row is never rebound.
                notificationsViewModel.getIsPushNotificationsOn().observe(fragment.viewLifecycleOwner, this)
                binding.noResultsTitle.setText(R.string.no_results)
                binding.noResultsSubheader.setText(R.string.no_results_turn_on_notification_subheader)
                binding.actionBtn.visibility = View.VISIBLE
                binding.actionBtn.setText(R.string.turn_on_notifications_lumos_header)
                binding.actionBtn.setBackgroundResource(R.drawable.wo_primary_button_background_selector)
                binding.actionBtn.setOnClickListener {
                    viewModel.reportClick("no_results_notifs")
                    // The Boolean when covers both values: true opens the notification dialog,
                    // false calls sendMode(true) on the notifications view model.
                    when (Utils.getActiveUser().wonoloMode) {
                        true -> {
                            fragment.findNavController().navigate(MainNavigationDirections.actionGlobalTurnOnNotificationDialogFragment())
                        }
                        false -> {
                            notificationsViewModel.sendMode(true)
                        }
                    }
                }
            }
            NoResultsState.NO_CTA -> {
                binding.noResultsTitle.setText(R.string.no_results)
                binding.noResultsSubheader.setText(R.string.no_results_notify_when_available)
                binding.actionBtn.visibility = View.GONE
            }
            NoResultsState.CAROUSEL -> {
                binding.noResultsTitle.setText(R.string.no_results)
                binding.noResultsSubheader.setText(R.string.no_results_short_subheader)
                binding.actionBtn.visibility = View.GONE
            }
            NoResultsState.REMOVE_FILTERS -> {
                binding.noResultsTitle.setText(R.string.no_results)
                binding.noResultsSubheader.setText(R.string.no_results_short_subheader)
                binding.actionBtn.visibility = View.VISIBLE
                binding.actionBtn.setBackgroundResource(R.drawable.wo_primary_button_background_white)
                // jobCount fills the remove_all_filters format argument and is null when the model
                // leaves it out.
                binding.actionBtn.setText(fragment.requireContext().getString(R.string.remove_all_filters, item.jobCount))
                binding.actionBtn.setOnClickListener { }
            }
            NoResultsState.SEE_UNITED_STATES -> {
                binding.noResultsTitle.setText(R.string.no_results)
                binding.noResultsSubheader.setText(R.string.no_results_notify_when_available)
                binding.actionBtn.visibility = View.VISIBLE
                binding.actionBtn.setBackgroundResource(R.drawable.wo_primary_button_background_white)
                binding.actionBtn.setText(R.string.see_jobs_in_united_states)
                binding.actionBtn.setOnClickListener { viewModel.onSeeUnitedStatesClicked() }
            }
            NoResultsState.FEW_RESULTS -> {
                binding.noResultsTitle.setText(R.string.see_more_jobs)
                binding.noResultsSubheader.setText(R.string.see_more_results_adjust_filters)
                binding.actionBtn.visibility = View.VISIBLE
                binding.actionBtn.setBackgroundResource(R.drawable.wo_primary_button_background_white)
                binding.actionBtn.setText(fragment.requireContext().getString(R.string.remove_all_filters, item.jobCount))
                binding.actionBtn.setOnClickListener { }
            }
        }
    }

    /**
     * Only REMOVE_FILTERS and FEW_RESULTS read jobCount; the other states use only noResultsState.
     */
    open class Model(
        val noResultsState: NoResultsState,
        val jobCount: Int? = null
    ) : WonoloListItemModel

    companion object {
        fun registerViewHolder() {
            // The factory inflates with attachToRoot false because the RecyclerView attaches each
            // row itself; the lambda passed as viewFromBinding returns that inflated root.
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, fragment ->
                val binding = FindWorkNoResultsViewBinding.inflate(fragment.layoutInflater, parent, false)
                NoResultsViewHolder(binding, fragment) { binding.root }
            }
        }
    }
}
