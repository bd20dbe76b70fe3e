/*
 * Lets the user pick how they heard about the service from a fixed list and, for radio, other or
 * job-board entries, type extra details. updateData builds the ReferralCodeModel list from the
 * hear_sources string array and restores any earlier choice from the sign-up model. The adapter
 * reports taps through selectReferralCode, which keeps exactly one item selected, clears and shows
 * or hides the details field and refreshes the button. When the action button is pressed,
 * checkReferralCode validates the details and, only if that passes, hands the chosen model to the
 * shared SignUpViewModel.
 */
package com.landevo.fragments.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.landevo.R
import com.landevo.adapters.ReferralCodesAdapter
import com.landevo.databinding.FragmentHearAboutUsBinding
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.listener.SelectReferralCodeListener
import com.landevo.models.ReferralCodeModel
import com.landevo.models.ReferralCodeType
import com.landevo.models.SignUpUserModel
import com.landevo.utils.debounceClick
import com.landevo.utils.hideSoftKeyboard
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.setVerticalOrientation
import com.landevo.utils.showKeyboard
import com.landevo.utils.trackPageViewName

class HowDidYouHearAboutUsFragment : BaseSignUpStepFragment(), SelectReferralCodeListener {
    
    // View binding
    private lateinit var binding: FragmentHearAboutUsBinding

    // View model
    private val viewModel: SignUpViewModel by activityViewModels()

    /**
     * Backs the adapter; each entry carries its own isSelected flag, so the selection lives in
     * this list and not in a separate index.
     */
    private var referralCodeList: ArrayList<ReferralCodeModel>? = null

    /**
     * Set only by checkReferralCode, so it holds the choice from the most recent validation and
     * not necessarily the current tap.
     */
    private var selectedReferralCode: ReferralCodeModel? = null

    // Adapter
    private var referralCodesAdapter: ReferralCodesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // View binding
        binding = FragmentHearAboutUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun clearFocus() {
        super.clearFocus()
        binding.inputExtrasReferralInformation.clearFocus()
        // An empty field is skipped so that leaving the step does not show an error before the
        // user has typed anything.
        if (binding.inputExtrasReferralInformation.text.isNotNullOrEmpty()) {
            checkReferralCode()
            binding.inputExtrasReferralInformation.setValidIcon()
        }
    }

