/*
 * Builds the account tab. It inflates the layout, fills the header and menu rows from the locally
 * stored user, and wires each row to a navigation destination and to Segment click events. Data
 * comes from three sources: UserRepository supplies the cached user, AccountViewModel supplies the
 * remote user refresh, referral bonus and tooltip state, and a NotificationsViewModel shared
 * across the main graph drives the push switch. onViewCreated must create the progress dialog
 * before observers or the toggle listener run, because both show or dismiss it. onResume re-syncs
 * the push switch with the OS notification permission each time the tab returns.
 */
package com.landevo.feature.account

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.squareup.picasso.Picasso
import com.landevo.MainNavigationDirections
import com.landevo.R
import com.landevo.base.UserOnboardState
import com.landevo.base.WOProgressDialog
import com.landevo.common.flag.RuntimeBehavior
import com.landevo.common.flag.model.FeatureFlag
import com.landevo.databinding.FragmentAccountBinding
import com.landevo.feature.notification.NotificationsViewModel
import com.landevo.network.InternalApi
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.Utils
import com.landevo.utils.gone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {
    /**
     * Scoped to this fragment, so it is recreated along with the fragment rather than shared with
     * other screens.
     */
    private val viewModel: AccountViewModel by viewModels()

    @Inject
    lateinit var runtimeBehavior: RuntimeBehavior
    private lateinit var binding: FragmentAccountBinding
    /**
     * Assigned in onViewCreated. onDestroyView, the toggle listener and toggleObserver all use it
     * after that point.
     */
    private lateinit var woProgressDialog: WOProgressDialog

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var internalApi: InternalApi

    /**
     * Scoped to the main_navigation back stack entry, so every fragment in that graph gets the
     * same instance and sees the same push-notification state.
     */
    private val notificationViewModel: NotificationsViewModel by hiltNavGraphViewModels(R.id.main_navigation)
    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    override fun getPageName(): String = "tab_account"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        woProgressDialog.dismiss()
        notificationViewModel.getIsPushNotificationsOn().removeObserver(toggleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notificationBanner.init("account", false)

        // Created before setObservers runs, because toggleObserver dismisses this dialog as soon
        // as the LiveData delivers a value.
        woProgressDialog = WOProgressDialog.init(
            context,
            getString(R.string.alert_dialog_message_please_wait),
            getString(R.string.alert_dialog_message_working)
        )

        // Starts a remote refresh of the user. initializeUi, called right after, reads the cached
        // user from UserRepository, so the screen first shows stored values.
        viewModel.getUserModelRemote()
        setObservers()
        initializeUi()

        binding.run {
            // Each row logs two event types through trackingMenu. Only the MAIN_ values produce a
            // Segment call; the others fall into its empty branch.
            profileView.setOnClickListener {
                trackingMenu(EventType.PROFILE)
                trackingMenu(EventType.MAIN_PROFILE)
                findNavController().navigate(
                    AccountFragmentDirections.actionAccountFragmentToProfileGraph()
                )
            }

            inviteFriendsView.setOnClickListener {
                trackingMenu(EventType.REFERRAL)
                findNavController().navigate(R.id.referral)
                trackingMenu(EventType.MAIN_REFERRALS)
            }

            incentivesView.setOnClickListener {
                findNavController().navigate(
                    AccountFragmentDirections.actionAccountFragmentToIncentives()
                )
            }

            wonoloerHubView.setOnClickListener {
                trackingMenu(EventType.WONOLOERS_HUB)
                trackingMenu(EventType.MAIN_WONOLOER_HUB)

                findNavController().navigate(
                    MainNavigationDirections.actionGlobalWebViewHostActivity(
                        getString(R.string.wonoloer_hub_url),
                        getString(R.string.wonoloer_hub)
                    ).setPageName("main_wonoloer_hub")
                )
            }
            helpView.setOnClickListener {
                trackingMenu(EventType.SUPPORT)
                trackingMenu(EventType.MAIN_HELP)

                // If no user is cached, tapping help does nothing at all.
                userRepository.getUser()?.let { user ->
                    //Get user profile
                    if (user.onboardState == UserOnboardState.kUserOnboardNotStarted) { //Onboarding not started, so ask for email
                        // The email prompt is prefilled with any stored zenDeskEmail. Pressing OK
                        // stores whatever was typed, including an empty string, on the user, saves
                        // it and opens support. Closing the dialog any other way leaves the user
                        // unchanged and stays on this screen.
                        val builder = AlertDialog.Builder(context)
                        builder.setTitle(R.string.we_need_email)
                        val editText = EditText(context)
                        editText.setHint(R.string.email_address)
                        if (user.zenDeskEmail != null) {
                            editText.setText(user.zenDeskEmail)
                        }
                        editText.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                        builder.setView(editText)
                        builder.setPositiveButton("OK") { _, _ ->
                            user.zenDeskEmail = editText.text.toString()
                            userRepository.setUser(user)
                            findNavController().navigate(
                                AccountFragmentDirections.actionAccountFragmentToSupportActivity()
                            )
                        }
                        builder.show()
                    } else {
                        Utils.SHOULD_TRACK_START_APP = false // Don't track start app when opening support
                        findNavController().navigate(
                            AccountFragmentDirections.actionAccountFragmentToSupportActivity()
                        )
                    }
                }
            }
            // Flipping the switch shows the progress dialog and sends the new mode. The dialog
            // normally closes when getIsPushNotificationsOn emits through toggleObserver. When
            // turning on while the OS blocks notifications, it closes right here after routing to
            // the turn-on dialog.
            pushNotificationsView.setToggleUpdateListener(object :
                AccountListItemView.ToggleUpdateListener {
                override fun onToggleUpdate(isChecked: Boolean) {
                    woProgressDialog.show()
                    notificationViewModel.sendMode(isChecked)
                    if (isChecked) { //Check whether notifications are allowed at Android level
                        if (!Utils.notificationIsEnable(requireContext())) { //Notifications not allowed at Android OS side
                            // Show dialog to turn on notifications
                            findNavController().navigate(
                                MainNavigationDirections.actionGlobalTurnOnNotificationDialogFragment()
                            )
                            woProgressDialog.dismiss()
                        }
                    }
                }
            })
            suggestImprovementsView.setOnClickListener {
                trackingMenu(EventType.SUGGEST_IMPROVEMENT)
                trackingMenu(EventType.MAIN_SUGGEST_IMPROVEMENT)

                findNavController().navigate(
                    MainNavigationDirections.actionGlobalWebViewHostActivity(
                        getString(R.string.suggest_improvements_link),
                        getString(R.string.suggest_improvement)
                    ).setPageName("main_suggest_improvements")
                )
            }
            legal.setOnClickListener {
                findNavController().navigate(
                    MainNavigationDirections.actionGlobalWebViewHostActivity(
                        getString(R.string.legal_url),
                        getString(R.string.legal)
                    ).setPageName("accountLegal")
                )
            }

            taxInfo.setOnClickListener {
                trackingMenu(EventType.MAIN_TAX_INFO)

                findNavController().navigate(
                    AccountFragmentDirections.actionAccountFragmentToTaxInfo()
                )
            }
        }
    }

    /**
     * Observes the push notification state and the referral bonus.
     */
    private fun setObservers() {
        notificationViewModel.getIsPushNotificationsOn().observe(viewLifecycleOwner, toggleObserver)
        viewModel.referralBonus.observe(viewLifecycleOwner, referralBonusObserver)
    }

    /**
     * Runs on every emission of the shared push state. It mirrors the value on the switch and
     * closes the progress dialog. Whatever value arrives, if the OS blocks notifications, it also
     * opens the turn-on dialog.
     */
    private val toggleObserver: (Boolean) -> Unit = {
        binding.pushNotificationsView.updateToggle(it)
        woProgressDialog.dismiss()

        //Let's determine if needed to show the dialog
        if (!Utils.notificationIsEnable(mContext)) { //Notifications not allowed at Android OS side
            // Show dialog to turn on notifications
            findNavController().navigate(R.id.action_global_turnOnNotificationDialogFragment)
        }
    }
    /**
     * The bonus arrives as a Float and is truncated for the subheading, so 25.9 shows as 25.
     */
    private val referralBonusObserver: (Float) -> Unit = {
        binding.inviteFriendsView.setSubheading(it.toInt())
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        //Make sure toggle is updated to reflect if notifications are enabled or not
        if (userRepository.getUser() != null) {
            // The switch is on only when the user's wonoloMode and the OS permission are both
            // true. For example, wonoloMode true with notifications revoked in system settings
            // shows the switch off.
            binding.pushNotificationsView.updateToggle(userRepository.getUser()!!.wonoloMode && Utils.notificationIsEnable(mContext))
        }
    }

    /**
     * User-specific parts (name, avatar, initial switch state) are filled only when a user is
     * cached. The menu rows are set up either way, and setNotificationVisibility receives the user
     * even when it is null.
     */
    private fun initializeUi() {
        val user = userRepository.getUser()
        if (user != null) {
            binding.run {
                tvUserName.text = user.firstName
                // Picasso shows default_avatar while loading and also when the URL fails to load.
                Picasso.get().load(user.avatarURL)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into(userAvatarIv)

                pushNotificationsView.updateToggle(
                    user.wonoloMode && Utils.notificationIsEnable(
                        mContext
                    )
                )
            }
        }
        binding.run {
            profileView.setTitleAndIcon(
                getString(R.string.profile_screen_title),
                R.drawable.icon_profile
            )

            helpView.setTitleAndIcon(getString(R.string.help_title), R.drawable.icon_help)

            suggestImprovementsView.setTitleAndIcon(
                getString(R.string.suggest_improvements),
                R.drawable.suggest_improvement
            )

            // The push row becomes visible only when the view model allows it. Otherwise it keeps
            // whatever visibility the layout gave it.
            if (viewModel.setNotificationVisibility(user)) {
                pushNotificationsView.setTitleAndIcon(
                    getString(R.string.push_notifications),
                    R.drawable.push_notifications
                )
                pushNotificationsView.showToggle()
                pushNotificationsView.visibility = View.VISIBLE
            }

            wonoloerHubView.setTitleAndIcon(getString(R.string.wonoloer_hub), R.drawable.wonoloer_hub)

            inviteFriendsView.visibility = View.VISIBLE
            inviteFriendsView.setTitleAndIcon(
                getString(R.string.invite_friends_title),
                R.drawable.icon_referrals
            )
            // The incentives row appears only when the INCENTIVES runtime flag is enabled. Its
            // click listener is set in onViewCreated regardless.
            if (runtimeBehavior.isFeatureEnabled(FeatureFlag.INCENTIVES)) {
                binding.incentivesView.visibility = View.VISIBLE
                incentivesView.setTitleAndIcon(
                    getString(R.string.promotions),
                    R.drawable.icon_promotions
                )
            }

            // Fills the version placeholder in the account_app_version string with the value from
            // Utils.getVersionApp.
            appVersion.text =
                getString(R.string.account_app_version, Utils.getVersionApp(context))
        }

        initTooltip()
        initBadges()
    }

    private fun initTooltip() {
        // Only TooltipType.NONE changes the view, by hiding the tooltip. Any other value leaves
        // the tooltip as it already is.
        viewModel.tooltipType.observe(viewLifecycleOwner) {
            when (it) {
                TooltipType.NONE -> {
                    binding.tooltip.gone()
                }
                else -> {}
            }
        }
    }

    /**
     * Maps a menu event to a Segment click. Simple events send one "name" property; referrals and
     * tax info send a property map that also carries the category and label "account". Any other
     * value sends nothing.
     */
    private fun trackingMenu(item: EventType) {
        when (item) {
            EventType.MAIN_HELP -> {
                segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK, "name", "main_help")
            }
            EventType.MAIN_PROFILE -> {
                segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK, "name", "main_profile")
            }
            EventType.MAIN_REFERRALS -> {
                // Besides name, category and label, this map adds a referral_amount entry with the
                // fixed value 25.
                segmentAnalytics.trackingSegmentObject(
                    AnalyticsConstants.EventType.EVENT_CLICK,
                    hashMapOf(
                        "name" to "main_referrals",
                        "category" to "account",
                        "label" to "account",
                        "referral_amount" to 25
                    )
                )
            }
            EventType.MAIN_SUGGEST_IMPROVEMENT -> {
                segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK, "name", "main_suggest_improvements")
            }
            EventType.MAIN_TAX_INFO -> {
                segmentAnalytics.trackingSegmentObject(
                    AnalyticsConstants.EventType.EVENT_CLICK,
                    hashMapOf(
                        "name" to "main_tax_info",
                        "category" to "account",
                        "label" to "account"
                    )
                )
            }
            EventType.MAIN_WONOLOER_HUB -> {
                segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK, "name", "main_wonoloer_hub")
            }
            else -> {}
        }
    }

    /**
     * These values fall into two groups. REFERRAL, WONOLOERS_HUB, PROFILE, SUPPORT and
     * SUGGEST_IMPROVEMENT reach only the empty branch of trackingMenu, while each MAIN_ value
     * sends its own Segment event.
     */
    enum class EventType {
        REFERRAL,
        WONOLOERS_HUB,
        PROFILE,
        SUPPORT,
        SUGGEST_IMPROVEMENT,
        MAIN_HELP,
        MAIN_PROFILE,
        MAIN_REFERRALS,
        MAIN_WONOLOER_HUB,
        MAIN_SUGGEST_IMPROVEMENT,
        MAIN_TAX_INFO
    }

    private fun initBadges() {
    }

}
