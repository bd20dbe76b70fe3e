package com.landevo.listener;

/**
 * Implemented by activities that can show the "turn on notifications" dialog.
 */
public interface ITurnOnNotificationDialog {
    boolean isTurnOnNotificationDialogShowing();

    void showTurnOnNotificationDialog();

    void closeTurnOnNotificationDialog();
}
