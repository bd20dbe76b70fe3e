package com.landevo.fragments

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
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
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.squareup.moshi.Moshi
import com.landevo.R
import com.landevo.adapters.PlacesAutoCompleteAdapter
import com.landevo.api.PlacesAPI
import com.landevo.base.WOAutoCompleteInputLayout
import com.landevo.base.WOInputLayout
import com.landevo.base.WOInputPickerLayout
import com.landevo.base.WOProgressDialog
import com.landevo.base.WonoloFactory
import com.landevo.feature.payment.address.PaymentEditAddressModel
import com.landevo.feature.payment.model.PaymentEditAddressScreenType
import com.landevo.listener.InputLayoutListener
import com.landevo.listener.WOInputPickerLayoutListener
import com.landevo.models.PaymentDestinationModel
import com.landevo.network.model.responseError
import com.landevo.repository.UserRepository
import com.landevo.repository.model.UpdateUserRequestModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.LogUtils
import com.landevo.utils.NumberUtils
import com.landevo.utils.Utils
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.viewmodels.PaymentEditAddressViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Acts as the listener for the autocomplete layout, for the input layouts' focus and text
 * callbacks, and for place details delivered by PlacesAPI.
 */
@AndroidEntryPoint
class PaymentEditAddressFragment
    : Hilt_PaymentEditAddressFragment(),
      WOAutoCompleteInputLayout.IWOAutoCompleteInputLayout,
      InputLayoutListener,
      PlacesAPI.PlacesListener {

    // Receives place details from PlacesAPI after mPlaceAPI.fetchPlace in the autocomplete click
    // listener. A null or blank value leaves that field as it was, and country is not used. Focus
    // then moves to the second address line, since the other fields have just been filled.
    override fun placeDetail(city: String?, state: String?, zipCode: String?, country: String?) {
        if (!city.isNullOrBlank()) {
            mInputLayoutCity?.setContentWithOnFocus(city)
            validateCity()
        }
        if (!state.isNullOrBlank()) {
            // Goes through updateDataToStateField rather than setting text directly, so the
            // spinner selection matches the name, or stays on index 0 with the typed text kept
            // when the name is not in the list.
            updateDataToStateField(state)
            validateState()
        }
        if (!zipCode.isNullOrBlank()) {
            mInputLayoutZipCode?.setContentWithOnFocus(zipCode)
            validateZipCode()
        }
        mInputLayoutSecondaryAddress?.edtInput?.requestFocus()
    }

    override fun onEditTextFocusChanged(
        editText: EditText?,
        onFocus: Boolean
    ) {
        // The tag set on each EditText in onCreateView picks the branch below. The second address
        // line's tag matches no branch, so for that field only the button state is refreshed.
        val tag: String = editText?.tag as String

        if (tag == MAIN_ADDRESS_FIELD_TAG) {
            if (!onFocus) {
                // Validation on focus loss runs only once the field has been edited, so tabbing
                // past an untouched empty field shows no error.
                if (mInputLayoutAddressAutoCompleteView?.isEdited() == true) {
                    validateMainAddress()
                }
            } else {
                mInputLayoutAddressAutoCompleteView?.resetLayoutWithoutClearingErrorAndHideMsg()
                Utils.showKeyboard(mInputLayoutAddressAutoCompleteView?.edtInput)
                // Puts the cursor after the existing text so typing continues at the end.
                mInputLayoutAddressAutoCompleteView?.edtInput?.setSelection(
                    mInputLayoutAddressAutoCompleteView?.content?.length ?: 0
                )
            }
        }

        if (tag == CITY_FIELD_TAG) {
            if (!onFocus) {
                if (mInputLayoutCity?.isEdited() == true) {
                    validateCity()
                }
            } else {
                mInputLayoutCity?.resetLayoutWithoutClearingErrorAndHideMsg()
                Utils.showKeyboard(mInputLayoutCity?.edtInput)
                mInputLayoutCity?.edtInput?.setSelection(mInputLayoutCity?.content?.length ?: 0)
            }
        }

        if (tag == STATE_FIELD_TAG) {
            if (!onFocus) {
                if (mInputLayoutState?.isEdited() == true) {
                    validateState()
                }
            } else {
                // The state field shows no keyboard here because its input is meant to be chosen
                // from the picker.
                mInputLayoutState?.resetLayoutWithoutClearingErrorAndHideMsg()
            }
        }

        if (tag == ZIP_CODE_FIELD_TAG) {
            if (!onFocus) {
                if (mInputLayoutZipCode?.isEdited() == true) {
                    validateZipCode()
                }
            } else {
                mInputLayoutZipCode?.resetLayoutWithoutClearingErrorAndHideMsg()
                Utils.showKeyboard(mInputLayoutZipCode?.edtInput)
                mInputLayoutZipCode?.edtInput?.setSelection(mInputLayoutZipCode?.content?.length ?: 0)
            }
        }
        // Runs after every focus change, whichever field it came from.
        updateSignUpButtonState()
    }

    override fun validateMainAddressAndCalculateDropDownListHeight() {
        calculateDropDownListHeight()
        mInputLayoutAddressAutoCompleteView?.setIsEdited(true)
    }

    private val TAG: String = "PaymentEditAddressFrag"

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var moshi: Moshi

    // Scoped to the navigation graph entry with id paymentEditAddressFragment; it provides the
    // placesRepository used to fetch address components.
    private val viewModel: PaymentEditAddressViewModel by hiltNavGraphViewModels(R.id.paymentEditAddressFragment)



    // PlaceAPI
    private lateinit var mPlaceAPI: PlacesAPI

    private var mPlaceAdapter: PlacesAutoCompleteAdapter? = null

    // Input layout view fields
    private var mInputLayoutAddressAutoCompleteView: WOAutoCompleteInputLayout? = null
    private var mInputLayoutSecondaryAddress: WOInputLayout? = null
    private var mInputLayoutCity: WOInputLayout? = null
    private var mInputLayoutState: WOInputPickerLayout? = null

    private var mInputLayoutZipCode: WOInputLayout? = null


    // Views
    private var mRootView: RelativeLayout? = null
    private var mContentRelativeView: RelativeLayout? = null
    // True until the spinner delivers its first onItemSelected callback. That first callback
    // neither overwrites the state text nor moves focus.
    private var initSpinner = true
    // Cleared by updateDataToStateField so that a selection made from code does not move focus to
    // the zip field; reset to true after each handled selection.
    private var mIsAutoFocusOnNextField = true
    private var mBtnSubmit: Button? = null
    private var mBottomView: RelativeLayout? = null

    //Edit address
    private var paymentEditAddressModel: PaymentEditAddressModel? = null
    // Taken from the navigation args; together with screenType it selects the footer layout and
    // the submit action.
    private var mIsEditAddress = false

    // Keyboard
    private var screenHeight = 0
    // Height of the on-screen keyboard in pixels, recalculated on every keyboard visibility
    // change.
    private var mKeyboardHeight = 0F
    // Space left for the autocomplete drop-down, recalculated in calculateDropDownListHeight.
    private var mDropDownListDefaultHigh = 0
    private var keyboardActive = false
    private lateinit var screenType: PaymentEditAddressScreenType
    // Passed in through navigation args; submitPaymentMethod writes the address fields into it
    // before it is sent or stored.
    private var tempPaymentDestinationModel: PaymentDestinationModel? = null

    // Holds the current server subscription so onDestroyView can dispose of it.
    private var disposable: Disposable? = null

    // Set when the spinner is moved to index 0 in code for an unmatched state name, so the
    // resulting selection callback keeps the typed text.
    private var mKeepStateText = false

    // Picking a prediction starts two lookups: setInputLayoutFields reads address components
    // through the view model, and mPlaceAPI.fetchPlace reports back through placeDetail. Either
    // one may fill city, state and zip.
    private val mAutoCompleteClickListener =
        AdapterView.OnItemClickListener { _, _, position, _ ->
            val prediction = mPlaceAdapter?.getItem(position)
            if (prediction != null) {
                val placeId = prediction.placeId
                setInputLayoutFields(prediction)
                mPlaceAPI.fetchPlace(placeId)
                LogUtils.debug(TAG, "Called getPlaceById to get Place details for $placeId")
            } else {
                LogUtils.debug(TAG, "Autocomplete onItemClick null")
            }
        }

    // Requests only ADDRESS_COMPONENTS. The work runs on the io scheduler and the results are
    // applied on the main thread. Each component is matched on its first type only. When the
    // request fails, nothing in the form changes.
    private fun setInputLayoutFields(item: AutocompletePrediction) {
        viewModel
            .placesRepository
            .fetchPlace(item.placeId, listOf(Place.Field.ADDRESS_COMPONENTS))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: Place ->
                    val components = result.addressComponents
                    var streetNumber = ""
                    var route = ""
                    components?.asList()?.forEach { component ->
                        when (component.types[0]) {
                            "street_number" -> streetNumber = component.name
                            "route" -> route = component.name
                            "locality" -> mInputLayoutCity?.setContentWithOnFocus(component.name)
                            "administrative_area_level_1" -> mInputLayoutState?.setContentWithOnFocus(component.name)
                            "postal_code" -> mInputLayoutZipCode?.setContentWithOnFocus(component.name)
                        }
                    }
                    mInputLayoutAddressAutoCompleteView?.setContentWithOnFocus(
                        "$streetNumber $route".trim()
                    )
                },
                {
                })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The click listeners below on the root and content containers clear focus and hide the
        // keyboard when the user taps outside a field.
        val view = inflater.inflate(R.layout.fragment_payment_edit_address, container, false)

        view.setOnClickListener {
            Utils.clearFocusEditTextAndHideKeyboardInActivity(mContext)
        }

        // editedAddress may be null, in which case preFillWhenAddingAddress uses its default
        // values. screenType is lateinit and must be assigned here, because the footer setup below
        // reads it.
        val args by navArgs<PaymentEditAddressFragmentArgs>()
        paymentEditAddressModel = args.editedAddress
        mIsEditAddress = args.isEditAddress
        tempPaymentDestinationModel = args.tempPaymentDestination
        screenType = args.screenType

        mRootView = view.findViewById(R.id.payment_edit_address_activity_parent_view)
        mRootView?.setOnClickListener {
            Utils.clearFocusEditTextAndHideKeyboardInActivity(activity)
        }

        view.findViewById<LinearLayout>(R.id.ln_content)?.setOnClickListener {
            Utils.clearFocusEditTextAndHideKeyboardInActivity(activity)
        }
        mContentRelativeView = view.findViewById(R.id.rlt_content)
        mContentRelativeView?.setOnClickListener {
            Utils.clearFocusEditTextAndHideKeyboardInActivity(activity)
        }

        // Set up the Views
        // Second address field
        mInputLayoutSecondaryAddress = view.findViewById(R.id.input_address_2)
        // The second address line is optional. It gets no error text and no input layout listener,
        // and it is not part of the button's validity check.
        mInputLayoutSecondaryAddress?.let {
            it.setHint(getString(R.string.payment_edit_address_2_field))
            it.edtInput?.tag = SECONDARY_ADDRESS_FIELD_TAG
            it.setTextWatcherForEdt(BackgroundCheckTextWatcher(it.edtInput))
            it.edtInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            it.setMaxLengthForEditText(resources.getInteger(R.integer.address_full_max_length))
        }

        // City
        mInputLayoutCity = view.findViewById(R.id.input_city)
        mInputLayoutCity?.let {
            it.setHint(getString(R.string.bg_check_city))
            it.setError(getString(R.string.bg_check_city_error_text_input_layout))
            it.edtInput?.tag = CITY_FIELD_TAG
            it.setTextWatcherForEdt(BackgroundCheckTextWatcher(it.edtInput))
            it.edtInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            it.setMaxLengthForEditText(resources.getInteger(R.integer.address_full_max_length))
            it.setInputLayoutListener(this)
        }

        // State
        mInputLayoutState = view.findViewById(R.id.input_state_picker)
        mInputLayoutState?.let {
            it.setHint(getString(R.string.bg_check_state))
            it.setError(getString(R.string.bg_check_state_error_text_input_layout))
            it.edtInput?.tag = STATE_FIELD_TAG
            it.setTextWatcherForEdt(BackgroundCheckTextWatcher(it.edtInput))
            // With no input class set, only the no-suggestions flag applies; the value is normally
            // chosen from the spinner.
            it.edtInput?.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            it.setMaxLengthForEditText(resources.getInteger(R.integer.state_full_max_length))
            it.setInputLayoutListener(this)
        }
        // Set up custom adapter for State
        val stateArr = resources.getStringArray(R.array.us_state)
        val adapter = ArrayAdapter(mContext, R.layout.wo_spinner_layout, stateArr)
        adapter.setDropDownViewResource(R.layout.sign_up_referral_source_spinner_item)

        mInputLayoutState?.let {
            it.setSpinnerAdapter(adapter)
            it.setInputLayoutListener(this)
            it.setInputPickerLayoutListener( object : WOInputPickerLayoutListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    selectedView: View?,
                    position: Int,
                    id: Long,
                    isSameValue: Boolean
                ) {
                    // When the user picks an entry, the field shows that full name and is
                    // validated. When mKeepStateText was set by updateDataToStateField for a name
                    // that is not in the list, the typed text is kept, and the flag is cleared so
                    // only one callback is affected.
                    if (!initSpinner) {
                        if (!mKeepStateText) {
                            mInputLayoutState?.setContentWithOnFocus(stateArr[position])
                            validateState()
                        }
                        mKeepStateText = false
                    }
                    if (!initSpinner) {
                        // The keyboard is shown 250 ms after focus moves to the zip field. The
                        // move is skipped once when the selection was made from code.
                        if (mIsAutoFocusOnNextField) {
                            mInputLayoutZipCode?.edtInput?.requestFocus()
                            mInputLayoutZipCode?.edtInput?.setSelection(mInputLayoutZipCode?.content?.length ?: 0)
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                Utils.showKeyboard(mInputLayoutZipCode?.edtInput)
                            }, 250)
                        }
                        mIsAutoFocusOnNextField = true
                    }
                    // Cleared after every callback, so only the first one is ignored.
                    initSpinner = false
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            })
        }


        // Zip code
        mInputLayoutZipCode = view.findViewById(R.id.input_zip_code)
        mInputLayoutZipCode?.let {
            it.setHint(getString(R.string.zip_code_hint))
            it.setError(getString(R.string.bg_check_zip_code_error_text_input_layout))
            it.edtInput?.tag = ZIP_CODE_FIELD_TAG
            it.setTextWatcherForEdt(BackgroundCheckTextWatcher(it.edtInput))
            // Numeric input; the Done action is handled below by hiding the keyboard.
            it.edtInput?.inputType = InputType.TYPE_CLASS_NUMBER
            it.edtInput?.imeOptions = EditorInfo.IME_ACTION_DONE
            it.setMaxLengthForEditText(resources.getInteger(R.integer.zip_code_full_max_length))
            it.setInputLayoutListener(this)
            it.edtInput?.imeOptions = EditorInfo.IME_ACTION_DONE
        }

        setOnEditorActionListenerForEditTexts()

        // Update keyboard done button
        Utils.setOnEditorActionListenerForEditTextAndHideKeyboard(mInputLayoutZipCode?.edtInput, mContext)

        // Passed to the autocomplete layout so it can scroll itself into view when needed.
        val scrollView: NestedScrollView? = view.findViewById(R.id.payment_scroll_view)
        // AutoCompleteInputLayout
        mInputLayoutAddressAutoCompleteView = view.findViewById(R.id.input_address_1)
        // Registers this fragment for the layout's text-change and focus callbacks and sets the
        // max length from resources.
        mInputLayoutAddressAutoCompleteView?.let {
            it.setOnTextChangedListener(this)
            it.setHint(getString(R.string.evident_info_address_line_1_hint))
            it.setError(getString(R.string.bg_check_address_error_text_input_layout))
            it.edtInput?.tag = MAIN_ADDRESS_FIELD_TAG
            it.edtInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

            it.setMaxLengthForEditText(resources.getInteger(R.integer.address_full_max_length))
            it.setScrollView(scrollView)
            it.setInputLayoutListener(this)

        }

        // Initialize Google Play Services Places API
        initializePlaces()

        // Registered after mBottomView is assigned below? No: this runs first, but the listener
        // only reads mBottomView when the keyboard changes, by which time the footer has been set
        // up.
        keyboardEvent()

        // Footer views
        val enterAddressOnAccountTextView: TextView? =
            view.findViewById(R.id.enter_the_address_on_account_text_view)
        // The profile-update and edit modes use the two-button footer. Any other screen type uses
        // a single centre button that submits the payment destination.
        if (screenType == PaymentEditAddressScreenType.UPDATE_ADDRESS_FOR_PROFILE
            || mIsEditAddress) {// change UI if edit address
            mBtnSubmit = view.findViewById(R.id.top_btn)
            // In profile mode, submit saves to the server. In edit mode, submit returns the
            // address to the previous destination.
            if (screenType == PaymentEditAddressScreenType.UPDATE_ADDRESS_FOR_PROFILE) {
                mBtnSubmit?.text = getString(R.string.update)
                mBtnSubmit?.setOnClickListener { updateAddressOnServer() }
            } else {
                mBtnSubmit?.setOnClickListener { saveAddressBtnClicked() }
            }

            updateTitle(mContext.getString(R.string.edit_address_header_title))
            enterAddressOnAccountTextView?.visibility = View.GONE
            mBtnSubmit?.text = getString(R.string.btn_save)
            mBottomView = view.findViewById(R.id.new_bottom_view_rl)
            view.findViewById<RelativeLayout>(R.id.new_bottom_view_rl_1_button)?.visibility =
                View.GONE
            // The second button leaves the screen: in profile mode it finishes the activity,
            // otherwise it navigates up.
            view.findViewById<Button>(R.id.bottom_btn)?.setOnClickListener {
                if (screenType==PaymentEditAddressScreenType.UPDATE_ADDRESS_FOR_PROFILE) {
                    activity?.finish()
                } else {
                    findNavController().navigateUp()
                }
            }
        }
        else { // other scenario
            // The single-button layout hides the two-button footer, and the keyboard listener then
            // toggles this one instead.
            mBtnSubmit = view.findViewById(R.id.center_btn)
            updateTitle(mContext.getString(R.string.address_title))
            enterAddressOnAccountTextView?.visibility = View.VISIBLE
            mBtnSubmit?.text = getString(R.string.set_pay_method)
            mBtnSubmit?.setOnClickListener { onSubmitButtonClick(mPaymentDestinationModel) }
            mBottomView = view.findViewById(R.id.new_bottom_view_rl_1_button)
            view.findViewById<RelativeLayout>(R.id.new_bottom_view_rl)?.visibility = View.GONE
        }

        // Pre fill edit text when adding new address
        preFillWhenAddingAddress()

        return view
    }

    private fun updateAddressOnServer() {
        val progressDialog = WOProgressDialog.show(
            mContext,
            getString(R.string.updating_address),
            getString(R.string.alert_dialog_message_please_wait)
        )
        val request = UpdateUserRequestModel.UpdateUserRequestUserModel()
        if (
            KotlinUtils.textIsEmptyOrNull(mInputLayoutSecondaryAddress?.content)
            ) {
            request.mailingAddress = mInputLayoutAddressAutoCompleteView?.content
        } else {
            request.mailingAddress = "${mInputLayoutAddressAutoCompleteView?.content}, ${mInputLayoutSecondaryAddress?.content}"
        }
        request.city = mInputLayoutCity?.content
        // Sends the short code. A name that is not in the list is sent unchanged.
        request.mailingState = findShortStateIndexByFullName(mInputLayoutState?.content ?: "")
        request.zipCode = mInputLayoutZipCode?.content

        // The nested subscription replaces the stored disposable, so disposing in onDestroyView
        // cancels whichever request is still running.
        disposable = userRepository.updateUserInfo(UpdateUserRequestModel(request)).subscribe({
            disposable = userRepository.reSyncUserExtended().subscribe({
                progressDialog.dismiss()
                // Writes the address to the previous back stack entry before submitPaymentMethod.
                // In profile mode, submitPaymentMethod then stores it on the user's payment
                // destination.
                saveAddressBtnClicked()
                submitPaymentMethod()
                activity?.finish()
            }, { it ->
                showErrorDialog(it, progressDialog)
            })
        }, { it ->
            showErrorDialog(it, progressDialog)
        })
    }

    // Parses the error body with Moshi. The progress dialog is always dismissed, but the alert is
    // shown only when a parsed message exists.
    private fun showErrorDialog(throwable: Throwable, progressDialog: WOProgressDialog) {
        val error = throwable.responseError(moshi)
        progressDialog.dismiss()
        if (error?.parsedMessage != null) {
            WonoloFactory.AlertDialog(activity, R.string.alert_dialog_title_sorry , error.parsedMessage, R.string.button_title_ok, null, null, null).show()
        }
    }

    // Each listener returns true, which consumes every editor action on these three fields, not
    // only Next.
    private fun setOnEditorActionListenerForEditTexts() {
        mInputLayoutAddressAutoCompleteView?.edtInput?.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mInputLayoutSecondaryAddress?.edtInput?.requestFocus()
            }
            true
        }
        mInputLayoutSecondaryAddress?.edtInput?.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mInputLayoutCity?.edtInput?.requestFocus()
            }
            true
        }
        mInputLayoutCity?.edtInput?.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mInputLayoutState?.edtInput?.requestFocus()
            }
            true
        }
    }

    // Values come from paymentEditAddressModel when one was passed in, otherwise from the default
    // getters. Each field is filled and validated only when its value is not blank. The second
    // address line is filled but never validated, since it is optional.
    private fun preFillWhenAddingAddress() {
        // Prefill main address
        val mainAddress: String = if (paymentEditAddressModel == null) {
            getDefaultMainAddress()
        } else {
            paymentEditAddressModel?.mainAddress ?: ""
        }
        // A blank main address leaves the field empty and unvalidated, so no error is shown on
        // first display.
        if (mainAddress.isNotBlank()) {

                mInputLayoutAddressAutoCompleteView?.setContentWithOnFocus(mainAddress)
                validateMainAddress()

        }

        // Prefill secondary address
        val secondaryAddress: String = if (paymentEditAddressModel == null) {
            getDefaultSecondaryAddress()
        } else {
            paymentEditAddressModel?.secondaryAddress?: ""
        }
        if (secondaryAddress.isNotBlank()){
            mInputLayoutSecondaryAddress?.setContentWithOnFocus(secondaryAddress)
        }

        // Prefill city
        val city: String = if (paymentEditAddressModel == null) {
            getDefaultCity()
        } else {
            paymentEditAddressModel?.city ?: ""
        }
        if (city.isNotBlank()){
                mInputLayoutCity?.setContentWithOnFocus(city)
                validateCity()
        }

        // Prefill state
        val state: String = if (paymentEditAddressModel == null) {
            getDefaultState()
        } else {
            paymentEditAddressModel?.state ?: ""
        }
        if (state.isNotBlank()) {
                // The stored state is a short code. It is mapped to the full name at the same
                // index in us_state; a code that is not in the list is shown as it is.
                updateDataToStateFieldWithStateShortName(state)
                validateState()
        }

        // Prefill zip code
        val zipCode: String = if (paymentEditAddressModel == null) {
            getDefaultZipCode()
        } else {
            paymentEditAddressModel?.zipCode ?: ""
        }
        if (zipCode.isNotBlank()) {
            mInputLayoutZipCode?.setContentWithOnFocus(zipCode)
            validateZipCode()
        }
        // Runs once after all prefills so the button reflects the prefilled values.
        updateSignUpButtonState()
    }


    // Hides the keyboard when the screen is no longer visible.
    override fun onStop() {
        super.onStop()

        Utils.clearFocusEditTextAndHideKeyboardInActivity(activity)
    }

    // Disposed before the view goes away, so a late response does not touch destroyed views.
    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Keyboard
     */
    private fun keyboardEvent() {

        // The keyboard height is the root view height minus the bottom of the visible frame. For
        // example, a height of 2000 with a visible bottom of 1200 gives 800.
        val view = mContext?.window?.decorView?.rootView

        if (mContext != null) {
            KeyboardVisibilityEvent.registerEventListener(mContext) { isOpen ->
                val r = Rect()
                view?.getWindowVisibleDisplayFrame(r)
                screenHeight = view?.height ?: 0
                mKeyboardHeight = (screenHeight - r.bottom).toFloat()
                keyboardActive = isOpen
                if (keyboardActive) {
                    mBottomView?.visibility = View.GONE
                    if (mInputLayoutAddressAutoCompleteView?.hasFocus() == true) {
                        if (mInputLayoutAddressAutoCompleteView?.isFocusing() == true) {
                            mInputLayoutAddressAutoCompleteView?.scrollTopIfNeeded()
                        }
                    }
                } else {
                    Handler(Looper.getMainLooper()).postDelayed(
                        { mBottomView?.visibility = View.VISIBLE },
                        200
                    )
                }
            }
        }
    }

    /**
     * Call when user select element in state of default data
     *
     * @param content String
     */
    private fun updateDataToStateField(content: String) {
        // Text is set before the spinner moves, so the selection callback sees the new content.
        // Clearing mIsAutoFocusOnNextField stops that callback from jumping to the zip field.
        mInputLayoutState?.setContentWithOnFocus(content)
        val stateIndex = findFullNameStateIndex(content)
        mIsAutoFocusOnNextField = false
        if (stateIndex != -1) {
            mInputLayoutState?.setSpinnerSelection(stateIndex)
        } else {
            mKeepStateText = true
            mInputLayoutState?.setSpinnerSelection(0)
        }
    }

    /**
     * Update data to State field
     * @param stateShortName: String
     */
    private fun updateDataToStateFieldWithStateShortName(stateShortName: String) {
        // Looks the code up in us_state_short and uses the same index in us_state. This relies on
        // the two arrays being in the same order.
        val stateIndex = findFullNameStateIndexByShortName(stateShortName)
        if (stateIndex != -1) {
            val arr = resources.getStringArray(R.array.us_state)
            updateDataToStateField(arr[stateIndex])
        } else {
            updateDataToStateField(stateShortName)
        }
    }

    /**
     * Find index of full name of state
     *
     * @param fullNameState String
     * @return Int
     */
    private fun findFullNameStateIndex(fullNameState: String): Int {
        // Exact, case-sensitive match against the full-name array; returns -1 when there is no
        // match.
        val arr = resources.getStringArray(R.array.us_state)
        return listOf(*arr).indexOf(fullNameState)
    }

    /**
     * FindIndex for full name of state with state short name
     * @param stateShortName: String
     * @return Int
     */
    private fun findFullNameStateIndexByShortName(stateShortName: String): Int {
        val arr = resources.getStringArray(R.array.us_state_short)
        return listOf(*arr).indexOf(stateShortName)
    }

    /**
     * Use this function to get short name of state
     * Base on full name
     *
     * @param stateFullName String
     * @return String
     */
    private fun findShortStateIndexByFullName(stateFullName: String): String {

        // Returns the short code at the matching index. The name is returned unchanged when it is
        // not found, or when the short array is too short for that index.
        val index = findFullNameStateIndex(stateFullName)
        val arr = resources.getStringArray(R.array.us_state_short)
        var shortName = stateFullName
        if (index != -1 && index < arr.size) {
            shortName = arr[index]
        }
        return shortName
    }

    /**
     * Validate address fields
     *
     * @return Boolean
     */
    private fun validateMainAddress(): Boolean {
        // Any non-blank text counts as valid; the content is not checked against a place.
        val isValid = !mInputLayoutAddressAutoCompleteView?.content.isNullOrBlank()
        if (isValid) {
            mInputLayoutAddressAutoCompleteView?.hideErrorShowValidIcon()
        } else {
            mInputLayoutAddressAutoCompleteView?.showErrorHideValidIcon()
        }
        return isValid
    }

    /**
     * Validate city field
     *
     * @return Boolean: Return false if the city input contains digits
     */
    private fun validateCity(): Boolean {
        val isValid = Utils.isNotContainedDigits(mInputLayoutCity?.content)
        if (isValid) {
            mInputLayoutCity?.hideErrorShowValidIcon()
        } else {
            mInputLayoutCity?.showErrorHideValidIcon()
        }
        return isValid
    }

    /**
     * Validate state field
     *
     * @return Boolean
     */
    private fun validateState(): Boolean {
        // Surrounding spaces are ignored, but the trimmed text must exactly match a full name in
        // us_state.
        val stateFullName = mInputLayoutState?.content?.trim() ?: ""
        val isValid =
            !stateFullName.isBlank() && findFullNameStateIndex(stateFullName) > -1
        if (isValid) {
            mInputLayoutState?.hideErrorShowValidIcon()
        } else {
            mInputLayoutState?.showErrorHideValidIcon()
        }
        return isValid
    }

    /**
     * Validate zipcode
     *
     * @return Boolean
     */
    private fun validateZipCode(): Boolean {
        val zipCode: String? = mInputLayoutZipCode?.content
        // Because the same integer also caps the input length, only an entry of the full length
        // passes.
        val isValid = !zipCode.isNullOrBlank() && zipCode.length == resources.getInteger(R.integer.zip_code_full_max_length)
        if (isValid) {
            mInputLayoutZipCode?.hideErrorShowValidIcon()
        } else {
            mInputLayoutZipCode?.showErrorHideValidIcon()
        }
        return isValid
    }

    /**
     * Calculate drop down list height
     */
    private fun calculateDropDownListHeight() {
        // Maps the underline's rectangle into root coordinates. The result is the screen height
        // minus the keyboard height minus the underline bottom, status bar and action bar. For
        // example, 2000 − 800 − (400 + 60 + 140) gives 600. Before the first keyboard event both
        // heights are 0.
        if (mInputLayoutAddressAutoCompleteView?.underlineInput != null) {
            val underlineInputRect = Rect()
            mInputLayoutAddressAutoCompleteView?.underlineInput
                ?.getDrawingRect(underlineInputRect)
            mRootView?.offsetDescendantRectToMyCoords(
                mInputLayoutAddressAutoCompleteView?.underlineInput,
                underlineInputRect
            )
            mDropDownListDefaultHigh = screenHeight - mKeyboardHeight.toInt() - (underlineInputRect.bottom
                + NumberUtils.getStatusBarHeight(mContext)
                + NumberUtils.getActionBarHeight(mContext))
        }
    }

    /**
     * Change state of Sign up button base on validate fields
     *
     */
    private fun updateSignUpButtonState() {
        // Reads each layout's isValidData rather than calling the validate methods, so no error
        // messages appear here. The second address line is not checked.
        if (mBtnSubmit != null) {
         val  isValid = mInputLayoutAddressAutoCompleteView?.isValidData == true
                    && mInputLayoutCity?.isValidData == true
                    && mInputLayoutState?.isValidData == true
                    && mInputLayoutZipCode?.isValidData == true
 
            mBtnSubmit?.isEnabled = isValid
        }
    }

    /**
     * Return true if user input valid, otherwise return false
     *
     * @return Boolean
     */
    private fun allFieldValid(): Boolean {
        // All four validators run, with no short-circuit, so every invalid field shows its error
        // at once.
        val addressValid = validateMainAddress()
        val cityValid = validateCity()
        val stateValid = validateState()
        val zipCodeValid = validateZipCode()
        return addressValid && cityValid && stateValid && zipCodeValid
    }

    /**
     * Validate and submit payment method (payment destination)
     */
    override fun submitPaymentMethod() {
        Utils.clearFocusEditTextAndHideKeyboardInActivity(mContext)
        if (allFieldValid()) {
            var address =
                mInputLayoutAddressAutoCompleteView?.content?.trim() ?: ""
            val secondaryAddress = mInputLayoutSecondaryAddress?.content?.trim() ?: ""
            if (address.isNotBlank() && secondaryAddress.isNotBlank()) {
                address = "$address, $secondaryAddress"
            }
            val city = mInputLayoutCity?.content?.trim() ?: ""
            val stateArr = resources.getStringArray(R.array.us_state_short)
            // The state code comes from the spinner position, not the text. A position of -1 falls
            // back to index 0.
            val currentState = mInputLayoutState?.spinnerCurrentSelected ?: -1
            val postionSelected = if (currentState != -1) currentState else 0
            val stateShort = stateArr[postionSelected]
            val zipCode = mInputLayoutZipCode?.content?.trim() ?: ""
            // When tempPaymentDestinationModel is null, these writes do nothing.
            tempPaymentDestinationModel?.address = address
            tempPaymentDestinationModel?.city = city
            tempPaymentDestinationModel?.state = stateShort
            tempPaymentDestinationModel?.zipcode = zipCode
            if(screenType == PaymentEditAddressScreenType.UPDATE_ADDRESS_FOR_PROFILE) {
                updatePaymentDestinationModel()
            } else {
                sendToServer(tempPaymentDestinationModel)
            }
        }
    }

    // Replaces the user's payment destination with the edited model before asking the repository
    // to update payment destinations.
    private fun updatePaymentDestinationModel() {
        userRepository.user?.paymentDestination = tempPaymentDestinationModel
        userRepository.updatePaymentDestinations()
    }

    // Trimmed values, with the state as a short code, are placed in the previous back stack
    // entry's savedStateHandle under "PaymentEditAddressModel"; the previous screen reads them
    // under that key after navigateUp.
    private fun saveAddressBtnClicked() {
        val editAddressModel = PaymentEditAddressModel(
            mInputLayoutAddressAutoCompleteView?.content?.trim() ?: "",
            mInputLayoutSecondaryAddress?.content?.trim() ?: "",
            mInputLayoutCity?.content?.trim() ?: "",
            findShortStateIndexByFullName(mInputLayoutState?.content?.trim() ?: ""),
            mInputLayoutZipCode?.content?.trim() ?: ""
        )

        val navBackStackEntry = findNavController().previousBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        savedStateHandle?.set("PaymentEditAddressModel", editAddressModel)
        findNavController().navigateUp()
    }

    /**
     * Initialize Google Play Services Places API
     */
    private fun initializePlaces() {
        // Must run after the autocomplete layout has been found, because both the adapter and the
        // click listener are attached to it.
        mPlaceAPI = PlacesAPI(mContext, this)
        val placeAdapter = PlacesAutoCompleteAdapter(mContext, mPlaceAPI)
        mPlaceAdapter = placeAdapter
        mInputLayoutAddressAutoCompleteView?.setAdapter(placeAdapter)
        mInputLayoutAddressAutoCompleteView
            ?.setOnItemClickListener(mAutoCompleteClickListener)
    }

    // Marks a field as edited on any text change, whether typed or set from code. The state field
    // is also validated when its text changes while it is unfocused and non-empty, as happens when
    // it is filled from the picker or from place details.
    private inner class BackgroundCheckTextWatcher(private val view: View?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // The second address line has a tag but no branch, so its edits are not tracked here.
            val tag = view?.tag as String
            if (tag == CITY_FIELD_TAG) {
                mInputLayoutCity?.setIsEdited(true)
            } else if (tag == STATE_FIELD_TAG) {
                mInputLayoutState?.setIsEdited(true)
                if (mInputLayoutState?.edtInput?.hasFocus() == false && mInputLayoutState?.content?.isNotNullOrEmpty() == true) {
                    validateState()
                }
            } else if (tag == ZIP_CODE_FIELD_TAG) {
                mInputLayoutZipCode?.setIsEdited(true)
            }
        }
    }
}
