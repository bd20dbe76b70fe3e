/*
 * Shows a dialog that lists one contact's phone numbers, with a cancel row at the end. Tapping a
 * number records an invite through the view model shared with the invite contacts screen, then
 * opens the SMS composer for that number. onCreateView builds the view model and the contact list
 * before populatePhoneNumbers reads them. API errors that carry a parsed message show a snackbar
 * instead of opening SMS.
 */
package com.landevo.feature.referral.invite.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landevo.R
import com.landevo.databinding.DialogFragmentReferralPhoneNumberBinding
import com.landevo.databinding.LayoutContactDisplayViewBinding
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.feature.referral.invite.InviteContactsViewModel
import com.landevo.feature.referral.repository.model.ContactPhone
import com.landevo.network.model.ApiErrorException
import com.landevo.utils.debounceClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralPhoneNumberDialogFragment : Hilt_ReferralPhoneNumberDialogFragment() {
    lateinit var binding: DialogFragmentReferralPhoneNumberBinding
    private lateinit var viewModel: InviteContactsViewModel
    private lateinit var contacts: List<ContactPhone>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentReferralPhoneNumberBinding.inflate(layoutInflater)
        val args: ReferralPhoneNumberDialogFragmentArgs by navArgs()
        // Share the view model scoped to the invite contacts screen
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.inviteContactsFragment)
        val viewModelFactory = HiltViewModelFactory(requireContext(), navBackStackEntry)
        viewModel =
            ViewModelProvider(navBackStackEntry, viewModelFactory).get(InviteContactsViewModel::class.java)

        // Must be assigned before populatePhoneNumbers, which reads the lateinit list and would
        // throw otherwise.
        contacts = args.phoneNumbers.toList()
        populatePhoneNumbers()
        return binding.root
    }

    private fun populatePhoneNumbers() {
        // One row per contact, in argument order. Inside inflate, binding.root still means the
        // field, because the local binding is not in scope in its own initializer. Each row
        // attaches to the dialog root.
        contacts.forEach { contact ->
            val binding = LayoutContactDisplayViewBinding.inflate(
                layoutInflater,
                binding.root,
                true
            )

            // For example, a type of Mobile shows as "Mobile: " before the number.
            binding.phoneNumberType.text = "${contact.type}: "
            binding.phoneNumberText.text = contact.number

            binding.root.setOnClickListener {
                binding.root.debounceClick()
                // On success, SMS opens. On an ApiErrorException with a parsed message, only a
                // snackbar shows, and only while the view exists. Any other error still opens SMS,
                // so the invite text is sent even if recording failed.
                viewModel.addInvite(contact.number).subscribe({
                    launchSMS(contact.number)
                }, {
                    (it as? ApiErrorException)?.apiError?.parsedMessage?.let { message ->
                        view?.let {
                            WonoloSnackBar.showSnackbar(requireContext(), message, it)
                        }
                    } ?: run {
                        launchSMS(contact.number)
                    }
                })
            }
        }

        // Added after the loop so cancel is always the last row.
        addCancelButton()
    }

    private fun addCancelButton() {
        val binding = LayoutContactDisplayViewBinding.inflate(
            layoutInflater, binding.root, true
        )

        // The type label is blank, so the row shows only the cancel text.
        binding.phoneNumberType.text = ""
        binding.phoneNumberText.text = getString(R.string.cancel)

        binding.root.setOnClickListener {
            dismiss()
        }
    }

    private fun launchSMS(number: String) {
        // The invite may complete after the dialog was dismissed; a detached dialog opens nothing.
        if (!isAdded) return
        // The dialog closes before the activity starts, so it is gone even when no SMS app exists.
        dismiss()

        val message = getString(R.string.referral_invite_sms_text)
        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number"))
        smsIntent.putExtra("sms_body", message)
        try {
            // ActivityNotFoundException is swallowed, so a device without an SMS handler just
            // closes the dialog.
            startActivity(smsIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
