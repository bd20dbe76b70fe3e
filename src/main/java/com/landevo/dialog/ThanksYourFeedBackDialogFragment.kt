/*
 * Shows a transparent, untitled thank-you dialog with two buttons. Both buttons pop this dialog
 * off the navigation back stack. The allow button then also opens an internal deep link from this
 * fragment.
 */
package com.landevo.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.landevo.databinding.ThankYouFeedBackDialogLayoutBinding
import com.landevo.utils.navigateWonoloDeepLink

class ThanksYourFeedBackDialogFragment : DialogFragment() {


    private lateinit var binding: ThankYouFeedBackDialogLayoutBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window background is transparent, so only the inflated layout's own drawing shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = ThankYouFeedBackDialogLayoutBinding.inflate(layoutInflater)
        // Inflate and set the layout for the dialog
        dialog.setContentView(binding.root)
        findViews()
        return dialog
    }

    private fun findViews() {
        binding.btnAllow.setOnClickListener {

            // The dialog is popped before navigating, so it is off the back stack when the deep
            // link destination is added.
            findNavController().popBackStack()

            navigateWonoloDeepLink(this, "wonolointernal://freemoney")
        }
        binding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }
    }


}
