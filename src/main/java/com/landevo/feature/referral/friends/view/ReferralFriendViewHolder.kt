/*
 * Shows one invited friend as a list row and handles taps on it. bind() fills the row with a name,
 * an avatar, and a subtitle, action button and chevron chosen by the friend's status. onClick()
 * then either sends a nudge or reminder through FriendsViewModel (and may open the SMS app) or
 * opens the friend's profile. The view model belongs to the friendsFragment back stack entry, so
 * rows in FriendsFragment and FriendsSearchFragment share one instance. bind() must run before any
 * click, because onClick reads the friend that bind() stores. registerViewHolder() must be called
 * before the adapter can build these rows for InvitedFriend items.
 */
package com.landevo.feature.referral.friends.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.squareup.picasso.Picasso
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.databinding.ListviewitemContactBinding
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.feature.referral.friends.FriendsFragment
import com.landevo.feature.referral.friends.FriendsFragmentDirections
import com.landevo.feature.referral.friends.FriendsViewModel
import com.landevo.feature.referral.friends.search.FriendsSearchFragment
import com.landevo.feature.referral.friends.search.FriendsSearchFragmentDirections
import com.landevo.feature.referral.repository.model.FriendStatus
import com.landevo.feature.referral.repository.model.InvitedFriend
import com.landevo.feature.referral.repository.model.ReferralType
import com.landevo.utils.DateUtil
import com.landevo.utils.KotlinUtils
import com.landevo.utils.NumberUtils
import com.landevo.utils.gone
import com.landevo.utils.navigateSafely
import com.landevo.utils.visible
import io.reactivex.rxjava3.core.Completable
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import java.util.Locale
import kotlin.random.Random

