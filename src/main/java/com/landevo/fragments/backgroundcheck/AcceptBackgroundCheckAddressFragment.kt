/*
 * Collects a US mailing address for a background check: street line, optional second line, city,
 * state and zip code. Typing in the street field offers place suggestions; choosing one writes the
 * street line and asks PlacesAPI for details, which return through placeDetail to fill city, state
 * and zip. Each field checks itself when it loses focus with text in it, and the bottom button
 * checks all four required fields; only when all pass is the address saved to
 * backgroundCheckInfoManager, with the state as a short code, and the flow moves to the SSN step.
 * The state field holds a full name, and its spinner position indexes both state arrays. The
 * autoCompletedItemDataClicked flag links the suggestion click, the state picker callback and
 * updateDataToStateField, so a state filled from a suggestion does not pull focus to the zip
 * field.
 */
package com.landevo.fragments.backgroundcheck

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.landevo.R
import com.landevo.adapters.PlacesAutoCompleteAdapter
import com.landevo.api.PlacesAPI
import com.landevo.base.WOPrimaryAutoCompleteTextInputView
import com.landevo.base.WOPrimarySpinnerInputView
import com.landevo.base.WOPrimaryTextInputView
import com.landevo.listener.WOInputPickerLayoutListener
import com.landevo.utils.KotlinUtils
import com.landevo.utils.LogUtils
import com.landevo.utils.Utils
import com.landevo.utils.isAlive
import com.landevo.utils.trackPageViewName

class AcceptBackgroundCheckAddressFragment : BaseBackgroundCheckFragment(), PlacesAPI.PlacesListener, View.OnFocusChangeListener, TextView.OnEditorActionListener {

