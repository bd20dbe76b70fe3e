package com.landevo.listener;

/**
 * Implemented by fragments that handle the back key themselves; returns true when it was consumed.
 */
public interface IBackPressKey {
    boolean onBackKeyPressed();
}
