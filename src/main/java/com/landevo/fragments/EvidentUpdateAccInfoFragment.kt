/*
 * Collects a mailing address (main line with place autocomplete, optional second line, city, US
 * state picker and zip code), validates it and sends it to UserRepository, then navigates to the
 * job detail screen. onCreateView configures every input layout and wires text watchers, editor
 * actions, the state spinner listener, the places autocomplete and a keyboard listener. Picking an
 * autocomplete row fills the main line and requests place details; placeDetail then fills city,
 * state and zip. Submitting validates the four required fields, joins the two address lines, maps
 * the full state name to its short form by array index, and calls updateAddress. The flags
 * initSpinner and mIsAutoFocusOnNextField coordinate code-driven spinner selections with the
 * spinner callback, and the keyboard listener records the heights used to size the autocomplete
 * dropdown.
 */
package com.landevo.fragments

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.landevo.R
import com.landevo.adapters.PlacesAutoCompleteAdapter
import com.landevo.api.PlacesAPI
import com.landevo.base.WOAutoCompleteInputLayout
import com.landevo.base.WOInputLayout
import com.landevo.base.WOInputPickerLayout
import com.landevo.base.WOProgressDialog
import com.landevo.base.WonoloFactory
import com.landevo.feature.job.detail.JobDetailFragment
import com.landevo.listener.InputLayoutListener
import com.landevo.listener.WOInputPickerLayoutListener
import com.landevo.network.model.responseError
import com.landevo.repository.UserRepository
import com.landevo.repository.model.UpdateUserRequestModel
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.NumberUtils
import com.landevo.utils.StringUtils
import com.landevo.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Hilt injects moshi and userRepository, which updateAddress uses. The fragment registers itself
 * as the autocomplete text listener, as the focus listener for the input layouts, and as the
 * PlacesAPI listener that receives place details.
 */
