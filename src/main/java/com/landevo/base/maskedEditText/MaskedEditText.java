package com.landevo.base.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text field that formats what is typed with a mask set by setMask, e.g. "(###) ###-####" turns
 * 4155551234 into (415) 555-1234. Without a mask the text is left as typed.
 */
public class MaskedEditText extends TextInputEditText
{
	private MaskedFormatter mFormatter;
	private boolean mFormatting = false;

	private final TextWatcher mWatcher = new TextWatcher()
	{
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after)
		{
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)
		{
		}

		@Override
		public void afterTextChanged(Editable s)
		{
			if (mFormatter == null || mFormatting) return;
			String formatted = mFormatter.formatString(s.toString()).toString();
			if (!formatted.contentEquals(s))
			{
				// The guard keeps the replace below from formatting again.
				mFormatting = true;
				s.replace(0, s.length(), formatted);
				mFormatting = false;
				if (hasFocus()) setSelection(s.length());
			}
		}
	};

	public MaskedEditText(Context context)
	{
		super(context);
		addTextChangedListener(mWatcher);
	}

	public MaskedEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		addTextChangedListener(mWatcher);
	}

	public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		addTextChangedListener(mWatcher);
	}

	/**
	 * Sets the mask and reformats the text already in the field.
	 */
	public void setMask(String mask)
	{
		mFormatter = new MaskedFormatter(mask);
		Editable text = getText();
		if (text != null) mWatcher.afterTextChanged(text);
	}
}
