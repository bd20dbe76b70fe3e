/*
 * Builds a compound text field on a RelativeLayout with a Material TextInputLayout, an EditText, a
 * coloured underline, an error row, a right-side check icon and a second right-side info icon
 * whose clicks go to an IWOInputInfoLayout. Callers move it between valid, error and neutral
 * states. Each transition sets mIsBeingError, toggles the rows, redraws the underline and
 * recomputes right padding from which icons can appear. The focus listener reads mIsBeingError to
 * choose the hint, the underline colour and helper visibility, then forwards the event to the
 * InputLayoutListener.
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

public class WOInputInfoLayout extends RelativeLayout {

    private View mUnderlineInput;
    protected LinearLayout mLnRightCheck;
    private LinearLayout mLnError;
    private TextInputLayout mInputLayout;
    private EditText mEdtInput;
    private TextView mTvError;
    private TextView mTvHelper;
    private String mHint;
    private String mUpperHint;
    private int mMaxLength;
    private boolean mIsBeingError;
    /**
     * Receives focus changes. mListener, separately, receives info icon clicks.
     */
    private InputLayoutListener mOnFocusChangedListener;
    private IWOInputInfoLayout mListener;

    private ImageView mIcRightIcon2;

    /**
     * Captured in findView, before any padding change, as the base that updatePaddingRightIcon
     * adds to.
     */
    private int defaultUInputRightPadding;
    private TextWatcher mTextWatcher;

    public void setInputLayoutListener(InputLayoutListener listener) {
        this.mOnFocusChangedListener = listener;
    }

    public WOInputInfoLayout(Context context) {
        super(context);
        init();
    }

    public WOInputInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WOInputInfoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The layout must be inflated before findView can look up its children.
     */
    private void init() {
        inflate(getContext(), getLayoutId(), this);
        findView();
    }

    public void setWOInputInfoLayoutListener(IWOInputInfoLayout listener) {
        this.mListener = listener;
    }

    public void setTextWatcherForEdt(TextWatcher textWatcher) {
        mTextWatcher = textWatcher;
        mEdtInput.addTextChangedListener(mTextWatcher);
    }

    /**
     * An override must keep the same view ids that findView looks up.
     */
    protected int getLayoutId() {
        return R.layout.wo_input_info_layout;
    }

    protected void findView() {
        mEdtInput = (EditText) findViewById(R.id.edt_input);
        mInputLayout = (TextInputLayout) findViewById(R.id.inputWrapper);
        mEdtInput = (EditText) findViewById(R.id.edt_input);
        defaultUInputRightPadding = mEdtInput.getPaddingRight();
        mLnError = (LinearLayout) findViewById(R.id.ln_error);
        mTvError = (TextView) findViewById(R.id.tv_error);
        mLnRightCheck = (LinearLayout) findViewById(R.id.ln_input_right_icon_1);
        mTvHelper = (TextView) findViewById(R.id.tv_helper);
        mUnderlineInput = findViewById(R.id.under_line_input);

        // On each focus change: swap the hint, draw the underline (red while in error, otherwise
        // blue or gray by focus), and show the helper text only while focused and not in error.
        mEdtInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String mCurrentText = mEdtInput.getText().toString();
                mInputLayout.setHint(getHintOnEditTextFocusChange(hasFocus, mCurrentText));
                if (mIsBeingError) {
                    //when edittext lost focus, still showing red background, don't care edit text in focus(lost or got focus) or not
                    updateUnderLine(true, false);
                } else {
                    updateUnderLine(false, hasFocus);
                }
                mTvHelper.setVisibility(hasFocus && !mIsBeingError ? View.VISIBLE : View.GONE);

                if (mOnFocusChangedListener != null) {
                    mOnFocusChangedListener.onEditTextFocusChanged(mEdtInput, hasFocus);
                }
            }
        });

        // the second right icon reports clicks to the listener
        LinearLayout lnRightIcon2 = findViewById(R.id.ln_input_right_icon_2);
        lnRightIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.infoBtnClick();
                }
            }
        });

        // Its visibility, which is set by the layout, decides how much right padding
        // updatePaddingRightIcon reserves.
        mIcRightIcon2 = (ImageView) findViewById(R.id.img_input_right_icon_2);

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
        // Focused gives the upper-case hint and puts the cursor at the end, capped at mMaxLength
        // (0 until setMaxLengthForEditText runs). Example: 15 characters with a max of 10 puts the
        // cursor at 10.
        if (hasFocus) {
            result = mUpperHint;
            if (currentText.length() > mMaxLength) {
                getEdtInput().setSelection(mMaxLength);
            } else {
                getEdtInput().setSelection(currentText.length());
            }
        } else {
            // Unfocused with text gives an empty hint so the label does not overlap the content.
            // Unfocused and empty gives the plain hint.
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
        // A null hint leaves mUpperHint unchanged from the previous call.
        if (mHint != null) {
            mUpperHint = mHint.toUpperCase();
        }
        mInputLayout.setHint(mHint);
    }

    public EditText getEdtInput() {
        return mEdtInput;
    }

    /**
     * Error takes priority over focus: thick red for error, thick blue when focused, thin gray
     * otherwise.
     */
    public void updateUnderLine(Boolean isError, boolean isFocused) {
        int height;
        int color;
        if (isError) {
            height = getContext().getResources().getDimensionPixelSize(R.dimen.height_focused_under_line);
            color = getContext().getResources().getColor(R.color.red_input_layout_color);
        } else if (isFocused) {
            height = getContext().getResources().getDimensionPixelSize(R.dimen.height_focused_under_line);
            color = getContext().getResources().getColor(R.color.blue_input_layout_color);
        } else {
            height = getContext().getResources().getDimensionPixelSize(R.dimen.height_un_focused_under_line);
            color = getContext().getResources().getColor(R.color.gray_input_layout_color);
        }
        // Re-setting the params is what applies the new height.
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
        // Only the helper text is hidden here. The focus listener shows it again on the next focus
        // once the error is cleared.
        mTvHelper.setVisibility(View.GONE);
        updateUnderLine(true, mEdtInput.isFocused());
        updatePaddingRightIcon();
    }

    /**
     * Adds to the base padding by case. Info icon visible and no error adds the two-item width.
     * Info icon visible and in error adds the one-item width. Info icon hidden and no error adds
     * the one-item width. Hidden and in error adds nothing. The check icon's visibility is not
     * consulted.
     */
    protected void updatePaddingRightIcon() {
        int paddingRight = defaultUInputRightPadding;
        int pRight1 = 0;
        if (mIcRightIcon2.getVisibility() == View.VISIBLE) {
            int incrementWidth;
            if(mIsBeingError){
                 incrementWidth = getResources().getDimensionPixelSize(R.dimen.padding_right_input_1_item_info);
            }else {
                 incrementWidth = getResources().getDimensionPixelSize(R.dimen.padding_right_input_2_items_info);
            }
            pRight1 += incrementWidth;
        } else if (!mIsBeingError) {
            int incrementWidth = getResources().getDimensionPixelSize(R.dimen.padding_right_input_1_item_info);
            pRight1 += incrementWidth;
        }
        paddingRight = pRight1 + paddingRight;

        int pLeft = mEdtInput.getPaddingLeft();
        int pBottom = mEdtInput.getPaddingBottom();
        int pTop = mEdtInput.getPaddingTop();

        mEdtInput.setPadding(pLeft, pTop, paddingRight, pBottom);
    }

    public void setError(String messageError) {
        mTvError.setText(messageError);
    }

    /**
     * Leaves neutral state: no error, no check icon, and the helper shown only if it has text and
     * the field is focused.
     */
    public void resetLayoutWithoutClearingErrorAndHideMsg() {
        mIsBeingError = false;
        mLnError.setVisibility(View.GONE);
        if(KotlinUtils.Companion.textIsNotEmpty(mTvHelper.getText().toString()) && getEdtInput().hasFocus()) {
            mTvHelper.setVisibility(View.VISIBLE);
        } else {
            mTvHelper.setVisibility(View.GONE);
        }
        mLnRightCheck.setVisibility(View.GONE);
        updateUnderLine(false, getEdtInput().hasFocus());
        updatePaddingRightIcon();
    }

    public String getContent() {
        if (mEdtInput != null) {
            return getEdtInput().getText().toString();
        }
        return "";
    }

    public void setContent(String content) {
        mEdtInput.setText(content);
    }

    /**
     * Updates the label without waiting for a focus event: the upper-case hint while focused, and
     * no label at all otherwise.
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
     * True only while the check icon is visible, which hideErrorShowValidIcon sets and the error
     * and reset methods clear.
     */
    public Boolean isValidData() {
        return mLnRightCheck.getVisibility() == View.VISIBLE;
    }

    public void setMaxLengthForEditText(int maxLength) {
        if (mEdtInput != null) {
            mMaxLength = maxLength;
            // Replaces the existing filter array with this single length limit.
            mEdtInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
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
            // Pushes the stored hint back to the floating label after the clear and reset.
            setHint(getHint());
            mEdtInput.clearFocus();
        }
        // Applied whether enabling or disabling. Text cleared on disable stays cleared.
        mEdtInput.setEnabled(enabled);
    }

    /**
     * Only set and read through setIsEdited and isEdited. The view never changes it.
     */
    private boolean mIsEdited;

    public boolean isEdited() {
        return mIsEdited;
    }

    public void setIsEdited(boolean isEdited) {
        this.mIsEdited = isEdited;
    }

    /**
     * Implemented by the host to react when the second right icon is tapped.
     */
    public interface IWOInputInfoLayout {
        void infoBtnClick();
    }
}
