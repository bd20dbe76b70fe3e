/*
 * Collects a debit card's name, number, expiration date and CVV on one screen, checks each field
 * when it loses focus, and then either opens an address screen or submits through the base class's
 * submit path. onCreateView sets up the four input layouts, and one text watcher class serves all
 * of them: it reformats input and clears masked "•" values on the first edit. Typed values live in
 * fragment fields and are copied into a nav-graph-scoped view model in onDestroyView, so
 * preFillToTextFields can restore them when the view is rebuilt; without that cache, a saved card
 * is shown masked around its last four digits. Address edits come back through the back stack
 * saved state handle and change which action the bottom button performs.
 */
package com.landevo.fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import com.stripe.android.CardUtils
import com.stripe.android.model.CardBrand
import com.landevo.R
import com.landevo.base.BasePayFragment
import com.landevo.base.WOInputIconHelperLayout
import com.landevo.base.WOInputInfoLayout
import com.landevo.base.WOInputLayout
import com.landevo.feature.payment.address.PaymentEditAddressModel
import com.landevo.listener.InputLayoutListener
import com.landevo.models.PaymentDestinationModel
import com.landevo.reporting.AnalyticsConstants
import com.landevo.utils.PayUtils
import com.landevo.utils.StringUtils
import com.landevo.utils.Utils
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Implements CVVInfoPopup.ICVVInfoPopup so the CVV popup's dismissal can hand focus back to the
 * CVV field. It also implements InputLayoutListener, so every input layout reports its focus
 * changes to onEditTextFocusChanged.
 */
class DebitCardInfoFragment : BasePayFragment(), CVVInfoPopup.ICVVInfoPopup, InputLayoutListener {
    /**
     * A new popup is created on each tap of the CVV info icon, replacing the previous reference.
     */
    private var mPopupCVV: CVVInfoPopup? = null
    private var mAddressOnAccountDetailTextView: TextView? = null
    private var mAccountAddressInfoRl: RelativeLayout? = null
    private var mSelectDifferentMethodContainerRl: RelativeLayout? = null
    private var mSetPayMethodBtn: Button? = null
    private var mSelectDifferentMethodBtn: Button? = null
    private var mEditBtn: TextView? = null
    private var mNameOnCardInputLayout: WOInputLayout? = null
    private var mCardNumberFieldInputLayout: WOInputIconHelperLayout? = null
    private var mExpirationDateInputLayout: WOInputLayout? = null
    private var mPermissionDialog: AlertDialog? = null
    private var mCVVInputLayout: WOInputInfoLayout? = null
    /**
     * Read from the navigation arguments in onCreateView. It selects the edit branch of
     * setupBottomLayout and makes isEditPayMethod return true.
     */
    private var mIsEdit = false
    /**
     * The five edited address parts are written only by addressEditObserver and are read by
     * submitPaymentMethod and goToAddress.
     */
    private var mMainAddressEdited: String? = null
    private var mSecondaryAddressEdited: String? = null
    private var mCityEdited: String? = null
    private var mStateEdited: String? = null
    /**
     * Once addressEditObserver sets this to true, nothing in this class sets it back to false.
     * From then on, submit uses the edited address parts instead of the default getters.
     */
    private var mIsAddressEdited = false
    private var mZipCodeEdited: String? = null

    /**
     * Scoped to the debitCardInfoFragment navigation destination, so it outlives this fragment's
     * view and carries typed values across a trip to the address screen and back.
     */
    private val debitCardInfoViewModel: DebitCardInfoViewModel by navGraphViewModels(R.id.debitCardInfoFragment)

    /**
     * Holds the digits-only card number after a successful validateCardNumber. In edit mode a
     * failed check resets it to null. When submitting in edit mode it is used instead of the
     * field, because the field may be showing the masked form.
     */
    private var mCardNumberUserInputted: String? = null
    /**
     * Set only when validateExpirationDateNumber passes, and stored without a leading zero. For
     * example, "03/27" stores "3" and "27".
     */
    private var mExpirationMonth: String? = null
    private var mExpirationYear: String? = null
    /**
     * Holds the last CVV that passed validateCVVtNumber. It is used to refill the field when the
     * user leaves it empty.
     */
    private var cvvNumber: String? = null

    // INPUT LAYOUT TEXT WATCHER
    private var mCardNumberTextWatcher: TextWatcher? = null
    /**
     * Kept as fields so that pre-filling can detach these watchers while it writes text and then
     * reattach them.
     */
    private var mExpirationDateTextWatcher: TextWatcher? = null
    private var mCVVTextWatcher: TextWatcher? = null

