/*
 * Shows the invite screen's prompt for access to contacts. Tapping its button either opens a
 * dialog that directs the user to turn contacts on, when the permission was denied with
 * never-ask-again, or asks InviteContactsViewModel to request the permission and logs an analytics
 * event. Every constructor inflates the same binding, wires the button and sets 24dp of vertical
 * padding. init must be called with the hosting fragment before the button is tapped, because the
 * click path reads the lateinit fragment and viewModel. The dialog is created once, reused, and
 * dismissed when the view is detached.
 */
package com.landevo.feature.referral.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.landevo.R
import com.landevo.base.WonoloHelper
import com.landevo.databinding.InviteContactPermissionBinding
import com.landevo.dialog.TurnOnContactDialog
import com.landevo.feature.referral.invite.InviteContactsViewModel
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.Utils
import com.landevo.utils.setPaddingVertical
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactPermissionView : Hilt_ContactPermissionView {


    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    private lateinit var binding: InviteContactPermissionBinding
    /**
     * Created on first need and kept, so repeated taps reuse one dialog instead of stacking new
     * ones.
     */
    private var turnOnContactDialog: TurnOnContactDialog? = null
    /**
     * Scoped to the inviteContactsFragment back stack entry, so it is shared with other code that
     * gets InviteContactsViewModel from that entry.
     */
    lateinit var viewModel: InviteContactsViewModel
    private lateinit var fragment: Fragment

    constructor(context: Context) : super(context) {
        binding = InviteContactPermissionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.useMyContactsBtn.setOnClickListener {
            checkIsNeverAskAgain()
        }

        // 24dp is converted to pixels for the current density, and with clipToPadding off,
        // children can draw into that padding.
        setPaddingVertical(WonoloHelper.pixelsForDP(24, context))
        clipToPadding = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        binding = InviteContactPermissionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.useMyContactsBtn.setOnClickListener {
            checkIsNeverAskAgain()
        }
        setPaddingVertical(WonoloHelper.pixelsForDP(24, context))
        clipToPadding = false
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = InviteContactPermissionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.useMyContactsBtn.setOnClickListener {
            checkIsNeverAskAgain()
        }
        setPaddingVertical(WonoloHelper.pixelsForDP(24, context))
        clipToPadding = false
    }

    fun init(fragment: Fragment) {
        this.fragment = fragment
        // getBackStackEntry throws IllegalArgumentException if inviteContactsFragment is not on
        // the back stack, so init only works under that destination.
        val navBackStackEntry = fragment.findNavController().getBackStackEntry(R.id.inviteContactsFragment)
        viewModel = ViewModelProvider(navBackStackEntry, HiltViewModelFactory(this.context, navBackStackEntry))[InviteContactsViewModel::class.java]
    }

    /**
     * Check contact permission settings.
     *
     */
    private fun checkIsNeverAskAgain() {
        // True when the user has denied contacts with never-ask-again, in which case a system
        // request would not appear.
        val isCheckedNeverAskAgain =
            Utils.isCheckedNeverAskAgainContact(fragment.requireActivity())
        if (isCheckedNeverAskAgain) {
            initAndShowTurnOnContactDialog()
        } else {
            // The first-time path only asks the view model to start the request and records that
            // the access dialog was viewed.
            viewModel.requestContactPermission()
            this.segmentAnalytics.trackingSegment(
                AnalyticsConstants.EventType.EVENT_VIEWED_DIALOG, "dialog", "access_contacts_first_time"
            )
        }
    }

    private fun initAndShowTurnOnContactDialog() {
        if (turnOnContactDialog == null) {
            turnOnContactDialog = TurnOnContactDialog(context, segmentAnalytics)
            turnOnContactDialog!!.show()
        } else {
            // A second tap while the dialog is open does nothing rather than calling show again.
            if (!turnOnContactDialog!!.isShowing) {
                turnOnContactDialog!!.show()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismissing here keeps the dialog from outliving the window it was attached to.
        if (turnOnContactDialog?.isShowing == true) {
            turnOnContactDialog?.dismiss()
        }
    }
}
