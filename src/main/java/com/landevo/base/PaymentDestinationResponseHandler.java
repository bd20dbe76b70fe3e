/*
 * Callback base for a payment destination request. Every hook is empty, so subclasses override
 * only the lifecycle, success or failure events they need.
 */
package com.landevo.base;

import com.landevo.api.APIError;
import com.landevo.models.PaymentDestinationModel;

public abstract class PaymentDestinationResponseHandler {
    public void onStart() {

    }

    public void onFinish() {
    }

    public void onSuccess(PaymentDestinationModel paymentDestinationModel) {
    }

    public void onFailure(Throwable ex) {

    }

    public void onFailureFollowAPI(APIError apiError) {

    }
}
