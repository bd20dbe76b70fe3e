/*
 * Shows a bottom sheet with the pay breakdown of the job passed in the navigation arguments.
 * onCreateDialog stretches the window, onCreateView inflates the binding, and onViewCreated stores
 * the job in mJob before calling setValue, which fills the list, footer link, total, date and
 * description. setValue needs both binding and mJob in place first. After the list is filled, its
 * height is fixed from the item count. Tapping the highlighted fee text logs an event and opens a
 * popup.
 */
package com.landevo.feature.job.detail.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landevo.R
import com.landevo.adapters.PaymentDetailAdapter
import com.landevo.databinding.PaymentDetailsBottomSheetLayoutBinding
import com.landevo.models.JobModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.PayUtils
import com.landevo.utils.SegmentUtils
import com.landevo.utils.gone
import com.landevo.utils.makeLinks
import com.landevo.utils.visible

class PaymentDetailsBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: PaymentDetailsBottomSheetLayoutBinding
    private lateinit var paymentDetailAdapter: PaymentDetailAdapter
    /**
     * Assigned only from the navigation argument in onViewCreated; setValue and the footer click
     * read it, and the click dereferences it with !!.
     */
    private var mJob: JobModel? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Uses the fragment's own inflater rather than the parameter, and does not attach to
        // container.
        binding = PaymentDetailsBottomSheetLayoutBinding.inflate(getLayoutInflater())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: PaymentDetailsBottomSheetDialogArgs by navArgs()
        // Must be set before setValue, because every value shown is read from mJob.
        mJob = args.job
        setValue()

        binding.ivPaymentDetailsSheetClose.setOnClickListener { dismiss() }
    }

    private fun setValue() {
        // When mJob is null, the adapter receives a null list instead of an empty one.
        paymentDetailAdapter = PaymentDetailAdapter(
            context,
            mJob?.getPaymentDetailsList(requireContext(), true),
        )
        binding.rvPaymentDetailSheetList.setAdapter(paymentDetailAdapter)
        paymentDetailAdapter.notifyDataSetChanged()
        // Runs after the adapter is attached, so the height is based on the final item count.
        fitListViewHeightToItems(binding.rvPaymentDetailSheetList)
        binding.tvPaymentDetailSheetFooter.makeLinks(pairs = arrayOf(
            Pair(getString(R.string.trust_and_safety_fee_highlight_job_detail), View.OnClickListener {
                SegmentUtils.trackClickOnTrustAndSafetyFee(requireContext(), mJob!!.id)

                // Any exception thrown by navigate is caught and dropped, so a failed navigation
                // leaves the sheet open instead of crashing.
                try {
                    findNavController().navigate(
                        PaymentDetailsBottomSheetDialogDirections.actionPaymentDetailsBottomSheetDialogToTrustAndSafetyFeeJobDetailPopup(),
                    )
                } catch (e: Exception) {
                    // navigation failures are ignored
                }
            }),
        ), false)
        // A multi-day job request shows the current day's estimate, or 0.0 if that day is missing.
        // Other job requests show jrTotalEstimatedPay. Every other case uses
        // getJobTotalEstimatedPay, or 0.0 when mJob is null.
        binding.tvPaymentDetailSheetTotalValue.text = PayUtils.formatCurrency(
            if (mJob?.isJobRequest == true && mJob?.isMultiDay == true) {
                mJob?.currentMultiDayJob?.totalEstimatedPay ?: 0.0
            } else {
                if (mJob?.isJobRequest == true) {
                    mJob!!.jrTotalEstimatedPay
                } else {
                    mJob?.getJobTotalEstimatedPay() ?: 0.0
                }
            },
        )

        // The date row appears only for multi-day requests. If the day or its ISO date is missing,
        // the row stays visible with null text.
        if (mJob?.isJobRequest == true && mJob?.isMultiDay == true) {
            val multiDayJob = mJob?.currentMultiDayJob
            val date = multiDayJob?.startTimeIsoDate
            val formattedMultiDayJobDate = if (mJob != null && multiDayJob != null && date != null) {
                KotlinUtils.getFormattedDate(date, "EEE, MMM d")
            } else null
            binding.tvPaymentDetailSheetDate.visible()
            binding.tvPaymentDetailSheetDate.text = formattedMultiDayJobDate
        } else {
            binding.tvPaymentDetailSheetDate.gone()
        }

        if (mJob?.isHourlyPay == true) {
            binding.tvPaymentDetailsSheetDescription.text = getString(R.string.payment_detail_sheet_description_hourly_pay)
        } else {
            binding.tvPaymentDetailsSheetDescription.text = getString(R.string.payment_detail_sheet_description_flat_rate)
        }
    }

    /**
     * The height becomes the item dimension times the adapter count; for example, 3 items at 48px
     * give 144px. An empty adapter or a null view leaves the layout height unchanged.
     */
    private fun fitListViewHeightToItems(myListView: ListView?) {
        val myListAdapter: PaymentDetailAdapter = paymentDetailAdapter
        if (myListAdapter.getCount() > 0 && myListView != null) {
            val params: ViewGroup.LayoutParams = myListView.layoutParams
            val itemHeightPx = resources.getDimension(R.dimen.job_pay_item_height).toInt()

            params.height = itemHeightPx * myListAdapter.getCount()
            myListView.layoutParams = params
        }
    }
}
