/*
 * Holds an action's name and an int text color id; both are set only in the constructor and then
 * read through getters.
 */
package com.landevo.models;

public class ActionMenuModel {
    private String mActionName;
    private int mTextColorId;

    public ActionMenuModel(String actionName, int textColorId) {
        this.mActionName = actionName;
        this.mTextColorId = textColorId;
    }

    public int getTextColorId() {
        return mTextColorId;
    }

    public String getActionName() {
        return mActionName;
    }


}
