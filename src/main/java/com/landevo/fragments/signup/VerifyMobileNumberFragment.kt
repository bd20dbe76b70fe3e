/*
 * A signup step where the user types a phone verification code into one EditText, and each typed
 * character is copied into its own digit view out of four. Tapping any digit view or the container
 * focuses that field and raises the keyboard. The action button checks only the code's length
 * against a resource integer. A full-length code goes to the activity-scoped SignUpViewModel
 * together with the news-consent flag; a short one is tracked as a failed attempt and shown as an
 * error. verificationCodeLength is set in onViewCreated, before setUpViews installs the listeners
 * that read it.
 */
package com.landevo.fragments.signup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.landevo.R
import com.landevo.base.CustomVerificationCodeView
import com.landevo.databinding.FragmentVerifyMobileNumberBinding
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.feature.signup.model.SignupStep
import com.landevo.utils.StringUtils
import com.landevo.utils.Utils
import com.landevo.utils.assignViews
import com.landevo.utils.debounceClick
import com.landevo.utils.gone
import com.landevo.utils.trackPageViewName
import com.landevo.utils.visible

class VerifyMobileNumberFragment : BaseSignUpStepFragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance; its
     * signUpModel supplies the phone number shown in the title.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    private lateinit var binding: FragmentVerifyMobileNumberBinding

    /**
     * Starts false and changes only through the cbReceiveNews click; sendVerificationCode passes
     * its current value with the code.
     */
    private var isPromotionsAndNewsConsentGiven: Boolean = false

    /**
     * Stays zero until onViewCreated reads the resource, so isVerificationCodeValid would pass
     * only an empty field before then.
     */
    private var verificationCodeLength: Int = 0

    override fun onClick(v: View) {
        v.debounceClick()
        when (v.id) {
            R.id.inputContainer,
            R.id.firstDigitView,
            R.id.secondDigitView,
            R.id.thirdDigitView,
            R.id.fourthDigitView -> focusInputFieldsAndShowKeyboard()
            // With a verificationCodeLength of 4, "1234" is sent, while "123" is tracked as a
            // failed "enter_code" action and then shows the error.
            R.id.btnStepAction -> if (isVerificationCodeValid()) {
                sendVerificationCode()
            } else {
                // The EditText text can be null, so orEmpty turns it into "" for the tracking
                // call.
                val code = binding.inputVerificationCodeEditText.text?.toString().orEmpty()

                viewModel.trackOnboardingActionButtonClickEvents(
                    "enter_code",
                    code,
                    false,
                    null
                )
                displayValidationErrorMsg()
            }
            // Copies the checkbox state after the click instead of flipping the flag, so the two
            // cannot drift apart.
            R.id.cbReceiveNews -> isPromotionsAndNewsConsentGiven = binding.cbReceiveNews.isChecked
            R.id.resendButton -> viewModel.resendVerificationCode()
            R.id.editMobileNumberButton -> viewModel.editPhoneNumberFromVerificationScreen()
        }
    }

    private fun displayValidationErrorMsg() {
        displayError(getString(R.string.verification_code_error))
    }

    private fun sendVerificationCode() {
        binding.inputVerificationCodeEditText.text?.let { text ->
            viewModel.checkPhoneVerificationCode(
                SignupStep.AGREEMENT_PHONE,
                text.toString(),
                isPromotionsAndNewsConsentGiven
            )
        }
    }

    private fun focusInputFieldsAndShowKeyboard() {
        // Once the view model reports the number as verified, taps and onResume no longer focus
        // the field or open the keyboard.
        if (!isPhoneNumberVerified()) {
            binding.inputVerificationCodeEditText.requestFocus()
            // Show the keyboard shortly after the field has taken focus
            Handler(Looper.getMainLooper()).postDelayed({
                Utils.showKeyboard(binding.inputVerificationCodeEditText)
            }, 250)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, focus returns to the input, so the user can type without
        // tapping first.
        focusInputFieldsAndShowKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = FragmentVerifyMobileNumberBinding.inflate(inflater,
            container,
            false)
        return binding.root
    }

    override fun clearFocus() {
        super.clearFocus()
        binding.inputVerificationCodeEditText.clearFocus()

        // After focus leaves, a partly typed code gets the error message, but an empty field stays
        // quiet.
        val code = binding.inputVerificationCodeEditText.length()
        if (code > 0 && !isVerificationCodeValid()) {
            displayValidationErrorMsg()
        }
    }

    /**
     * Only the character count is compared; the digits themselves are not checked here.
     */
    private fun isVerificationCodeValid(): Boolean = binding.inputVerificationCodeEditText.length() == verificationCodeLength

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setUpViews, because the text watcher compares lengths against this
        // value.
        verificationCodeLength = resources.getInteger(R.integer.verify_phone_code_max_length)
        setUpViews()
        updateLayout()
    }

    private fun updateLayout() {
        binding.resendButton.apply {
            // Puts the resend button back to enabled with its default label each time the view is
            // created.
            isEnabled = true
            text = getString(R.string.signup_resend_code)
        }
        binding.inputVerificationCodeEditText.isEnabled = true
        binding.rlPromotionalMessageContainer.visible()
    }

    private fun setUpViews() {
        binding.tvTitle.text = String.format(
            getString(R.string.signup_enter_code_title),
            viewModel.signUpModel.mobileNumber?.trim()?.let { StringUtils.getFormattedPhoneNumber(it) }.orEmpty())

        // Copies the field into the digit views. For example, "12" fills the first two views with
        // "1" and "2" and clears the last two; a full-length code clears focus and hides the
        // keyboard.
        binding.inputVerificationCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                updateTextForDigitViews(
                    views = arrayOf(
                        binding.firstDigitView,
                        binding.secondDigitView,
                        binding.thirdDigitView,
                        binding.fourthDigitView
                    ),
                    text = text
                )
                if (text?.length == verificationCodeLength) {
                    Utils.clearFocusEditTextAndHideKeyboardInActivity(activity)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Numeric input without suggestions, and a Done key on the keyboard.
        binding.inputVerificationCodeEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.inputVerificationCodeEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Gaining focus wipes any error text. Both gaining and losing focus pass the new state to
        // all four digit views.
        binding.inputVerificationCodeEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.errorTextView.text = null
            }
            updateStateForDigitViews(
                views = arrayOf(
                    binding.firstDigitView,
                    binding.secondDigitView,
                    binding.thirdDigitView,
                    binding.fourthDigitView
                ),
                hasFocus = hasFocus
            )
        }

        assignViews(binding.firstDigitView,
            binding.secondDigitView,
            binding.thirdDigitView,
            binding.fourthDigitView,
            binding.inputContainer,
            binding.resendButton,
            binding.editMobileNumberButton,
            btnAction, binding.cbReceiveNews)

        binding.rlPromotionalMessageContainer.visible()
        binding.tvPhoneVerifyConsentText.gone()
    }

    private fun updateStateForDigitViews(
        views: Array<out CustomVerificationCodeView?>,
        hasFocus: Boolean
    ) {
        for (view in views) {
            view?.updateState(hasFocus)
        }
    }

    /**
     * Marks all four digit views as being in error; displayError calls it before setting the
     * message.
     */
    private fun updateErrorStateForDigitViews() {
        for (view in arrayOf(binding.firstDigitView, binding.secondDigitView, binding.thirdDigitView, binding.fourthDigitView)) {
            view.updateErrorState()
        }
    }

    /**
     * A null text clears every view. The loop runs over views.indices, so characters past the
     * fourth are not shown, and missing positions are cleared.
     */
    private fun updateTextForDigitViews(views: Array<CustomVerificationCodeView>, text: String?) {
        if (text == null) {
            for (view in views) {
                view.updateText(null)
            }
        } else {
            for (i in views.indices) {
                if (i < text.length) {
                    views[i].updateText(text[i].toString())
                } else {
                    views[i].updateText(null)
                }
            }
        }
    }

    override fun useKeyboard(): Boolean = true

    fun displayError(errorMessages: String?) {
        updateErrorStateForDigitViews()
        // A null message ends up as empty text, and surrounding whitespace is trimmed.
        binding.errorTextView.text = errorMessages?.trim().orEmpty()
    }

    private fun isPhoneNumberVerified(): Boolean = viewModel.isPhoneNumberVerified()

    override fun trackViewPage() {
        // Nothing is reported while the fragment has no activity.
        activity?.trackPageViewName("signup_mobile_verification")
    }
}
