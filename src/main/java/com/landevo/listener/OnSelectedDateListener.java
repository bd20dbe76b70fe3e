package com.landevo.listener;

/**
 * Callbacks of the spinner date picker dialog; the month is zero based, as DatePicker gives it.
 */
public interface OnSelectedDateListener {
    void onSelectedDate(int selectedYear, int selectedMonth, int selectedDay);

    void onSpinnerDatePickerDialogDismiss();
}
