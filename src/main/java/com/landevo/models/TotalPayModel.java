/*
 * Pay list row holding the total pay text, reported as TOTAL_PAY_TYPE.
 */
package com.landevo.models;

public class TotalPayModel implements PayListItem {
    private String value;

    public TotalPayModel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int getType() {
        return TOTAL_PAY_TYPE;
    }
}
