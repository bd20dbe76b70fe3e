/*
 * Shows the sign-up agreement step, where the shared activity-scoped SignUpViewModel opens the
 * policy pages and records acceptance. After the base class assigns btnAction, onViewCreated hands
 * the policy links, both checkboxes and that button to assignViews with this fragment as the
 * listener. onClick then matches the clicked view by identity and either calls the view model or
 * syncs the button with cbAgreements.
 */
package com.landevo.fragments.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.landevo.databinding.FragmentAgreementsBinding
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.feature.signup.model.SignupStep
import com.landevo.utils.assignViews
import com.landevo.utils.debounceClick
import com.landevo.utils.trackPageViewName

class AgreementsFragment : BaseSignUpStepFragment(), View.OnClickListener {

    private lateinit var binding: FragmentAgreementsBinding

    private val viewModel: SignUpViewModel by activityViewModels()

    override fun useKeyboard(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAgreementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before assignViews, because the base onViewCreated is what assigns btnAction;
        // reading that lateinit field earlier would throw.
        super.onViewCreated(view, savedInstanceState)

        assignViews(
            this,
            binding.tvTermsOfUse,
            binding.tvPrivacyPolicy,
            binding.tvAcceptableUsePolicy,
            binding.cbSignUpAgreements,
            binding.cbAgreements,
            btnAction
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the button each time the fragment resumes, so a checked cbAgreements leaves it
        // enabled and an unchecked one disables it.
        updateAllAgreements(binding.cbAgreements.isChecked)
    }

    override fun onClick(v: View) {
        v.debounceClick()

        when {
            // Both checkboxes pass the state of cbAgreements, so a click on cbSignUpAgreements
            // sets the button by cbAgreements' current state, not its own.
            v === binding.cbSignUpAgreements || v === binding.cbAgreements -> updateAllAgreements(
                binding.cbAgreements.isChecked
            )

            v === binding.tvTermsOfUse -> viewModel.openTermsOfUse()

            v === binding.tvPrivacyPolicy -> viewModel.openPrivacyPolicy()

            v === binding.tvAcceptableUsePolicy -> viewModel.openAcceptableUsePolicy()

            // A disabled Android button gets no clicks, so this branch is only reached while
            // cbAgreements is checked.
            v === btnAction -> viewModel.onAgreementAccepted(SignupStep.AGREEMENT)
        }
    }

    /**
     * One flag drives both widgets: true enables the button and checks cbAgreements, false
     * disables and unchecks them.
     */
    private fun updateAllAgreements(isAgreed: Boolean) {
        when (isAgreed) {
            false -> {
                btnAction.isEnabled = false
                binding.cbAgreements.isChecked = false
            }

            true -> {
                btnAction.isEnabled = true
                binding.cbAgreements.isChecked = true
            }
        }
    }

    override fun trackViewPage() {
        activity?.let {
            it.trackPageViewName("signup_agreements")
        }
    }
}