    private lateinit var streetAddressInputView: WOPrimaryAutoCompleteTextInputView
    private lateinit var secondaryAddressInputView: WOPrimaryTextInputView
    private lateinit var cityInputView: WOPrimaryTextInputView
    private lateinit var stateInputView: WOPrimarySpinnerInputView
    private lateinit var zipCodeInputView: WOPrimaryTextInputView
    private lateinit var placeAPI: PlacesAPI
    private lateinit var placeAdapter: PlacesAutoCompleteAdapter
    /**
     * Set when a suggestion is chosen and cleared by the state picker callback or by
     * updateDataToStateField, so only state selections made by the user move focus on to the zip
     * field.
     */
    private var autoCompletedItemDataClicked = false
    /**
     * Parallel to shortStateArray: index i of one array and index i of the other name the same
     * state, and the spinner position indexes both.
     */
    private val fullStateArray: Array<String> by lazy { this@AcceptBackgroundCheckAddressFragment.resources.getStringArray(R.array.us_state)}
    private val shortStateArray: Array<String> by lazy { this@AcceptBackgroundCheckAddressFragment.resources.getStringArray(R.array.us_state_short) }
    /**
     * Used both as the input limit and as the exact length validateZipCode requires, so a zip
     * shorter than this limit fails.
     */
    private val zipCodeMaxLength: Int by lazy { this@AcceptBackgroundCheckAddressFragment.resources.getInteger(R.integer.zip_code_full_max_length)}


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_accept_background_check_address, container, false)
    }

    /**
     * Every field must be bound before initializePlaces, initializeStates and preFillData run,
     * because they touch the lateinit views; with no context, suggestions and the state list are
     * skipped, but stored data is still filled in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Main Address Field
        streetAddressInputView = view.findViewById(R.id.street_address_inp)
        streetAddressInputView.textInputEditText?.let {
            it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            it.imeOptions = IME_ACTION_NEXT
            // Street, city, state and zip get this focus listener; the secondary line does not, so
            // it is never checked and stays optional.
            it.onFocusChangeListener = this
            it.setOnEditorActionListener(this)
        }
        streetAddressInputView.setMaxLength(resources.getInteger(R.integer.address_full_max_length))

        // Secondary Address Field
        secondaryAddressInputView = view.findViewById(R.id.secondary_street_address_inp)
        secondaryAddressInputView.textInputEditText.let {
            it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            it.imeOptions = IME_ACTION_NEXT
            it.setOnEditorActionListener(this)
        }
        secondaryAddressInputView.setMaxLength(resources.getInteger(R.integer.address_full_max_length))

        // City Field
        cityInputView = view.findViewById(R.id.city_inp)
        cityInputView.textInputEditText.let {
            it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            it.imeOptions = IME_ACTION_NEXT
            it.onFocusChangeListener = this
            it.setOnEditorActionListener(this)
        }
        cityInputView.setMaxLength(resources.getInteger(R.integer.city_max_length))

        // State Field
        stateInputView = view.findViewById(R.id.state_inp)
        stateInputView.setHint(getString(R.string.state_hint))
        stateInputView.edtInput?.onFocusChangeListener = this
        stateInputView.setInputPickerLayoutListener(object : WOInputPickerLayoutListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long, isSameValue: Boolean) {
                // The position indexes fullStateArray directly because initializeStates builds the
                // adapter from that same array.
                stateInputView.setContent(fullStateArray[position])
                validateState()
                // A selection caused by a suggestion leaves focus where it is; any other selection
                // moves the user on to the zip field and opens the keyboard, and the flag is
                // cleared either way.
                if(!autoCompletedItemDataClicked) {
                    zipCodeInputView.getEditText()?.requestFocus()
                    Utils.showKeyboard(zipCodeInputView.getEditText())
                }
                autoCompletedItemDataClicked = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        })


        // Zip Code Field
        zipCodeInputView = view.findViewById(R.id.zip_code_inp)
        zipCodeInputView.textInputEditText.let {
            // No editor-action listener is set here, so onEditorAction returns false for the zip
            // field and the DONE key gets the default handling.
            it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            it.imeOptions = IME_ACTION_DONE
        }
        zipCodeInputView.setMaxLength(zipCodeMaxLength)
        zipCodeInputView.textInputEditText.onFocusChangeListener = this

        context?.let {
            initializePlaces(it)
            initializeStates(it)
        }
        preFillData()

    }

    /**
     * Restores saved values; each field is written only when its value is non-empty and is then
     * validated so it shows its result at once, except the secondary line, which has no check.
     */
    override fun preFillData() {
        super.preFillData()

        backgroundCheckInfoManager?.mainAddress?.let {
            if(KotlinUtils.textIsNotEmpty(it)) {
                streetAddressInputView.setText(it)
                validateMainAddress()
            }
        }
        backgroundCheckInfoManager?.secondaryAddress?.let {
            if(KotlinUtils.textIsNotEmpty(it)) {
                secondaryAddressInputView.setText(it)
            }
        }
        backgroundCheckInfoManager?.city?.let {
            if(KotlinUtils.textIsNotEmpty(it)) {
                cityInputView.setText(it)
                validateCity()
            }
        }

        (backgroundCheckInfoManager?.shortState ?: "")?.let {
            if(KotlinUtils.textIsNotEmpty(it)) {
                updateDataToStateFieldWithStateShortName(it)
                validateState()
            }
        }

        backgroundCheckInfoManager?.zipCode?.let {
            if(KotlinUtils.textIsNotEmpty(it)) {
                zipCodeInputView.setText(it)
                validateZipCode()
            }
        }
    }

    private fun initializeStates(context: Context) {
        // Built over fullStateArray, which keeps spinner positions in line with both state arrays.
        ArrayAdapter(context, R.layout.wo_spinner_layout, fullStateArray).also { adapter ->
            adapter.setDropDownViewResource(R.layout.sign_up_referral_source_spinner_item)
            stateInputView.setAdapter(adapter)
        }
    }

    /**
     * All four checks run before they are combined, so every invalid field shows its error at the
     * same time instead of stopping at the first failure.
     */
    override fun onBottomButtonClickedEvent() {
        super.onBottomButtonClickedEvent()
        val isMainAddressValid = validateMainAddress()
        val isCityValid = validateCity()
        val isStateValid = validateState()
        val isZipCodeValid = validateZipCode()

        if(isMainAddressValid && isCityValid && isStateValid && isZipCodeValid) {
            bgcNavigator?.sendBgcClickEvent("verify_id_address", false, zipCodeInputView.getText(), "yes")
            // The short code is taken from the spinner's selected position, not from the field
            // text that validateState checked, so the text and the selection must agree for the
            // saved code to match.
            val stateShortName = shortStateArray.get(stateInputView.getSpinnerCurrentSelected())
            backgroundCheckInfoManager?.updateAddressInfo(streetAddressInputView.getText(), secondaryAddressInputView.getText(), cityInputView.getText(), stateShortName, zipCodeInputView.getText())
            bgcNavigator?.goToAcceptBGCheckSSN()
        } else {
            bgcNavigator?.sendBgcClickEvent("verify_id_address", false, zipCodeInputView.getText(), "no")
        }
    }

    private fun initializePlaces(context: Context) {
        placeAPI = PlacesAPI(context, this)
        placeAdapter = PlacesAutoCompleteAdapter(context, placeAPI)
        streetAddressInputView.setAdapter(placeAdapter)
        // A suggestion supplies only its primary text for the street line; city, state and zip
        // arrive later through placeDetail once fetchPlace answers.
        streetAddressInputView.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            val item = placeAdapter.getItem(position)
            item?.let {
                val placeId = it.placeId
                val primaryText = it.getPrimaryText(null)
                streetAddressInputView.setText(primaryText.toString())
                streetAddressInputView.textInputEditText?.also { edit ->
                    edit.setSelection(streetAddressInputView.getText()?.length ?: 0)
                }
                Utils.clearFocusEditTextAndHideKeyboardInActivity(activity)
                placeAPI.fetchPlace(placeId)
                // Raised so the state selection that placeDetail makes from the fetched details
                // keeps focus where it is.
                autoCompletedItemDataClicked = true
            }
        }
    }

    private fun updateDataToStateField(stateFullName: String) {
        val selectedItemIndex  = findFullNameStateIndex(stateFullName)
        // A known name selects its index and shows it; for example, a name at index 7 sets spinner
        // position 7, which drives the picker callback.
        if(selectedItemIndex != -1) {
            stateInputView.setSpinnerSelection(selectedItemIndex)
            stateInputView.setContent(stateFullName)
        } else {
            // A full state name that is not in fullStateArray, such as one returned by the places
            // lookup, is shown as it is and the spinner is left alone, so no selection fills the
            // field; validateState then rejects it until the user picks a state.
            stateInputView.setContent(stateFullName)
            // No selection callback follows to clear the flag, so it is cleared here.
            autoCompletedItemDataClicked = false
        }
    }

    /**
     * A short code missing from shortStateArray is ignored and the field keeps whatever it held.
     */
    private fun updateDataToStateFieldWithStateShortName(stateShortName: String) {
        val selectedItemIndex = findFullNameStateIndexByShortName(stateShortName)
        if(selectedItemIndex != -1) {
            val stateFullName = fullStateArray[selectedItemIndex]
            updateDataToStateField(stateFullName)
        }
    }

    private fun findFullNameStateIndex(stateFullName: String) : Int {
        return fullStateArray.indexOf(stateFullName)
    }

    private fun findFullNameStateIndexByShortName(stateShortName: String) : Int {
        return shortStateArray.indexOf(stateShortName)
    }

    /**
     * The only rule here is that the trimmed city has no digits; emptiness is not checked
     * separately, so an empty city passes or fails as isNotContainedDigits decides.
     */
    private fun validateCity(): Boolean {
        val value = cityInputView.getText().trim()
        var valid = Utils.isNotContainedDigits(value)
        if (valid) {
            cityInputView.setValidIcon()
        } else {
            val msg = getString(R.string.bg_check_city_error_text_input_layout)
            cityInputView.setError(msg)
        }
        return valid
    }

    private fun validateState(): Boolean {
        val value = stateInputView.getText()?.trim() ?: ""
        // The trimmed text must equal an entry of fullStateArray exactly, so a name returned by a
        // place lookup in another form fails until the user picks from the list.
        val valid = KotlinUtils.textIsNotEmpty(value) && findFullNameStateIndex(value) > -1
        if (valid) {
            stateInputView.getInputView().setValidIcon()
        } else {
            stateInputView.getInputView().setError(getString(R.string.bg_check_state_error_text_input_layout))
        }
        return valid
    }

    private fun validateZipCode(): Boolean {
        val value = zipCodeInputView.getText().trim()
        // The length must equal the limit exactly; the numeric input type limits the keyboard, but
        // this check does not test for digits.
        val valid = KotlinUtils.textIsNotEmpty(value) && value.length == zipCodeMaxLength
        if (valid) {
            zipCodeInputView.setValidIcon()
        } else {
            val msg = getString(R.string.bg_check_zip_code_error_text_input_layout)
            zipCodeInputView.setError(msg)
        }
        return valid
    }

    private fun validateMainAddress(): Boolean {
        // Unlike the other checks, this text is not trimmed before the emptiness test.
        val value = streetAddressInputView.getText()
        val valid = KotlinUtils.textIsNotEmpty(value)
        if (valid) {
            streetAddressInputView.setValidIcon()
        } else {
            streetAddressInputView.setError(getString(R.string.bg_check_address_error_text_input_layout))
        }
        return valid
    }

    /**
     * Walks NEXT from street to secondary to city to state; returning true consumes the key, and
     * focusing the state input opens its picker through onFocusChange.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when {
            v === streetAddressInputView.textInputEditText -> {
                if (actionId == IME_ACTION_NEXT) {
                    secondaryAddressInputView.textInputEditText.requestFocus()
                    return true
                }
            }
            v === secondaryAddressInputView.textInputEditText -> {
                if (actionId == IME_ACTION_NEXT) {
                    cityInputView.textInputEditText.requestFocus()
                    return true
                }
            }
            v === cityInputView.textInputEditText -> {
                if (actionId == IME_ACTION_NEXT) {
                    stateInputView.edtInput?.requestFocus()
                    return true
                }
            }
        }
        return false
    }

    /**
     * On focus, a field clears its earlier result and puts the caret at the end; on losing focus
     * it validates only when it has text, so tabbing past an empty field shows no error until the
     * bottom button is pressed.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when {
            v === streetAddressInputView.textInputEditText -> {
                if (hasFocus) {
                    streetAddressInputView.clearValidateResult()
                    streetAddressInputView.textInputEditText?.also {
                        it.setSelection(streetAddressInputView.getText()?.length ?: 0)
                    }
                } else {
                    if(KotlinUtils.textIsNotEmpty(streetAddressInputView.getText())) {
                        validateMainAddress()
                    }
                }
            }
            v === cityInputView.textInputEditText -> {
                if (hasFocus) {
                    cityInputView.clearValidateResult()
                    val editText = cityInputView.getEditText()
                    editText?.setSelection(cityInputView.getText().length)
                } else {
                    if(KotlinUtils.textIsNotEmpty(cityInputView.getText())) {
                        validateCity()
                    }
                }
            }
            v === stateInputView.edtInput -> {
                if (hasFocus) {
                    stateInputView.getInputView().clearValidateResult()
                    stateInputView.getInputView().getEditText()?.also {
                        it.setSelection(stateInputView.getText()?.length ?: 0)
                    }
                    // Focusing the state input opens the picker, so the state is normally chosen
                    // from the list rather than typed.
                    stateInputView.showSpinnerPicker()
                } else {
                    if(KotlinUtils.textIsNotEmpty(stateInputView.getText())) {
                        validateState()
                    }
                }
            }
            v === zipCodeInputView.textInputEditText -> {
                if (hasFocus) {
                    zipCodeInputView.clearValidateResult()
                    zipCodeInputView.getEditText()?.also {
                        it.setSelection(zipCodeInputView.getText().length)
                    }
                } else {
                    if(KotlinUtils.textIsNotEmpty(zipCodeInputView.getText())) {
                        validateZipCode()
                    }
                }
            }
        }
    }

    /**
     * Called by PlacesAPI after fetchPlace; it does nothing once the activity is gone. Each
     * non-null part overwrites its field and is validated, and a null part leaves the field as it
     * was.
     */
    override fun placeDetail(city: String?, state: String?, zipCode: String?, countryCode: String?) {
        if (activity?.isAlive() != true) return
        LogUtils.debug("AcceptBackgroundCheckAddressFragment", "placeDetail $city $state $zipCode $countryCode")
        city?.let {
            cityInputView.setText(it)
            validateCity()
        }

        state?.let {
            // The state arrives as a full name, so it goes through the full-name lookup; a name
            // not in the list is shown as it is and then fails validateState.
            updateDataToStateField(it)
            validateState()
        }

        zipCode?.let {
            zipCodeInputView.setText(it)
            validateZipCode()
        }
    }

    override fun trackViewPage() {
        activity?.let {
            // Logs the page view under the name accept_bgc_address on the host activity; with no
            // activity attached, nothing is logged.
            it.trackPageViewName("accept_bgc_address")
        }
    }

    /**
     * True because this screen takes typed input for most of its fields.
     */
    override fun useKeyboard(): Boolean {
        return true
    }
}
