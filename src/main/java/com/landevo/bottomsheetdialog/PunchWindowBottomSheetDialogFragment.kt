/*
 * Shows a full-screen bottom sheet explaining the punch window, using values from navigation
 * arguments. onCreateDialog inflates the view binding, sets it as the dialog content, copies the
 * arguments into fields and only then calls setValue. setValue reads those fields to format the
 * description, bold the substituted values and wire the dismiss button.
 */
package com.landevo.bottomsheetdialog

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landevo.R
import com.landevo.databinding.PunchWindowBottomSheetLayoutBinding
import com.landevo.utils.makeBold

class PunchWindowBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: PunchWindowBottomSheetLayoutBinding
    private val args:PunchWindowBottomSheetDialogFragmentArgs by navArgs()
    private lateinit var punchWindowStartTime:String
    private lateinit var startDate:String
    private var isJobFutureDate:Boolean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        binding = PunchWindowBottomSheetLayoutBinding.inflate(layoutInflater).also {
            dialog.setContentView(it.root)
        }
        // The fields are filled before setValue runs because setValue reads them; reading the
        // lateinit fields before this point would throw.
        punchWindowStartTime = args.punchWindowStartTime
        startDate = args.startDate
        isJobFutureDate = args.isJobFutureDate
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setValue()
        this.isCancelable = true
        return dialog
    }

    private fun setValue(){
        binding.tvPunchWindowHeader.text = context?.getString(R.string.punch_window_header)
        // Only an explicit true selects the future-date message with both start time and date;
        // false or null falls back to the start-time-only message.
        if (isJobFutureDate == true){
            // If the fragment has no context, the safe calls make the whole expression null, and
            // the description text is set to null.
            binding.tvPunchWindowDescription.text = context?.getString(R.string.punch_window_description_future_date)
                ?.let { String.format(
                    it,
                    punchWindowStartTime,
                    startDate
                ) }
            // makeBold is passed the same strings that were substituted into the text, each paired
            // with the bold font.
            binding.tvPunchWindowDescription.makeBold(Pair(punchWindowStartTime,R.font.roboto_bold),Pair(startDate,R.font.roboto_bold))
        }else{
            binding.tvPunchWindowDescription.text = context?.getString(R.string.punch_window_description)
                ?.let { String.format(
                    it,
                    punchWindowStartTime
                ) }

            binding.tvPunchWindowDescription.makeBold(Pair(punchWindowStartTime,R.font.roboto_bold))
        }
        // Both the button and a cancel gesture close the sheet, since isCancelable is set to true.
        binding.btnPunchWindowDismiss.setOnClickListener {
            dismiss()
        }
    }



}