class ReferralFriendViewHolder(
    val binding: ListviewitemContactBinding,
    val fragment: Fragment
) :
    WonoloViewHolder<InvitedFriend>(binding.root), View.OnClickListener {
    /**
     * Set only in bind(); a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var friend: InvitedFriend
    private val viewModel: FriendsViewModel

    /**
     * getBackStackEntry throws IllegalArgumentException if friendsFragment is not on the back
     * stack, so the host fragment must be that screen or sit above it.
     */
    init {
        // One listener serves both the button and the whole row; bind() turns the row on or off
        // through isEnabled.
        binding.actionButton.setOnClickListener(this)
        binding.root.setOnClickListener(this)
        val navBackStackEntry = fragment.findNavController().getBackStackEntry(R.id.friendsFragment)
        val factory = HiltViewModelFactory(fragment.requireContext(), navBackStackEntry)
        viewModel = ViewModelProvider(navBackStackEntry, factory)[FriendsViewModel::class.java]
    }

    override fun bind(item: InvitedFriend) {
        super.bind(item)
        friend = item
        // Missing name parts become empty strings, so the formatted text can end up blank and the
        // next check falls back to the phone number.
        binding.name.text = itemView.context.getString(R.string.friend_name_format, friend.firstName ?: "", friend.lastName ?: "")
        if (binding.name.text.isBlank()) {
            friend.phoneNumber?.let {
                // formatNumber returns null when it cannot format the input, and the raw number is
                // shown in that case.
                binding.name.text = PhoneNumberUtils.formatNumber(it, Locale.US.country) ?: it
            }
        }
        val url = friend.avatarUrl
        // A new random placeholder is picked on every bind, so a rebound row may show a different
        // graphic.
        if (url == null) {
            binding.profileImage.setImageResource(getRandomAvatar())
        } else {
            Picasso.get()
                .load(url)
                .transform(CropCircleTransformation())
                .into(binding.profileImage)
        }

        // Each status sets every one of subtitle, action button, chevron and row-enabled, so a
        // recycled row keeps nothing from its last item.
        when (friend.status) {
            FriendStatus.WONOLOING -> {
                binding.subtitle.visible()
                val date = friend.firstJobDate
                binding.subtitle.text =
                    date?.let { itemView.context.getString(R.string.wonoloing_with_date, KotlinUtils.getFormattedDate(it, "MMM yyyy")) }
                        ?: itemView.context.getString(R.string.wonoloing)
                binding.actionButton.gone()
                binding.chevron.visible()
                // Only this status enables the row itself, so a tap anywhere on it reaches onClick
                // and opens the profile.
                binding.root.isEnabled = true
            }
            FriendStatus.NONE -> {
                binding.subtitle.gone()
                binding.actionButton.gone()
                binding.chevron.gone()
                binding.root.isEnabled = false
            }
            FriendStatus.PENDING_SIGNUP,
            FriendStatus.PENDING_FIRST_JOB -> {
                binding.actionButton.visible()
                binding.subtitle.visible()
                binding.chevron.gone()
                // The row is off here, so only the action button can trigger onClick.
                binding.root.isEnabled = false
                // Friends referred by code get a "nudge" label and all others get "remind";
                // setActionButtonText may replace either with the Sent state.
                if (friend.referralType == ReferralType.CODE) {
                    setActionButtonText(itemView.context.getString(R.string.nudge))
                } else {
                    setActionButtonText(itemView.context.getString(R.string.remind))
                }
                binding.subtitle.text = if (friend.status == FriendStatus.PENDING_SIGNUP)
                    itemView.context.getString(R.string.pending_sign_up)
                else
                    itemView.context.getString(R.string.pending_first_job)
            }
        }
    }

    override fun onClick(v: View?) {
        when (friend.status) {
            FriendStatus.NONE -> return
            FriendStatus.PENDING_FIRST_JOB,
            FriendStatus.PENDING_SIGNUP -> {
                // When invites are not allowed, bind() has already shown the button as Sent, and
                // the tap does nothing.
                if (!friend.isInviteAllowed) return

                // The timestamp is written straight onto the shared model object before any server
                // reply.
                friend.lastRemindAt = DateUtil.getCurrentDateInISO8601Format()
                // Registered friends get a nudge; otherwise the invite is re-sent by phone number
                friend.userId?.let {
                    addNudgeCallToServer(it).subscribe({}, {})
                } ?: run {
                    addRemindCallToServer(friend.phoneNumber).subscribe({}, {})
                }

                // A code referral only shows a snack bar and switches the button to Sent in place.
                // Any other referral opens the SMS app, with the message chosen by status.
                if (friend.referralType == ReferralType.CODE) {
                    viewModel.trackRemindButtonClick(friend.phoneNumber, true)
                    showReminderSentSnackBar()
                    markTheContactAsSent()
                } else {
                    viewModel.trackRemindButtonClick(friend.phoneNumber, false)
                    val number = friend.phoneNumber
                    if (friend.status == FriendStatus.PENDING_SIGNUP) {
                        launchSMS(number, itemView.context.getString(R.string.remind_friend_message))
                    } else {
                        launchSMS(
                            number,
                            itemView.context.getString(R.string.remind_friend_message_pending_first_job)
                        )
                    }
                }
            }
            FriendStatus.WONOLOING -> {
                // The direction depends on which screen hosts the list. Any other host fragment
                // makes the tap do nothing.
                val f = fragment
                when (f) {
                    is FriendsFragment -> {
                        f.findNavController().navigateSafely(
                            FriendsFragmentDirections.actionFriendsFragmentToFriendsProfileFragment(
                                friend.userId.toString()
                            )
                        )
                    }
                    is FriendsSearchFragment -> {
                        f.findNavController().navigateSafely(
                            FriendsSearchFragmentDirections.actionFriendsSearchFragmentToFriendsProfileFragment(
                                friend.userId.toString()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * This only hands the call to the view model; the caller subscribes.
     */
    private fun addRemindCallToServer(phoneNumber: String?): Completable {
        return viewModel.addInvite(phoneNumber)
    }

    /**
     * This only hands the call to the view model; the caller subscribes.
     */
    private fun addNudgeCallToServer(userId: Int): Completable {
        return viewModel.nudgeInviteForFirstJob(userId)
    }

    private fun launchSMS(numbers: String?, message: String) {
        // ACTION_SENDTO with an smsto: URI asks for a messaging app only, and the sms_body extra
        // fills in the message text.
        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$numbers"))
        smsIntent.putExtra("sms_body", message)
        // The exception is caught so that a device with no SMS app does not crash, and the user
        // sees nothing.
        try {
            fragment.startActivity(smsIntent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can handle the SMS intent.
        }
    }

    private fun showReminderSentSnackBar() {
        // fragment.view is null once the fragment's view is destroyed, and the snack bar is
        // skipped then.
        fragment.view?.let {
            WonoloSnackBar.showSnackbar(
                itemView.context,
                itemView.context.getString(R.string.reminder_notification_message),
                it
            )
        }
    }

    /**
     * The else branch resets clickability, color and drawables, because a recycled row may still
     * show another friend's Sent state.
     */
    private fun setActionButtonText(buttonText: String) {
        if (!friend.isInviteAllowed) {
            markTheContactAsSent()
        } else {
            binding.actionButton.isClickable = true
            binding.actionButton.text = buttonText
            binding.actionButton.setTextColor(
                ContextCompat.getColor(
                    itemView.context, R.color.enablable_neutral_color
                )
            )
            binding.actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * This turns the button into a grey "Sent" label that cannot be clicked, with a tinted check
     * mark at its start. It is used both at bind time and right after a code-referral tap.
     */
    private fun markTheContactAsSent() {
        binding.actionButton.isClickable = false
        binding.actionButton.visible()
        binding.actionButton.text = itemView.context.getString(R.string.sent)
        binding.actionButton.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_03))
        val wrappedDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.check_mark)
        // When the drawable cannot be loaded, null is passed below and the button shows the text
        // without an icon.
        if (wrappedDrawable != null) {
            wrappedDrawable.setBounds(
                0, 0, NumberUtils.getDpValue(
                    itemView.context, 10
                ).toInt(), NumberUtils.getDpValue(
                    itemView.context, 10
                ).toInt()
            )
            DrawableCompat.setTint(
                wrappedDrawable,
                ContextCompat.getColor(itemView.context, R.color.text_03)
            )
        }
        binding.actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            wrappedDrawable,
            null,
            null,
            null
        )
        // The dimension resource is in pixels and is cut to an int for the padding setter.
        binding.actionButton.compoundDrawablePadding =
            itemView.context.resources.getDimension(R.dimen.margin_6_dp).toInt()
    }

    companion object {
        /**
         * These are the placeholder images for friends who have no avatar URL.
         */
        private val AVATARS = listOf(
            R.drawable.graphic_1,
            R.drawable.graphic_2,
            R.drawable.graphic_3,
            R.drawable.graphic_4,
            R.drawable.graphic_5
        )

        /**
         * This registers a factory keyed by InvitedFriend, so the shared adapter builds this
         * holder for those items and passes the hosting fragment along. The layout is inflated
         * with attachToRoot set to false because RecyclerView attaches rows itself.
         */
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter.registerViewholder(
                InvitedFriend::class.java
            ) { parent, fragment ->
                val binding = ListviewitemContactBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ReferralFriendViewHolder(binding, fragment)
            }
        }

        private fun getRandomAvatar(): Int {
            // The upper bound of nextInt is exclusive, so with five entries the index runs from 0
            // to 4.
            return AVATARS[Random.nextInt(0, AVATARS.size)]
        }
    }
}
