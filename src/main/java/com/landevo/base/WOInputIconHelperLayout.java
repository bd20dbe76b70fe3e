/*
 * Builds a compound text field on a RelativeLayout from an inflated layout with a Material
 * TextInputLayout, an EditText, a coloured underline, an error row, a right-side check icon and a
 * helper row with text and an optional icon. Callers switch it between three states: valid
 * (hideErrorShowValidIcon, hideErrorAndShowHelperWithIcon), error (the showError variants) and
 * neutral (resetLayoutWithoutClearingErrorAndHideMsg). Each of these sets mIsBeingError, shows or
 * hides the rows, redraws the underline and recomputes the EditText right padding. The focus
 * listener reads the same flag and the helper fields to pick the hint, the underline and the
 * helper visibility, so setHint and setMaxLengthForEditText should be called before the user
 * focuses the field.
 */
package com.landevo.base;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.landevo.R;
import com.landevo.listener.InputLayoutListener;
import com.landevo.utils.KotlinUtils;

public class WOInputIconHelperLayout extends RelativeLayout {

    /**
     * Written only by setIsEdited and returned by isEdited; nothing in this view changes it.
     */
    private boolean mIsEdited;

    private View mUnderlineInput;
    protected LinearLayout mLnRightCheck;
    private LinearLayout mLnError;
    private LinearLayout mLnHelper;
    private TextInputLayout mInputLayout;
    private EditText mEdtInput;
    private TextView mTvError;
    private TextView mTvHelper;
    /**
     * mHint is shown while the field is unfocused and empty, and mUpperHint is its upper-case
     * form, shown while the field is focused.
     */
    private String mHint;
    private String mUpperHint;
    /**
     * Stays 0 until setMaxLengthForEditText runs. It caps where the cursor is placed on focus.
     */
    private int mMaxLength;
    /**
     * True from an error call until the next valid or reset call. While it is set, focus changes
     * keep the underline red and the helper hidden.
     */
    private boolean mIsBeingError;
    /**
     * True only when the last setValueHelper call passed non-empty text.
     */
    private boolean mEnableHelper;
    private boolean mIsAlwaysShowHelperWhenValid;

    public void setInputLayoutListener(InputLayoutListener listener) {
        this.mListener = listener;
    }

    private InputLayoutListener mListener;
    private ImageView mHelperImageView;

    /**
     * Read before any icon padding is applied, so updatePaddingRightIcon can fall back to the
     * layout's own right padding.
     */
    private int defaultUInputRightPadding;
    /**
     * Only the most recent watcher is kept here, and it is the one setEnabled(false) detaches
     * while clearing the text.
     */
    private TextWatcher mTextWatcher;


    public WOInputIconHelperLayout(Context context) {
        super(context);
        init();
    }

    public WOInputIconHelperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WOInputIconHelperLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflation must come first because findView looks up children of the inflated layout.
     */
    private void init() {
        inflate(getContext(), getLayoutId(), this);
        findView();
    }

    /**
     * An override must inflate a layout with the same view ids, or findView gets nulls and the
     * focus-listener setup fails.
     */
    protected int getLayoutId() {
        return R.layout.wo_input_ic_helper_layout;
    }

    /**
     * Every call adds another watcher to the EditText. Earlier ones stay attached but are no
     * longer tracked.
     */
    public void setTextWatcherForEdt(TextWatcher textWatcher) {
        mTextWatcher = textWatcher;
        mEdtInput.addTextChangedListener(mTextWatcher);
    }

    protected void findView() {
        mInputLayout = findViewById(R.id.inputWrapper);
        mEdtInput = findViewById(R.id.edt_input);
        defaultUInputRightPadding = mEdtInput.getPaddingRight();
        mLnError = findViewById(R.id.ln_error);
        mTvError = findViewById(R.id.tv_error);
        mLnHelper = findViewById(R.id.ln_helper);
        mHelperImageView = findViewById(R.id.img_helper);
        mLnRightCheck = findViewById(R.id.ln_input_right_icon);
        mTvHelper = findViewById(R.id.tv_helper);
        mUnderlineInput = findViewById(R.id.under_line_input);

        // Runs on each focus gain or loss. It swaps the hint, redraws the underline (red if in
        // error, otherwise blue or gray by focus), sets helper visibility and then notifies the
        // listener.
        mEdtInput.setOnFocusChangeListener((v, hasFocus) -> {
            String mCurrentText = mEdtInput.getText()
                    .toString();
            mInputLayout.setHint(getHintOnEditTextFocusChange(hasFocus, mCurrentText));
            if (mIsBeingError) {
                //when edittext lost focus, still showing red background, don't care edit text in focus (lost or got focus) or not
                updateUnderLine(true, false);
            } else {
                updateUnderLine(false, hasFocus);
            }
            // Example: not in error, helper text set, so the helper is shown. If it is not enabled
            // but always-show is on, it stays visible only when its text is non-empty and it was
            // already visible, so focus changes never newly reveal it.
            boolean show = !mIsBeingError && mEnableHelper;
            if (mIsAlwaysShowHelperWhenValid && !show) {
                show = !mIsBeingError && mTvHelper != null && KotlinUtils.Companion.textIsNotEmpty(mTvHelper.getText()
                        .toString()) && mLnHelper.getVisibility() == View.VISIBLE;
            }
            mLnHelper.setVisibility(show ? View.VISIBLE : View.GONE);
            if (mListener != null) {
                mListener.onEditTextFocusChanged(mEdtInput, hasFocus);
            }
        });
    }

