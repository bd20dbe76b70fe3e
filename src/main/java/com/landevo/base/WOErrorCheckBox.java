/*
 * A checkbox that can show an extra error drawable state; checking the box clears that state.
 */
package com.landevo.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.landevo.R;

public class WOErrorCheckBox extends AppCompatCheckBox{
    private static final int[] STATE_ERROR = {R.attr.state_error_checkbox};

    private boolean mStateError;

    public WOErrorCheckBox(Context context) {
        super(context);
    }

    public WOErrorCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WOErrorCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        if (mStateError) {
            // One extra slot is reserved for the merged error state.
            final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, STATE_ERROR);
            return drawableState;
        }
        return super.onCreateDrawableState(extraSpace);
    }

    /**
     * Refreshes the drawable only when the state actually changes.
     */
    public void setErrorStateForCheckBox(final boolean needErrorState) {
        if (mStateError != needErrorState) {
            mStateError = needErrorState;
            refreshDrawableState();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Unchecking leaves any error state as it is.
        if (checked) {
            setErrorStateForCheckBox(false);
        }
        super.setChecked(checked);
    }
}
