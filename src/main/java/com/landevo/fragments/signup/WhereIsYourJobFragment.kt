/*
 * Runs a sign-up step that collects a zip code, either typed or derived from the device location.
 * The action button checks the length against a resource integer, logs an analytics event labelled
 * gps or zip_code, and, only when the check passes, asks the activity-scoped SignUpViewModel about
 * job availability and records the zip code. The current-location button reads the location and
 * fills the field when permission is granted and the network is up; otherwise it shows a dialog
 * and sets a flag, so that onResume fills the field once permission appears. isCurrentZipCodeUsed
 * is cleared by every text change and decides which error text checkZipCode shows and which
 * analytics label the button sends.
 */
package com.landevo.fragments.signup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.landevo.R
import com.landevo.activities.SentryActivity
import com.landevo.base.GPSTracker
import com.landevo.databinding.FragmentWhereYourJobBinding
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.dialog.TurnOnLocationDialogFragment
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.feature.signup.model.SignupStep
import com.landevo.listener.SignUpResponseListener
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.debounceClick
import com.landevo.utils.hideSoftKeyboard
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.trackPageViewName
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This class is the Where is your job view
 */

@AndroidEntryPoint
class WhereIsYourJobFragment : Hilt_WhereIsYourJobFragment(), SignUpResponseListener {

    /**
     * Assigned in onCreateView, so every listener and method below assumes the view has been
     * created; reading it earlier throws, as it is lateinit.
     */
    private lateinit var binding: FragmentWhereYourJobBinding

    /**
     * Stays null when no activity is attached in onViewCreated, in which case the current-location
     * button shows no dialog.
     */
    private var turnOnLocationDialog: TurnOnLocationDialogFragment? = null

    /**
     * Set when the dialog is shown and cleared in onResume only after a location-based fill has
     * been started, so the fill is retried on each resume until it happens.
     */
    private var hasUserRequestedCurrentLocation = false

