/*
 * A text-entry widget that wraps an auto-complete field in a floating-label layout, with a colored
 * underline, an error row, helper text and a right-side valid icon. Focus changes swap the hint
 * between its normal and upper-case forms, recolor the underline and toggle the helper. Each text
 * change goes through validateText, which may first scroll an attached NestedScrollView back to a
 * remembered offset, re-apply the adapter and reopen the drop-down before calling the listener.
 * The remembered offset mScrollTo is shared by scrollTopIfNeeded, validateText and the scroll
 * listener, and it only does anything once setScrollView has been called. Error and valid state
 * live in mIsBeingError and in the valid icon's visibility, which isValidData reads.
 */
package com.landevo.base;

import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.landevo.R;
import com.landevo.listener.InputLayoutListener;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.LogUtils;

public class WOAutoCompleteInputLayout extends RelativeLayout {

    private DelayAutoCompleteTextView mEdtInput;
    private TextInputLayout mInputLayout;
    private LinearLayout mLnRightCheck;
    private LinearLayout mLnError;
    private TextView mTvError;
    private View mUnderlineInput;
    private TextView mTvHelper;
    private String mHint;
    private String mUpperHint;
    private boolean mIsEdited;
    private InputLayoutListener mOnFocusChangedListener;
    private int defaultUInputRightPadding;
    /**
     * Set by the show/hide error methods; the focus listener reads it to keep the red underline
     * and to hide the helper while an error shows.
     */
    private boolean mIsBeingError;
    private boolean mIsFocusing;
    private IWOAutoCompleteInputLayout mListener;
    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;
    private NestedScrollView mNestedScrollView;
    private int mMaxLength;
    /**
     * Remembered scroll offset of the scroll view; 0 means none has been measured yet, and
     * scrollTopIfNeeded then computes one.
     */
    private int mScrollTo;
    /**
     * Kept so validateText can re-apply the same adapter after dismissing the drop-down.
     */
    private ArrayAdapter mAdapter;
    /**
     * Armed just before a programmatic scroll; the scroll listener checks exactly one scroll event
     * and then clears it.
     */
    private boolean isBeginUploadScrollView = false;

    public WOAutoCompleteInputLayout(Context context) {
        super(context);
        init();
    }

    public WOAutoCompleteInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WOAutoCompleteInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public boolean isFocusing() {
        return mIsFocusing;
    }

    public void setInputLayoutListener(InputLayoutListener mOnFocusChangedListener) {
        this.mOnFocusChangedListener = mOnFocusChangedListener;
    }

    /**
     * Scrolls vertically so the view's top lines up with the top of the scroll view; x is summed
     * too but only returned.
     */
    private static Point scrollToView(NestedScrollView scollView, View view) {
        Point childOffset = new Point();
        getDeepChildOffset(scollView, view.getParent(), view, childOffset);
        scollView.scrollTo(0, childOffset.y);
        return childOffset;
    }

