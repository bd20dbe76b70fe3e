/*
 * Shows a referred friend's profile page, loading the friend's details by the user id passed as a
 * navigation argument. The view model is scoped to the friendsProfileFragment navigation graph
 * entry, and both of its streams are observed with that back stack entry as lifecycle owner.
 * Profile updates fill the avatar, name and subheaders. Error events show a snackbar whose retry
 * action requests the same user id again.
 */
package com.landevo.feature.referral.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.navigation.fragment.navArgs
import com.squareup.picasso.Picasso
import com.landevo.R
import com.landevo.common.model.ConsumableValue
import com.landevo.databinding.ReferralFriendProfilePageBinding
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.feature.referral.repository.model.WonoloerProfile
import com.landevo.fragments.BaseFragment
import com.landevo.utils.KotlinUtils
import com.landevo.utils.PayUtils
import com.landevo.utils.getStatusBarHeight
import com.landevo.utils.gone
import com.landevo.utils.setPaddingTop
import com.landevo.utils.visible
import android.net.Uri

class FriendsProfileFragment : BaseFragment() {

    /**
     * Scoped to the navigation graph entry rather than the fragment, so the view model and its
     * last loaded profile outlive a recreated view.
     */
    private val viewModel: FriendsProfileViewModel by hiltNavGraphViewModels(R.id.friendsProfileFragment)

    private val wonoloerProfileObserver = Observer<WonoloerProfile> { profile ->
        Picasso.get().let {
            it.load(Uri.parse(profile.avatarUrl))
                .placeholder(R.drawable.graphic_1)
                .error(R.drawable.graphic_1)
        }.into(binding.friendIcon)

        binding.friendName.visible()
        binding.friendName.text = getString(R.string.wonoloer_first_last_name, profile.firstName, profile.lastName)

        // The bonus line is shown only when an earned date exists; otherwise it is hidden so an
        // earlier profile's text cannot remain.
        profile.bonusEarnedDate?.let {
            binding.referralBonusSubheader.visible()
            binding.referralBonusSubheader.text = getString(
                R.string.referral_bonus_earned,
                PayUtils.formatWithNoZeroDecimalCurrency(profile.referralBonus?.toDouble()),
                KotlinUtils.getFormattedDate(profile.bonusEarnedDate, "M/d/yy")
            )
        } ?: run {
            binding.referralBonusSubheader.gone()
        }

        binding.wonoloingSinceSubheader.text = getString(
            R.string.wonoloing_since,
            profile.firstJobDate?.let {
                KotlinUtils.getFormattedDate(profile.firstJobDate, "M/d/yy")
            }
        )
    }

    private val errorMessageObserver = Observer<ConsumableValue<Unit>> {
        it.consume {
            showErrorMessage()
        }
    }

    private lateinit var binding: ReferralFriendProfilePageBinding
    /**
     * Set in initializeUi before observers are attached and before any load, so the retry action
     * always has a value.
     */
    private lateinit var userId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReferralFriendProfilePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupWithNavController(
            navController = findNavController(),
            configuration = AppBarConfiguration.Builder().setOpenableLayout(null).setFallbackOnNavigateUpListener {
                false
            }.build()
        )

        binding.root.setPaddingTop(view.context.getStatusBarHeight())
        initializeUi()
    }

    private fun showErrorMessage() {
        WonoloSnackBar.showSnackbar(
            requireContext(),
            getString(R.string.cant_load_profile),
            binding.wonoloingSinceSubheader
        ).setAction(
            getString(R.string.retry)
        ) {
            viewModel.getWonoloerDetails(userId)
        }
    }

    private fun initializeUi() {
        // Observers must be attached before the request so that the result and any error event are
        // delivered to this view.
        val args by navArgs<FriendsProfileFragmentArgs>()
        userId = args.userId
        setupObservers()
        viewModel.getWonoloerDetails(userId)
    }

    private fun setupObservers() {
        // The back stack entry lives longer than the view, so these observers are removed in
        // onDestroyView and cannot write into an old binding.
        val backStackEntry = findNavController().getBackStackEntry(R.id.friendsProfileFragment)
        viewModel.liveData.observe(backStackEntry, wonoloerProfileObserver)
        viewModel.errorMessage.observe(backStackEntry, errorMessageObserver)
    }

    private fun removeObservers() {
        viewModel.liveData.removeObserver(wonoloerProfileObserver)
        viewModel.errorMessage.removeObserver(errorMessageObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
    }
}
