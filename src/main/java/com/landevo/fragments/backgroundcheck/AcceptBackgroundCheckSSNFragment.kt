/*
 * Collects the user's Social Security number for a background check, reformats it as it is typed,
 * and checks it on the server before moving on to the disclosures step. The submit button first
 * checks the network, then validates locally, then shows a blocking progress dialog and passes the
 * cleaned number to bgcService. The result comes back through the OnResponseListener callbacks,
 * which close the dialog and either show the error or save the number and navigate on. A back
 * stack listener, added in onViewCreated and removed in onDestroyView, sends the user to the SSN
 * error screen after they leave a web view.
 */
package com.landevo.fragments.backgroundcheck

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.landevo.R
import com.landevo.base.BackgroundCheckNavigator
import com.landevo.base.WOPrimaryTextInputView
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.dialog.SSNProgressDialog
import com.landevo.listener.INewBaseActivity
import com.landevo.listener.OnResponseListener
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.KotlinUtils
import com.landevo.utils.NumberUtils
import com.landevo.utils.Utils
import com.landevo.utils.disable
import com.landevo.utils.enable
import com.landevo.utils.getCurrentActiveFragment
import com.landevo.utils.trackPageViewName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AcceptBackgroundCheckSSNFragment : Hilt_AcceptBackgroundCheckSSNFragment(), OnResponseListener {

    private lateinit var ssnDialog: SSNProgressDialog
    private lateinit var ssnInput: WOPrimaryTextInputView

    /**
     * Tag of the fragment that was on top at the previous back stack change, so the listener can
     * tell which fragment was just left.
     */
    private var lastFragmentTag: String? = null

    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    override fun useKeyboard() = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_accept_background_check_ssn, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ssnInput = view.findViewById(R.id.ssn_inp)
        ssnInput.textInputEditText.inputType =
            (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        ssnInput.textInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        ssnInput.setMaxLength(resources.getInteger(R.integer.ssn_max_length))

        // Gaining focus clears the error or valid icon from the last check, so stale feedback is
        // not shown while the user edits.
        ssnInput.textInputEditText.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    ssnInput.clearValidateResult()
                }
            }

        ssnInput.textInputEditText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val initial = ssnInput.text
                // The watcher is detached before the text is rewritten, because setting the text
                // inside afterTextChanged would otherwise call this watcher again without end.
                ssnInput.textInputEditText.removeTextChangedListener(this)

                val formatted = NumberUtils.getFormattedSocialSecurityNumber(initial)

                ssnInput.text = formatted
                // Rewriting the text can leave the cursor in the wrong place, so it is moved to
                // the end to let typing continue after any inserted separators.
                ssnInput.textInputEditText.setSelection(ssnInput.text.length)
                ssnInput.textInputEditText.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-Op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-Op
            }

        })

        // The saved number is loaded only after the watcher is attached.
        preFillData()
        setUpBackStackListener()
    }

    override fun preFillData() {
        super.preFillData()
        // Restores a number saved by an earlier successful check, and leaves the field empty when
        // none is stored.
        val savedSSN = backgroundCheckInfoManager?.sSN
        if (KotlinUtils.textIsNotEmpty(savedSSN)) ssnInput.setText(savedSSN)
    }

    override fun onBottomButtonClickedEvent() {
        super.onBottomButtonClickedEvent()
        // The network check comes before validation, so offline users see only the no-internet
        // snackbar and no field error.
        if (!Utils.isNetworkAvailable()) {
            showNoInternetSnackbar()
            return
        }

        if (validateSocialSecurityNumber()) {
            // Spaces from the display format are removed before the number is sent, so the server
            // gets digits only.
            val ssn = ssnInput.text.replace(" ", "")
            showSSNWaitingDialog()
            // This fragment is the callback target, so the result arrives in either receiveError
            // or onSuccess, and each of them closes the waiting dialog.
            bgcService?.checkValidSSN(ssn, this)
        }
    }

    private fun validateSocialSecurityNumber(): Boolean {
        // The cleaned number must be non-empty and match SSNCheckRegex. If it fails, the field
        // error and an analytics event are sent, and no request is made.
        val ssnText = NumberUtils.getCleanedSocialSecurityNumber(ssnInput.text)
        val isValid =
            KotlinUtils.textIsNotEmpty(ssnText) && KotlinUtils.SSNCheckRegex.matches(ssnText)
        if (!isValid) {
            ssnInput.setError(getString(R.string.bg_check_legal_security_social_number_error_text_input_layout))

            bgcNavigator?.sendBgcClickEvent(
                "verify_ssn", false, null, "no",
                getString(R.string.bg_check_legal_security_social_number_error_text_input_layout)
            )
        }
        return isValid
    }

    override fun receiveError(errorMessages: String?) {
        bgcNavigator?.sendBgcClickEvent("verify_ssn", false, null, "no", errorMessages)
        dismissSSNWaitingDialog()
        ssnInput.setError(errorMessages)
    }

    override fun onSuccess() {
        dismissSSNWaitingDialog()
        ssnInput.setValidIcon()
        // Stores the displayed text, not the spaceless form sent to the server.
        backgroundCheckInfoManager?.updateSSN(ssnInput.text)
        bgcNavigator?.goToAcceptBGCheckDisclosures()
    }

    override fun trackViewPage() {
        activity?.trackPageViewName("accept_bgc_ssn")
    }

    private fun showSSNWaitingDialog() {
        // A new dialog is created for each submission and the button is disabled, so a second
        // request cannot start while one is pending.
        ssnDialog = SSNProgressDialog(activity as FragmentActivity)
        ssnDialog.show()
        btnAction?.disable()
        btnAction?.text = getString(R.string.ssn_waiting_button_text)
    }

    /**
     * ssnDialog is lateinit, so this must only run after showSSNWaitingDialog has assigned it.
     */
    private fun dismissSSNWaitingDialog() {
        btnAction?.enable()
        btnAction?.text = getString(R.string.button_submit)
        ssnDialog.dismiss()
    }

    private fun setUpBackStackListener() {
        val listener = FragmentManager.OnBackStackChangedListener {
            val currentFragment = activity?.getCurrentActiveFragment()

            // The check uses the previous top fragment, so it fires on the first back stack change
            // after a fragment tagged "WebViewFragment" had been on top. That includes leaving it
            // by going back.
            if (lastFragmentTag == "WebViewFragment") {
                val baseActivity = activity as? INewBaseActivity
                val navigator = baseActivity?.navigator as? BackgroundCheckNavigator
                navigator?.goToAcceptBGCheckSSNError()
            }

            lastFragmentTag = currentFragment?.tag
        }
        backStackListener = listener
        fragmentManager?.addOnBackStackChangedListener(listener)
    }

    override fun onDestroyView() {
        // The listener is removed along with the view, so a recreated view does not add a second
        // listener and an old one never calls into a destroyed view.
        backStackListener?.let { fragmentManager?.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    private fun showNoInternetSnackbar() {
        context?.let {
            val snackbar = view?.let { view ->
                WonoloSnackBar.showSnackbar(
                    it, getString(R.string.no_internet_connection), view.rootView
                )
            }
            // The snackbar is anchored to the action button so it appears above it, not over it.
            snackbar?.anchorView = btnAction
        }

        // The analytics event is sent even when there is no context or view to show the snackbar.
        segmentAnalytics.trackNoInternetError()
    }
}
