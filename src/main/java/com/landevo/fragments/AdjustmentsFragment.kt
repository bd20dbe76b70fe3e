/*
 * Shows the detail of one adjusted pay transaction. onCreateView binds the views once, hides every
 * section and requests the transaction by id through APIClient while a progress dialog is up. The
 * JSON reply becomes a TransactionItemModel, and setupViews then reveals the sections one at a
 * time: the header, either the calculation or the description section chosen by adjustment kind,
 * the requestor note, and the job info. Each setup method reaches the views through the fields
 * filled by findView, so findView has to run before any of them. Links lead to the adjusted
 * balance screens through navigation, or to a job in a new NoNavMainActivity.
 */
package com.landevo.fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import com.squareup.picasso.Picasso
import com.landevo.R
import com.landevo.api.APIClient
import com.landevo.api.APIClientResponseHandler
import com.landevo.api.APIError
import com.landevo.base.WOProgressDialog
import com.landevo.feature.job.detail.JobDetailFragmentArgs
import com.landevo.feature.main.NoNavMainActivity
import com.landevo.models.AdjustmentKind
import com.landevo.models.TransactionItemModel
import com.landevo.utils.StringUtils
import com.landevo.utils.Utils
import com.landevo.utils.isNotNullOrEmpty
import org.json.JSONObject

/**
 * mContext, updateTitle and findNavController are used here but not declared in this class; every
 * view field stays null until findView runs, which is why each access uses a safe call.
 */
