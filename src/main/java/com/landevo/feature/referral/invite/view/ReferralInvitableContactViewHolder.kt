/*
 * Shows one invitable contact as a list row and turns a tap on its action button into an invite.
 * The holder gets an InviteContactsViewModel scoped to the inviteContactsFragment back stack
 * entry, so all rows share one instance with that screen. bind fills the name, avatar, subtitle
 * and button state from the item and routes the click to onActionClicked. onActionClicked either
 * opens a phone-number dialog or records the invite through the view model and then opens an SMS
 * compose screen. registerViewHolder gives WonoloRecyclerViewAdapter the factory for
 * InvitableContact items.
 */
package com.landevo.feature.referral.invite.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.databinding.ListviewitemContactBinding
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.feature.referral.invite.InviteContactsFragmentDirections
import com.landevo.feature.referral.invite.InviteContactsViewModel
import com.landevo.feature.referral.repository.model.ContactPhone
import com.landevo.feature.referral.repository.model.FriendStatus
import com.landevo.feature.referral.repository.model.InvitableContact
import com.landevo.network.model.ApiErrorException
import com.landevo.utils.NumberUtils
import com.landevo.utils.debounceClick
import com.landevo.utils.gone
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.visible
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import kotlin.random.Random

class ReferralInvitableContactViewHolder(
    val binding: ListviewitemContactBinding,
    val fragment: Fragment
) :
    WonoloViewHolder<InvitableContact>(binding.root) {

    /**
     * Set once in init from the back stack entry, not from the passed fragment, so it is the
     * instance that screen uses. getBackStackEntry throws if inviteContactsFragment is not on the
     * back stack, so a holder can only be built while it is.
     */
    private val viewModel: InviteContactsViewModel

    init {
        // Get the view model context
        val backStackEntry = fragment.findNavController().getBackStackEntry(R.id.inviteContactsFragment)
        // Set the view model factory that will generate Hilt view models
        val provider = HiltViewModelFactory(fragment.requireContext(), backStackEntry)
        // Set the view model that will be saved during navigation
        viewModel = ViewModelProvider(backStackEntry, provider).get(InviteContactsViewModel::class.java)
    }

    override fun bind(item: InvitableContact) {
        super.bind(item)

        // Set contact title
        binding.name.text = item.contactInformation.displayName
        // With a URL the avatar is loaded and cropped to a circle. Without one, any pending load
        // for this ImageView is cancelled first, so a slow result from an earlier row cannot
        // replace the placeholder.
        item.avatarUrl?.let { avatarUrl ->
            Picasso.get()
                .load(avatarUrl)
                .transform(CropCircleTransformation())
                .into(binding.profileImage)
        } ?: run {
            Picasso.get().cancelRequest(binding.profileImage)
            // The graphic is picked again on every bind, so the same contact can show a different
            // one after scrolling.
            binding.profileImage.setImageResource(getRandomAvatar())
        }

        // Handle status below name
        when {
            // Only status NONE with at least one contact shows the count, e.g. 3 picks the plural
            // form for quantity 3 and formats 3 into it. A count of 0 falls to the hidden branch.
            item.status == FriendStatus.NONE && item.numberOfContactsWonoloing > 0 -> {
                binding.subtitle.visible()
                binding.subtitle.text =
                    String.format(
                        itemView.context.resources.getQuantityText(
                            R.plurals.number_friends_wonoloing,
                            item.numberOfContactsWonoloing
                        ).toString(), item.numberOfContactsWonoloing
                    )
            }
            item.status == FriendStatus.WONOLOING || item.status == FriendStatus.PENDING_FIRST_JOB -> {
                binding.subtitle.visible()
                binding.subtitle.text = itemView.context.getString(R.string.wonoloing)
            }
            else -> {
                // The subtitle is hidden here; the other branches make it visible again for a
                // recycled row.
                binding.subtitle.gone()
            }
        }
        // markTheContactAsSent and resetInviteButton below call visible() again. So this gone()
        // only holds for items that are not sent and whose status is WONOLOING or
        // PENDING_FIRST_JOB.
        if (item.isInvitable) {
            binding.actionButton.visible()
        } else {
            binding.actionButton.gone()
        }

        // Handle sent contact
        when {
            // inviteSent is checked before status, so a sent contact shows Sent even when it is
            // WONOLOING. The empty middle branch leaves the button's text, colour and drawable as
            // they already are.
            item.inviteSent -> {
                markTheContactAsSent()
            }
            item.status == FriendStatus.WONOLOING || item.status == FriendStatus.PENDING_FIRST_JOB -> {
            }
            else -> {
                resetInviteButton(item.hasValidNumber)
            }
        }

        // Only contacts with a valid number can be invited
        binding.actionButton.isEnabled = item.hasValidNumber

        // OnActionClicked
        binding.actionButton.setOnClickListener {
            // The listener is replaced on every bind, so it always acts on the item currently
            // shown.
            onActionClicked(item)
        }
    }

    /**
     * Tracks the click under one of two event names, chosen by isSavedContact. With more than one
     * number, it hands the whole list to the number dialog. With one non-empty number, it records
     * the invite and then opens SMS. The second branch reads numbers[0], so the list must hold at
     * least one entry.
     */
    private fun onActionClicked(item: InvitableContact) {
        binding.actionButton.debounceClick()
        if (item.isSavedContact) {
            viewModel.trackInviteContactButtonClick("referrals_invite_contact")
        } else {
            viewModel.trackInviteContactButtonClick("referrals_invite_mobile")
        }
        when {
            item.contactInformation.numbers.size > 1 -> {
                fragment.findNavController().navigate(
                    InviteContactsFragmentDirections
                        .actionInviteContactsFragmentToReferralPhoneNumberDialogFragment(
                            item.contactInformation.numbers.toTypedArray()
                        )
                )
            }
            // A single empty number is only tracked, with no invite. Both callbacks check isAdded
            // because the result can arrive after the fragment is detached, when startActivity or
            // getString on it would throw.
            item.contactInformation.numbers[0].number.isNotNullOrEmpty() -> {
                viewModel.addInvite(item.contactInformation.numbers[0].number)
                    .subscribe({
                        if (fragment.isAdded) launchSMS(item.contactInformation.numbers)
                    }, { e ->
                        if (fragment.isAdded) onInviteFailed(item, e)
                    })
            }
        }
    }

    /**
     * A snackbar is shown only when the error is an ApiErrorException with a parsed message and
     * the fragment still has a view. In every other case snackBar stays null, and the SMS screen
     * opens as on success.
     */
    private fun onInviteFailed(item: InvitableContact, e: Throwable) {
        var snackBar: Snackbar? = null
        (e as? ApiErrorException)?.apiError?.parsedMessage?.let { errorMessage ->
            fragment.view?.let { view ->
                snackBar = WonoloSnackBar.showSnackbar(itemView.context, errorMessage, view)
            }
        }
        snackBar ?: launchSMS(item.contactInformation.numbers)
    }

    /**
     * Only the first number is used, through the smsto: scheme with the invite text in the
     * sms_body extra. Later entries are ignored.
     */
    private fun launchSMS(numbers: List<ContactPhone>) {
        val smsText = fragment.getString(R.string.referral_invite_sms_text)
        val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + numbers[0].number))
            .apply {
                putExtra("sms_body", smsText)
            }
        // When no app on the device can handle the SMS intent, nothing is opened.
        try {
            fragment.startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Switches the button to a grey Sent label with a check mark of the same colour at its start.
     */
    private fun markTheContactAsSent() {
        binding.actionButton.visible()
        binding.actionButton.text = fragment.getString(R.string.sent)
        binding.actionButton.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.text_03
            )
        )

        val checkMark =
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.check_mark
            )
        // setCompoundDrawables draws nothing unless the drawable has bounds, hence the explicit
        // square. Both sides come from NumberUtils.getDpValue with 18.
        checkMark?.let { drawable ->
            drawable.setBounds(
                0,
                0,
                NumberUtils.getDpValue(fragment.requireContext(), 18)
                    .toInt(),
                NumberUtils.getDpValue(fragment.requireContext(), 18).toInt()
            )
            DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(fragment.requireContext(), R.color.text_03)
            )
        }
        binding.actionButton.setCompoundDrawables(checkMark, null, null, null)
        binding.actionButton.compoundDrawablePadding =
            fragment.resources.getDimension(R.dimen.margin_6_dp).toInt()
    }

    /**
     * Undoes what markTheContactAsSent set on a recycled row: Invite text, a colour chosen by
     * hasValidNumber, and no check mark.
     */
    private fun resetInviteButton(hasValidNumber: Boolean) {
        binding.actionButton.visible()
        binding.actionButton.text = fragment.getString(R.string.invite)
        if (hasValidNumber) {
            binding.actionButton.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.enablable_neutral_color
                )
            )
        } else {
            binding.actionButton.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.text_03
                )
            )
        }
        binding.actionButton.setCompoundDrawables(null, null, null, null)
    }

    private fun getRandomAvatar(): Int {
        // The upper bound is exclusive, so with five graphics the index is 0 to 4.
        return AVATARS[Random.nextInt(0, AVATARS.size)]
    }

    companion object {
        private val AVATARS = listOf(
            R.drawable.graphic_1,
            R.drawable.graphic_2,
            R.drawable.graphic_3,
            R.drawable.graphic_4,
            R.drawable.graphic_5
        )

        /**
         * Registers a factory keyed by InvitableContact. The row is inflated with attachToRoot
         * false because RecyclerView attaches item views itself.
         */
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter.registerViewholder(InvitableContact::class.java) { parent, fragment ->
                val binding =
                    ListviewitemContactBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ReferralInvitableContactViewHolder(
                    binding,
                    fragment
                )
            }
        }
    }
}
