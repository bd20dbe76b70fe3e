/*
 * Shows a spinner-style date picker in a dialog fragment and reports the chosen date through an
 * OnSelectedDateListener. newInstance packs the initial year, month and day into the arguments and
 * keeps the listener and transaction in fields. After the view is inflated, initializeData reads
 * the arguments back and setUpView seeds the picker and caps it at the current time. OK passes the
 * picked date to the listener before dismissing, Cancel only dismisses, and onDismiss then
 * notifies the listener in both cases.
 */
package com.landevo.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.landevo.databinding.SpinnerDatePickerDialogBinding
import com.landevo.listener.OnSelectedDateListener
import com.landevo.utils.Utils
import java.util.Calendar

class SpinnerDatePickerDialog :
    DialogFragment(),
    View.OnClickListener {
  private lateinit var binding: SpinnerDatePickerDialogBinding
  private var selectedDateListener: OnSelectedDateListener? = null
  private var selectedYear: Int = UNSELECTED_VALUE
  private var selectedMonth: Int = UNSELECTED_VALUE
  private var selectedDay: Int = UNSELECTED_VALUE
  private var fragmentTransaction: FragmentTransaction? = null

  /**
   * Returns false before a dialog exists as well as when it is hidden.
   */
  fun isShowing(): Boolean = dialog?.isShowing ?: false

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    binding = SpinnerDatePickerDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initializeData()
    setUpView()
  }

  private fun initializeData() {
    selectedYear = arguments?.getInt(SELECTED_YEAR_KEY) ?: UNSELECTED_VALUE
    selectedMonth = arguments?.getInt(SELECTED_MONTH_KEY) ?: UNSELECTED_VALUE
    selectedDay = arguments?.getInt(SELECTED_DAY_KEY) ?: UNSELECTED_VALUE
  }

  private fun setUpView() {
    // The picker is only seeded when all three values were supplied; passing UNSELECTED_VALUE for
    // any of them leaves the picker on its default date. Month follows DatePicker's zero-based
    // numbering, so 0 is January.
    if (selectedYear > UNSELECTED_VALUE && selectedMonth > UNSELECTED_VALUE && selectedDay > UNSELECTED_VALUE) {
      binding.datePicker.init(selectedYear, selectedMonth, selectedDay, null)
    }
    // Limits the picker to dates up to now, so no future date can be chosen.
    binding.datePicker.maxDate = Calendar.getInstance().timeInMillis

    binding.btnOK.setOnClickListener(this)
    binding.btnCancel.setOnClickListener(this)
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    selectedDateListener?.onSpinnerDatePickerDialogDismiss()
  }

  override fun onClick(v: View) {
    if (v == binding.btnCancel) {
      dismiss()
    } else if (v == binding.btnOK) {
      // The listener gets onSelectedDate first and then, through onDismiss,
      // onSpinnerDatePickerDialogDismiss.
      selectedDateListener?.onSelectedDate(binding.datePicker.year, binding.datePicker.month, binding.datePicker.dayOfMonth)
      dismiss()
    }
  }

  override fun dismiss() {
    // Dismissal only goes ahead when Utils.activityIsAlive returns true for the host activity.
    if (Utils.activityIsAlive(activity)) {
      super.dismiss()
    }
  }

  // Shows the dialog with the transaction given to newInstance.
  fun showFromTransactionFragment() {
    val fragmentTransaction = this.fragmentTransaction
    if (fragmentTransaction != null) {
      show(fragmentTransaction, TAG)
    }
  }

  companion object {
    const val TAG = "SpinnerDatePickerDialog"

    const val UNSELECTED_VALUE = -1
    const val SELECTED_YEAR_KEY = "SelectedYear"
    const val SELECTED_MONTH_KEY = "SelectedMonth"
    const val SELECTED_DAY_KEY = "SelectedDay"

    fun newInstance(
        yearValue: Int,
        monthValue: Int,
        dayValue: Int,
        listener: OnSelectedDateListener,
        fragmentTransaction: FragmentTransaction
    ): SpinnerDatePickerDialog {
      val spinnerDatePickerDialog = SpinnerDatePickerDialog()
      val bundle = Bundle()
      bundle.putInt(SELECTED_YEAR_KEY, yearValue)
      bundle.putInt(SELECTED_MONTH_KEY, monthValue)
      bundle.putInt(SELECTED_DAY_KEY, dayValue)
      spinnerDatePickerDialog.arguments = bundle
      // Listener and transaction are plain fields rather than arguments, so only the date values
      // live in the Bundle.
      spinnerDatePickerDialog.selectedDateListener = listener
      spinnerDatePickerDialog.fragmentTransaction = fragmentTransaction
      return spinnerDatePickerDialog
    }
  }
}