    /**
     * Adds the child's left/top and recurses upward until the parent is mainParent. For example, a
     * widget at top 40 inside a form at top 300 that sits directly in the scroll view gives y =
     * 340. The view must be inside mainParent, because every parent on the way is cast to
     * ViewGroup.
     */
    private static void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset) {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent)) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    /**
     * The listener is built in the instance initializer, which runs before any constructor body,
     * so it is non-null here.
     */
    public void setScrollView(NestedScrollView mNestedScrollView) {
        this.mNestedScrollView = mNestedScrollView;
        mNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(this.onScrollChangedListener);
    }

    {
        this.onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (isBeginUploadScrollView) {
                    // Last child's bottom minus the visible bottom; 0 means the content is
                    // scrolled to its very end. If 900 was requested but the child bottom is 1500
                    // and the height 800, scrollY clamps to 700, diff is 1500 - (800 + 700) = 0,
                    // and mScrollTo becomes 700.
                    View view = mNestedScrollView.getChildAt(mNestedScrollView.getChildCount() - 1);
                    int diff = (view.getBottom() - (mNestedScrollView.getHeight() + mNestedScrollView.getScrollY()));
                    if (diff == 0) {
                        mScrollTo = mNestedScrollView.getScrollY();
                    }
                    // Cleared whether or not diff was 0, so only the first scroll after arming can
                    // correct mScrollTo.
                    isBeginUploadScrollView = false;
                }
            }
        };
    }

    private void init() {
        // The layout id is overridable, but findView looks up fixed ids, so any replacement layout
        // must contain them.
        inflate(getContext(), getLayoutId(), this);
        findView();
    }

    public View getUnderlineInput() {
        return mUnderlineInput;
    }

    protected void findView() {
        mEdtInput = findViewById(R.id.auto_edt_input);
        mInputLayout = findViewById(R.id.auto_inputWrapper);
        // Captured before any padding change so updatePaddingRightIcon can restore it when the
        // icon hides.
        defaultUInputRightPadding = mEdtInput.getPaddingRight();

        mLnError = findViewById(R.id.ln_error);
        mTvError = findViewById(R.id.tv_error);

        mLnRightCheck = findViewById(R.id.ln_input_right_icon);

        mTvHelper = findViewById(R.id.tv_helper);
        mUnderlineInput = findViewById(R.id.under_line_input_auto_complete_tv);
        //--- helper text
        mEdtInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                mIsFocusing = isFocused;
                String currentText = mEdtInput.getText().toString();
                // Computing the hint may also schedule a scroll and move the cursor.
                String hint = getHintOnEditTextFocusChange(isFocused, currentText);
                mInputLayout.setHint(hint);

                // An error keeps the red underline whether or not the field has focus.
                if (mIsBeingError) {
                    updateUnderLine(true, false);
                } else {
                    updateUnderLine(false, isFocused);
                }

                boolean shouldShowHelper = isFocused && !mIsBeingError;
                mTvHelper.setVisibility((shouldShowHelper) ? VISIBLE : GONE);
                if (mOnFocusChangedListener != null) {
                    mOnFocusChangedListener.onEditTextFocusChanged(mEdtInput, isFocused);
                }
            }
        });


        mUnderlineInput.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // oldRight - oldLeft is the old width. The listener removes itself on the first layout
                // whose width differs from it.
                if (view.getWidth() != oldRight - oldLeft && mEdtInput != null) {
                    // Width just changed
                    mUnderlineInput.removeOnLayoutChangeListener(this);
                }
            }
        });

        mEdtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including setContent calls, reaches validateText.
                validateText();
            }
        });
    }

    public void setOnTextChangedListener(IWOAutoCompleteInputLayout listener) {
        mListener = listener;
    }

    /**
     * If the scroll view has drifted from mScrollTo, the drop-down is closed and, 250 ms later,
     * the view is scrolled back, the adapter re-applied, the drop-down reopened for non-empty text
     * and validData called. Otherwise validData runs at once. With mScrollTo still 0 and a
     * non-zero scroll, this scrolls to the top.
     */
    private void validateText() {
        if (mNestedScrollView != null) {
            LogUtils.Companion.debug("zzz", "mNestedScrollView.getScrollY() " + mNestedScrollView.getScrollY());
        }
        LogUtils.Companion.debug("zzz", "mScrollTo " + mScrollTo);
        if (mNestedScrollView != null && mNestedScrollView.getScrollY() != mScrollTo) {
            LogUtils.Companion.debug("zzz", "dismissDropDown");
            mEdtInput.dismissDropDown();

            mNestedScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isBeginUploadScrollView = true;
                    mNestedScrollView.scrollTo(0, mScrollTo);

                    LogUtils.Companion.debug("zzz", "re apply adapter and show dropDown");
                    mEdtInput.setAdapter(mAdapter);
                    // An empty field leaves the drop-down closed.
                    if (mEdtInput.getText().length() > 0) {
                        mEdtInput.showDropDown();
                    }

                    validData();
                }
            }, 250);
        } else {
            LogUtils.Companion.debug("zzz", "valid data");

            validData();
        }
    }

    /**
     * Forwards to the listener; nothing happens when none is set.
     */
    private void validData() {
        if (mListener != null) {

            mListener.validateMainAddressAndCalculateDropDownListHeight();
        }
    }

    /**
     * When focused, it returns the upper-case hint and places the cursor at the end, clamped to
     * mMaxLength. For example, with a max of 10 and 12 characters, the cursor goes to 10. If
     * setMaxLengthForEditText was never called, mMaxLength is 0 and any non-empty text puts the
     * cursor at 0. When blurred, it returns "" if there is text and mHint if there is none.
     */
    private String getHintOnEditTextFocusChange(boolean isFocused, String currentText) {
        if (isFocused) {
            scrollTopIfNeeded();
        }
        String hint = "";
        if (isFocused) {
            hint = mUpperHint;
            if (currentText.length() > mMaxLength) {
                getEdtInput().setSelection(mMaxLength);
            } else {
                getEdtInput().setSelection(currentText.length());
            }
        } else {
            if (currentText.length() > 0) {

            } else {
                hint = mHint;
            }
        }
        return hint;
    }

    public String getHint() {
        return mHint;
    }

    /**
     * mUpperHint only changes for a non-null hint, so a null hint leaves the previous upper-case
     * form in place.
     */
    public void setHint(String mHint) {

        this.mHint = mHint;
        if (mHint != null) {
            this.mUpperHint = mHint.toUpperCase();
        }
        mInputLayout.setHint(mHint);
    }

    public AutoCompleteTextView getEdtInput() {
        return mEdtInput;
    }

    /**
     * Default is the thin gray line; an error forces the thick red line regardless of focus; focus
     * alone gives the thick blue line.
     */
    public void updateUnderLine(Boolean isBeingError, boolean isFocus) {
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.height_un_focused_under_line);
        int backgroundColor = getContext().getResources().getColor(R.color.gray_input_layout_color);
        if (isBeingError) {
            height = getContext().getResources().getDimensionPixelSize(R.dimen.height_focused_under_line);
            backgroundColor = getContext().getResources().getColor(R.color.red_input_layout_color);
        } else {
            if (isFocus) {
                height = getContext().getResources().getDimensionPixelSize(R.dimen.height_focused_under_line);
                backgroundColor = getContext().getResources().getColor(R.color.blue_input_layout_color);
            }
        }

        ViewGroup.LayoutParams params = mUnderlineInput.getLayoutParams();
        params.height = height;
        mUnderlineInput.setBackgroundColor(backgroundColor);
        // Re-setting the params is what makes the new height take effect in layout.
        mUnderlineInput.setLayoutParams(params);
    }

    /**
     * Making the valid icon visible is what makes isValidData return true.
     */
    public void hideErrorShowValidIcon() {
        mIsBeingError = false;
        mLnRightCheck.setVisibility(VISIBLE);
        mLnError.setVisibility(GONE);
        //----- UnderLine Update
        updateUnderLine(false, mEdtInput.isFocused());
        updatePaddingRightIcon();
    }

    public void showErrorHideValidIcon() {
        mIsBeingError = true;
        mLnRightCheck.setVisibility(GONE);
        mLnError.setVisibility(VISIBLE);
        //----- UnderLine Update
        updateUnderLine(true, mEdtInput.isFocused());
        updatePaddingRightIcon();
    }

    /**
     * Unlike showErrorHideValidIcon, this also hides the helper even if the field is focused.
     */
    public void showErrorHideValidIconWithHelper() {
        mIsBeingError = true;
        mLnRightCheck.setVisibility(GONE);
        mLnError.setVisibility(VISIBLE);
        mTvHelper.setVisibility(GONE);
        //----- UnderLine Update
        updateUnderLine(true, mEdtInput.isFocused());
        updatePaddingRightIcon();
    }

    /**
     * Right padding reserves room for the icon only while it is visible and otherwise returns to
     * the inflated default.
     */
    protected void updatePaddingRightIcon() {

        int paddingRight = defaultUInputRightPadding;
        if (mLnRightCheck.getVisibility() == WOAutoCompleteInputLayout.VISIBLE) {
            paddingRight = getResources().getDimensionPixelSize(R.dimen.padding_right_input_1_item);
        }

        mEdtInput.setPadding(mEdtInput.getPaddingLeft(), mEdtInput.getPaddingTop(), paddingRight, mEdtInput.getPaddingBottom());
    }

    public void setError(String message) {
        mTvError.setText(message);
    }

    /**
     * Hides both the error row and the valid icon, so isValidData becomes false; the error text
     * itself stays. The helper shows only when it has text and the field has focus.
     */
    public void resetLayoutWithoutClearingErrorAndHideMsg() {
        mIsBeingError = false;
        mLnError.setVisibility(GONE);
        if (KotlinUtils.Companion.textIsNotEmpty(mTvHelper.getText().toString()) && this.getEdtInput().hasFocus()) {
            mTvHelper.setVisibility(VISIBLE);
        } else
            mTvHelper.setVisibility(GONE);
        mLnRightCheck.setVisibility(GONE);

        //----- UnderLine Update
        updateUnderLine(false, this.getEdtInput().hasFocus());
        updatePaddingRightIcon();
    }

    /**
     * Returns "" when the field was not found.
     */
    public String getContent() {
        if (mEdtInput != null) {
            return getEdtInput().getText().toString();
        }
        return "";
    }

    public void setContent(String text) {
        // The false flag stops the text from triggering filtering, but the TextWatcher still
        // fires.
        mEdtInput.setText(text, false);
    }

    /*
    Sets the text; the floating label is shown only while the input has focus
     */
    public void setContentWithOnFocus(String text) {
        setContent(text);

        if (getEdtInput().hasFocus()) {
            // Also schedules the scroll and moves the cursor, as on a focus gain.
            mInputLayout.setHint(getHintOnEditTextFocusChange(true, text));
        } else {
            removeFloatLabel();
        }
    }

    private void removeFloatLabel() {
        mInputLayout.setHint(null);
    }

    /**
     * Validity is not stored separately; it is read from the icon's visibility.
     */
    public Boolean isValidData() {
        return mLnRightCheck.getVisibility() == WOAutoCompleteInputLayout.VISIBLE;
    }

    /**
     * Does nothing if the field is missing, and replaces any filters the field already had.
     */
    public void setMaxLengthForEditText(int maxLength) {
        if (mEdtInput != null) {
            mMaxLength = maxLength;
            mEdtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    /**
     * Disabling clears the text, resets the error state, restores the normal hint and drops focus;
     * enabling only re-enables the field and restores nothing.
     */
    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);

        if (!enable) {
            setContent(null);
            resetLayoutWithoutClearingErrorAndHideMsg();
            // Re-applies the mixed-case hint, since focus handling may have left the upper-case or
            // empty one.
            setHint(getHint());
            mEdtInput.clearFocus();
        }
        mEdtInput.setEnabled(enable);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
        mEdtInput.setOnItemClickListener(listener);
    }

    public void setAdapter(ArrayAdapter adapter){
        mAdapter = adapter;
        mEdtInput.setAdapter(adapter);
    }

    /**
     * Values below -2 are ignored; -1 and -2 are the match-parent and wrap-content constants, and
     * positive values are pixels.
     */
    public void updateDropDownListHeight(int height){
        if (height >= -2) {
            mEdtInput.setDropDownHeight(height);
        }
    }

    protected int getLayoutId() {
        return R.layout.wo_autocomplete_input_layout;
    }

    public boolean isEdited() {
        return mIsEdited;
    }

    public void setIsEdited(boolean mIsEdited) {
        this.mIsEdited = mIsEdited;
    }

    /**
     * Callback run after each text change, once any scroll restore has finished.
     */
    public interface IWOAutoCompleteInputLayout {
        void validateMainAddressAndCalculateDropDownListHeight();
    }

    /**
     * Does nothing without a scroll view. If no offset is remembered yet, after 250 ms it arms the
     * listener, scrolls this widget to the top and stores that offset. For example, at offset 340
     * it stores 340, and the listener may lower this to 200 if the content ends early. Otherwise
     * it scrolls back to the remembered offset.
     */
    public void scrollTopIfNeeded() {
        if (mNestedScrollView != null) {
            LogUtils.Companion.debug("zzz", "scrollTopIfNeeded mNestedScrollView.getScrollY() " + mNestedScrollView.getScrollY());
            LogUtils.Companion.debug("zzz", "scrollTopIfNeeded mScrollTo " + mScrollTo);

            if (mNestedScrollView.getScrollY() != mScrollTo || mScrollTo == 0) {
                LogUtils.Companion.debug("zzz", "mScrollTo 000 " + mScrollTo);
                LogUtils.Companion.debug("zzz", "mNestedScrollView.getScrollY() 000 " + mNestedScrollView.getScrollY());
                mNestedScrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mScrollTo == 0) {
                            isBeginUploadScrollView = true;
                            mScrollTo = WOAutoCompleteInputLayout.scrollToView(mNestedScrollView, WOAutoCompleteInputLayout.this).y;
                            LogUtils.Companion.debug("zzz", "mScrollTo 111 " + mScrollTo);
                        } else {
                            LogUtils.Companion.debug("zzz", "mScrollTo 333 " + mScrollTo);
                            mNestedScrollView.scrollTo(0, mScrollTo);
                        }
                    }
                }, 250);

            }
        }
    }
}
