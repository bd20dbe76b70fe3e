/*
 * Type codes 0–3 let pay list rows report their kind through getType.
 */
package com.landevo.models;

public interface PayListItem {
    int PAY_METHOD_INFOR_TYPE = 0;
    int TOTAL_PAY_TYPE = 1;
    int PAYMENT_TYPE = 2;
    int WALLET_TYPE = 3;
    int getType();
}