@AndroidEntryPoint
class EvidentUpdateAccInfoFragment : Hilt_EvidentUpdateAccInfoFragment(), 
    WOAutoCompleteInputLayout.IWOAutoCompleteInputLayout, InputLayoutListener, PlacesAPI.PlacesListener {
    
    private val TAG = "EvidentAccInfoFragment"
    private var mRootView: RelativeLayout? = null
    /**
     * The root view height in pixels, refreshed on every keyboard show or hide. It stays 0 until
     * the first keyboard event.
     */
    private var screenHeight: Int = 0
    /**
     * The root height minus the bottom of the visible window frame. For example, a 2000 px root
     * with the visible frame ending at 1200 px gives 800. calculateDropDownListHeight subtracts
     * this value.
     */
    private var mKeyboardHeight: Float = 0.toFloat()
    private var keyboardActive: Boolean = false
    private var mContentRelativeView: RelativeLayout? = null
    /**
     * Hidden while the keyboard is open and shown again 200 ms after it closes.
     */
    private var mBottomView: RelativeLayout? = null
    private var mInputLayoutAddressAutoCompleteView: WOAutoCompleteInputLayout? = null
    private var mInputLayoutSecondaryAddress: WOInputLayout? = null
    private var mInputLayoutCity: WOInputLayout? = null
    private var mInputLayoutState: WOInputPickerLayout? = null
    private var mInputLayoutZipCode: WOInputLayout? = null
    private var mBtnSubmit: Button? = null
    private var mHiddenKeyBoardButton: Button? = null

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Holds the update request so onDestroy can dispose it. Only the latest subscription is kept.
     */
    private var disposable: Disposable? = null

    //Auto complete
    private lateinit var mPlaceAPI: PlacesAPI
    /**
     * Built in initializePlaces around mPlaceAPI. Its rows are read back by position in
     * mAutoCompleteClickListener.
     */
    private var mPlaceAdapter: PlacesAutoCompleteAdapter? = null

    /**
     * These five tags are set on the EditTexts. The shared focus callback and text watcher read
     * them to tell which field fired, so each tag must stay unique.
     */
    private val MAIN_ADDRESS_FIELD_TAG = "address_1"
    private val SECONDARY_ADDRESS_FIELD_TAG = "address_2"
    private val CITY_FIELD_TAG = "city"
    private val STATE_FIELD_TAG = "state"
    private val ZIP_CODE_FIELD_TAG = "zip_code"

    /**
     * The height cap for the autocomplete dropdown, in pixels. It stays 0 until
     * calculateDropDownListHeight runs.
     */
    private var mDropDownListDefaultHigh = 0

    //Auto state spinner focus on next field
    private var initSpinner: Boolean = true
    /**
     * When false, the next non-swallowed spinner selection fills and validates the state but does
     * not move focus to the zip field. That callback sets it back to true, so each suppression
     * lasts for a single selection. initSpinner instead swallows the next callback entirely.
     */
    private var mIsAutoFocusOnNextField = true

    override fun onStop() {
        super.onStop()
        // Clears focus and hides the keyboard whenever the fragment stops.
        Utils.clearFocusEditTextAndHideKeyboardInActivity(activity)
    }

    //region Overriding methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.evident_update_your_account_fragment, container, false)

        mRootView = view.findViewById(R.id.evident_activity_parent_view)
        // The root, both content containers and both header texts get the same click handler, so a
        // tap anywhere outside the inputs drops focus and hides the keyboard.
        mRootView?.setOnClickListener { Utils.clearFocusEditTextAndHideKeyboardInActivity(activity) }
        val lnContent = view.findViewById<LinearLayout>(R.id.ln_content)
        lnContent?.setOnClickListener {
            Utils.clearFocusEditTextAndHideKeyboardInActivity(activity)
        }

        mContentRelativeView = view.findViewById(R.id.rlt_content)
        mContentRelativeView?.setOnClickListener {
            Utils.clearFocusEditTextAndHideKeyboardInActivity(activity)
        }

        val preAppInfoTextView = view.findViewById<View>(R.id.bgc_add_address_header_text_view)
        preAppInfoTextView?.setOnClickListener {
            Utils.clearFocusEditTextAndHideKeyboardInActivity(activity)
        }

        val infoContentTextView = view.findViewById<TextView>(R.id.bgc_add_address_info_content_text_view)
        infoContentTextView?.setOnClickListener {
            Utils.clearFocusEditTextAndHideKeyboardInActivity(activity)
        }
        // Underlines are stripped only when the info text has visible characters.
        if (infoContentTextView != null) {
            if (!infoContentTextView.text.isNullOrBlank()) {
                StringUtils.removeUnderlines(infoContentTextView)
            }
        }

        // This scroll view is handed to the main address layout so it can scroll itself to the top
        // when the keyboard opens.
        val subHeaderLayout = view.findViewById<NestedScrollView>(R.id.evident_scroll_view)

        mBottomView = view.findViewById(R.id.new_bottom_view_rl)
        // Submit starts disabled. updateSignUpButtonState enables it once the four required
        // layouts report valid data.
        mBtnSubmit = view.findViewById(R.id.top_btn)
        mBtnSubmit?.let {
            it.text = getString(R.string.add_address)
            it.isEnabled = false
            it.setOnClickListener { _ -> submitBackgroundCheck() }
        }

        val bottomBtn = view.findViewById<Button>(R.id.bottom_btn)
        bottomBtn?.let {
            it.setOnClickListener {
                // The secondary button leaves the form without saving anything.
                findNavController().popBackStack()
            }
        }

        // The second address line is optional. It has no error text and no input layout listener,
        // and allFieldValid skips it, so nothing ever marks it invalid.
        mInputLayoutSecondaryAddress = view.findViewById(R.id.input_bg_check_address_2)
        mInputLayoutSecondaryAddress?.let {
            it.setHint(getString(R.string.evident_info_address_line_2_hint))
            it.getEdtInput()?.tag = SECONDARY_ADDRESS_FIELD_TAG
            it.setTextWatcherForEdt(BackgroundCheckTextWatcher(it.getEdtInput()))
            it.getEdtInput()?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            it.setMaxLengthForEditText(resources.getInteger(R.integer.address_full_max_length))
        }

        mInputLayoutCity = view.findViewById(R.id.input_bg_check_city)
        mInputLayoutCity?.let {
            it.setHint(getString(R.string.bg_check_city))
            it.setError(getString(R.string.bg_check_city_error_text_input_layout))
            it.getEdtInput()?.tag = CITY_FIELD_TAG
            it.setTextWatcherForEdt(BackgroundCheckTextWatcher(it.getEdtInput()))
            it.getEdtInput()?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            it.setMaxLengthForEditText(resources.getInteger(R.integer.address_full_max_length))
            it.setInputLayoutListener(this)
        }
        
        // The state field is filled from the spinner below. Its typed text is checked against the
        // same full-name array.
        mInputLayoutState = view.findViewById(R.id.input_bg_check_state)
        
        mInputLayoutState?.let {
            it.setHint(getString(R.string.bg_check_state))
            it.setError(getString(R.string.bg_check_state_error_text_input_layout))
            it.getEdtInput()?.tag = STATE_FIELD_TAG
            it.setTextWatcherForEdt(BackgroundCheckTextWatcher(it.getEdtInput()))
            it.getEdtInput()?.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            it.setMaxLengthForEditText(resources.getInteger(R.integer.state_full_max_length))
            it.setInputLayoutListener(this)
        }

        // Spinner positions equal indices in this array, so onItemSelected reads
        // stateArr[position]. findFullNameStateIndex searches the same array.
        val stateArr = resources.getStringArray(R.array.us_state)
        val stateAdapter = ArrayAdapter(mContext, R.layout.wo_spinner_layout, stateArr)

        stateAdapter.setDropDownViewResource(R.layout.sign_up_referral_source_spinner_item)
        mInputLayoutState?.setSpinnerAdapter(stateAdapter)
        mInputLayoutState?.setInputPickerLayoutListener(object : WOInputPickerLayoutListener {
            // The first callback after initSpinner is set does nothing except clear the flag,
            // which covers the initial selection and the code-driven fallback in
            // updateDataToStateField. Every other selection writes the name, validates it and,
            // unless suppressed, jumps to the zip field.
            override fun onItemSelected(parent: AdapterView<*>, prevView: View, position: Int, pos: Long, isSameValue: Boolean) {
                if (!initSpinner) {
                    mInputLayoutState?.setContentWithOnFocus(stateArr[position])
                    validateState()

                    //Auto focus on next field
                    if (mIsAutoFocusOnNextField) {
                        mInputLayoutZipCode?.getEdtInput()?.requestFocus()
                        // Places the cursor after any existing zip text rather than at its start.
                        mInputLayoutZipCode?.getEdtInput()?.setSelection(mInputLayoutZipCode?.getContent()?.length ?: 0)
                        // The keyboard is shown 250 ms later on the main looper rather than in the
                        // same step as the focus request.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { Utils.showKeyboard(mInputLayoutZipCode?.getEdtInput()) }, 250L)
                    }

                    // Re-arms auto focus after a selection that updateDataToStateField suppressed.
                    mIsAutoFocusOnNextField = true
                }

                // Cleared on every callback, so only one callback is swallowed per time the flag
                // is set.
                initSpinner = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })
        
        // The zip field accepts digits only. Its max length uses the same integer that
        // validateZipCode requires as the exact length, and Done closes the keyboard through the
        // Utils helper.
        mInputLayoutZipCode = view.findViewById(R.id.input_bg_check_zip_code)
        mInputLayoutZipCode?.let {
            it.setHint(getString(R.string.bg_check_zip_code))
            it.setError(getString(R.string.bg_check_zip_code_error_text_input_layout))
            it.getEdtInput()?.tag = ZIP_CODE_FIELD_TAG
            it.setTextWatcherForEdt(BackgroundCheckTextWatcher(it.getEdtInput()))
            it.getEdtInput()?.inputType = InputType.TYPE_CLASS_NUMBER
            it.setMaxLengthForEditText(resources.getInteger(R.integer.zip_code_full_max_length))
            it.setInputLayoutListener(this)
            it.getEdtInput()?.imeOptions = EditorInfo.IME_ACTION_DONE
        }

        // Next moves focus through main address, second line, city and state in that order. The
        // zip field is handled separately by the Utils call.
        setOnEditorActionListenerForEditTexts()
        Utils.setOnEditorActionListenerForEditTextAndHideKeyboard(mInputLayoutZipCode?.getEdtInput(), mContext)

        // setOnTextChangedListener(this) routes edits to
        // validateMainAddressAndCalculateDropDownListHeight, and setInputLayoutListener(this)
        // routes focus changes to onEditTextFocusChanged.
        mInputLayoutAddressAutoCompleteView = view.findViewById(R.id.input_bg_check_address_1)
        mInputLayoutAddressAutoCompleteView?.let {
            it.setOnTextChangedListener(this)
            it.setHint(getString(R.string.evident_info_address_line_1_hint))
            it.setError(getString(R.string.bg_check_address_error_text_input_layout))
            it.getEdtInput()?.tag = MAIN_ADDRESS_FIELD_TAG
            it.getEdtInput()?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            it.setMaxLengthForEditText(resources.getInteger(R.integer.address_full_max_length))
            it.setScrollView(subHeaderLayout)
            it.setInputLayoutListener(this)
        }

        // Must run after mInputLayoutAddressAutoCompleteView is assigned, because initializePlaces
        // attaches the adapter and click listener to it.
        initializePlaces()
        keyboardEvent()
        return view
    }

    /**
     * Every listener returns true, so it consumes every editor action. Only IME_ACTION_NEXT moves
     * focus, and any other action on these three fields does nothing.
     */
    private fun setOnEditorActionListenerForEditTexts() {
        mInputLayoutAddressAutoCompleteView?.getEdtInput()?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mInputLayoutSecondaryAddress?.getEdtInput()?.requestFocus()
            }

            true
        }

        mInputLayoutSecondaryAddress?.getEdtInput()?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mInputLayoutCity?.getEdtInput()?.requestFocus()
            }

            true
        }

        mInputLayoutCity?.getEdtInput()?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mInputLayoutState?.getEdtInput()?.requestFocus()
            }

            true
        }
    }

    private fun keyboardEvent() {
        // mContext is used as the activity here: its window supplies the root view, and it is
        // passed to KeyboardVisibilityEvent.registerEventListener.
        mContext?.run {
            this.let { activity ->
                val rootView = activity.window.decorView.rootView

                KeyboardVisibilityEvent.registerEventListener(activity) { isOpen ->

                    // rect will be populated with the coordinates of your view that area still visible.
                    val rect = Rect()
                    // Both heights are recomputed on each open and close, so the values stored
                    // last come from the most recent event.
                    rootView.getWindowVisibleDisplayFrame(rect)
                    screenHeight = rootView.height
                    mKeyboardHeight = screenHeight - rect.bottom.toFloat()

                    keyboardActive = isOpen
                    if (isOpen) {
                        mBottomView?.visibility = View.GONE

                        // When the keyboard opens while the main address has focus, that field
                        // scrolls itself toward the top, leaving room for its dropdown.
                        if (mInputLayoutAddressAutoCompleteView?.hasFocus() == true) {
                            mInputLayoutAddressAutoCompleteView?.scrollTopIfNeeded()
                        }
                    } else {
                        // The bottom bar returns 200 ms after the keyboard closes rather than at
                        // once.
                        Handler(Looper.getMainLooper()).postDelayed({
                            mBottomView?.visibility = View.VISIBLE
                        }, 200L)
                    }
                }

            }
        }
    }

    /**
     * Updates the state field and its spinner selection with the given state name
     *
     * @param stateName Full state name
     */
    private fun updateDataToStateField(stateName: String) {
        //Update state
        mInputLayoutState?.setContentWithOnFocus(stateName)

        // indexOf matches exactly and is case sensitive, so "texas" would not match "Texas" and
        // yields -1.
        val stateIndex = findFullNameStateIndex(stateName)
        // Suppresses the jump to zip for the selection triggered just below. That callback still
        // writes and validates the state, then re-arms the flag.
        mIsAutoFocusOnNextField = false
        if (stateIndex != -1) {
            mInputLayoutState?.setSpinnerSelection(stateIndex)
        } else {
            // A state name not in R.array.us_state moves the spinner to the first entry without
            // filling the field; validateState rejects the text because it searches the same array.
            initSpinner = true
            // The swallowed callback does not reset the auto focus, so it is reset here.
            mIsAutoFocusOnNextField = true
            mInputLayoutState?.setSpinnerSelection(0)
        }
    }

    /**
     * Searches state in current states list. If it existing in the list, the method returns its'
     * position in the list. Otherwise, it returns -1.
     *
     * @param stateName State name
     *
     * @return The position of the state in current states list.
     */
    private fun findFullNameStateIndex(stateName: String): Int {
        // The array is read from resources on every call. The result is -1 when the name is
        // absent.
        val stateArr = resources.getStringArray(R.array.us_state)
        return stateArr.indexOf(stateName)
    }

    /**
     * Validates for main address field
     *
     * @return True if valid, otherwise false
     */
    private fun validateMainAddress(): Boolean {
        // Null content, which includes a missing layout, and whitespace-only text are both
        // invalid.
        val isValid = !mInputLayoutAddressAutoCompleteView?.getContent().isNullOrBlank()

        if (isValid) {
            mInputLayoutAddressAutoCompleteView?.hideErrorShowValidIcon()
        } else {
            mInputLayoutAddressAutoCompleteView?.showErrorHideValidIcon()
        }

        return isValid
    }

    /**
     * Validates for city field
     *
     * @return True if valid, otherwise false
     */
    private fun validateCity(): Boolean {
        // City validity is decided entirely by Utils.isNotContainedDigits, so any rule for empty
        // text lives there.
        val isValid = Utils.isNotContainedDigits(mInputLayoutCity?.getContent())

        if (isValid) {
            mInputLayoutCity?.hideErrorShowValidIcon()
        } else {
            mInputLayoutCity?.showErrorHideValidIcon()
        }

        return isValid
    }

    /**
     * Validates for state field
     *
     * @return True if valid, otherwise false
     */
    private fun validateState(): Boolean {
        // Content is trimmed before the lookup, so " Texas " matches "Texas". Empty text fails
        // before any search.
        val stateLength = mInputLayoutState?.getContent()?.trim()?.length ?: 0
        val isValid = stateLength > 0 && findFullNameStateIndex(mInputLayoutState?.getContent()?.trim() ?: "") > -1

        if (isValid) {
            mInputLayoutState?.hideErrorShowValidIcon()
        } else {
            mInputLayoutState?.showErrorHideValidIcon()
        }

        return isValid
    }

    /**
     * Validates for zip code field
     *
     * @return True if valid, otherwise false
     */
    private fun validateZipCode(): Boolean {
        // The untrimmed length must equal the max-length integer exactly. With a limit of N, a
        // code of N-1 digits fails and a code of N digits passes.
        val isValid = mInputLayoutZipCode?.getContent()?.isNotBlank() == true &&
                mInputLayoutZipCode?.getContent()?.isNotEmpty() == true &&
                mInputLayoutZipCode?.getContent()?.length == resources.getInteger(R.integer.zip_code_full_max_length)

        if (isValid) {
            mInputLayoutZipCode?.hideErrorShowValidIcon()
        } else {
            mInputLayoutZipCode?.showErrorHideValidIcon()
        }

        return isValid
    }

    /**
     * Calculates the default drop down list height of the address auto complete field
     */
    private fun calculateDropDownListHeight() {

        // Finds the space between the bottom of the address underline and the top of the keyboard.
        // The underline rect is first converted into root coordinates. For example, screen 2000,
        // keyboard 800, r.bottom 300, status bar 60 and action bar 150 give 2000-800-510=690.
        // Before any keyboard event, both stored heights are 0 and the result is negative.
        if (mInputLayoutAddressAutoCompleteView?.getUnderlineInput() != null) {
            val r = Rect()
            mInputLayoutAddressAutoCompleteView?.getUnderlineInput()?.getDrawingRect(r)
            mRootView?.offsetDescendantRectToMyCoords(mInputLayoutAddressAutoCompleteView?.getUnderlineInput(), r)

            val screenTopSearchViewHeight =
                r.bottom + NumberUtils.getStatusBarHeight(mContext) + NumberUtils.getActionBarHeight(mContext)
            val screenDropDownListHeight =
                screenHeight - mKeyboardHeight.toInt() - screenTopSearchViewHeight

            mDropDownListDefaultHigh = screenDropDownListHeight
        }
    }

    /**
     * Uses each layout's isValidData rather than the validate methods, so this method never shows
     * or hides error icons. The optional second line is not checked. It runs after every focus
     * change.
     */
    fun updateSignUpButtonState() {
        if (mInputLayoutAddressAutoCompleteView?.isValidData() == true &&
            mInputLayoutCity?.isValidData() == true &&
            mInputLayoutState?.isValidData() == true &&
            mInputLayoutZipCode?.isValidData() == true
        ) {
            mBtnSubmit?.isEnabled = true
            mHiddenKeyBoardButton?.visibility = View.GONE
        } else {
            mBtnSubmit?.isEnabled = false
            mHiddenKeyBoardButton?.visibility = View.VISIBLE
        }
    }

    //endregion

    //region Validate all fields
    private fun allFieldValid(): Boolean {
        // Each check runs separately instead of short-circuiting, so every invalid field shows its
        // error in one pass.
        val validMainAddress = validateMainAddress()
        val validCity = validateCity()
        val validState = validateState()
        val validZipCode = validateZipCode()

        return validMainAddress && validCity && validState && validZipCode
    }
    //endregion

    //region Submitting the address
    private fun submitBackgroundCheck() {
        // Focus is cleared before validation starts.
        Utils.clearFocusEditTextAndHideKeyboardInActivity(mContext)

        if (allFieldValid()) {
            var mainAddress = mInputLayoutAddressAutoCompleteView?.getContent()?.trim() ?: ""
            val secondAddress = mInputLayoutSecondaryAddress?.getContent()?.trim() ?: ""
            val city = mInputLayoutCity?.getContent()?.trim()

            // Lines are joined only when both are non-blank. "12 Main St" and "Apt 4" become "12
            // Main St, Apt 4".
            if (mainAddress.isNotBlank() && secondAddress.isNotBlank()) {
                mainAddress = "$mainAddress, $secondAddress"
            }

            // R.array.us_state_short is indexed by the state's position in R.array.us_state.
            val shortStateArr = resources.getStringArray(R.array.us_state_short)
            val selectedIndex = findFullNameStateIndex(mInputLayoutState?.getContent()?.trim() ?: "")
            // R.array.us_state_short is indexed by the state's position in R.array.us_state, so it
            // must list the same states in the same order; a missing match (-1) falls back to
            // index 0.
            val state = if (selectedIndex != -1) shortStateArr[selectedIndex] else shortStateArr[0]

            val zipCode = mInputLayoutZipCode?.getContent()?.trim() ?: ""

            updateAddress(mainAddress, city, state, zipCode)
        }
    }
    //endregion

    //region Updating the user's address
    private fun updateAddress(oldAddress: String, city: String?, state: String, zipCode: String) {
        // The dialog is dismissed in both the success and error callbacks.
        val progressDialog = WOProgressDialog.show(
            mContext,
            getString(R.string.processing_progress_dialog_title),
            getString(R.string.alert_dialog_message_please_wait)
        )

        // The parameter oldAddress receives the possibly joined address and is sent as
        // mailingAddress. The state is sent in its short form.
        val userData =
            UpdateUserRequestModel.UpdateUserRequestUserModel(null, mailingAddress = oldAddress, mailingState = state, city = city, zipCode = zipCode)

        // A repeated submit replaces this reference, and onDestroy disposes only the latest
        // subscription.
        disposable = userRepository.updateUserInfo(UpdateUserRequestModel(userData))
            .subscribe({ response ->
                progressDialog.dismiss()

                val nvController = findNavController()
                val entryBackStack = nvController.previousBackStackEntry

                // Before navigating, the previous back stack entry receives
                // JOB_ACTION_WITHOUT_DIALOG under the simple name of JobDetailActions. With no
                // previous entry, it only navigates.
                if (entryBackStack != null) {
                    entryBackStack.savedStateHandle.set(
                        JobDetailFragment.JobDetailActions::class.java.simpleName,
                        JobDetailFragment.JobDetailActions.JOB_ACTION_WITHOUT_DIALOG
                    )
                }

                val directions = EvidentUpdateAccInfoFragmentDirections.actionEvidentUpdateAccInfoFragmentToJobDetailFragment()
                nvController.navigate(directions)

            }, { throwable ->
                val settingsError = throwable.responseError(moshi)

                WonoloFactory.AlertDialog(
                    mContext,
                    R.string.alert_dialog_title_sorry,
                    settingsError?.parsedMessage,
                    R.string.button_title_ok,
                    null,
                    null,
                    null
                ).show()

                progressDialog.dismiss()
            }
            )
    }
    //endregion

    //region Auto complete
    override fun placeDetail(city: String?, state: String?, zipCode: String?, country: String?) {
        // Each non-blank value fills its field and validates it. Null or blank values leave the
        // current field content untouched. Focus then moves to the second line in every case.
        if (!city.isNullOrBlank()) {
            mInputLayoutCity?.setContentWithOnFocus(city!!)
            validateCity()
        }

        if (!state.isNullOrBlank()) {
            // Routed through updateDataToStateField so the spinner selection follows the text.
            // validateState then checks the text that was written.
            updateDataToStateField(state!!)
            validateState()
        }

        if (!zipCode.isNullOrBlank()) {
            mInputLayoutZipCode?.setContentWithOnFocus(zipCode!!)
            validateZipCode()
        }

        //Auto focus on next field - Secondary address
        mInputLayoutSecondaryAddress?.getEdtInput()?.requestFocus()
    }

    //Auto complete
    override fun onEditTextFocusChanged(editText: EditText?, onFocus: Boolean) {
        // Dispatches on the tag set in onCreateView. On blur a field is validated only after it
        // was edited, so untouched fields show no error. On focus its error message is hidden, the
        // keyboard shown and the cursor moved to the end. The state field only resets on focus.
        val tag = editText?.tag as String

        if (tag == MAIN_ADDRESS_FIELD_TAG) {
            if (!onFocus) {
                if (mInputLayoutAddressAutoCompleteView?.isEdited() == true) {
                    validateMainAddress()
                }
            } else {
                mInputLayoutAddressAutoCompleteView?.resetLayoutWithoutClearingErrorAndHideMsg()

                Utils.showKeyboard(mInputLayoutAddressAutoCompleteView?.getEdtInput())
                mInputLayoutAddressAutoCompleteView?.getEdtInput()?.setSelection(mInputLayoutAddressAutoCompleteView?.getContent()?.length ?: 0)
            }
        } else if (tag == CITY_FIELD_TAG) {
            if (!onFocus) {
                if (mInputLayoutCity?.isEdited() == true) {
                    validateCity()
                }
            } else {
                mInputLayoutCity?.resetLayoutWithoutClearingErrorAndHideMsg()

                Utils.showKeyboard(mInputLayoutCity?.getEdtInput())
                mInputLayoutCity?.getEdtInput()?.setSelection(mInputLayoutCity?.getContent()?.length ?: 0)
            }
        } else if (tag == STATE_FIELD_TAG) {
            if (!onFocus) {
                if (mInputLayoutState?.isEdited() == true) {
                    validateState()
                }
            } else {
                mInputLayoutState?.resetLayoutWithoutClearingErrorAndHideMsg()
            }
        } else if (tag == ZIP_CODE_FIELD_TAG) {
            if (!onFocus) {
                if (mInputLayoutZipCode?.isEdited() == true) {
                    validateZipCode()
                }
            } else {
                mInputLayoutZipCode?.resetLayoutWithoutClearingErrorAndHideMsg()

                Utils.showKeyboard(mInputLayoutZipCode?.getEdtInput())
                mInputLayoutZipCode?.getEdtInput()?.setSelection(mInputLayoutZipCode?.getContent()?.length ?: 0)
            }
        }

        // Runs for every tag, so the submit button tracks each focus change.
        updateSignUpButtonState()
    }

    //Auto complete
    override fun validateMainAddressAndCalculateDropDownListHeight() {
        // Despite the name, no validation happens here. The dropdown cap is recomputed and the
        // field is marked edited, so the next blur will validate it.
        calculateDropDownListHeight()
        mInputLayoutAddressAutoCompleteView?.setIsEdited(true)
    }

    /**
     * Writes the row's primary text into the main line and validates it, then requests place
     * details. These arrive through placeDetail, because this fragment is the listener given to
     * PlacesAPI.
     */
    private val mAutoCompleteClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val item = mPlaceAdapter?.getItem(position)
        item?.run {
            val placeId = this.placeId
            val primaryText = this.getPrimaryText(null)

            Log.i(TAG, "Autocomplete item selected: $primaryText")
            mInputLayoutAddressAutoCompleteView?.setContentWithOnFocus(primaryText.toString())

            validateMainAddress()

            // Requests the details of the selected place.
            mPlaceAPI.fetchPlace(placeId)
            Log.i(TAG, "Called getPlaceById to get Place details for $placeId")
        }

        // A null row only logs. The field and other state stay as they were.
        if (item == null) {
            Log.i(TAG, "Autocomplete onItemClick null")
        }
    }

    private fun initializePlaces() {
        mPlaceAPI = PlacesAPI(mContext, this)
        mPlaceAdapter = PlacesAutoCompleteAdapter(mContext, mPlaceAPI)
        mInputLayoutAddressAutoCompleteView?.setAdapter(mPlaceAdapter)
        mInputLayoutAddressAutoCompleteView?.setOnItemClickListener(mAutoCompleteClickListener)
        // The dropdown is resized only below Lollipop. Its height is the row count times
        // place_item_height, capped at mDropDownListDefaultHigh. With 150 px rows and a 690 px
        // cap, 3 results give 450 px, while 6 results give 900 px and are capped at 690.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mPlaceAdapter?.mOnPublishResultsListener = (object : PlacesAutoCompleteAdapter.OnPublishResultsListener {
                override fun onPublishResultsChange(count: Int) {
                    // Reading resources requires the fragment to be attached, so results published
                    // after detaching are ignored.
                    if (isAdded) {
                        // pixel
                        val popupDropDownHeight = resources.getDimension(R.dimen.place_item_height).toInt() * count
                        // fall back to the default height when the list doesn't fit
                        if (popupDropDownHeight < mDropDownListDefaultHigh) {
                            mInputLayoutAddressAutoCompleteView?.updateDropDownListHeight(popupDropDownHeight)
                        } else {
                            mInputLayoutAddressAutoCompleteView?.updateDropDownListHeight(mDropDownListDefaultHigh)
                        }
                    }
                }
            })
        }
    }
    //endregion

    // region Disposable
    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the success and error callbacks from running after the fragment is
        // destroyed.
        disposable?.dispose()
    }
    //endregion

    //region Inner classes

    //TextWatchers
    private inner class BackgroundCheckTextWatcher(private val view: View?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val fieldTag = view?.tag as String

            if (fieldTag == CITY_FIELD_TAG) {
                mInputLayoutCity?.setIsEdited(true)
            } else if (fieldTag == STATE_FIELD_TAG) {
                mInputLayoutState?.setIsEdited(true)

                // State text that changes while its field lacks focus, if non-empty, is validated
                // at once. Text changed while focused waits for the blur check.
                if (mInputLayoutState?.getEdtInput()?.hasFocus() == false) {
                    if (mInputLayoutState?.getContent()?.isNotNullOrEmpty() == true) {
                        validateState()
                    }
                }

            } else if (fieldTag == ZIP_CODE_FIELD_TAG) {
                mInputLayoutZipCode?.setIsEdited(true)
            }
        }
    }
    //endregion

}
