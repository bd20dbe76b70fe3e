package com.landevo.base.maskedEditText;

/**
 * Public entry point that wraps a Mask built from a format string.
 */
public class MaskedFormatter
{
	public Mask mMask = null;

	/**
	 * Package-private constructor.
	 */
	MaskedFormatter()
	{
		// Hidden constructor.
	}

	/**
	 * Instantiate a MaskedFormatter using a format String.
	 * @param maskFormatString String to use as the format/mask.
	 */
	public MaskedFormatter(String maskFormatString)
	{
		this();
		setMask(maskFormatString);
	}

	/**
	 * Returns the raw Mask String.
	 * @return Mask format String.
	 */
	public String getMaskString()
	{
		// Returns null while no mask is set, which can only happen through the package-private
		// constructor.
		return ((mMask != null) ? mMask.getFormatString() : null);
	}

	/**
	 * Returns the expected length of a masked String.
	 * @return mask length.
	 */
	public int getMaskLength()
	{
		// Throws NullPointerException if no mask has been set.
		return mMask.size();
	}

	/**
	 * Set the format string used for this masked edit text field.
	 *
	 * @param mask format string
	 */
	public void setMask(String mask)
	{
		// Replaces the whole mask, so later calls format with the new one.
		mMask = new Mask(mask);
	}

	/**
	 * Apply the Mask to the Input String.
	 * @param inputString String to format.
	 * @return formatted String.
	 */
	public IFormattedString formatString(String inputString)
	{
		// Like getMaskLength, this needs a mask to be set first.
		return mMask.getFormattedString(inputString);
	}
}
