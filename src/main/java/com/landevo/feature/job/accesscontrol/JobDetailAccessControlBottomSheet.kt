/*
 * Shows a bottom sheet with an access-control badge for a job and picks one of four layouts from
 * whether the badge data is valid and where the current time falls in the badge's access window.
 * Navigation arguments are copied into lateinit fields before any view is filled, so getArgs must
 * run ahead of setValue in onCreateView. Once shown, the dialog is stretched to full height and
 * expanded. When a QR code is displayed the window brightness is raised to full, and onDestroyView
 * puts back the value saved at that moment.
 */
package com.landevo.feature.job.accesscontrol

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landevo.R
import com.landevo.databinding.JobDetailsAccessControlBottomSheetBinding
import com.landevo.feature.job.accesscontrol.model.AccessControlModelDetail
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.KotlinUtils
import com.landevo.utils.NumberUtils
import com.landevo.utils.Utils
import com.landevo.utils.gone
import com.landevo.utils.visible

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

/**
 * Hilt injects segmentAnalytics before onCreateView reads it to send the page-view event.
 */
@AndroidEntryPoint
class JobDetailAccessControlBottomSheet : Hilt_JobDetailAccessControlBottomSheet() {
    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    private lateinit var binding: JobDetailsAccessControlBottomSheetBinding

    private lateinit var jobStartDate: Date
    private lateinit var jobEndDate: Date
    private lateinit var accessControlModelDetail: AccessControlModelDetail
    private lateinit var customerName: String
    /**
     * Stays null unless the QR code layout was set up, so onDestroyView only touches brightness
     * after setScreenBrightnessMaximum has run.
     */
    private var previousScreenBrightness: Float? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The design_bottom_sheet container can be looked up only once the dialog is shown, so its
        // height and expanded state are set in this listener rather than right after creation.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.landevo.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fills the lateinit fields that setValue and the analytics map read; reading them first
        // would throw UninitializedPropertyAccessException.
        getArgs()
        binding = JobDetailsAccessControlBottomSheetBinding.inflate(layoutInflater)
        setValue()
        isCancelable = true

