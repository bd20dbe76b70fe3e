/*
 * Shows the last sign-up screen. It greets the active user by first name and shows their avatar,
 * then picks the description and buttons by market type. Each time the shared view model emits job
 * availability, the market type is recomputed from that value and the user's eligibility, and the
 * layout is redrawn. In an inactive market with notifications off, the top button asks the host to
 * open the notification dialog, and onResume closes that dialog once notifications are on. Every
 * finishing path, including back, passes the current market type to the view model.
 */
package com.landevo.fragments.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.squareup.picasso.Picasso
import com.landevo.R
import com.landevo.api.APIClient
import com.landevo.base.MarketType
import com.landevo.databinding.FragmentOnboardingCompleteScreenBinding
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.listener.ITurnOnNotificationDialog
import com.landevo.utils.Utils
import com.landevo.utils.assignViews
import com.landevo.utils.debounceClick
import com.landevo.utils.gone
import com.landevo.utils.trackPageViewName
import com.landevo.utils.visible

class SignUpCompleteScreenFragment : BaseSignUpStepFragment(), View.OnClickListener {

    private lateinit var binding: FragmentOnboardingCompleteScreenBinding
    private val viewModel: SignUpViewModel by activityViewModels()
    private var isJobsAvailable: Boolean = false
    /**
     * This runs at construction, while isJobsAvailable is still false, so
     * getCurrentMarketTypeIndex returns the inactive index here. A null from fromInt falls back to
     * ACTIVE_MARKET.
     */
    private var currentMarketType: MarketType = MarketType.fromInt(getCurrentMarketTypeIndex()) ?: MarketType.ACTIVE_MARKET

    companion object {
        fun newInstance(): SignUpCompleteScreenFragment {
            return SignUpCompleteScreenFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingCompleteScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        assignViews(
            this, btnAction, binding.viewBottom2Button.btnStepTop, binding.viewBottom2Button.btnStepBottom
        )

        // The flag must be stored before the market type is recomputed, because
        // getCurrentMarketTypeIndex reads it. The layout is drawn only once this value has been
        // emitted.
        viewModel.isJobAvailable.observe(viewLifecycleOwner) {
            isJobsAvailable = it
            currentMarketType = MarketType.fromInt(getCurrentMarketTypeIndex()) ?: MarketType.ACTIVE_MARKET
            updateLayout()
        }


    }

    private fun updateLayout() {
        // With no active user the title gets an empty name instead of failing.
        val creator = Utils.getActiveUser()?.firstName ?: ""
        binding.tvTitle.text = String.format(getString(R.string.sign_up_complete_screen_title), creator)

        Picasso.get()
            .load(Utils.getActiveUser().avatarURL)
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .into(binding.photoImageView)

        when(currentMarketType) {
            MarketType.ACTIVE_MARKET -> {
                binding.tvDescription.text = getString(R.string.onboarding_complete_active_market_description)
                binding.viewBottom2Button.lnBottomContainer.gone()
                btnAction.visible()
                btnAction.text = getString(R.string.button_continue)
            }
            // With notifications on, one button finishes the flow. With them off, the two-button
            // container replaces it, so the user can turn notifications on or just continue.
            MarketType.INACTIVE_MARKET -> {
                //current status of notification is on
                if (Utils.notificationIsEnable(context)) {
                    binding.tvDescription.text = getString(R.string.onboarding_complete_active_market_no_job_description)
                    binding.viewBottom2Button.lnBottomContainer.gone()
                    btnAction.visible()
                    btnAction.text = getString(R.string.got_it_2)
                } else {
                //current status of notification is off
                    binding.tvDescription.text = getString(R.string.sign_up_complete_screen_inactive_market_notification_off_description)
                    btnAction.gone()
                    binding.viewBottom2Button.lnBottomContainer.visible()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The dialog is closed only when the host implements the dialog interface, reports the
        // dialog as showing, and notifications are now enabled.
        if ((context as? ITurnOnNotificationDialog)?.isTurnOnNotificationDialogShowing() == true && Utils.notificationIsEnable(context)) {
            (context as? ITurnOnNotificationDialog)?.closeTurnOnNotificationDialog()
        }

    }

    override fun onClick(v: View) {
        // Add debounce
        debounceClick(v)
        // Handle click on views

        when (v.id) {
            // Both of these buttons finish the flow without checking notification status.
            R.id.btnStepAction, R.id.btnStepBottom -> {
                finishSignUpFlow()
            }
            // This button finishes the flow only if notifications are already on. Otherwise it
            // asks the host to show the dialog, and the screen stays open.
            R.id.btnStepTop -> {
                // check notification active or not
                if (Utils.notificationIsEnable(context)) {
                    finishSignUpFlow()
                } else {
                    (context as? ITurnOnNotificationDialog)?.showTurnOnNotificationDialog()
                }
            }

        }
    }

    private fun finishSignUpFlow() {
        viewModel.finishSignUpFlowAndGoToNearbyJobs(currentMarketType)
    }

    private fun getCurrentMarketTypeIndex() : Int {
        val user = APIClient.instance.activeUser
        // For example, an eligible user with isJobsAvailable false gets INACTIVE_MARKET, and a
        // null user also gets INACTIVE_MARKET. Only eligibility plus available jobs gives
        // ACTIVE_MARKET.
        val type = if (user?.isEligible == true && isJobsAvailable) {
            MarketType.ACTIVE_MARKET
        } else {
            MarketType.INACTIVE_MARKET
        }
        return type.index
    }

    override fun onBackKeyPressed(): Boolean {
        // The flow is finished with the current market type before the base class decides whether
        // the back press is consumed.
        viewModel.finishSignUpFlowAndGoToNearbyJobs(currentMarketType)
        return super.onBackKeyPressed()
    }

    override fun trackViewPage() {
        // The tracked page name follows the market type at the time of the call, which may still
        // be the construction-time value if no availability has been emitted yet.
        activity?.trackPageViewName(when(currentMarketType) {
            MarketType.ACTIVE_MARKET -> "signup_complete_active_market_quiz"
            MarketType.INACTIVE_MARKET -> "signup_complete_inactive_market"
        })
    }

    override fun isHideToolbar() = true

    override fun useKeyboard() = false

}
