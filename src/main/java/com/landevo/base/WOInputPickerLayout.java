/*
 * Turns the base input layout into a picker backed by a spinner (SpinnerTrigger). When the text
 * field gains focus, the keyboard is hidden and the spinner's drop-down opens after a short delay;
 * when the drop-down closes, the field loses focus. A top view, sized to match the spinner
 * container, takes taps: it records the current selection and then either opens the list or
 * requests focus, and gaining focus opens the list through the focus hook. Each selection goes to
 * the picker listener with a flag that tells whether the same index was picked again. findView
 * runs from the base constructor, so all of this is wired up before the subclass constructor body
 * runs.
 */
package com.landevo.base;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.landevo.R;
import com.landevo.listener.WOInputPickerLayoutListener;
import com.landevo.utils.KotExtensionKt;
import com.landevo.utils.Utils;

/**
 * This class allow you extend for your costume layout widgets for
 * WO app
 *
 * <p>This layout has contained:
 * <ul>
 * <li>{@link com.google.android.material.textfield.TextInputLayout}: as a
 * content layout for input views
 * </li>
 * <li>{@link EditText}: as a input view for layout</li>
 * </ul>
 * </p>
 *
 * <p>
 * {@link #setInputPickerLayoutListener(WOInputPickerLayoutListener)} for common
 * actions want to performed via activity using this layout
 * </p>
 */
public class WOInputPickerLayout extends WOInputLayout {
    /**
     * Receives selection events; while it is null, the events are dropped.
     */
    private WOInputPickerLayoutListener mInputPickerLayoutListener;
    private SpinnerTrigger mSpinner;
    /**
     * Tap target laid over the spinner; its height is copied from the spinner container the first
     * time that container's height changes.
     */
    private View mTopView;
    /**
     * Index captured on each tap of the top view and compared with the newly selected position to
     * flag a repeat pick; starting at -1 means no selection counts as a repeat before the first
     * tap, since spinner positions are 0 or more.
     */
    private int mPreviousSelectedIndex = -1;

    /**
     * Called from the base focus listener after the hint, underline and helper updates; on gaining
     * focus it moves the cursor to the end and opens the drop-down.
     */
    @Override
    protected void updateViewsInSubClassOnEdtFocusChange(boolean hasFocus) {
        super.updateViewsInSubClassOnEdtFocusChange(hasFocus);
        if (hasFocus) {
            // move the cursor to the end of the content
            getEdtInput().setSelection(getContent().length());
            hideKeyboardAndShowDropDownList();
        }
    }

    public WOInputPickerLayout(Context context) {
        super(context);
    }

    public WOInputPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WOInputPickerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null adapter is ignored, so the current adapter stays in place.
     */
    public void setSpinnerAdapter(ArrayAdapter arrayAdapter) {
        if (arrayAdapter != null) {
            mSpinner.setAdapter(arrayAdapter);
        }
    }

    /**
     * Returns -1 while the spinner is not bound; otherwise it returns the spinner's own position,
     * which is also -1 when nothing is selected.
     */
    public int getSpinnerCurrentSelected() {
        if (mSpinner != null) {
            return mSpinner.getSelectedItemPosition();
        }
        return -1;
    }

    public void setInputPickerLayoutListener(WOInputPickerLayoutListener listener) {
        this.mInputPickerLayoutListener = listener;
    }

    /**
     * The base init inflates this layout before calling findView, so it must hold every id that
     * both findView methods look up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.wo_input_picker_layout;
    }

    /**
     * Runs after the base lookups; reassigning mLnRightCheck to the picker's own icon container
     * means the base show, hide and padding logic all act on that container.
     */
    @Override
    protected void findView() {
        super.findView();
        mSpinner = findViewById(R.id.picker_spinner_view);
        mSpinner.setSpinnerEventsListener(new SpinnerTrigger.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened() {
            }

            @Override
            public void onSpinnerClosed() {
                // Clearing focus makes the base focus listener restore the unfocused hint and
                // underline, and it lets a later requestFocus reopen the list.
                if (getEdtInput() != null && getEdtInput().hasFocus()) {
                    getEdtInput().clearFocus();
                }
            }
        });
        mTopView = findViewById(R.id.picker_top_view);
        View layoutSpinner = findViewById(R.id.rlt_picker_spinner_view);
        layoutSpinner.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                    int oldTop, int oldRight, int oldBottom) {

                // The height is compared with the previous height (oldBottom minus oldTop); for
                // example, going from 0 to 120 gives the top view a height of 120, and the
                // listener then removes itself so the sync happens only once.
                if (v.getHeight() != (oldBottom - oldTop)) {
                    ViewGroup.LayoutParams layoutParams = mTopView.getLayoutParams();
                    layoutParams.height = v.getHeight();
                    mTopView.setLayoutParams(layoutParams);
                    mTopView.requestLayout();
                    findViewById(R.id.rlt_picker_spinner_view).removeOnLayoutChangeListener(this);
                }
            }
        });
        mLnRightCheck = findViewById(R.id.ln_input_right_icon_1);
        setUpViews();
    }

    public void setSpinnerSelection(int index) {
        if (mSpinner != null) {
            mSpinner.setSelection(index);
        }
    }

    private void setUpViews() {
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position,
                    long id) {
                if (mInputPickerLayoutListener != null) {
                    mInputPickerLayoutListener.onItemSelected(parent, selectedItemView, position, id,
                            mPreviousSelectedIndex == position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (mInputPickerLayoutListener != null) {
                    mInputPickerLayoutListener.onNothingSelected(parent);
                }
            }
        });

        // If the field already has focus, no focus change will fire, so the list is opened
        // directly; otherwise requesting focus triggers the focus hook, which opens it.
        mTopView.setOnClickListener(view -> {
            mPreviousSelectedIndex = mSpinner.getSelectedItemPosition();
            EditText edt = getEdtInput();
            if (edt != null) {
                if (edt.hasFocus()) {
                    hideKeyboardAndShowDropDownList();
                } else {
                    getEdtInput().requestFocus();
                }
            }
        });
    }

    /**
     * The 250 ms delay leaves time for the keyboard to hide before the drop-down opens, and the
     * alive check skips the click if the activity has ended in the meantime.
     */
    public void hideKeyboardAndShowDropDownList() {
        AppCompatActivity activity = KotExtensionKt.scanForActivity(getContext());
        Utils.hideKeyboard(activity);
        new Handler().postDelayed(() -> {
            if (Utils.activityIsAlive(activity)) {
                if (mSpinner != null) {
                    mSpinner.performClick();
                }
            }
        }, 250);
    }

    /**
     * When the check icon is disabled, any non-empty content counts as valid; otherwise validity
     * follows the base rule that the check icon is visible.
     */
    @Override
    public Boolean isValidData() {
        return getNeverShowCheckIcon() ? getContent().length() > 0 : super.isValidData();
    }

    /**
     * Same as the base rule, but it uses the two-item padding dimension and tolerates a null edit
     * text.
     */
    @Override
    protected void updatePaddingRightIcon() {
        int paddingRight = defaultUInputRightPadding;
        if (mLnRightCheck.getVisibility() == VISIBLE) {
            paddingRight = getResources().getDimensionPixelSize(R.dimen.padding_right_input_2_items);
        }
        if (getEdtInput() != null) {
            getEdtInput().setPadding(getEdtInput().getPaddingLeft(), getEdtInput().getPaddingTop(),
                    paddingRight, getEdtInput().getPaddingBottom());
        }
    }
}
