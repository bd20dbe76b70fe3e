/*
 * Runs the password step of sign-up. The user types a password, and four checkboxes show whether
 * it has a lowercase letter, an uppercase letter, a digit and at least eight characters. The
 * action button submits the password through the shared SignUpViewModel. checkPassword refreshes
 * those checkboxes and sets the field error; the text watcher only refreshes the checkboxes, and
 * the focus listener clears the error again. A password cached in the activity's userRepository
 * prefills the field and is compared on submit, so an unchanged password skips the update and only
 * advances the flow.
 */
package com.landevo.fragments.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.databinding.FragmentPickAPasswordBinding
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.feature.signup.model.SignupStep
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.debounceClick
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.trackPageViewName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PickPasswordFragment : Hilt_PickPasswordFragment() {

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics
    private lateinit var binding: FragmentPickAPasswordBinding
    /**
     * Obtained from the host activity's scope, so the instance outlives this fragment and is the
     * same one any other activity-scoped caller receives.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    override fun clearFocus() {
        super.clearFocus()
        binding.inputPassword.clearFocus()

        // Validates only when something was typed, so leaving an empty field does not flag it with
        // the error message.
        if (isNotNullOrEmpty(binding.inputPassword.text)) {
            checkPassword()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPickAPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnAction.setOnClickListener {
            debounceClick(it)
            // Network is checked before validation, so an offline tap shows the snackbar without
            // touching the field error.
            if (!Utils.isNetworkAvailable()) {
                showNoInternetSnackbar()
            } else {
                if (checkPassword()) {
                    val mPassword: String? = binding.inputPassword.text
                    // A valid password equal to the cached one skips updatePassword and goes
                    // straight to the next screen. The null check below cannot fail here, because
                    // isPasswordUnchanged already treats null as unchanged.
                    if (!isPasswordUnchanged(mPassword)) {
                        if (mPassword != null) {
                            viewModel.updatePassword(
                                SignupStep.PASSWORD,
                                mPassword
                            )
                        }
                    } else {
                        viewModel.openNextScreenInTheFlow(SignupStep.PASSWORD)
                    }
                } else {
                    // Invalid submissions are still logged as an enter_password action click,
                    // passing false alongside it.
                    viewModel.trackOnboardingActionButtonClickEvents(
                        "enter_password", null, false, null
                    )
                }
            }
        }

        binding.inputPassword.textInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Clears the error set by checkPassword as soon as the field regains focus, so the message
        // does not linger while the user edits.
        binding.inputPassword.textInputEditText.setOnFocusChangeListener { _, focused ->
            if (focused) {
                binding.inputPassword.isErrorEnabled = false
            }
        }

        binding.inputPassword.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only refreshes the four requirement checkboxes on each edit. It never sets or clears
            // the error, which is left to checkPassword and the focus listener.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString()
                if (text != null) {
                    passwordHasLowercase(text)
                    passwordHasUppercase(text)
                    passwordHasMoreEightCharacters(text)
                    passwordHasNumber(text)
                }
            }

        })

        val virtualPassword = (activity as? SignUpActivity)?.userRepository?.getCachedPassword()
        // Prefills the field only when a cached password exists, which lets the submit path
        // recognise it as unchanged.
        if (!KotlinUtils.textIsEmptyOrNull(virtualPassword)) {
            binding.inputPassword.setText((activity as? SignUpActivity)?.userRepository?.getCachedPassword())
        }

    }

    override fun trackViewPage() {
        activity?.let {
            trackPageViewName(it, "signup_password")
        }
    }

    private fun checkPassword(): Boolean {

        passwordHasLowercase(binding.inputPassword.text)
        passwordHasUppercase(binding.inputPassword.text)
        passwordHasNumber(binding.inputPassword.text)
        val hasMoreThanEightCharacters =
            passwordHasMoreEightCharacters(binding.inputPassword.text)

        // The lowercase, uppercase and number results above only drive the checkboxes. Validity
        // itself is Utils.isValidPassword combined with the length rule, so a 7-character input
        // fails whatever Utils reports.
        val isValid: Boolean = Utils.isValidPassword(binding.inputPassword.text) && hasMoreThanEightCharacters

        if (!isValid) {
            binding.inputPassword.error = getString(R.string.pass_error)
        }

        return isValid
    }

    private fun passwordHasLowercase(password: String?): Boolean {
        val hasLowercase = KotlinUtils.stringContainsLowerCase(password)
        binding.cbLowerCase.isChecked = hasLowercase
        return hasLowercase
    }

    private fun passwordHasUppercase(password: String?): Boolean {
        val hasUppercase = KotlinUtils.stringContainsUpperCase(password)
        binding.cbUpperCase.isChecked = hasUppercase
        return hasUppercase
    }

    private fun passwordHasMoreEightCharacters(password: String?): Boolean {
        // At least eight, despite the name: "abcdefg1" has length 8 and passes, "abcdef1" with 7
        // fails, and null fails.
        val hasMoreEightCharacters =
            (password != null && password.length >= 8)
        binding.cbEightCharacters.isChecked = hasMoreEightCharacters
        return hasMoreEightCharacters
    }

    private fun passwordHasNumber(password: String?): Boolean {
        val hasOneNumberOnPassword = KotlinUtils.stringContainsNumber(password)
        binding.cbNumber.isChecked = hasOneNumberOnPassword
        return hasOneNumberOnPassword
    }

    // A null password or one equal to the cached password counts as unchanged
    private fun isPasswordUnchanged(password: String?): Boolean {
        return if (password == null) {
            // Outside a SignUpActivity the right-hand side is null, so any non-null password
            // counts as changed.
            true
        } else password == (activity as? SignUpActivity)?.userRepository?.getCachedPassword()

    }

    private fun showNoInternetSnackbar() {
        val context = getContext()
        // The snackbar needs an attached context, but the analytics event below is sent even when
        // the snackbar is skipped.
        if (context != null) {
            WonoloSnackBar.showSnackbar(
                context, getString(R.string.no_internet_connection),
                binding.root
            ).apply {
                // Anchored to the step button so the snackbar appears above it instead of covering
                // it.
                setAnchorView(binding.btnStepAction)
            }
        }
        segmentAnalytics.trackNoInternetError()
    }

    override fun useKeyboard(): Boolean {
        return true
    }
}
