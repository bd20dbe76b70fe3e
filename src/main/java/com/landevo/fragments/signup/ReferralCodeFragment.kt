package com.landevo.fragments.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.landevo.databinding.FragmentReferralCodeBinding
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.feature.signup.model.SignupStep
import com.landevo.models.ReferralCodeType
import com.landevo.models.SignUpUserModel
import com.landevo.utils.debounceClick
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.trackPageViewName

/**
 * Sign-up step where a referral code is entered and validated by the server, or skipped.
 */
class ReferralCodeFragment : BaseSignUpStepFragment() {

    private lateinit var binding: FragmentReferralCodeBinding
    private val viewModel: SignUpViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReferralCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inputReferralCode.textInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.inputReferralCode.textInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.inputReferralCode.clearValidateResult()
        }

        // An empty code is never sent to the server.
        btnAction.setOnClickListener {
            it.debounceClick()
            val referralCode = binding.inputReferralCode.textInputEditText.text.toString().trim()
            if (referralCode.isNotNullOrEmpty()) {
                viewModel.validateReferralCode(SignupStep.REFERRAL_CODE, referralCode)
            }
        }
        binding.btnStepSkip.setOnClickListener {
            it.debounceClick()
            viewModel.onSkipReferralCode()
        }
        binding.referralTerms.setOnClickListener { viewModel.openReferralTerms() }

        updateData()
    }

    override fun updateData(signUpModel: SignUpUserModel?) {
        super.updateData(signUpModel)
        // A code validated earlier is kept in extrasInformation with the referral code type.
        val referral = signUpModel?.referralCode
        if (referral?.type == ReferralCodeType.REFERRAL_CODE.value && referral.extrasInformation.isNotNullOrEmpty()) {
            binding.inputReferralCode.setText(referral.extrasInformation)
            binding.inputReferralCode.setValidIcon()
        }
    }

    fun showError(errorMessages: String?) {
        binding.inputReferralCode.setError(errorMessages)
    }

    override fun trackViewPage() {
        activity?.trackPageViewName("signup_referral_code")
    }

    override fun useKeyboard(): Boolean = true
}