    public void setAlwaysShowHelperWhenValid(boolean alwaysShowHelperWhenValid) {
        mIsAlwaysShowHelperWhenValid = alwaysShowHelperWhenValid;
    }

    /**
     * @param hasFocus:
     *            Have focus
     * @param currentText:
     *            Text inside edittext
     * @return: Hint to be set
     */
    private String getHintOnEditTextFocusChange(boolean hasFocus, String currentText) {
        String result;
        // Focused gives the upper-case hint. Unfocused with text gives "", so no label overlaps
        // the content. Unfocused and empty gives the normal hint.
        if (hasFocus) {
            result = mUpperHint;
            // Moves the cursor to the end, but no further than mMaxLength. Example: 12 characters
            // with a max of 10 places it at 10.
            getEdtInput().setSelection(Math.min(currentText.length(), mMaxLength));
        } else {
            if (currentText.length() > 0) {
                result = "";
            } else {
                result = mHint;
            }
        }
        return result;
    }

    public String getHint() {
        return mHint;
    }

    public void setHint(String textHint) {
        mHint = textHint;
        // A null hint leaves mUpperHint at its previous value, so a focused empty field still
        // shows the old upper-case hint.
        if (mHint != null) {
            mUpperHint = mHint.toUpperCase();
        }
        mInputLayout.setHint(mHint);
    }

    public EditText getEdtInput() {
        return mEdtInput;
    }

    /**
     * Error wins over focus: error gives the thick red line, focused gives the thick blue line,
     * and otherwise the line is thin and gray.
     */
    public void updateUnderLine(Boolean isError, boolean isFocused) {
        int height;
        int color;
        if (isError) {
            height = getContext().getResources()
                    .getDimensionPixelSize(R.dimen.height_focused_under_line);
            color = getContext().getResources()
                    .getColor(R.color.red_input_layout_color);
        } else if (isFocused) {
            height = getContext().getResources()
                    .getDimensionPixelSize(R.dimen.height_focused_under_line);
            color = getContext().getResources()
                    .getColor(R.color.blue_input_layout_color);
        } else {
            height = getContext().getResources()
                    .getDimensionPixelSize(R.dimen.height_un_focused_under_line);
            color = getContext().getResources()
                    .getColor(R.color.gray_input_layout_color);
        }
        // Setting the params back is what makes the new height take effect in layout.
        ViewGroup.LayoutParams params = mUnderlineInput.getLayoutParams();
        params.height = height;
        mUnderlineInput.setBackgroundColor(color);
        mUnderlineInput.setLayoutParams(params);
    }

    public void hideErrorShowValidIcon() {
        mIsBeingError = false;
        mLnRightCheck.setVisibility(View.VISIBLE);
        mLnError.setVisibility(View.GONE);
        updateUnderLine(false, mEdtInput.isFocused());
        updatePaddingRightIcon();

        // Hides the helper row and icon only when the helper text is empty. Existing helper text
        // is left showing.
        if (mTvHelper != null && KotlinUtils.Companion.textIsEmptyOrNull(mTvHelper.getText()
                .toString())) {
            updateHelperViewVisibility(View.GONE);

            if (mHelperImageView != null) {
                mHelperImageView.setVisibility(View.GONE);
            }
        }
    }

    public void showErrorHideValidIcon() {
        mIsBeingError = true;
        mLnRightCheck.setVisibility(View.GONE);
        mLnError.setVisibility(View.VISIBLE);
        updateUnderLine(true, mEdtInput.isFocused());
        updatePaddingRightIcon();
    }

    public void showErrorHideValidIconWithHelper() {
        mIsBeingError = true;
        mLnRightCheck.setVisibility(View.GONE);
        mLnError.setVisibility(View.VISIBLE);
        // Passing null clears the text and sets mEnableHelper to false, so later focus changes
        // keep the helper hidden until setValueHelper gets text again.
        setValueHelper(null);
        updateHelperViewVisibility(View.GONE);
        updateUnderLine(true, mEdtInput.isFocused());
        updatePaddingRightIcon();
    }

