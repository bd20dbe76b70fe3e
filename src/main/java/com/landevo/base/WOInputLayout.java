package com.landevo.base;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.landevo.R;
import com.landevo.listener.InputLayoutListener;
import com.landevo.utils.KotlinUtils;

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
 * <li>{@link LinearLayout}: a views container group for showing
 * error text or valid icon. They both can not occur together
 * </li>
 * <li>{@link TextView}: a text to show error message or any helping text</li>
 * </ul>
 * </p>
 *
 * <p>
 * {@link #setInputLayoutListener(InputLayoutListener)} for common
 * actions want to performed via activity using this layout
 * </p>
 */
public class WOInputLayout extends RelativeLayout {
    private TextInputLayout mInputLayout; // content layout
    private EditText mEdtInput; // input view
    protected LinearLayout mLnRightCheck; // layout contained icon valid
    private LinearLayout mLnError; // layout contained error views
    private TextView mTvError; // the error message of current view
    private String mHint; // default hint
    private View mUnderlineInput;
    private boolean mIsBeingError;
    private InputLayoutListener mListener;
    private TextWatcher mTextWatcher;
    private boolean mEnableHelper;
    private TextView mTvHelper;
    private String mUpperHint; // uppercase of hint (show on float label)
    /**
     * the max length of input view
     */
    private int mMaxLength;
    /**
     * Set with TRUE will never show check valid input view
     */
    protected boolean mNeverShowCheckIcon = false;
    /**
     * flag to check if editText input is edited or not yet
     */
    private boolean mIsEdited;
    protected int defaultUInputRightPadding;

    public WOInputLayout(Context context) {
        super(context);
        init();
    }

    public void setInputLayoutListener(InputLayoutListener listener) {
        this.mListener = listener;
    }

    public WOInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WOInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates getLayoutId() into this view and then looks up children, so an overriding
        // layout must contain every id that findView() looks up.
        inflate(getContext(), getLayoutId(), this);
        findView();
    }

    protected int getLayoutId() {
        return R.layout.wo_input_layout;
    }

    public void setTextWatcherForEdt(TextWatcher textWatcher) {
        mTextWatcher = textWatcher;
        mEdtInput.addTextChangedListener(mTextWatcher);
    }

    protected void findView() {
        mEdtInput = findViewById(R.id.edt_input);
        mInputLayout = findViewById(R.id.inputWrapper);
        // Captured once from the inflated layout so updatePaddingRightIcon() can restore the right
        // padding whenever the valid icon is hidden.
        defaultUInputRightPadding = mEdtInput.getPaddingRight();
        mLnError = findViewById(R.id.ln_error);
        mTvError = findViewById(R.id.tv_error);
        mLnRightCheck = findViewById(R.id.ln_input_right_icon);
        mTvHelper = findViewById(R.id.tv_helper);
        mUnderlineInput = findViewById(R.id.under_line_input);

        mEdtInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus gain the floating label shows the uppercase hint; on focus loss the
                // hint is cleared when there is content, and the plain hint is restored when
                // empty.
                String content = mEdtInput.getText().toString();
                mInputLayout.setHint(getHintOnEditTextFocusChange(hasFocus, content));

                // error state keeps the red underline regardless of focus
                if (mIsBeingError) {
                    updateUnderLine(true, false);
                } else {
                    updateUnderLine(false, hasFocus);
                }

                // The helper is shown only while focused, not in error, and enabled by a non-empty
                // setValueHelper() text.
                boolean isShowHelper = hasFocus && !mIsBeingError && mEnableHelper;
                mTvHelper.setVisibility(isShowHelper ? VISIBLE : GONE);

                // Subclass hook runs before the listener, so subclass view changes are already
                // applied when the listener sees the focus change.
                updateViewsInSubClassOnEdtFocusChange(hasFocus);

                if (mListener != null) {
                    mListener.onEditTextFocusChanged(mEdtInput, hasFocus);
                }
            }
        });
    }

    /**
     * Could be override to update views when editText focus changed
     *
     * @param hasFocus
     */
    protected void updateViewsInSubClassOnEdtFocusChange(
            boolean hasFocus) {
        // implement in subclass
    }

    /**
     * Also moves the cursor when gaining focus. mMaxLength stays 0 until setMaxLengthForEditText()
     * is called, so any non-empty content then puts the cursor at 0.
     */
    private String getHintOnEditTextFocusChange(boolean hasFocus,
            String content) {
        String hintOnEdiTextFocusChanged = "";
        if (hasFocus) {
            hintOnEdiTextFocusChanged = mUpperHint;
            // keep the cursor within the max length
            if (content.length() > mMaxLength) {
                // With a max length of 10 and 12 characters, the cursor goes to 10 instead of past
                // the limit.
                getEdtInput().setSelection(mMaxLength);
            } else {
                getEdtInput().setSelection(content.length());
            }
        } else {
            // An empty hint keeps the label from overlapping typed text; with no content the
            // normal hint is shown.
            hintOnEdiTextFocusChanged = content.length() > 0 ? "" : mHint;
        }
        return hintOnEdiTextFocusChanged;
    }

    /**
     * Get hint of all model fields
     *
     * @return hint
     */
    public String getHint() {
        return mHint;
    }

    /**
     * We could set hint of all model fields
     *
     * @param hint hint
     */
    public void setHint(String hint) {
        this.mHint = hint;
        // A null hint leaves mUpperHint unchanged, so focus can still show the previous uppercase
        // label.
        if (hint != null) {
            // hint is used when inputlayout selects
            this.mUpperHint = hint.toUpperCase();
        }
        mInputLayout.setHint(mHint);
    }

    /**
     * Get the EditText
     *
     * @return EditText
     */
    public EditText getEdtInput() {
        return mEdtInput;
    }

    /**
     * Call to change the under line (focused/unfocused/error)
     */
    public void updateUnderLine(Boolean isBeingInvalid,
            boolean isFocused) {
        int heightUnderLine, colorUnderLine;
        // The error state wins over focus: it uses the focused height but the red color.
        if (isBeingInvalid) {
            heightUnderLine = getContext().getResources().getDimensionPixelSize(R.dimen.height_focused_under_line);
            colorUnderLine = getContext().getResources().getColor(R.color.red_input_layout_color);
        } else if (isFocused) {
            heightUnderLine = getContext().getResources().getDimensionPixelSize(R.dimen.height_focused_under_line);
            colorUnderLine = getContext().getResources().getColor(R.color.blue_input_layout_color);
        } else {
            heightUnderLine = getContext().getResources().getDimensionPixelSize(R.dimen.height_un_focused_under_line);
            colorUnderLine = getContext().getResources().getColor(R.color.gray_input_layout_color);
        }

        // The layout params are changed in place, then reassigned so the new height is laid out.
        ViewGroup.LayoutParams params = mUnderlineInput.getLayoutParams();
        params.height = heightUnderLine;
        mUnderlineInput.setBackgroundColor(colorUnderLine);
        mUnderlineInput.setLayoutParams(params);
    }

    /**
     * Hide the error views and show the valid icon unless it is disabled
     */
    public void hideErrorShowValidIcon() {
        mIsBeingError = false;
        // The error state and the valid icon are mutually exclusive; the check icon can be
        // suppressed with setNeverShowCheckIcon().
        if (!getNeverShowCheckIcon()) {
            mLnRightCheck.setVisibility(VISIBLE);
        }
        mLnError.setVisibility(GONE);
        updateUnderLine(false, mEdtInput.isFocused());
        // Must run after the icon visibility changes, because the padding depends on whether the
        // icon is visible.
        updatePaddingRightIcon();
    }

    /**
     * A function call to show error when user enter invalid data
     */
    public void showErrorHideValidIcon() {
        mIsBeingError = true;
        mLnRightCheck.setVisibility(GONE);
        mLnError.setVisibility(VISIBLE);
        updateUnderLine(true, mEdtInput.isFocused());
        updatePaddingRightIcon();
    }

    /**
     * A function call when the error occurs and setting the visibility of the helper at the same time
     */
    public void showErrorHideValidIconWithHelper() {
        mIsBeingError = true;
        mLnRightCheck.setVisibility(GONE);
        mLnError.setVisibility(VISIBLE);
        // Unlike showErrorHideValidIcon(), this also hides a currently visible helper.
        mTvHelper.setVisibility(GONE); // hide helper
        updateUnderLine(true, mEdtInput.isFocused());
        updatePaddingRightIcon();
    }

    /**
     * The right padding makes room for the valid icon while it is visible, and goes back to the
     * padding from the inflated layout otherwise.
     */
    protected void updatePaddingRightIcon() {
        int paddingRight = defaultUInputRightPadding;

        if (mLnRightCheck.getVisibility() == VISIBLE) {
            paddingRight = getResources().getDimensionPixelSize(R.dimen.padding_right_input_1_item);
        }
        mEdtInput.setPadding(mEdtInput.getPaddingLeft(), mEdtInput.getPaddingTop(),
                paddingRight, mEdtInput.getPaddingBottom());
    }

    /**
     * Call to set error message
     *
     * @param errorMsg message want to show
     */
    public void setError(String errorMsg) {
        mTvError.setText(errorMsg);
    }

    /**
     * Set the helper text; the helper is enabled only when the text is not empty
     */
    public void setValueHelper(String warning) {
        // An empty or null text disables the helper, so focus will not show an empty helper view.
        mEnableHelper = KotlinUtils.Companion.textIsNotEmpty(warning);
        mTvHelper.setText(warning);
    }

    /**
     * Hide helper
     */
    private void hideHelper() {
        mTvHelper.setText(null);
        mTvHelper.setVisibility(View.GONE);
    }

    /**
     * Reset layout to default state
     */
    public void resetLayout() {
        mIsBeingError = false;
        // Clears the error text, unlike resetLayoutWithoutClearingErrorAndHideMsg(), which keeps
        // it for later display.
        setError(null);
        mLnError.setVisibility(GONE);

        //clear helper
        hideHelper();

        mLnRightCheck.setVisibility(GONE);
        updateUnderLine(false, getEdtInput().hasFocus());
        updatePaddingRightIcon();
    }

    /**
     * Reset layout without clearing the error and helper texts
     */
    public void resetLayoutWithoutClearingErrorAndHideMsg() {
        mIsBeingError = false;
        mLnError.setVisibility(GONE);

        // The helper text is kept, and it is shown again only if it is non-empty and the input has
        // focus.
        if (KotlinUtils.Companion.textIsNotEmpty(mTvHelper.getText().toString()) && getEdtInput().hasFocus()) {
            mTvHelper.setVisibility(VISIBLE);
        } else {
            mTvHelper.setVisibility(GONE);
        }

        mLnRightCheck.setVisibility(GONE);
        updateUnderLine(false, getEdtInput().hasFocus());
        updatePaddingRightIcon();
    }

    /**
     * Get the content of editText of widget
     *
     * @return
     */
    public String getContent() {
        // Returns an empty string rather than null when the input view is missing.
        if (mEdtInput != null)
            return getEdtInput().getText().toString();
        else
            return "";
    }

    public void setContent(String content) {
        mEdtInput.setText(content);
    }

    /**
     * Set content and update the floating label according to the focus of the edittext
     *
     * @param content content edittext
     */
    public void setContentWithOnFocus(String content) {
        setContent(content);
        if (getEdtInput().hasFocus()) {
            // Passing true also moves the cursor to the end of the new content, within the max
            // length.
            mInputLayout.setHint(getHintOnEditTextFocusChange(true, content));
        } else {
            removeFloatLabel();
        }
    }

    /**
     * Remove the floating label by clearing the hint
     */
    private void removeFloatLabel() {
        mInputLayout.setHint(null);
    }

    /**
     * Validity is read from the visibility of the valid icon, so with setNeverShowCheckIcon(true)
     * this stays false.
     */
    public Boolean isValidData() {
        return mLnRightCheck.getVisibility() == VISIBLE;
    }

    /**
     * Replaces every existing input filter with the single length filter and records the limit for
     * cursor placement. This does nothing until the views exist.
     */
    public void setMaxLengthForEditText(int maxLength) {
        if (mEdtInput != null) {
            this.mMaxLength = maxLength;
            InputFilter filetArray[] = new InputFilter[1];
            filetArray[0] = new InputFilter.LengthFilter(maxLength);
            mEdtInput.setFilters(filetArray);
        }
    }

    /**
     * Enable or disable the UI
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            //remove textwatcher while clearing the content, then add it back
            if (mTextWatcher != null && mEdtInput != null)
                mEdtInput.removeTextChangedListener(mTextWatcher);
            setContent(null);
            if (mTextWatcher != null && mEdtInput != null)
                mEdtInput.addTextChangedListener(mTextWatcher);
            resetLayoutWithoutClearingErrorAndHideMsg();
            // Reapplies the plain hint to the input layout after the content is cleared.
            setHint(getHint());
            mEdtInput.clearFocus();
        }
        // Runs for both states; enabling only turns the input view back on, without restoring
        // content.
        mEdtInput.setEnabled(enabled);
    }

    public boolean getNeverShowCheckIcon() {
        return mNeverShowCheckIcon;
    }

    /**
     * Set this flag to TRUE if we never show valid input icon
     */
    public void setNeverShowCheckIcon(Boolean neverShow) {
        mNeverShowCheckIcon = neverShow;
    }

    /**
     * show hide helper
     */
    private void showHelper(boolean isShow) {
        // Error state or a disabled helper always hides the helper, whatever isShow is.
        if (!mEnableHelper || mIsBeingError) {
            mTvHelper.setVisibility(View.GONE);
        } else { //do normal process here
            if (isShow) {
                mTvHelper.setVisibility(View.VISIBLE);
            } else {
                mTvHelper.setVisibility(View.GONE);
            }
        }
    }

    public void hideErrorButNotShowValidIcon() {
        mIsBeingError = false;
        mLnError.setVisibility(GONE);
        mLnRightCheck.setVisibility(View.GONE);
        showHelper(mEdtInput.isFocused());
        updateUnderLine(false, mEdtInput.isFocused());
        updatePaddingRightIcon();
    }

    public boolean isEdited() {
        return mIsEdited;
    }

    public void setIsEdited(boolean isEdited) {
        this.mIsEdited = isEdited;
    }

    public int getEdtInputColor() {
        return mEdtInput.getCurrentTextColor();
    }

    public void setEdtInputColor(int color) {
        mEdtInput.setTextColor(color);
    }
}
