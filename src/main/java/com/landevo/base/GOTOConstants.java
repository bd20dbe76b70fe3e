package com.landevo.base;

/**
 * Groups keys for intent extras; it currently defines one key for a camera action.
 */
public class GOTOConstants {

    public interface IntentExtras {
        String ACTION_CAMERA = "action-camera";
    }

}