    /**
     * The right padding is either the check icon's padding dimension (when the icon is visible) or
     * the original padding. It is never a sum of both.
     */
    protected void updatePaddingRightIcon() {
        int paddingRight = defaultUInputRightPadding;
        if (mLnRightCheck.getVisibility() == View.VISIBLE) {
            // the right icon padding replaces the default padding
            paddingRight = getResources().getDimensionPixelSize(R.dimen.padding_right_input_1_item);
        }

        int pLeft = mEdtInput.getPaddingLeft();
        int pBottom = mEdtInput.getPaddingBottom();
        int pTop = mEdtInput.getPaddingTop();

        mEdtInput.setPadding(pLeft, pTop, paddingRight, pBottom);
    }

    public void setError(String messageError) {
        mTvError.setText(messageError);
    }

    public void setValueHelper(String message) {
        // This flag, not the text view, decides whether the focus listener shows the helper.
        mEnableHelper = KotlinUtils.Companion.textIsNotEmpty(message);
        mTvHelper.setText(message);

    }

    public void resetLayoutWithoutClearingErrorAndHideMsg() {
        mIsBeingError = false;
        mLnError.setVisibility(View.GONE);
        // The helper is shown only when it has text and the field is focused. Otherwise its
        // visibility is left unchanged.
        if (KotlinUtils.Companion.textIsNotEmpty(mTvHelper.getText()
                .toString()) && getEdtInput().hasFocus()) {
            updateHelperViewVisibility(View.VISIBLE);
        }
        mLnRightCheck.setVisibility(View.GONE);
        updateUnderLine(false, getEdtInput().hasFocus());
        updatePaddingRightIcon();
    }

    public String getContent() {
        if (mEdtInput != null) {
            return getEdtInput().getText()
                    .toString();
        }
        return "";
    }

    public void setContent(String content) {
        if (mEdtInput != null) {
            mEdtInput.setText(content);
        }
    }

    /**
     * Sets the text and then fixes the label without waiting for a focus event: the upper-case
     * hint while focused, and no hint at all otherwise.
     */
    public void setContentWithOnFocus(String content) {
        setContent(content);
        if (getEdtInput().hasFocus()) {
            mInputLayout.setHint(getHintOnEditTextFocusChange(true, content));
        } else {
            removeFloatLabel();
        }
    }

    private void removeFloatLabel() {
        String textHint = null;
        mInputLayout.setHint(textHint);
    }

    /**
     * Validity is read from the check icon's visibility. It is true after the valid calls and
     * false after error or reset calls.
     */
    public Boolean isValidData() {
        return mLnRightCheck.getVisibility() == View.VISIBLE;
    }

    public void setMaxLengthForEditText(int maxLength) {
        if (mEdtInput != null) {
            mMaxLength = maxLength;
            // Replaces the EditText's filter array, so only this length limit stays in force.
            mEdtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // on disable, clear the content without notifying the text watcher
        if (!enabled) {
            if (mTextWatcher != null && mEdtInput != null) {
                mEdtInput.removeTextChangedListener(mTextWatcher);
            }
            setContent(null);
            if (mTextWatcher != null && mEdtInput != null) {
                mEdtInput.addTextChangedListener(mTextWatcher);
            }
            resetLayoutWithoutClearingErrorAndHideMsg();
            // Re-applies the stored hint to the floating label, because the clear and reset left
            // it unchanged.
            setHint(getHint());
            mEdtInput.clearFocus();
        }
        // Runs for both enable and disable. Re-enabling does not restore the cleared text.
        mEdtInput.setEnabled(enabled);
    }

    public void hideErrorAndShowHelperWithIcon(int drawableResId, String textHepler) {
        mIsBeingError = false;
        mLnError.setVisibility(View.GONE);

        updateUnderLine(false, mEdtInput.isFocused());
        mLnRightCheck.setVisibility(View.VISIBLE);
        updatePaddingRightIcon();

        // With empty helper text, the helper row and its icon are hidden and drawableResId is not
        // used.
        if (KotlinUtils.Companion.textIsNotEmpty(textHepler)) {
            // The text is replaced only when it differs ignoring case, so a change of case alone
            // keeps the current text.
            if (!textHepler.equalsIgnoreCase(mTvHelper.getText()
                    .toString())) {
                mTvHelper.setText(textHepler);
            }
            updateHelperViewVisibility(View.VISIBLE);
            //add image icon
            mHelperImageView.setImageDrawable(getContext().getResources()
                    .getDrawable(drawableResId));
            mHelperImageView.setVisibility(View.VISIBLE);
        } else {
            updateHelperViewVisibility(View.GONE);
            mHelperImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same visibility to both the helper text and its row. It does nothing if either
     * view is missing from the layout.
     */
    public void updateHelperViewVisibility(int visibilityType) {
        if (mTvHelper != null && mLnHelper != null) {
            mTvHelper.setVisibility(visibilityType);
            mLnHelper.setVisibility(visibilityType);
        }
    }

    public boolean isEdited() {
        return mIsEdited;
    }

    public void setIsEdited(boolean isEdited) {
        mIsEdited = isEdited;
    }

}
