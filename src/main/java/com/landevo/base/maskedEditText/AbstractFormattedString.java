package com.landevo.base.maskedEditText;

/**
 * Holds the input, its formatted form and the form without literals; subclasses decide how to
 * format and how to strip.
 */
abstract class AbstractFormattedString implements IFormattedString
{
	final Mask mMask;
	private final String mInputString;
	private final String mFormattedString;
	private final String mUnMaskedString;

	AbstractFormattedString(Mask mask, String inputString)
	{
		mMask = mask;
		mInputString = inputString;
		mFormattedString = formatString();
		mUnMaskedString = buildRawString(mFormattedString);
	}

	abstract String buildRawString(String inputValue);

	abstract String formatString();

	String getInputString()
	{
		return mInputString;
	}

	@Override
	public String getUnMaskedString()
	{
		return mUnMaskedString;
	}

	@Override
	public int length()
	{
		return mFormattedString.length();
	}

	@Override
	public char charAt(int index)
	{
		return mFormattedString.charAt(index);
	}

	@Override
	public CharSequence subSequence(int start, int end)
	{
		return mFormattedString.subSequence(start, end);
	}

	@Override
	public String toString()
	{
		return mFormattedString;
	}
}