    /**
     * True only between a GPS-derived setText and the next edit, because the TextWatcher resets it
     * on every change.
     */
    private var isCurrentZipCodeUsed = false

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    /**
     * Scoped to the activity, so the same view model instance is shared by the other sign-up steps
     * in that activity.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    override fun clearFocus() {
        super.clearFocus()
        binding.inputZipCode.clearFocus()
        // An empty field loses focus without being validated, so no error appears for a field the
        // user never filled.
        if (binding.inputZipCode.text.isNotNullOrEmpty()){
            checkZipCode()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWhereYourJobBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init Dialog
        activity?.let {
            turnOnLocationDialog = TurnOnLocationDialogFragment()

            turnOnLocationDialog?.dialog?.findViewById<View>(R.id.btn_cancel)?.setOnClickListener {
                turnOnLocationDialog?.dialog?.dismiss()
                binding.inputZipCode.setError(getString(R.string.zip_code_error))
            }
        }

        btnAction.setOnClickListener {
            debounceClick(it)
            // This one result decides both the value logged in the analytics event and whether the
            // view model is called at all.
            val result = checkZipCode()
            viewModel.trackOnboardingActionButtonClickEvents(
                "choose_location",
                if(isCurrentZipCodeUsed) "gps" else "zip_code", result, null
            )
            if (result) {
                val zipCode = binding.inputZipCode.text
                activity?.let {
                    viewModel.getIsJobsRequestsAvailable(KotlinUtils.getLocationFromZipCode(it, zipCode))
                }
                // Reached only after a successful length check, so the view model never receives a
                // zip code of the wrong length from this button.
                viewModel.getUserZipCode(SignupStep.ZIP_CODE, zipCode)
            }
        }

        if (activity is SentryActivity) {
            binding.zipCodeHeaderMargin.visibility = View.VISIBLE
        }

        // Numeric input without keyboard suggestions
        binding.inputZipCode.textInputEditText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_NUMBER

        // Limit the input to the full zip code length
        val zipCodeLength = resources.getInteger(R.integer.zip_code_full_max_length)
        // LengthFilter cuts input at the required length, so a typed code can never be too long;
        // only codes that are too short fail checkZipCode.
        val filterArray: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(zipCodeLength))
        binding.inputZipCode.textInputEditText.filters = filterArray

        //Make the keyboard show a Done button
        binding.inputZipCode.textInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        //Setup keyboard listener
        binding.inputZipCode.textInputEditText.setOnEditorActionListener{ v, actionId, event ->
            when (actionId) {
                // Returning true consumes the Done action; any other action returns false and
                // falls through to the editor's default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    activity?.let {
                        hideSoftKeyboard(it)
                    }
                    true
                }

                else -> false
            }
        }

        binding.inputZipCode.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This also fires for the setText in updateCurrentZipCode, which is why that
                // method sets the flag only after calling setText.
                isCurrentZipCodeUsed = false
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.inputZipCode.textInputEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Removes the previous valid icon or error when the user returns to the field to
                // edit it.
                binding.inputZipCode.clearValidateResult()
            }
        }

        binding.btnUseCurrentLocation.setOnClickListener {
            this@WhereIsYourJobFragment.activity?.let { activity ->
                debounceClick(binding.btnUseCurrentLocation)
                hideSoftKeyboard(activity)
                val isLocationActive = Utils.checkLocationPermission(activity)

                if (isLocationActive) {
                    // With permission but no network, nothing is filled; the offline check below
                    // then shows the snackbar.
                    if (Utils.isNetworkAvailable()) {
                        updateCurrentZipCode()
                    }
                } else {
                    if (isSafe()) {
                        turnOnLocationDialog?.let {
                            // Skipping an already visible dialog stops repeated taps from showing
                            // it a second time.
                            if (!it.isVisible) {
                                it.show(
                                    activity.supportFragmentManager,
                                    TurnOnLocationDialogFragment::class.simpleName
                                )
                                hasUserRequestedCurrentLocation = true
                            }
                        }
                    }
                }
                // Runs in both permission branches, so an offline user sees the snackbar even
                // while the permission dialog is open.
                if (!Utils.isNetworkAvailable()) {
                    showNoInternetSnackbar()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasUserRequestedCurrentLocation) {
            val isLocationActive = Utils.checkLocationPermission(activity)
            // Example: the user taps the button without permission, the dialog sets the flag, and
            // they return with permission granted and an empty field, so the field is filled and
            // the flag cleared; if they typed a code in the meantime, the flag stays set and is
            // checked again on the next resume.
            if (isLocationActive && binding.inputZipCode.text.isEmpty()) {
                updateCurrentZipCode()
                hasUserRequestedCurrentLocation = false
            }
        }
    }

    private fun checkZipCode(): Boolean {
        // Exact length is required, so with a resource value of 5, "1234" shows an error and
        // "12345" gets the valid icon.
        val isCorrect = binding.inputZipCode.text.length == resources.getInteger(R.integer.zip_code_full_max_length)
        if (isCorrect) {
            binding.inputZipCode.setValidIcon()
        }
        else {
            binding.inputZipCode.setError(
                getString(
                    if(isCurrentZipCodeUsed) R.string.invalid_current_location_zip_code
                    else R.string.zip_code_error
                )
            )
        }
        return isCorrect
    }


    private fun updateCurrentZipCode() {
        val activity = this@WhereIsYourJobFragment.activity ?: return

        // If a location cannot be obtained, the settings alert is shown instead; a null location
        // leaves the field unchanged and shows no error.
        if (GPSTracker.getInstance().canGetLocation()) {
            val location = GPSTracker.getInstance().location
            location?.let {
                val zipCode = KotlinUtils.getZipCodeFromLatLng(activity, it.latitude, it.longitude)
                // This is set after setText, whose text change clears it, and before checkZipCode
                // so that it reports the location-specific error if the derived code is too short.
                binding.inputZipCode.setText(zipCode)
                isCurrentZipCodeUsed = true
                checkZipCode()
            }
        } else {
            GPSTracker.getInstance().showSettingsAlert(activity)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this.activity?.let { activity ->
            if (requestCode == Utils.PERMISSIONS_LOCATION_REQUEST) {

                val locationActive = Utils.checkLocationPermission(activity)
                if (locationActive) {
                    // The fill is posted to the main looper 200 ms later rather than run inside
                    // this callback, so the binding is touched on the UI thread.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            updateCurrentZipCode()
                        },
                        200
                    )
                } else {
                    // A refused permission shows the general zip error, not the location-specific
                    // one.
                    binding.inputZipCode.setError(getString(R.string.zip_code_error))
                }
            }
        }
    }

    override fun receiveError(errorMessages: String?) {
        // Server errors are shown only while the network is up; when offline the message is
        // dropped without being shown.
        if (Utils.isNetworkAvailable()) {
            binding.inputZipCode.setError(errorMessages)
        }
    }

    override fun trackViewPage() {
        activity?.let {
            trackPageViewName(
                it,
                "signup_zip_code"
            )
        }
    }

    private fun showNoInternetSnackbar() {
        context?.let {
            WonoloSnackBar.showSnackbar(
                it,
                getString(R.string.no_internet_connection),
                binding.root
            ).setAnchorView(binding.btnStepAction)
        }
        // The no-internet event is tracked even when there is no context and therefore no
        // snackbar.
        segmentAnalytics.trackNoInternetError()
    }

    override fun useKeyboard(): Boolean = true

}