        // A missing access code is sent as an empty label rather than null.
        val segmentMap = hashMapOf<String, String?>(
            "name" to "scan_qr_code",
            "category" to "access_control",
            "label" to accessControlModelDetail.accessCode.orEmpty()
        )
        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
            segmentMap
        )
        return binding.root
    }

    private fun getArgs() {
        // navArgs is a lazy delegate over the fragment arguments, so the values are parsed here on
        // first access.
        val args: JobDetailAccessControlBottomSheetArgs by navArgs()
        jobStartDate = args.jobStartDate
        jobEndDate = args.jobEndDate
        accessControlModelDetail = args.accessControlModelDetail
        customerName = args.customerName
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun setValue() {
        binding.ivAccessControlSheetClose.setOnClickListener {
            findNavController().popBackStack()
        }

        when {
            // Branches are checked in order and the first match wins. An invalid badge beats every
            // time check; then, with now at 12:00, a window of 11:00–13:00 shows the code, one
            // ending at 11:30 counts as expired, and one of 13:00–15:00 reaches the last branch,
            // which is always true there because the first branch failed.
            accessControlModelDetail.isQRCodeValid().not() -> setValueWhenQrCodeIsInvalid()
            isQrCodeAvailable() && !isQrCodeExpired() -> setValueWhenQrCodeIsAvailable()
            isQrCodeExpired() -> setValueWhenQrCodeIsExpired()
            accessControlModelDetail.isQRCodeValid() -> setValueWhenQrCodeIsUnavailable()
        }
    }

    private fun getFormattedAccessControlEndDateAsString(format: String): String? {
        // Yields null when the badge has no end date, so the expiration strings receive null in
        // that case.
        return accessControlModelDetail.accessControlEndDate?.let {
            KotlinUtils.getFormattedDate(
                it, format
            )
        }
    }

    private fun isStartAndEndDateOnSameDay(): Boolean {
        // Only the day-of-month number is compared; a start on the 5th and an end on the 5th both
        // give "5" and count as one day.
        val startDate = KotlinUtils.getFormattedDate(jobStartDate, "d")
        val endDate = KotlinUtils.getFormattedDate(jobEndDate, "d")
        return startDate == endDate
    }

    private fun isQrCodeAvailable(): Boolean {
        // A missing date becomes 0, so a missing start counts as already passed, and a missing end
        // makes the code not available and expired.
        val startTime = accessControlModelDetail.accessControlStartDate?.time ?: 0L
        val endTime = accessControlModelDetail.accessControlEndDate?.time ?: 0L

        return startTime < Utils.getCurrentTimeMillisecond() && endTime > Utils.getCurrentTimeMillisecond()
    }

    private fun isQrCodeExpired(): Boolean {
        val endTime = accessControlModelDetail.accessControlEndDate?.time ?: 0L
        // Strictly less than now, so an end equal to the current millisecond is neither available
        // nor expired and falls through to the unavailable layout.
        return endTime < Utils.getCurrentTimeMillisecond()
    }

    private fun setValueWhenQrCodeIsAvailable() {
        binding.ivAccessControlQrCodeUnAvailable.gone()
        binding.ivAccessControlQrCode.visible()
        binding.ivAccessControlQrCodeText.visible()
        binding.tvAccessControlName.text = Utils.getActiveUser().fullName

        // One day shows a single date; otherwise start and end are joined by an en dash, for
        // example "Monday, June 03 – Tuesday, June 04".
        if (isStartAndEndDateOnSameDay()) {
            binding.tvAccessControlStartDate.text =
                KotlinUtils.getFormattedDate(jobStartDate, "EEEE, MMMM dd")
        } else {
            val startDatePartOfDate =
                KotlinUtils.getFormattedDate(jobStartDate, "EEEE, MMMM dd")
            val endDatePartOfDate = KotlinUtils.getFormattedDate(jobEndDate, "EEEE, MMMM dd")
            val jobDateString = "$startDatePartOfDate – $endDatePartOfDate"
            binding.tvAccessControlStartDate.text = jobDateString
        }

        // With no access code this switches to the unavailable layout, which replaces the name
        // text and hides the date set above.
        if (KotlinUtils.textIsEmptyOrNull(accessControlModelDetail.accessCode))
            setValueWhenQrCodeIsUnavailable()
        else {
            binding.ivAccessControlQrCode.setImageBitmap(
                accessControlModelDetail.accessCode?.let { userCode: String ->
                    binding.ivAccessControlQrCodeText.text = userCode
                    // The code is drawn as a square whose side is the dimension resource in
                    // pixels, truncated to an int.
                    NumberUtils.generateQrCode(
                        userCode,
                        resources.getDimension(R.dimen.access_control_qr_code_size).toInt(),
                        resources.getDimension(R.dimen.access_control_qr_code_size).toInt()
                    )
                }
            )
        }

        binding.tvAccessControlIdBadgeInfo.text =
            getString(R.string.access_control_badge_scan_info, customerName)
        binding.tvAccessControlIdBadgeExpiration.text =
            getString(
                R.string.access_control_badge_expiration,
                getFormattedAccessControlEndDateAsString("MM/dd/yyyy"),
                getFormattedAccessControlEndDateAsString("h:mm a")
            )

        // Runs on every pass through this method, including when it fell back to the unavailable
        // layout.
        setScreenBrightnessMaximum()
    }

    private fun setValueWhenQrCodeIsUnavailable() {
        binding.ivAccessControlQrCodeUnAvailable.visible()
        binding.ivAccessControlQrCode.gone()
        binding.ivAccessControlQrCodeText.gone()
        // Minutes between the badge opening and the job start
        val openningsIn =
            (jobStartDate.time - accessControlModelDetail.accessControlStartDate?.time!!) / 60000
        binding.tvAccessControlName.text = resources.getQuantityString(
            R.plurals.access_control_badge_unavailable,
            openningsIn.toInt(),
            openningsIn
        )
        binding.tvAccessControlStartDate.gone()

        binding.tvAccessControlIdBadgeInfo.text =
            getString(R.string.access_control_badge_scan_info, customerName)
        binding.tvAccessControlIdBadgeExpiration.text =
            getString(
                R.string.access_control_badge_expiration,
                getFormattedAccessControlEndDateAsString("MM/dd/yyyy"),
                getFormattedAccessControlEndDateAsString("h:mm a")
            )
    }

    private fun setValueWhenQrCodeIsInvalid() {
        binding.ivAccessControlQrCodeUnAvailable.visible()
        binding.ivAccessControlQrCode.gone()
        binding.ivAccessControlQrCodeText.gone()
        // Reached when isQRCodeValid fails, ahead of any time check; no date or expiration is
        // shown.
        binding.tvAccessControlName.text = resources.getString(R.string.unable_to_load_badge)
        binding.tvAccessControlStartDate.gone()

        binding.tvAccessControlIdBadgeInfo.text =
            getString(R.string.unable_to_load_badge_error)
        binding.tvAccessControlIdBadgeExpiration.gone()
    }

    private fun setScreenBrightnessMaximum() {
        // Window attributes are copied out, changed and reassigned, because editing the copy alone
        // does not reach the window; 1.0f is full brightness for the override.
        val attr = dialog?.window!!.attributes
        // Keeps the brightness before it is raised so it can be restored when the view is
        // destroyed.
        val screenBrightness = attr.screenBrightness
        attr.screenBrightness = 1.0f
        dialog?.window!!.attributes = attr
        previousScreenBrightness = screenBrightness
    }

    override fun onDestroyView() {
        // Restore the previous brightness while the dialog window is still attached
        previousScreenBrightness?.let { brightness ->
            dialog?.window?.let { window ->
                val attr = window.attributes
                // A saved value of -1 means no override, which hands brightness back to the system
                // setting once reassigned.
                attr.screenBrightness = brightness
                window.attributes = attr
            }
        }
        super.onDestroyView()
    }

    private fun setValueWhenQrCodeIsExpired() {
        binding.ivAccessControlQrCodeUnAvailable.visible()
        binding.ivAccessControlQrCode.gone()
        binding.ivAccessControlQrCodeText.gone()
        binding.tvAccessControlName.text = getString(R.string.expired)
        binding.tvAccessControlStartDate.gone()

        // The expired layout puts the end date and time in the badge info line and hides the
        // separate expiration line.
        binding.tvAccessControlIdBadgeInfo.text = getString(
            R.string.access_control_badge_date_format,
            getFormattedAccessControlEndDateAsString("MM/dd/yyyy"),
            getFormattedAccessControlEndDateAsString("h:mm a")
        )
        binding.tvAccessControlIdBadgeExpiration.gone()
    }
}