    // SCAN CARD
    private lateinit var scanCardResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Registered during construction, before the fragment is created, as registerForActivityResult
     * requires. The callback ignores the result map and re-runs onScanCardClick, which checks
     * camera permission itself.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result -> onScanCardClick() }

    // ADDRESS EDIT OBSERVER
    private val addressEditObserver: Observer<PaymentEditAddressModel?> =
        Observer { paymentEditAddressModel ->
            mMainAddressEdited = paymentEditAddressModel?.mainAddress
            mSecondaryAddressEdited = paymentEditAddressModel?.secondaryAddress
            mCityEdited = paymentEditAddressModel?.city
            mStateEdited = paymentEditAddressModel?.state
            mZipCodeEdited = paymentEditAddressModel?.zipCode
            // This is set even when the emitted model is null. In that case the edited parts are
            // null and later trim to empty strings in submitPaymentMethod.
            mIsAddressEdited = true
            mAccountAddressInfoRl?.visibility = View.VISIBLE
            mAddressOnAccountDetailTextView?.text = defaultAddressToString(
                mMainAddressEdited,
                mSecondaryAddressEdited,
                mCityEdited,
                mStateEdited,
                mZipCodeEdited
            )
            // setupBottomLayout has to run again because mIsAddressEdited now picks the branch
            // that submits rather than the one that opens the address screen.
            setupBottomLayout()
            updateBottomButtonState()
        }

    /**
     * Builds the form in a fixed order. Every input layout gets its tag, error text, watcher,
     * input type and max length before preFillToTextFields runs, because pre-filling detaches and
     * reattaches those same watchers and focus routing relies on the tags.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val debitCardInfoFragmentView =
            inflater.inflate(R.layout.fragment_debit_card_account_info, container, false)
        // requireArguments throws if the fragment was started without arguments.
        val args = DebitCardInfoFragmentArgs.fromBundle(
            requireArguments()
        )
        mIsEdit = args.isEdit
        // Close the keyboard when user click on a place on the screen.
        debitCardInfoFragmentView.findViewById<RelativeLayout>(R.id.debit_card_info_parent_view)?.setOnClickListener {
            Utils.clearFocusEditTextAndHideKeyboardInActivity(
                mContext
            )
        }
        debitCardInfoFragmentView.findViewById<LinearLayout>(R.id.ln_container)?.setOnClickListener {
            Utils.clearFocusEditTextAndHideKeyboardInActivity(
                mContext
            )
        }

        // ==============================================================================
        // Name on card input layout
        mNameOnCardInputLayout =
            debitCardInfoFragmentView.findViewById(R.id.input_name_on_card)
        mNameOnCardInputLayout?.setHint(getString(R.string.name_on_card_hint))
        // All four fields share one focus listener and one watcher class, so this tag is how
        // onEditTextFocusChanged and DebitCardInfoTextWatcher tell them apart.
        mNameOnCardInputLayout?.getEdtInput()?.setTag(NAME_ON_CARD_FIELD_TAG)
        mNameOnCardInputLayout?.setError(getString(R.string.name_on_card_error_msg))
        // The name watcher is not stored in a field because pre-filling never detaches it; for
        // this field it only marks the layout as edited.
        mNameOnCardInputLayout?.setTextWatcherForEdt(
            DebitCardInfoTextWatcher(mNameOnCardInputLayout?.getEdtInput())
        )
        mNameOnCardInputLayout?.getEdtInput()
            ?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mNameOnCardInputLayout?.setMaxLengthForEditText(resources.getInteger(R.integer.name_field_full_max_length))
        mNameOnCardInputLayout?.setInputLayoutListener(this)

        // ==============================================================================
        // Card number input layout
        mCardNumberFieldInputLayout =
            debitCardInfoFragmentView.findViewById(R.id.input_card_number)
        mCardNumberFieldInputLayout?.setHint(getString(R.string.card_number_field_hint))
        mCardNumberFieldInputLayout?.getEdtInput()?.setTag(CARD_NUMBER_FIELD_TAG)
        mCardNumberFieldInputLayout?.setError(getString(R.string.card_number_error_msg))
        mCardNumberTextWatcher = DebitCardInfoTextWatcher(
            mCardNumberFieldInputLayout?.getEdtInput()
        )
        mCardNumberFieldInputLayout?.setTextWatcherForEdt(mCardNumberTextWatcher)
        mCardNumberFieldInputLayout?.getEdtInput()?.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mCardNumberFieldInputLayout?.setMaxLengthForEditText(
            resources.getInteger(R.integer.card_number_max_length)
        )
        mCardNumberFieldInputLayout?.setAlwaysShowHelperWhenValid(true)
        mCardNumberFieldInputLayout?.setInputLayoutListener(this)

        // ==============================================================================
        // Expiration date input layout
        mExpirationDateInputLayout =
            debitCardInfoFragmentView.findViewById(R.id.input_expiration_date)
        mExpirationDateInputLayout?.setHint(getString(R.string.expiration_date_hint))
        // The slash in the expiration value is inserted by the watcher through
        // StringUtils.getFormattedExpirationDate, and validateExpirationDateNumber later splits on
        // it.
        mExpirationDateInputLayout?.getEdtInput()?.setTag(EXPIRATION_DATE_FIELD_TAG)
        mExpirationDateInputLayout?.setError(getString(R.string.expiration_date_error_msg))
        mExpirationDateTextWatcher = DebitCardInfoTextWatcher(
            mExpirationDateInputLayout?.getEdtInput()
        )
        mExpirationDateInputLayout?.setTextWatcherForEdt(mExpirationDateTextWatcher)
        mExpirationDateInputLayout?.getEdtInput()?.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mExpirationDateInputLayout?.setMaxLengthForEditText(
            resources.getInteger(R.integer.expiration_date_max_length)
        )
        mExpirationDateInputLayout?.setInputLayoutListener(this)

        // ==============================================================================
        // CVV input layout
        mCVVInputLayout = debitCardInfoFragmentView.findViewById(R.id.input_cvv)
        mCVVInputLayout?.setHint(getString(R.string.cvv_hint))
        mCVVInputLayout?.getEdtInput()?.tag = CVV_FIELD_TAG
        mCVVInputLayout?.setError(getString(R.string.cvv_number_error_msg))
        mCVVTextWatcher = DebitCardInfoTextWatcher(mCVVInputLayout?.getEdtInput())
        mCVVInputLayout?.setTextWatcherForEdt(mCVVTextWatcher)
        mCVVInputLayout?.getEdtInput()?.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mCVVInputLayout?.setMaxLengthForEditText(
            resources.getInteger(R.integer.cvv_number_max_length)
        )

        // Tapping the info icon hides the keyboard and opens the popup. When the popup is
        // dismissed, onDismissListener moves focus back to CVV.
        mCVVInputLayout?.setWOInputInfoLayoutListener {
            Utils.clearFocusEditTextAndHideKeyboardInActivity(
                mContext
            )
            mPopupCVV = CVVInfoPopup(mContext)
            mPopupCVV?.setOnDismissListener(this)
            mPopupCVV?.showDialog()
        }
        mCVVInputLayout?.setInputLayoutListener(this)
        // CVV is the last field, so it gets the Done action, and the Utils call on the next lines
        // hides the keyboard on that action.
        mCVVInputLayout?.getEdtInput()?.imeOptions = EditorInfo.IME_ACTION_DONE
        // This sets up only the name, number and expiration fields. The CVV field's editor action
        // is handled by the Utils call that follows.
        setOnEditorActionListenerForEditTexts()
        Utils.setOnEditorActionListenerForEditTextAndHideKeyboard(
            mCVVInputLayout?.getEdtInput(),
            mContext
        )
        // The edit address link always opens the address screen in edit mode, whatever the state
        // of the card fields.
        mEditBtn = debitCardInfoFragmentView.findViewById(R.id.btn_edit_address)
        mEditBtn?.setOnClickListener {
            Utils.clearFocusEditTextAndHideKeyboardInActivity(
                mContext
            )
            goToAddress(true)
        }
        mSetPayMethodBtn = debitCardInfoFragmentView.findViewById(R.id.btn_bg_check_next)
        mAccountAddressInfoRl =
            debitCardInfoFragmentView.findViewById(R.id.address_on_account_container)
        mAddressOnAccountDetailTextView =
            debitCardInfoFragmentView.findViewById(R.id.address_on_account_detail_textview)
        mAccountAddressInfoRl =
            debitCardInfoFragmentView.findViewById(R.id.address_on_account_container)
        mAddressOnAccountDetailTextView =
            debitCardInfoFragmentView.findViewById(R.id.address_on_account_detail_textview)
        // Shows or hides the account address box based on the saved destination, before any
        // address edit has arrived.
        updateAddressInfoLayout()
        mSelectDifferentMethodContainerRl =
            debitCardInfoFragmentView.findViewById(R.id.rl_select_different_pay_method_container)
        mSelectDifferentMethodBtn =
            debitCardInfoFragmentView.findViewById(R.id.select_different_pay_method_btn)
        // Runs before pre-filling because preFillToTextFields ends by enabling or disabling the
        // button whose label and click action this call has just set.
        setupBottomLayout()
        preFillToTextFields()
        // SCAN CARD NUMBER
        debitCardInfoFragmentView.findViewById<LinearLayout>(R.id.btnScanCardNumber)?.setOnClickListener {
            onScanCardClick()
        }

        // Comparing to false means a null model or a null isVerified keeps the default title. Only
        // a destination explicitly marked unverified gets the re-enter title in the error color.
        if (mPaymentDestinationModel?.isVerified == false) {
            val title = debitCardInfoFragmentView.findViewById<TextView>(R.id.debitCardTitle)
            title.setText(R.string.re_enter_debit_card)
            title.setTextColor(resources.getColor(R.color.error))
        }
        return debitCardInfoFragmentView
    }

    /**
     * Has three outcomes. If the camera is usable, the scanner starts. If permission was denied
     * with never-ask-again, a settings dialog appears; it is built once and shown again only when
     * not already showing. Otherwise permission is requested, and the launcher's callback calls
     * back into this method.
     */
    private fun onScanCardClick() {
        if (!Utils.canUseCamera(mContext)) {
            val checkedNeverAskAgainCamera: Boolean =
                Utils.isCheckedNeverAskAgainCamera(activity)
            if (checkedNeverAskAgainCamera) {
                if (mPermissionDialog == null) {
                    mPermissionDialog = Utils.promptSettingsDialog(
                        mContext,
                        getString(R.string.payment_verify_camera_scan_card_permission)
                    )
                    mPermissionDialog?.show()
                } else if (!mPermissionDialog!!.isShowing) {
                    mPermissionDialog?.show()
                }
            } else {
                Utils.requestCameraPermissionWithLauncher(context, permissionLauncher)
            }
        } else {
            scanCardBtnClick()
        }
    }

    /**
     * Listens on this destination's saved state handle under the key "PaymentEditAddressModel", so
     * a value put there for this entry reaches addressEditObserver. Observing with
     * viewLifecycleOwner ties the observer to the current view, which is rebuilt after each
     * return.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PaymentEditAddressModel>(
            "PaymentEditAddressModel"
        )
            ?.observe(viewLifecycleOwner, addressEditObserver)
    }


    /*
                SCAN CARD
    */
    private fun scanCardBtnClick() {
        // scanCardResultLauncher is lateinit and assigned in onCreate, so this must not run before
        // onCreate; it is only reached from click handlers and the permission callback. The extras
        // are option keys read by card.io's CardIOActivity.
        val scanIntent = Intent(requireContext(), CardIOActivity::class.java)

        scanIntent.putExtra("io.card.payment.hideLogo", true)
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false)
        scanIntent.putExtra("io.card.payment.suppressManual", true)
        scanIntent.putExtra("io.card.payment.suppressConfirmation", true)
        scanIntent.putExtra("io.card.payment.scanInstructions", true)

        scanCardResultLauncher.launch(scanIntent)
    }

    /**
     * NEXT moves focus from name to number, then number to expiration, then expiration to CVV.
     * Each listener returns true, so every editor action on these three fields is consumed,
     * including actions other than NEXT.
     */
    private fun setOnEditorActionListenerForEditTexts() {
        mNameOnCardInputLayout?.getEdtInput()
            ?.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mCardNumberFieldInputLayout?.getEdtInput()?.requestFocus()
                }
                true
            }
        mCardNumberFieldInputLayout?.getEdtInput()
            ?.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mExpirationDateInputLayout?.getEdtInput()?.requestFocus()
                }
                true
            }
        mExpirationDateInputLayout?.getEdtInput()
            ?.setOnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mCVVInputLayout?.getEdtInput()?.requestFocus()
                }
                true
            }
    }

    /**
     * Hides the keyboard so it does not stay open over the next screen or app.
     */
    override fun onStop() {
        super.onStop()
        Utils.clearFocusEditTextAndHideKeyboardInActivity(activity)
    }

    /**
     * Chooses the bottom button's label and action. In edit mode it saves with a confirm dialog
     * when an address is known or has been edited, and otherwise goes to the address screen.
     * Outside edit mode, a known or edited address submits directly. With no address at all, the
     * button says next and opens the address screen.
     */
    private fun setupBottomLayout() {
        when {
            mIsEdit -> {
                mSelectDifferentMethodContainerRl?.visibility = View.VISIBLE
                mSelectDifferentMethodBtn?.setOnClickListener {
                    Utils.clearFocusEditTextAndHideKeyboardInActivity(
                        mContext
                    )
                    val action =
                        DebitCardInfoFragmentDirections.actionDebitCardInfoFragmentToAddPayMethodFragment()
                    findNavController().navigate(action)
                }
                if (mPaymentDestinationModel?.isEnoughAddressInfo == true || mIsAddressEdited) {
                    mSetPayMethodBtn?.text = getString(R.string.btn_save)
                    mSetPayMethodBtn?.setOnClickListener {
                        Utils.clearFocusEditTextAndHideKeyboardInActivity(
                            mContext
                        )
                        submitPaymentMethodWithDialogConfirm()
                    }
                } else {
                    mSetPayMethodBtn?.text = getString(R.string.button_next)
                    mSetPayMethodBtn?.setOnClickListener {
                        Utils.clearFocusEditTextAndHideKeyboardInActivity(
                            mContext
                        )
                        goToAddress(true)
                    }
                }
            }
            mPaymentDestinationModel?.isEnoughAddressInfo == true || mIsAddressEdited -> {
                mSelectDifferentMethodContainerRl?.visibility = View.GONE
                // An id above zero means an existing payment destination is being replaced. If the
                // user's current destination is not a debit card, the label is set pay method;
                // otherwise it is save. A null active user falls to save, because the comparison
                // with false fails.
                if ((mPaymentDestinationModel?.id ?: 0L) > 0L) {
                    val activeUser = Utils.getActiveUser()
                    if (activeUser?.paymentDestination?.isDebitCard == false) {
                        mSetPayMethodBtn?.text = getString(R.string.set_pay_method_button)
                    } else {
                        mSetPayMethodBtn?.text = getString(R.string.btn_save)
                    }
                } else {
                    mSetPayMethodBtn?.text = getString(R.string.set_pay_method_button)
                }
                mSetPayMethodBtn?.setOnClickListener {
                    Utils.clearFocusEditTextAndHideKeyboardInActivity(
                        mContext
                    )
                    onSubmitButtonClick(mPaymentDestinationModel)
                }
            }
            else -> {
                mSelectDifferentMethodContainerRl?.visibility = View.GONE
                mSetPayMethodBtn?.text = getString(R.string.button_next)
                mSetPayMethodBtn?.setOnClickListener {
                    Utils.clearFocusEditTextAndHideKeyboardInActivity(
                        mContext
                    )
                    // An id of zero, or a current destination that is not a debit card, opens the
                    // address screen as a new entry (false). Only a current debit card opens it in
                    // edit mode.
                    if ((mPaymentDestinationModel?.id ?: 0L) > 0L) {
                        val activeUser = Utils.getActiveUser()
                        if (activeUser?.paymentDestination?.isDebitCard == false) {
                            goToAddress(false)
                        } else {
                            goToAddress(true)
                        }
                    } else {
                        goToAddress(false)
                    }
                }
            }
        }
    }

    /**
     * Any result without the "io.card.payment.scanResult" extra, for example a cancelled scan, is
     * reported as an unsuccessful scan. From a successful scan only the formatted card number is
     * used; it goes through updateCardNumberAfterCardScanning.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanCardResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult: ActivityResult? ->
            if (activityResult == null || activityResult.data == null || !activityResult.data!!.hasExtra(
                    "io.card.payment.scanResult"
                )
            ) {
                sendScanClickEvent(false)
                return@registerForActivityResult
            }
            sendScanClickEvent(true)
            val scanResult = activityResult.data!!
                .getParcelableExtra<CreditCard>(
                    "io.card.payment.scanResult"
                )
            if (scanResult != null) {
                scanResult.formattedCardNumber?.let { updateCardNumberAfterCardScanning(it) }
            }
        }
    }

    /**
     * Sends a click event named "scan_card_number" with result "yes" or "no" through
     * segmentAnalytics.
     */
    private fun sendScanClickEvent(isSuccessful: Boolean) {
        val properties = HashMap<String?, Any?>()
        properties["name"] = "scan_card_number"
        properties["result"] = if (isSuccessful) "yes" else "no"
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, properties)
    }

    /**
     * Hides the address box when getAccountAddressInfo returns null or blank text, and otherwise
     * shows that text.
     */
    private fun updateAddressInfoLayout() {
        val addressOnAccountFullStr = getAccountAddressInfo(mPaymentDestinationModel)
        if (addressOnAccountFullStr.isNullOrBlank()) {
            mAccountAddressInfoRl?.visibility = View.GONE
        } else {
            mAccountAddressInfoRl?.visibility = View.VISIBLE
            mAddressOnAccountDetailTextView?.text = addressOnAccountFullStr
        }
    }

    /**
     * When a field loses focus, it is validated only if it was edited and does not hold a "•"
     * mask, so dots never show an error. When a field gains focus, its layout is reset while
     * keeping error state, the keyboard opens and the caret moves to the end. Every call ends by
     * recomputing the bottom button's enabled state.
     */
    override fun onEditTextFocusChanged(editText: EditText?, onFocus: Boolean) {
        val editTextTag = editText?.tag as? String
        if (editTextTag == NAME_ON_CARD_FIELD_TAG) {
            if (!onFocus) {
                if (mNameOnCardInputLayout?.isEdited() == true) {
                    validateNameOnCard()
                }
            } else {
                mNameOnCardInputLayout?.resetLayoutWithoutClearingErrorAndHideMsg()
                Utils.showKeyboard(mNameOnCardInputLayout?.getEdtInput())
                mNameOnCardInputLayout?.getEdtInput()?.setSelection(
                    mNameOnCardInputLayout?.getContent()?.length ?: 0
                )
            }
        } else if (editTextTag == CARD_NUMBER_FIELD_TAG) {
            if (!onFocus) {
                if (mCardNumberFieldInputLayout?.isEdited() == true) {
                    if (!editText!!.text.contains("•")) {
                        validateCardNumber()
                        // In edit mode a valid number is masked again right away, so
                        // "4111111111111111" becomes "••••••••1111" while the full digits stay in
                        // mCardNumberUserInputted. A failed check has just set that value to null,
                        // so a non-blank value here passed validation and is long enough for the
                        // four-character substring.
                        if (isEditPayMethod()) {
                            val cardNumber = mCardNumberUserInputted
                            if (!cardNumber.isNullOrBlank()) {
                                val last4Digits = cardNumber.substring(
                                    cardNumber.length - 4, cardNumber.length
                                )
                                displayLast4DigitsCardNumberWhenValid(last4Digits)
                            }
                        }
                    }
                }
            } else {
                mCardNumberFieldInputLayout?.resetLayoutWithoutClearingErrorAndHideMsg()
                Utils.showKeyboard(mCardNumberFieldInputLayout?.getEdtInput())
                mCardNumberFieldInputLayout?.getEdtInput()?.setSelection(
                    mCardNumberFieldInputLayout?.getContent()?.length ?: 0
                )
            }
        } else if (editTextTag == EXPIRATION_DATE_FIELD_TAG) {
            if (!onFocus) {
                if (mExpirationDateInputLayout?.isEdited() == true) {
                    if (!editText!!.text.contains("•")) {
                        validateExpirationDateNumber()
                    }
                }
            } else {
                mExpirationDateInputLayout?.resetLayoutWithoutClearingErrorAndHideMsg()
                // A complete expiration value is cleared when the field gains focus, so the user
                // re-enters the whole date instead of editing part of it.
                if (mExpirationDateInputLayout?.getContent()?.length ==
                    resources.getInteger(R.integer.expiration_date_max_length)
                ) {
                    mExpirationDateInputLayout?.setContent("")
                }
                Utils.showKeyboard(mExpirationDateInputLayout?.getEdtInput())
                mExpirationDateInputLayout?.getEdtInput()?.setSelection(
                    mExpirationDateInputLayout?.getContent()?.length ?: 0
                )
            }
        } else if (editTextTag == CVV_FIELD_TAG) {
            if (!onFocus) {
                if (mCVVInputLayout?.isEdited() == true) {
                    if (!editText!!.text.contains("•")) {
                        validateCVVtNumber()
                    }
                }
            } else {
                mCVVInputLayout?.resetLayoutWithoutClearingErrorAndHideMsg()
                Utils.showKeyboard(mCVVInputLayout?.getEdtInput())
                // A full-length CVV is cleared on focus just like the expiration date. If the user
                // then leaves it empty, validateCVVtNumber restores the last valid value.
                if (mCVVInputLayout?.getContent()?.length ==
                    resources.getInteger(R.integer.cvv_number_max_length)
                ) {
                    mCVVInputLayout?.setContent("")
                }
                mCVVInputLayout?.getEdtInput()?.setSelection(mCVVInputLayout?.getContent()?.length ?: 0)
            }
        }
        updateBottomButtonState()
    }

    /**
     * True when the screen was opened for editing, or when the active user's current destination
     * is already a debit card.
     */
    private fun isEditPayMethod(): Boolean {
        return mIsEdit || Utils.getActiveUser()?.paymentDestination?.isDebitCard == true
    }

    /**
     * Called by CVVInfoPopup when it closes, so the user can keep typing the CVV.
     */
    override fun onDismissListener() {
        mCVVInputLayout?.getEdtInput()?.requestFocus()
        Utils.showKeyboard(mCVVInputLayout?.getEdtInput())
    }

    /**
     * Builds the model passed to sendToServer. Address parts come from the base class's default
     * getters unless an address edit arrived, in which case the trimmed edited parts are used. In
     * edit mode the card number is the stored digits, because the field may hold the masked form;
     * otherwise it is the field text as displayed.
     */
    override fun submitPaymentMethod() {
        // if user not edit address field, will get address info in PaymentDestinationModel else, we will get edited info
        val mainAddress = run {
            var addressTempt =
                (if (!mIsAddressEdited) getDefaultMainAddress()
                else mMainAddressEdited?.trim() ?: "")
            val secondaryAddress =
                (if (!mIsAddressEdited) getDefaultSecondaryAddress()
                else mSecondaryAddressEdited?.trim() ?: "")
            // Joins the two address lines only when both are present. For example, "12 Elm St" and
            // "Apt 4" give "12 Elm St, Apt 4"; a blank secondary line leaves the main line alone.
            if (addressTempt.isNotBlank() && secondaryAddress.isNotBlank()) {
                addressTempt += ", $secondaryAddress"
            }
            addressTempt
        }
        val city =
            if (!mIsAddressEdited) getDefaultCity() else mCityEdited?.trim() ?: ""
        val state =
            if (!mIsAddressEdited) getDefaultState() else mStateEdited?.trim() ?: ""
        val zipCode =
            if (!mIsAddressEdited) getDefaultZipCode() else mZipCodeEdited?.trim() ?: ""
        val paymentDestinationToSave = PaymentDestinationModel()
        // Zero stands for a destination with no existing id, the same test setupBottomLayout uses
        // to tell a new card from a replacement.
        paymentDestinationToSave.id = mPaymentDestinationModel?.id ?: 0L
        paymentDestinationToSave.address = mainAddress
        paymentDestinationToSave.city = city
        paymentDestinationToSave.state = state
        paymentDestinationToSave.zipcode = zipCode
        paymentDestinationToSave.isNewPaymentDebitCard = true
        paymentDestinationToSave.fullCardNumber =
            if (isEditPayMethod()) mCardNumberUserInputted ?: ""
            else mCardNumberFieldInputLayout?.getContent() ?: ""
        paymentDestinationToSave.name = mNameOnCardInputLayout?.getContent()?.trim() ?: ""

        // These hold the values from the last successful expiration check, not necessarily what
        // the field shows now.
        paymentDestinationToSave.expMonth = mExpirationMonth
        paymentDestinationToSave.expYear = mExpirationYear
        paymentDestinationToSave.fullCVC = mCVVInputLayout?.getContent()?.trim() ?: ""
        sendToServer(paymentDestinationToSave)
    }

    /**
     * Carries the typed card values to the address screen, but skips any value containing "•" so
     * mask dots are never passed on as card data. The edited address model is sent only after an
     * address edit, with blank parts left unset; otherwise it is null.
     */
    private fun goToAddress(isEditAddress: Boolean) {
        var editAddressModel: PaymentEditAddressModel? = null
        val infoEdited = PaymentDestinationModel()
        infoEdited.isNewPaymentDebitCard = true
        infoEdited.name = mNameOnCardInputLayout?.getContent()?.trim()
        val cardNumber = mCardNumberFieldInputLayout?.getContent()?.trim()
        if (cardNumber != null && !cardNumber.contains("•")) {
            infoEdited.fullCardNumber = cardNumber
        }
        val cvvNumber = mCVVInputLayout?.getContent()?.trim()
        if (cvvNumber != null && !cvvNumber.contains("•")) {
            infoEdited.fullCVC = cvvNumber
        }
        if (mExpirationMonth?.contains("•") == false) {
            infoEdited.expMonth = mExpirationMonth
        }
        if (mExpirationYear?.contains("•") == false) {
            infoEdited.expYear = mExpirationYear
        }
        if (mIsAddressEdited) {
            editAddressModel = PaymentEditAddressModel()
            if (!mMainAddressEdited.isNullOrBlank()) {
                editAddressModel.mainAddress = mMainAddressEdited
            }
            if (!mSecondaryAddressEdited.isNullOrBlank()) {
                editAddressModel.secondaryAddress = mSecondaryAddressEdited
            }
            if (!mCityEdited.isNullOrBlank()) {
                editAddressModel.city = mCityEdited
            }
            if (!mStateEdited.isNullOrBlank()) {
                editAddressModel.state = mStateEdited
            }
            if (!mZipCodeEdited.isNullOrBlank()) {
                editAddressModel.zipCode = mZipCodeEdited
            }
        }
        val action =
            DebitCardInfoFragmentDirections.actionDebitCardInfoFragmentToPaymentEditAddressFragment(
                isEditAddress,
                infoEdited,
                editAddressModel
            )
        findNavController().navigate(action)
    }

    /**
     * Restores the form from one of two sources. The view model cache, filled in onDestroyView,
     * wins whenever hasCache is set. Otherwise a saved debit card destination is shown with its
     * number, expiration and CVV masked.
     */
    private fun preFillToTextFields() {
        if (debitCardInfoViewModel.hasCache) {
            val nameToPreFill = debitCardInfoViewModel.nameOnCardUserInputted
            if (!nameToPreFill.isNullOrBlank()) {
                mNameOnCardInputLayout?.setContentWithOnFocus(nameToPreFill)
                validateNameOnCard()
            }

            val cardNumberValueToPreFill = debitCardInfoViewModel.mCardNumberUserInputted
            if (!cardNumberValueToPreFill.isNullOrBlank()) {
                // The cached card number can be digits-only from mCardNumberUserInputted, so it is
                // written back to the field variable as well as into the field.
                mCardNumberUserInputted = cardNumberValueToPreFill
                // Detaching the watcher while writing keeps its mask clearing and reformatting
                // from acting on the restored text.
                mCardNumberFieldInputLayout?.getEdtInput()
                    ?.removeTextChangedListener(mCardNumberTextWatcher)
                mCardNumberFieldInputLayout?.setContentWithOnFocus(cardNumberValueToPreFill)
                mCardNumberFieldInputLayout?.setTextWatcherForEdt(mCardNumberTextWatcher)
                if (!cardNumberValueToPreFill.contains("•")) {
                    mCardNumberFieldInputLayout?.setIsEdited(true)
                    // Gaining and then losing focus runs the validation branch of
                    // onEditTextFocusChanged, which shows the valid or error state for the
                    // restored value. Masked values skip this, so they never show an error.
                    mCardNumberFieldInputLayout?.getEdtInput()?.requestFocus()
                    mCardNumberFieldInputLayout?.getEdtInput()?.clearFocus()
                }
            }
            val expirationDateToPreFill = debitCardInfoViewModel.expirationDateUserInputted
            if (!expirationDateToPreFill.isNullOrBlank()) {
                mExpirationDateInputLayout?.getEdtInput()
                    ?.removeTextChangedListener(mExpirationDateTextWatcher)
                mExpirationDateInputLayout?.setContentWithOnFocus(expirationDateToPreFill)
                mExpirationDateInputLayout?.setTextWatcherForEdt(mExpirationDateTextWatcher)
                if (!expirationDateToPreFill.contains("•")) {
                    mExpirationDateInputLayout?.setIsEdited(true)
                    mExpirationDateInputLayout?.getEdtInput()?.requestFocus()
                    mExpirationDateInputLayout?.getEdtInput()?.clearFocus()
                }
            }

            val cvvValueToPreFill = debitCardInfoViewModel.cvvUserInputted
            if (!cvvValueToPreFill.isNullOrBlank()) {
                mCVVInputLayout?.getEdtInput()?.removeTextChangedListener(mCVVTextWatcher)
                mCVVInputLayout?.setContentWithOnFocus(cvvValueToPreFill)
                mCVVInputLayout?.setTextWatcherForEdt(mCVVTextWatcher)
                if (!cvvValueToPreFill.contains("•")) {
                    mCVVInputLayout?.setIsEdited(true)
                    mCVVInputLayout?.getEdtInput()?.requestFocus()
                    mCVVInputLayout?.getEdtInput()?.clearFocus()
                }
            }
            updateBottomButtonState()
        } else {
            if (mPaymentDestinationModel?.isNewPaymentDebitCard == true) {
                val nameOnCard = mPaymentDestinationModel?.name
                if (!nameOnCard.isNullOrBlank()) {
                    mNameOnCardInputLayout?.setContentWithOnFocus(mPaymentDestinationModel?.name)
                    validateNameOnCard()
                }
                val last4CardNumber = mPaymentDestinationModel?.lastFour
                if (!last4CardNumber.isNullOrBlank()) {
                    preFillCardNumberField()
                    // Expiration date
                    mExpirationDateInputLayout?.getEdtInput()
                        ?.removeTextChangedListener(mExpirationDateTextWatcher)
                    // The input type is switched to text only while the dot mask is written, then
                    // set back to number once the mask is in place.
                    mExpirationDateInputLayout?.getEdtInput()?.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    mExpirationDateInputLayout?.setContentWithOnFocus("••/••")
                    mExpirationDateInputLayout?.setTextWatcherForEdt(mExpirationDateTextWatcher)
                    mExpirationDateInputLayout?.getEdtInput()?.inputType = InputType.TYPE_CLASS_NUMBER or
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    // Allows one character more than the normal limit so a digit typed after the
                    // full mask is accepted. The watcher then replaces the mask with that digit
                    // and puts the normal limit back.
                    mExpirationDateInputLayout?.setMaxLengthForEditText(
                        resources.getInteger(R.integer.expiration_date_max_length) + 1
                    )
                    // CVV
                    mCVVInputLayout?.getEdtInput()
                        ?.removeTextChangedListener(mCVVTextWatcher)
                    mCVVInputLayout?.getEdtInput()?.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    mCVVInputLayout?.setContentWithOnFocus("•••")
                    mCVVInputLayout?.setTextWatcherForEdt(mCVVTextWatcher)
                    mCVVInputLayout?.getEdtInput()?.inputType = InputType.TYPE_CLASS_NUMBER or
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    mCVVInputLayout?.setMaxLengthForEditText(
                        resources.getInteger(R.integer.cvv_number_max_length) + 1
                    )
                }
            }
        }
    }

    /**
     * Writes eight dots followed by the last four digits, so "1234" shows as "••••••••1234". By
     * default it uses the saved destination's last four; it is also used to re-mask a newly
     * validated number.
     */
    private fun preFillCardNumberField(lastFour: String? = mPaymentDestinationModel?.lastFour) {
        mCardNumberFieldInputLayout?.getEdtInput()
            ?.removeTextChangedListener(mCardNumberTextWatcher)
        mCardNumberFieldInputLayout?.getEdtInput()?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mCardNumberFieldInputLayout?.setContentWithOnFocus("••••••••$lastFour")
        mCardNumberFieldInputLayout?.setTextWatcherForEdt(mCardNumberTextWatcher)
        mCardNumberFieldInputLayout?.getEdtInput()?.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mCardNumberFieldInputLayout?.setMaxLengthForEditText(
            resources.getInteger(R.integer.card_number_max_length)
        )
    }

    /**
     * The name counts as valid when Utils.isNotContainedDigits accepts it. The layout then shows
     * the valid icon or the error.
     */
    private fun validateNameOnCard(): Boolean {
        val nameOnCard = mNameOnCardInputLayout?.getContent()
        var isValidName = false
        // if there is no Digit/Number -> it can be a name!
        if (Utils.isNotContainedDigits(nameOnCard)) {
            isValidName = true
            mNameOnCardInputLayout?.hideErrorShowValidIcon()
        } else {
            mNameOnCardInputLayout?.showErrorHideValidIcon()
        }
        return isValidName
    }

    /**
     * All three tests must pass: the text is not blank, the cleaned digit count matches one of the
     * three length resources, and the brand is MasterCard, Visa or Discover. Any other brand, such
     * as American Express, is rejected whatever its length.
     */
    private fun isValidCardNumber(
        cardNumber: String,
        cleanNumber: String,
        cardBrand: CardBrand
    ): Boolean {
        return (!cardNumber.isBlank()
                && (cleanNumber.length == resources.getInteger(R.integer.card_number_13_digits_length)
                || cleanNumber.length == resources.getInteger(R.integer.card_number_16_digits_length)
                || cleanNumber.length == resources.getInteger(R.integer.card_number_19_digits_length)
                ) && (cardBrand == CardBrand.MasterCard
                || cardBrand == CardBrand.Visa
                || cardBrand == CardBrand.Discover)
                )
    }

    /**
     * The brand is guessed by Stripe's CardUtils from the raw field text, while the length check
     * uses the cleaned digits. On success the helper shows the card icon with the brand's display
     * name, and the cleaned digits are kept for submission.
     */
    private fun validateCardNumber(): Boolean {
        val cardNumber = mCardNumberFieldInputLayout?.getContent() ?: ""
        val cleanNumber: String = PayUtils.getCleanPayCard(cardNumber)
        val cardBrand = CardUtils.getPossibleCardBrand(cardNumber)
        val isValidCardNumber = isValidCardNumber(
            cardNumber,
            cleanNumber,
            cardBrand
        )
        if (isValidCardNumber) {
            mCardNumberFieldInputLayout?.hideErrorAndShowHelperWithIcon(
                R.drawable.ic_card_small,
                cardBrand.displayName
            )
            mCardNumberUserInputted = cleanNumber
        } else {
            mCardNumberFieldInputLayout?.showErrorHideValidIconWithHelper()
            if (isEditPayMethod()) {
                mCardNumberUserInputted = null
            }
        }
        return isValidCardNumber
    }

    private fun displayLast4DigitsCardNumberWhenValid(last4Digits: String) {
        preFillCardNumberField(last4Digits)
    }

    /**
     * Requires the full-length value, split on "/" into exactly two numbers, with the month
     * between 1 and 12 and not yet expired. For example, "03/27" checked in 2025 gives month 3 and
     * year 2027, which is valid. The current month still counts as valid.
     */
    private fun validateExpirationDateNumber(): Boolean {
        var isValidExpirationDateNumber = false
        val expieDateString = mExpirationDateInputLayout?.getContent()
        if (!expieDateString.isNullOrBlank() && (
                    expieDateString.length == resources.getInteger(R.integer.expiration_date_max_length)
                )
        ) {
            val strings = expieDateString.split("/")
            if (strings.size == 2) {
                val month = strings.first().toIntOrNull()
                val year = strings.last().toIntOrNull()
                val now = Calendar.getInstance()
                isValidExpirationDateNumber = month != null && year != null && month in 1..12
                        && !hasYearPassed(year, now) && !hasMonthPassed(year, month, now)
                if (isValidExpirationDateNumber) {
                    mExpirationMonth = month?.toString()
                    mExpirationYear = year?.toString()
                }
            }
        }
        if (isValidExpirationDateNumber) {
            mExpirationDateInputLayout?.hideErrorShowValidIcon()
        } else {
            // An empty field shows no error. If a date passed validation earlier, it is written
            // back padded, so month "3" and year "27" become "03/27".
            if (expieDateString.isNullOrBlank()) {
                if (mExpirationMonth != null && mExpirationYear != null) {
                    mExpirationDateInputLayout?.setContent(
                        getMonth(mExpirationMonth).toString() + "/" + mExpirationYear
                    )
                }
            } else {
                mExpirationDateInputLayout?.showErrorHideValidIcon()
            }
        }
        return isValidExpirationDateNumber
    }

    /**
     * Pads a single-digit month, so "3" becomes "03", while "11" and null pass through unchanged.
     */
    private fun getMonth(month: String?): String? {
        // add 0 to format to double digit display
        return if (month?.length == 1) "0$month" else month
    }

    private fun hasYearPassed(year: Int, now: Calendar): Boolean {
        return normalizeYear(year, now) < now[Calendar.YEAR]
    }

    // Expands a two-digit year into the current century
    private fun normalizeYear(year: Int, now: Calendar): Int {
        // Keeps all but the last two digits of the current year and appends the two-digit year. In
        // 2025, year 27 becomes "20" + "27", which is 2027. Values outside 0 to 99 are returned
        // unchanged.
        return if (year in 0..99) {
            (now[Calendar.YEAR].toString()
                .substring(0, now[Calendar.YEAR].toString().length - 2) + String.format(
                Locale.US,
                "%02d",
                year
            )).toInt()
        } else {
            year
        }
    }

    private fun hasMonthPassed(year: Int, month: Int, now: Calendar): Boolean {
        // Calendar.MONTH counts from zero, hence the +1. In March 2027 a card dated 02/27 has
        // passed, but 03/27 has not.
        return (hasYearPassed(year, now) || normalizeYear(year, now) == now[Calendar.YEAR] && month < now[Calendar.MONTH] + 1)
    }

    /**
     * A CVV is valid only at exactly the maximum length resource, so a shorter code fails. Leaving
     * the field empty refills it with the last valid CVV instead of showing an error.
     */
    private fun validateCVVtNumber(): Boolean {
        var isValidCVV = false
        val cvv = mCVVInputLayout?.getContent()
        if (!cvv.isNullOrBlank() && cvv.length == resources.getInteger(R.integer.cvv_number_max_length)) {
            isValidCVV = true
        }
        if (isValidCVV) {
            mCVVInputLayout?.hideErrorShowValidIcon()
            cvvNumber = cvv
        } else {
            if (cvv.isNullOrBlank()) {
                mCVVInputLayout?.setContent(cvvNumber)
            } else {
                mCVVInputLayout?.showErrorHideValidIcon()
            }
        }
        return isValidCVV
    }

    /**
     * Relies on each layout's own valid state, which the validate methods set through their
     * hide-error and show-error calls.
     */
    private fun isAllFieldInfoValid(): Boolean {
        return mNameOnCardInputLayout?.isValidData() == true &&
                mCardNumberFieldInputLayout?.isValidData() == true &&
                mExpirationDateInputLayout?.isValidData() == true &&
                mCVVInputLayout?.isValidData() == true
    }

    /**
     * The button is enabled exactly when all four layouts report valid data; the address edit flag
     * does not change the result.
     */
    private fun updateBottomButtonState() {
        /*
        * CASE BOTTOM BUTTON ENABLED.
        * 1. ALL FIELDS INFO VALID
        * 2. ALL FIELDS INFO VALID + ADDRESS EDITED
        * */
        mSetPayMethodBtn?.isEnabled = isAllFieldInfoValid() ||
                (isAllFieldInfoValid() && mIsAddressEdited)
    }

    /**
     * The scanned number is validated at once because setting text programmatically does not move
     * focus, so the focus-based validation would not run.
     */
    private fun updateCardNumberAfterCardScanning(creditCardNumber: String) {
        mCardNumberFieldInputLayout?.setContentWithOnFocus(creditCardNumber)
        validateCardNumber()
        updateBottomButtonState()
    }

    /**
     * Saves the field contents before the view is destroyed, which can include mask dots. The card
     * number prefers the digits-only value. Setting hasCache makes the next onCreateView restore
     * from here instead of from the saved destination.
     */
    override fun onDestroyView() {
        debitCardInfoViewModel.cvvUserInputted = mCVVInputLayout?.getContent()
        debitCardInfoViewModel.nameOnCardUserInputted = mNameOnCardInputLayout?.getContent()
        debitCardInfoViewModel.mCardNumberUserInputted =
            mCardNumberUserInputted ?: mCardNumberFieldInputLayout?.getContent()
        debitCardInfoViewModel.expirationDateUserInputted =
            mExpirationDateInputLayout?.getContent()
        debitCardInfoViewModel.hasCache = true
        super.onDestroyView()
    }

    /**
     * One instance is attached to each field, and the EditText's tag decides what it does. It
     * clears masked values while typing and formats the card number and expiration date after each
     * change.
     */
    private inner class DebitCardInfoTextWatcher(
        private val view: View?
    ) : TextWatcher {
        var mBeforeTextChange = ""

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            mBeforeTextChange = charSequence.toString()
        }

        /**
         * Only a field whose text still holds a "•" mask is affected. The setText calls here
         * trigger the watcher again, but the new text has no dots, so the nested call changes
         * nothing.
         */
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            if (view is EditText) {
                if (view.text != null && view.text.contains("•")) {
                    // Editing a masked value clears it, keeping only the newly typed character
                    if (charSequence.isNotEmpty()) {
                        // Shorter text than before means a deletion, which empties the field.
                        // Otherwise only the newly typed last character is kept, so "•••" followed
                        // by typing 5 becomes "5".
                        if (charSequence.toString().length < mBeforeTextChange.length) {
                            view.setText("")
                        } else {
                            view.setText(
                                charSequence.subSequence(charSequence.length - 1, charSequence.length)
                                    .toString()
                            )
                            view.setSelection(view.text.length)
                        }
                        val editTextTag = view.tag as? String
                        if (editTextTag == NAME_ON_CARD_FIELD_TAG || editTextTag == CARD_NUMBER_FIELD_TAG) {
                            // do nothing here.
                        } else if (editTextTag == EXPIRATION_DATE_FIELD_TAG) {
                            // Puts back the normal length limit that preFillToTextFields raised by
                            // one for the masked expiration and CVV values.
                            mExpirationDateInputLayout?.setMaxLengthForEditText(
                                resources.getInteger(R.integer.expiration_date_max_length)
                            )
                        } else if (editTextTag == CVV_FIELD_TAG) {
                            mCVVInputLayout?.setMaxLengthForEditText(
                                resources.getInteger(R.integer.cvv_number_max_length)
                            )
                        }
                    }
                }
            }
        }

        /**
         * Marks the field as edited after every change, so the loss of focus triggers validation.
         * For the card number and expiration date, the watcher detaches itself before writing the
         * formatted text and reattaches afterward; otherwise the write would call it again without
         * end.
         */
        override fun afterTextChanged(editable: Editable?) {
            val editTextTag = view?.tag as? String
            if (editTextTag == NAME_ON_CARD_FIELD_TAG) {
                mNameOnCardInputLayout?.setIsEdited(true)
            } else if (editTextTag == CARD_NUMBER_FIELD_TAG) {
                val editText = mCardNumberFieldInputLayout?.getEdtInput()
                val numberCurrentText = editText?.text.toString()
                editText?.removeTextChangedListener(this)
                mCardNumberFieldInputLayout?.setContentWithOnFocus(
                    PayUtils.getFormattedPayCard(
                        numberCurrentText
                    )
                )
                editText?.addTextChangedListener(this)
                mCardNumberFieldInputLayout?.setIsEdited(true)
            } else if (editTextTag == EXPIRATION_DATE_FIELD_TAG) {
                val editText = mExpirationDateInputLayout?.getEdtInput()
                val expirationDateCurrentText = editText?.text.toString()
                editText?.removeTextChangedListener(this)
                mExpirationDateInputLayout?.setContentWithOnFocus(
                    StringUtils.getFormattedExpirationDate(
                        expirationDateCurrentText
                    )
                )
                editText?.addTextChangedListener(this)
                mExpirationDateInputLayout?.setIsEdited(true)
            } else if (editTextTag == CVV_FIELD_TAG) {
                mCVVInputLayout?.setIsEdited(true)
            }
        }
    }

}
