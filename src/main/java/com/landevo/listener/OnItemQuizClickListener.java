package com.landevo.listener;

/**
 * Clicks on a quiz answer row and on its detail link.
 */
public interface OnItemQuizClickListener {
    void onItemClick(int indexItem);

    void onDetailItemClick(int code);
}
