/*
 * Scroller whose scrolls always last mScrollDuration milliseconds, 500 by default, whatever
 * duration the caller asks for; setScrollDuration changes that for later scrolls.
 */
package com.landevo.activities;

import android.content.Context;
import android.widget.Scroller;

class ViewPagerScroller extends Scroller {
    private int mScrollDuration = 500;

    ViewPagerScroller(Context context) {
        super(context);
    }

    void setScrollDuration(int scrollDuration) {
        this.mScrollDuration = scrollDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded in favour of mScrollDuration.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

}
