/*
 * A sign-up step that collects a first, middle and last name and marks each field as valid or in
 * error according to whether its text contains digits. onViewCreated configures the three input
 * fields and the action button, then calls updateData() to fill in any stored names. Each field
 * clears its result when focused and is checked again when it loses focus, if it is not empty.
 * Pressing the button checks all three fields and logs a tracking event either way. Only when all
 * three pass are the names sent to the view model shared with the host activity, tagged with the
 * NAME step.
 */
package com.landevo.fragments.signup

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import com.landevo.R
import com.landevo.databinding.FragmentWhatYourNameBinding
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.feature.signup.model.SignupStep
import com.landevo.models.SignUpUserModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.debounceClick
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.makeBoldMultiple
import com.landevo.utils.trackPageViewName
import kotlin.Pair

class WhatIsYourNameFragment : BaseSignUpStepFragment() {

    private lateinit var binding: FragmentWhatYourNameBinding
    /**
     * Scoped to the host activity, so other fragments in that activity get the same view model
     * instance.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    /**
     * Checks only the fields that have text, so a blank required field shows no error until the
     * action button is pressed.
     */
    override fun clearFocus() {
        super.clearFocus()
        binding.inputFirstName.clearFocus()
        if (isNotNullOrEmpty(binding.inputFirstName.text)) {
            checkFirstName()
        }
        binding.inputMiddleName.clearFocus()
        if (isNotNullOrEmpty(binding.inputMiddleName.text)) {
            checkMiddleName()
        }
        binding.inputLastName.clearFocus()
        if (isNotNullOrEmpty(binding.inputLastName.text)) {
            checkLastName()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWhatYourNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each pair gives a phrase in the description text and the font resource that
        // makeBoldMultiple applies to it.
        view.findViewById<AppCompatTextView>(R.id.text_view_description)
            .makeBoldMultiple(
                Pair("driver’s license", R.font.roboto_medium),
                Pair("state ID", R.font.roboto_medium),
                Pair("passport", R.font.roboto_medium)
            )
        btnAction.setOnClickListener {
            it.debounceClick()
            // All three checks run before their results are combined, so every field shows its
            // icon or error at once. Combining the calls inline with && would stop at the first
            // failure and leave later fields unmarked.
            val firstNameIsValid = checkFirstName()
            val middleNameIsValid = checkMiddleName()
            val lastNameIsValid = checkLastName()
            if (firstNameIsValid && middleNameIsValid && lastNameIsValid) {
                // The label joins the three entered names through formatFullNameWithUnderscores.
                // The same event is sent on failure with isSuccessFul set to false.
                viewModel.trackOnboardingActionButtonClickEvents(
                    name = "enter_name",
                    label = KotlinUtils.formatFullNameWithUnderscores(
                        firstName = binding.inputFirstName.text,
                        middleName = binding.inputMiddleName.text,
                        lastName = binding.inputLastName.text
                    ),
                    isSuccessFul = true,
                    message = null,
                )
                // Reached only when every check passes, for example "Ann", "" and "Lee", since an
                // empty middle name counts as valid.
                viewModel.updateNameInfo(
                    currentSignUpStep = SignupStep.NAME,
                    firstName = binding.inputFirstName.text,
                    middleName = binding.inputMiddleName.text,
                    lastName = binding.inputLastName.text
                )
            } else {
                viewModel.trackOnboardingActionButtonClickEvents(
                    name = "enter_name",
                    label = KotlinUtils.formatFullNameWithUnderscores(
                        firstName = binding.inputFirstName.text,
                        middleName = binding.inputMiddleName.text,
                        lastName = binding.inputLastName.text
                    ),
                    isSuccessFul = false,
                    message = null,
                )
            }
        }
        binding.inputFirstName.let {
            // Capitalises each word and turns off keyboard suggestions.
            it.textInputEditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // NEXT moves the keyboard to the following field, while the last name field uses DONE
            // instead.
            it.textInputEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
            // Turns off the framework's saving and restoring of this EditText's state, so the text
            // is not restored automatically when the view is recreated.
            it.editText?.isSaveEnabled = false
            // Focusing the field removes its earlier icon or error. Leaving it runs the check, but
            // only when it holds text.
            it.textInputEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.inputFirstName.clearValidateResult()
                } else {
                    if (isNotNullOrEmpty(it.text)) {
                        checkFirstName()
                    }
                }
            }
        }
        binding.inputMiddleName.let {
            it.textInputEditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            it.textInputEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
            it.editText?.isSaveEnabled = false
            it.textInputEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.inputMiddleName.clearValidateResult()
                } else {
                    if (isNotNullOrEmpty(it.text)) {
                        checkMiddleName()
                    }
                }
            }
        }
        binding.inputLastName.let {
            it.textInputEditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            it.textInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            it.editText?.isSaveEnabled = false
            it.textInputEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.inputLastName.clearValidateResult()
                } else {
                    if (isNotNullOrEmpty(it.text)) {
                        checkLastName()
                    }
                }
            }
        }
        updateData()
    }

    private fun checkFirstName(): Boolean {
        // A name is valid only if Utils.isNotContainedDigits accepts it, so "Ann2" gets the
        // first_name_error message.
        val firstNameIsValid = Utils.isNotContainedDigits(binding.inputFirstName.text)
        if (firstNameIsValid) {
            binding.inputFirstName.setValidIcon()
        } else {
            binding.inputFirstName.setError(getString(R.string.first_name_error))
        }
        return firstNameIsValid
    }

    private fun checkMiddleName(): Boolean {
        // Unlike the first and last name checks, this one can never fail on an empty field and
        // clears any old mark instead.
        val middleNameIsValid: Boolean
        // The middle name is optional, so an empty field counts as valid
        if (binding.inputMiddleName.text.isNullOrEmpty()) {
            middleNameIsValid = true
            binding.inputMiddleName.clearValidateResult()
        } else {
            middleNameIsValid = Utils.isNotContainedDigits(binding.inputMiddleName.text)
            if (middleNameIsValid) {
                binding.inputMiddleName.setValidIcon()
            } else {
                binding.inputMiddleName.setError(getString(R.string.middle_name_error))
            }
        }
        return middleNameIsValid
    }

    private fun checkLastName(): Boolean {
        val lastNameIsValid = Utils.isNotContainedDigits(binding.inputLastName.text)
        if (lastNameIsValid) {
            binding.inputLastName.setValidIcon()
        } else {
            binding.inputLastName.setError(getString(R.string.last_name_error))
        }
        return lastNameIsValid
    }

    /**
     * A field is filled and checked only when the model holds a non-empty value for it. A null
     * model or empty values leave the fields as they are.
     */
    override fun updateData(signUpModel: SignUpUserModel?) {
        super.updateData(signUpModel)
        if (isNotNullOrEmpty(signUpModel?.firstName)) {
            binding.inputFirstName.setText(signUpModel?.firstName)
            checkFirstName()
        }
        if (isNotNullOrEmpty(signUpModel?.middleName)) {
            binding.inputMiddleName.setText(signUpModel?.middleName)
            checkMiddleName()
        }
        if (isNotNullOrEmpty(signUpModel?.lastName)) {
            binding.inputLastName.setText(signUpModel?.lastName)
            checkLastName()
        }
    }

    /**
     * Nothing is tracked when the fragment has no activity attached.
     */
    override fun trackViewPage() {
        activity?.let {
            (it).trackPageViewName(
                pageName = "signup_name"
            )
        }
    }

    /**
     * Returns true, reporting that this step uses the keyboard.
     */
    override fun useKeyboard(): Boolean {
        return true
    }
}
