/*
 * Maps job actions to button labels through textFromAction. ACCEPT shows "Apply", and START and
 * REQUESTOR_START both show "Start". VIEW and RATINGS have no case, so they return an empty
 * string.
 */
package com.landevo.base;

@Deprecated
public enum JobAction {
    VIEW,
    ACCEPT,
    START,
    PAUSE,
    RESUME,
    WITHDRAW,
    COMPLETE,
    RATINGS,
    REQUESTOR_START,
    REQUESTOR_NO_SHOW,
    REQUESTOR_CANCEL;

    public static String textFromAction(JobAction action) {
        // A null action throws NullPointerException at this switch.
        switch (action) {
            case ACCEPT:
                return "Apply";
            case START:
                return "Start";
            case PAUSE:
                return "Pause";
            case RESUME:
                return "Resume";
            case WITHDRAW:
                return "Withdraw";
            case COMPLETE:
                return "Complete";
            case REQUESTOR_START:
                return "Start";
            case REQUESTOR_NO_SHOW:
                return "No show";
            case REQUESTOR_CANCEL:
                return "Cancel";


        }
        return "";
    }
}
