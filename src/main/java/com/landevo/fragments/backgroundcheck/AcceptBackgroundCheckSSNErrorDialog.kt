/*
 * Dialog shown for an SSN error. Closing it by the close icon or the back key clears data and
 * signs the user out. The action button instead dismisses the dialog and, when the host is a
 * NewBaseActivity, opens the support page in a web view.
 */
package com.landevo.fragments.backgroundcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landevo.R
import com.landevo.base.BaseDialogFragment
import com.landevo.base.NewBaseActivity
import com.landevo.databinding.FragmentAcceptBackgroundCheckSsnErrorBinding
import com.landevo.utils.KotlinUtils
import com.landevo.utils.StringUtils
import com.landevo.utils.addWebView
import com.landevo.utils.debounceClick
import com.landevo.utils.trackPageViewName

class AcceptBackgroundCheckSSNErrorDialog: BaseDialogFragment() {

    private lateinit var binding: FragmentAcceptBackgroundCheckSsnErrorBinding

    /**
     * Both the close icon and the back key route here, so every way of closing other than the
     * action button ends the session.
     */
    private fun closeDialogEvent() {
        KotlinUtils.clearDataAndSignOut(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcceptBackgroundCheckSsnErrorBinding.inflate(
            inflater, container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StringUtils.removeUnderlines(binding.textViewTitle)
        binding.imgCloseDialog.setOnClickListener { closeDialogEvent() }
        // Without this, the back key would dismiss the dialog and skip the sign-out that the close
        // icon performs.
        setActionWhenBackKeyPressed { closeDialogEvent() }
        binding.btnStepAction.setOnClickListener {
            debounceClick(it)
            // The dialog is dismissed first; the support web view opens only when the context is a
            // NewBaseActivity, and otherwise the dialog simply closes.
            dismiss()
            val currentContext = context
            if (currentContext is NewBaseActivity) {
                currentContext.addWebView(
                    getString(R.string.contact_support),
                    getString(R.string.wonolo_support_url)
                )
            }
        }
    }

    /**
     * Reports the dialog view only while it is attached to an activity.
     */
    override fun trackDialogView() {
        activity?.let {
            trackPageViewName(it, "accept_bgc_ssn_error")
        }
    }


}
