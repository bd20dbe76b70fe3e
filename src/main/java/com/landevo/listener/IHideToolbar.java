package com.landevo.listener;

/**
 * Implemented by fragments whose host activity hides its toolbar while they are shown.
 */
public interface IHideToolbar {
    boolean isHideToolbar();
}
