/*
 * Confirms that a background check was submitted, and closes the host activity with RESULT_OK when
 * the user dismisses it. The action button sends true in the "JobAcceptanceContinuation" extra,
 * and the back key sends false. Before finishing, it sets a static flag on SmartScreenFragment so
 * that screen reloads its data. When the host is an INewBaseActivity, it also sends a click event
 * and adds the document type label.
 */
package com.landevo.fragments.backgroundcheck

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landevo.base.BaseDialogFragment
import com.landevo.databinding.FragmentAcceptBackgroundCheckSubmittedBinding
import com.landevo.fragments.SmartScreenFragment
import com.landevo.listener.IBackgroundCheckInfo
import com.landevo.listener.IBackgroundCheckNavigation
import com.landevo.listener.INewBaseActivity
import com.landevo.utils.trackPageViewName
import java.io.Serializable

class AcceptBackgroundCheckSubmittedFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentAcceptBackgroundCheckSubmittedBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcceptBackgroundCheckSubmittedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnStepAction.setOnClickListener {
            closeDialogEvent(true)
        }
        setActionWhenBackKeyPressed {
            closeDialogEvent()
        }
    }

    /**
     * The Boolean is cast to Serializable so that putExtra can take the nullable value.
     */
    private fun closeDialogEvent(cancelAcceptance: Boolean? = false) {
        SmartScreenFragment.FORCE_RELOAD_DATA = true
        activity?.run {
            val intent = Intent().apply {
                putExtra(
                    "JobAcceptanceContinuation",
                    cancelAcceptance as Serializable?
                )

                // Inside apply, this is the Intent, so this@run is needed to test the activity.
                if (this@run is INewBaseActivity) {
                    val bgcNavigator = navigator as? IBackgroundCheckNavigation
                    bgcNavigator?.sendBgcClickEvent("submit_bgc_one_time_ack")

                    // The extra is null when infoManager is not an IBackgroundCheckInfo or has no
                    // document type.
                    this.putExtra(
                        "EXTRA_DOCUMENT_TYPE",
                        (infoManager as? IBackgroundCheckInfo)?.documentType?.label
                    )
                }
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun trackDialogView() {
        activity?.trackPageViewName("accept_bgc_submitted")
    }

}
