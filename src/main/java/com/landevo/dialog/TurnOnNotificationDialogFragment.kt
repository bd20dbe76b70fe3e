/*
 * Shows a dialog that an outside tap cannot close, asking the user to enable notifications in
 * system settings. It leaves the navigation back stack once notifications are seen as enabled on
 * resume. The view binding is created in onCreateDialog, so findViews must run after it.
 */
package com.landevo.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.landevo.databinding.NotificationPermissionDialogLayoutBinding
import com.landevo.utils.Utils

class TurnOnNotificationDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateDialog, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NotificationPermissionDialogLayoutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = NotificationPermissionDialogLayoutBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        findViews()
        return dialog
    }

    private fun findViews() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnAllow.setOnClickListener {
            dismiss()
            Utils.goToSettings(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so coming back from settings with notifications turned on
        // closes the dialog automatically.
        if (Utils.notificationIsEnable(context)) {
            findNavController().popBackStack()
        }
    }
}
