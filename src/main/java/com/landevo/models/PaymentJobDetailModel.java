/*
 * Holds a name/value pair for a job payment detail, built from the bonusTitle and bonusValue
 * fields of a JSON object.
 */
package com.landevo.models;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentJobDetailModel implements Serializable {
    public String name, value;

    public PaymentJobDetailModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * A key that is absent or holds JSON null becomes "", so a normal result never holds null
     * fields. The method returns null only when reading the JSON throws a JSONException, which is
     * logged.
     */
    static PaymentJobDetailModel getPaymentDetail(JSONObject data) {
        try {
            String bonusTitle = data.has("bonusTitle") && !data.isNull("bonusTitle") ? data.getString("bonusTitle") : "";
            String bonusValue = data.has("bonusValue") && !data.isNull("bonusValue") ? data.getString("bonusValue") : "";
            return new PaymentJobDetailModel(bonusTitle, bonusValue);
        } catch (JSONException e) {
            Log.e("paymentModel", "JSONException: " + e.getMessage());
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
