/*
 * Callbacks for payment screens: editing, showing the pay date, and opening one payment's details.
 */
package com.landevo.listener;

import com.landevo.feature.payment.model.PaymentModel;

public interface PaymentListener {
    void gotoEdit();
    void showPayDate();
    void openPaymentDetails(PaymentModel payment);
}
