/*
 * Spinner that reports when its dropdown opens and closes, and that re-delivers the item-selected
 * callback when the same position is selected again. Opening is detected in performClick, which
 * sets a flag and notifies the listener. Closing is inferred when the window regains focus while
 * that flag is set.
 */
package com.landevo.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerTrigger extends AppCompatSpinner {

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened();

        void onSpinnerClosed();
    }

    private OnSpinnerEventsListener mListener;
    private boolean mOpenInitiated = false;

    public SpinnerTrigger(Context context) {
        super(context);
    }

    public SpinnerTrigger(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerTrigger(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // The comparison is made before calling super, because afterwards the selected position
        // always equals the argument. The base spinner fires no callback when the selection does
        // not change, so the callback is invoked here by hand.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
        if (sameSelected && onItemSelectedListener != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
        if (sameSelected && onItemSelectedListener != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public boolean performClick() {
        mOpenInitiated = true;
        if (mListener != null) {
            mListener.onSpinnerOpened();
        }
        return super.performClick();
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener onSpinnerEventsListener) {
        mListener = onSpinnerEventsListener;
    }

    /**
     * Clears the open flag before notifying, so hasBeenOpened is false inside onSpinnerClosed and
     * later focus changes do not fire a second close.
     */
    public void performClosedEvent() {
        mOpenInitiated = false;
        if (mListener != null) {
            mListener.onSpinnerClosed();
        }
    }

    public boolean hasBeenOpened() {
        return mOpenInitiated;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasBeenOpened() && hasFocus) {
            performClosedEvent();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