    //region LifeCycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inputExtrasReferralInformation.textInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Gaining focus drops any earlier error or valid icon, so old feedback does not linger
        // while the user edits.
        binding.inputExtrasReferralInformation.textInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.inputExtrasReferralInformation.clearValidateResult()
            }
        }

        activity?.apply {
            setVerticalOrientation(binding.referralRecyclerView, this)
            // Must run before the adapter is built, because the adapter is given the list this
            // call fills.
            updateData()
            referralCodesAdapter = ReferralCodesAdapter(this, referralCodeList, this@HowDidYouHearAboutUsFragment)
            binding.referralRecyclerView.adapter = referralCodesAdapter
            // Update height for recycle view
            updateHeightForRecycleView()
            updateButtonState()
        }

        // Set the click listener for button action
        btnAction.setOnClickListener {
            it.debounceClick()
            if (checkReferralCode()) {
                viewModel.updateReferralCodeInfo(selectedReferralCode)
            }
        }
    }
    //endregion

    //region Methods
    override fun updateData(signUpModel: SignUpUserModel?) {
        super.updateData(signUpModel)

        val referralCodeArray = resources.getStringArray(R.array.hear_sources)
        // Clearing rather than replacing keeps the same list object that was passed to the
        // adapter.
        if (referralCodeList == null) {
            referralCodeList = arrayListOf()
        } else {
            referralCodeList?.clear()
        }
        referralCodeArray.forEach {
            val model = ReferralCodeModel()
            model.referralCode = it
            // Matching ignores case; entries that match none of the three strings keep the model's
            // default type.
            if (it.equals(getString(R.string.radio), true)) {
                model.type = ReferralCodeType.RADIO.value
            } else if (it.equals(getString(R.string.other), true)) {
                model.type = ReferralCodeType.OTHER.value
            } else if (it.equals(getString(R.string.job_board), true)) {
                model.type = ReferralCodeType.JOB_BOARD.value
            }

            val type = model.type
            val selected = signUpModel?.referralCode
            // A restored entry must match the saved choice on both type and text; for the three
            // typed kinds its saved details are put back and the field is shown without opening
            // the keyboard.
            selected?.let { referral ->
                if (type == referral.type && model.referralCode == referral.referralCode) {
                    model.isSelected = true

                    if (model.type == ReferralCodeType.RADIO.value
                        || model.type == ReferralCodeType.OTHER.value
                        || model.type == ReferralCodeType.JOB_BOARD.value
                    ) {
                        binding.inputExtrasReferralInformation.setText(referral.extrasInformation)
                        showInputExtrasInformationView(model.type)
                    }
                }
            }

            referralCodeList?.add(model)
        }
    }

    override fun selectReferralCode(position: Int) {
        val maxPosition = referralCodeList?.lastIndex ?: 0
        var selectType = ReferralCodeType.NORMAL.value
        // A position past lastIndex is ignored; for example, with six items, position 7 changes
        // nothing, while position 2 selects index 2 and clears the other five.
        if (maxPosition > 0 && position <= maxPosition) {
            for (index in 0..maxPosition) {
                if (index == position) {
                    referralCodeList?.get(index)?.isSelected = true
                    selectType = referralCodeList?.get(index)?.type ?: ReferralCodeType.NORMAL.value
                } else {
                    referralCodeList?.get(index)?.isSelected = false
                }
            }
            // The details are wiped on every new choice, so text typed for one source never
            // carries over to another.
            binding.inputExtrasReferralInformation.text = ""
            binding.inputExtrasReferralInformation.clearValidateResult()
            referralCodesAdapter?.notifyDataSetChanged()

            // Any type other than NORMAL needs the details field; NORMAL hides it along with the
            // keyboard.
            if (selectType != ReferralCodeType.NORMAL.value) {
                showInputExtrasInformationView(selectType, true)
            } else {
                hideInputExtrasInformationView()
            }

            updateButtonState()
        }
    }
    //endregion

    //region Private methods
    private fun showInputExtrasInformationView(
        type: Int,
        showKeyboard: Boolean = false
    ) {
        // The else branch covers JOB_BOARD and any other type passed in.
        val hint = when {
            type == ReferralCodeType.RADIO.value -> getString(R.string.please_enter_code_on_radio)
            type == ReferralCodeType.OTHER.value -> getString(R.string.please_explain_other)
            else -> getString(R.string.please_explain_job_board)
        }
        binding.inputExtrasReferralInformation.setHint(hint)
        binding.inputExtrasReferralInformation.visibility = View.VISIBLE
        if (showKeyboard) {
            binding.inputExtrasReferralInformation.requestFocusEditText()
            // The keyboard is opened in a posted runnable, after the field that was just made
            // visible has taken focus.
            binding.inputExtrasReferralInformation.post {
                showKeyboard(binding.inputExtrasReferralInformation.textInputEditText)
            }
        } else {
            // When the field is shown without the keyboard, such as on restore, existing text is
            // marked valid at once.
            if (binding.inputExtrasReferralInformation.text.isNotNullOrEmpty()) {
                binding.inputExtrasReferralInformation.setValidIcon()
            }
        }
    }

    private fun hideInputExtrasInformationView() {
        activity?.let {
            hideSoftKeyboard(it)
        }
        binding.inputExtrasReferralInformation.visibility = View.GONE
        binding.inputExtrasReferralInformation.clearFocus()
    }

    private fun updateHeightForRecycleView() {
        activity?.let {
            // Sizes the list to fit every row, for example a 56 px row height with 6 items gives
            // 336 px, so the list does not scroll by itself.
            val newHeight = it.resources.getDimension(R.dimen.referral_item_height).toInt() * (referralCodeList?.size ?: 0)
            val layoutParams = binding.referralRecyclerView.layoutParams
            layoutParams.height = newHeight
            binding.referralRecyclerView.layoutParams = layoutParams
        }
    }

    /**
     * Returns false when nothing is selected or when a typed source has empty details; every other
     * selection is marked valid and returns true.
     */
    private fun checkReferralCode(): Boolean {
        selectedReferralCode = getSelectedReferralCode()
        selectedReferralCode?.let {
            if (it.type != ReferralCodeType.NORMAL.value) {
                if (binding.inputExtrasReferralInformation.text.isNotNullOrEmpty().not()) {
                    when {
                        it.type == ReferralCodeType.RADIO.value -> binding.inputExtrasReferralInformation.setError(getString(R.string.radio_error))
                        it.type == ReferralCodeType.OTHER.value -> binding.inputExtrasReferralInformation.setError(getString(R.string.other_error))
                        it.type == ReferralCodeType.JOB_BOARD.value -> binding.inputExtrasReferralInformation.setError(getString(R.string.job_board_error))
                    }
                    return false
                } else {
                    binding.inputExtrasReferralInformation.setValidIcon()
                }
            } else {
                binding.inputExtrasReferralInformation.setValidIcon()
            }

            return true
        }

        return false
    }

    /**
     * Returns the first selected entry and, for the three typed kinds, copies the current field
     * text into its extrasInformation, so calling it also updates the model.
     */
    private fun getSelectedReferralCode(): ReferralCodeModel? {
        referralCodeList?.forEach {
            if (it.isSelected) {
                if (it.type == ReferralCodeType.RADIO.value
                    || it.type == ReferralCodeType.OTHER.value
                    || it.type == ReferralCodeType.JOB_BOARD.value) {
                    it.extrasInformation = binding.inputExtrasReferralInformation.text
                }
                return it
            }
        }

        return null
    }

    private fun updateButtonState() {
        // The button is enabled only when some entry is selected and its referralCode text is not
        // empty; it does not check the details field.
        btnAction.isEnabled = getSelectedReferralCode()?.referralCode?.isNotNullOrEmpty() == true
    }
    //endregion

    override fun trackViewPage() {
        activity?.let {
            // Reports this step under a fixed page name when the host calls it.
            it.trackPageViewName("signup_how_did_you_hear")
        }
    }

    /**
     * Returning true tells the base step that this page takes keyboard input.
     */
    override fun useKeyboard(): Boolean {
        return true
    }
}