class AdjustmentsFragment : BaseFragment() {
    private var mRequestorLogoImageView: ImageView? = null
    private var mBusinessNameTextView: TextView? = null
    private var mAddressInfoTextView: TextView? = null
    private var mJobIdTextView: TextView? = null
    private var mJobDetailTextView: TextView? = null
    private var mJobInfoView: LinearLayout? = null
    private var mJobDateTextView: TextView? = null
    private var mTransactionDateTextView: TextView? = null
    private var mRequestorNoteView: LinearLayout? = null
    private var mRequestorNoteTextView: TextView? = null
    private var mRequestorNoteRequestorNameTextView: TextView? = null
    private var mAdjustmentTitleImageView: ImageView? = null
    private var mDescriptionView: LinearLayout? = null
    private var mPayAdjustmentDescriptionTextView: TextView? = null
    private var mPayAdjustmentDescriptionNoteTextView: TextView? = null
    private var mPayAdjustmentDescriptionLearnMoreTextView: TextView? = null
    private var mCalculationView: LinearLayout? = null
    private var mCalculateDetailTextView: TextView? = null
    private var mCalculationDescriptionTextView: TextView? = null
    private var mCalculationLearnMoreTextView: TextView? = null
    private var mTopLayoutView: LinearLayout? = null
    private var mAdjustmentTitleTextView: TextView? = null
    private var mAdjustmentValueTextView: TextView? = null
    /**
     * Copied from the navigation args in onCreateView. It is read later, when setupCalculationView
     * and setupDescriptionView run on the API reply.
     */
    private var mIsFromPayStatus = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.adjustment_layout, container, false)
        updateTitle(getString(R.string.adjustments_title))
        findView(view)
        val args: AdjustmentsFragmentArgs by navArgs()
        // When the id is null or not positive, no request is made and every section stays hidden,
        // leaving only the title.
        getTransactionDetail(args.transactionId)
        mIsFromPayStatus = args.isFromPayStatus
        // keep everything hidden until the transaction detail is loaded
        hideAllViews()
        return view
    }

    /**
     * Only the five section containers are hidden here. Child views inside them are hidden
     * individually by the setup methods, depending on which fields are empty.
     */
    private fun hideAllViews() {
        mTopLayoutView?.visibility = View.GONE
        mCalculationView?.visibility = View.GONE
        mDescriptionView?.visibility = View.GONE
        mRequestorNoteView?.visibility = View.GONE
        mJobInfoView?.visibility = View.GONE
    }

    private fun setupTopView(aModel: TransactionItemModel) {
        // show top view
        mTopLayoutView?.visibility = View.VISIBLE
        // set max width for title if needed
        val widthScreen = Utils.getWidthScreen(mContext) - resources.getDimension(
                R.dimen.adjustment_title_text_view).toInt()
        // The title's max width is the screen width minus a fixed dimension. For example, a 1080
        // px screen with a 300 px dimension caps the title at 780 px. A zero or negative result
        // leaves the existing max width unchanged.
        if (widthScreen > 0) {
            mAdjustmentTitleTextView?.maxWidth = widthScreen
            mAdjustmentTitleTextView?.requestLayout()
        }
        mAdjustmentTitleTextView?.text = aModel.title
        mAdjustmentValueTextView?.text = aModel.amount
        // Only a payment deduction shows the info icon. Its click goes to the adjusted balance
        // info screen, which is a different destination from the one goToAdjustedBalanceScreen
        // opens.
        if (aModel.adjustmentKind == AdjustmentKind.PAYMENT_DEDUCTION) {
            mAdjustmentTitleImageView?.visibility = View.VISIBLE
            mAdjustmentTitleImageView?.setOnClickListener {
                val direction = AdjustmentsFragmentDirections.actionAdjustmentsFragmentToAdjustedBalanceInfoFragment()
                findNavController().navigate(direction)
            }
        } else {
            mAdjustmentTitleImageView?.visibility = View.GONE
        }
    }

    private fun setupCalculationView(aModel: TransactionItemModel) {
        // goneAll is set only when the calculation is empty and is cleared again when a
        // description exists. So it ends up true only when both texts are empty. For example, an
        // empty calculation with a description "D" leaves goneAll false, and the container stays
        // visible.
        var goneAll = false
        // set calculation detail
        if (isNotNullOrEmpty(aModel.calculation)) {
            mCalculateDetailTextView?.text = aModel.calculation
        } else {
            mCalculateDetailTextView?.visibility = View.GONE
            goneAll = true
        }
        // set description detail
        if (isNotNullOrEmpty(aModel.description)) {
            mCalculationDescriptionTextView?.text = aModel.description
            goneAll = false
        } else {
            mCalculationDescriptionTextView?.visibility = View.GONE
        }
        // set learn more
        // learn more is only shown when coming from the pay status screen
        if (mIsFromPayStatus) {
            mCalculationLearnMoreTextView?.visibility = View.VISIBLE
            mCalculationLearnMoreTextView?.setOnClickListener { goToAdjustedBalanceScreen() }
            val learnMoreText = getString(R.string.learn_more_text_adjusted_balance_payment)
            mCalculationLearnMoreTextView?.text =
                    highlightOutstandingAdjustedBalanceString(learnMoreText)
        } else {
            mCalculationLearnMoreTextView?.visibility = View.GONE
            // The whole calculation container is hidden only when both texts are empty and the
            // learn-more link is not shown. Coming from pay status keeps the container visible
            // even with no text, because the link still needs a place to appear.
            if (goneAll) {
                mCalculationView?.visibility = View.GONE
            }
        }
    }

    private fun goToAdjustedBalanceScreen() {
        val direction = AdjustmentsFragmentDirections.actionAdjustmentsFragmentToAdjustedBalanceFragment()
        findNavController().navigate(direction)
    }

    /**
     * Only the first occurrence of the highlight string is colored, over the half-open range start
     * to start plus its length. For example, a match at index 10 of an 8-character string colors
     * characters 10 to 17. When there is no match, the text is returned uncolored in a plain
     * SpannableStringBuilder, so callers always get the same type back.
     */
    private fun highlightOutstandingAdjustedBalanceString(learnMoreText: String): SpannableStringBuilder {
        val outstandingText = getString(R.string.outstanding_adjusted_balance_highlight)
        val startIndex: Int =
                learnMoreText.indexOf(outstandingText)
        if (startIndex != -1) {
            return StringUtils.colorText(
                    R.color.neutral,
                    learnMoreText,
                    mContext,
                    startIndex,
                    startIndex + outstandingText.length)
        }
        return SpannableStringBuilder(learnMoreText)
    }

    private fun setupDescriptionView(aModel: TransactionItemModel) {
        // set description
        if (isNotNullOrEmpty(aModel.description)) {
            mPayAdjustmentDescriptionTextView?.text = aModel.description
        } else {
            // Hiding the text view does not hide the description container. setupSecondView has
            // already made the container visible, so it can remain on screen with only the
            // learn-more link, or with nothing at all.
            mPayAdjustmentDescriptionTextView?.visibility = View.GONE
        }
        // set learn more
        // learn more is only shown when coming from the pay status screen
        if (mIsFromPayStatus) {
            mPayAdjustmentDescriptionLearnMoreTextView?.visibility = View.VISIBLE
            mPayAdjustmentDescriptionLearnMoreTextView?.setOnClickListener {
                goToAdjustedBalanceScreen()
            }
            val learnMoreText = getString(R.string.learn_more_text_pay_adjustment)
            mPayAdjustmentDescriptionLearnMoreTextView?.text =
                    highlightOutstandingAdjustedBalanceString(learnMoreText)
        } else {
            mPayAdjustmentDescriptionLearnMoreTextView?.visibility = View.GONE
        }
    }

    /**
     * At most one of the two middle sections is visible. Payment deductions get the calculation
     * section, overpayments get the description section, and every other kind, including a null
     * kind, gets neither.
     */
    private fun setupSecondView(aModel: TransactionItemModel) {
        when {
            aModel.adjustmentKind == AdjustmentKind.PAYMENT_DEDUCTION -> {
                mCalculationView?.visibility = View.VISIBLE
                mDescriptionView?.visibility = View.GONE
                setupCalculationView(aModel)
            }
            aModel.adjustmentKind == AdjustmentKind.OVERPAYMENT -> {
                mDescriptionView?.visibility = View.VISIBLE
                mCalculationView?.visibility = View.GONE
                setupDescriptionView(aModel)
            }
            else -> {
                mCalculationView?.visibility = View.GONE
                mDescriptionView?.visibility = View.GONE
            }
        }
    }

    private fun setupThirdView(aModel: TransactionItemModel) {
        if (isNotNullOrEmpty(aModel.requestorNotes)) {
            mRequestorNoteView?.visibility = View.VISIBLE
            // The notes are trimmed before they are inserted into the format string, so leading or
            // trailing whitespace from the server does not show.
            mRequestorNoteTextView?.let {
                it.text = String.format(getString(R.string.requestor_note_value_format_field),
                        aModel.requestorNotes?.trim())
            }
            // notes added by an admin get the admin label instead of the customer name
            if (aModel.noteByAdmin == true) {
                mRequestorNoteRequestorNameTextView?.let {
                    it.text = String.format(
                            getString(R.string.requestor_name_in_requestor_note_format_field),
                            getString(R.string.adjustment_note_by_admin))
                }
            } else {
                mRequestorNoteRequestorNameTextView?.let {
                    it.text = String.format(
                            getString(R.string.requestor_name_in_requestor_note_format_field),
                            aModel.job?.customerName ?: "")
                }
            }
        } else {
            mRequestorNoteView?.visibility = View.GONE
        }
    }

    private fun setupViews(aModel: TransactionItemModel) {
        // setup top view
        setupTopView(aModel)
        // setup second view for payment deduction or overpayment
        setupSecondView(aModel)
        // setup third view for requestor note
        setupThirdView(aModel)
        // setup job info view
        setupJobInfoView(aModel)
    }

    /**
     * A missing business name or job id uses INVISIBLE, so the view keeps its space in the layout,
     * while missing dates use GONE and collapse. The job section is made visible at the end
     * whatever fields were empty.
     */
    private fun setupJobInfoView(aModel: TransactionItemModel) {
        // set business name
        if (isNotNullOrEmpty(aModel.job?.customerName)) {
            mBusinessNameTextView?.text = aModel.job?.customerName
        } else {
            mBusinessNameTextView?.visibility = View.INVISIBLE
        }
        // set job id
        if ((aModel.job?.jobId ?: 0L) > 0) {
            mJobIdTextView?.let {
                it.text = String.format(
                        getString(R.string.adjustment_job_id_field),
                        aModel.job?.jobId?.toString())
            }
        } else {
            mJobIdTextView?.visibility = View.INVISIBLE
        }
        // set logo image
        Picasso.get().load(aModel.logoUrl).placeholder(R.drawable.ic_logo_default).error(
                R.drawable.ic_logo_default).into(mRequestorLogoImageView)
        // set start date
        if (isNotNullOrEmpty(aModel.job?.jobStartDate)) {
            mJobDateTextView?.let {
                it.text = String.format(
                        getString(R.string.adjustment_job_date_field), aModel.job?.jobStartDate)
            }
        } else {
            mJobDateTextView?.visibility = View.GONE
        }
        // set transaction date
        if (isNotNullOrEmpty(aModel.transactionDate)) {
            mTransactionDateTextView?.let {
                it.text = String.format(
                        getString(R.string.adjustment_transaction_date_field), aModel.transactionDate)
            }
        } else {
            mTransactionDateTextView?.visibility = View.GONE
        }
        // set address
        mAddressInfoTextView?.let { it.text = String.format(
                getString(R.string.adjustment_address_field), aModel.getAddressInfo()) }
        // The click always passes the current job id. gotoJob does nothing for a null or
        // non-positive id, so no separate check is needed here.
        mJobDetailTextView?.setOnClickListener {
            gotoJob(aModel.job?.jobId)
        }
        mJobInfoView?.visibility = View.VISIBLE
    }

    /**
     * The address goes on its own line, followed by "city, state zip", skipping empty parts. For
     * city "Y" alone, the steps give "Y, ", then "Y," after trim, then "Y" after the trailing
     * comma is removed. For city "Y", state "S" and zip "Z", the result is "Y, S Z". Only a single
     * trailing comma is removed; a trailing space after the state is removed by trim.
     */
    private fun TransactionItemModel.getAddressInfo(): String {
        var retVal = ""
        if (isNotNullOrEmpty(this.job?.address)) {
            retVal += "${this.job?.address?.trim()}\n"
        }
        if (isNotNullOrEmpty(this.job?.city)) {
            retVal += "${this.job?.city?.trim()}" + ", "
        }
        if (isNotNullOrEmpty(this.job?.stateCode)) {
            retVal += "${this.job?.stateCode?.trim()}" + " "
        }
        if (isNotNullOrEmpty(this.job?.zip)) {
            retVal += "${this.job?.zip?.trim()}"
        }
        retVal = retVal.trim()
        if (retVal.endsWith(",")) {
            retVal = retVal.substring(0, retVal.length - 1)
        }
        return retVal
    }

    private fun findView(aView: View) {
        mTopLayoutView = aView.findViewById(R.id.top_layout)
        mAdjustmentTitleTextView = aView.findViewById(R.id.text_view_adjustment_title)
        // The medium Roboto font is applied here once, when the title view is bound, rather than
        // each time a transaction is shown.
        mAdjustmentTitleTextView?.typeface =
                ResourcesCompat.getFont(mContext, R.font.roboto_medium)
        mAdjustmentTitleImageView = aView.findViewById(R.id.img_infor_payment)
        mAdjustmentValueTextView = aView.findViewById(R.id.text_view_adjustment_value)
        mCalculationView = aView.findViewById(R.id.calculate_view)
        mCalculateDetailTextView = aView.findViewById(R.id.text_view_calculation_detail)
        mCalculationDescriptionTextView =
                aView.findViewById(R.id.text_view_calculation_description)
        mCalculationLearnMoreTextView = aView.findViewById(R.id.text_view_calculation_learn_more)
        mDescriptionView = aView.findViewById(R.id.description_view)
        mPayAdjustmentDescriptionTextView =
                aView.findViewById(R.id.text_view_pay_adjustment_description)
        mPayAdjustmentDescriptionNoteTextView =
                aView.findViewById(R.id.text_view_pay_adjustment_description_note)
        mPayAdjustmentDescriptionLearnMoreTextView =
                aView.findViewById(R.id.text_view_pay_adjustment_description_learn_more)
        mRequestorNoteView = aView.findViewById(R.id.requestor_note_view)
        mRequestorNoteTextView = aView.findViewById(R.id.text_view_requestor_note)
        mRequestorNoteRequestorNameTextView =
                aView.findViewById(R.id.text_view_requestor_note_requestor_name)
        mJobInfoView = aView.findViewById(R.id.job_info_view)
        mBusinessNameTextView = aView.findViewById(R.id.text_view_business_name)
        mJobIdTextView = aView.findViewById(R.id.text_view_job_id)
        mRequestorLogoImageView = aView.findViewById(R.id.image_view_requestor_logo)
        mJobDateTextView = aView.findViewById(R.id.text_view_job_date)
        mTransactionDateTextView = aView.findViewById(R.id.text_view_transaction_date)
        mAddressInfoTextView = aView.findViewById(R.id.text_view_address_info)
        mJobDetailTextView = aView.findViewById(R.id.text_view_view_job_detail)
    }

    private fun getTransactionDetail(aTransactionId: Long?) {
        // The progress dialog is created only when a request is actually sent. It is dismissed
        // only in onFinish, after super.onFinish.
        if (aTransactionId != null && aTransactionId > 0) {
            val progressDialog: WOProgressDialog = WOProgressDialog.show(
                    mContext,
                    getString(R.string.retrieving_adjustment_info_progress_dialog_title),
                    getString(R.string.alert_dialog_message_please_wait))
            APIClient.getInstance().getAdjustedTransactionDetail(
                    aTransactionId, object : APIClientResponseHandler(mContext) {
                override fun onSuccess(aStatusCode: Int, aJSONObject: JSONObject?) {
                    // A successful status with no JSON body is treated as an error and gets the
                    // same "Sorry" alert style as a failure. In that case the sections hidden in
                    // onCreateView stay hidden.
                    if (aJSONObject != null) {
                        val currentModel =
                                TransactionItemModel(aJSONObject)
                        setupViews(currentModel)
                    } else {
                        // show alert message
                        val alertDialog = AlertDialog.Builder(mContext)
                        alertDialog.setTitle(R.string.alert_dialog_title_sorry).setMessage(
                                getString(R.string.error_getting_adjustment_info)).setPositiveButton(
                                R.string.button_title_ok, null).create().show()
                    }
                }

                override fun onFailure(error: APIError) {
                    // super.onFailure runs before this fragment's own alert, which shows the
                    // APIError message.
                    super.onFailure(error)
                    // show an alert with the error
                    val alertDialog = AlertDialog.Builder(mContext)
                    alertDialog.setTitle(R.string.alert_dialog_title_sorry)
                            .setMessage(error.message)
                            .setPositiveButton(R.string.button_title_ok, null).create().show()
                }

                override fun onFinish() {
                    super.onFinish()
                    progressDialog.dismiss()
                }
            })
        }
    }

    /**
     * The job detail opens in a new NoNavMainActivity, with the JobDetailFragmentArgs bundle
     * passed as intent extras, instead of navigating inside this fragment's navigation graph.
     */
    private fun gotoJob(aJobId: Long?) {
        val jobId: Long = aJobId ?: 0
        if (jobId > 0) {
            val builder = JobDetailFragmentArgs.Builder().setJobId(jobId)
            val intent = Intent(requireContext(), NoNavMainActivity::class.java)
            intent.putExtras(builder.build().toBundle())
            startActivity(intent)
        }
    }
}
