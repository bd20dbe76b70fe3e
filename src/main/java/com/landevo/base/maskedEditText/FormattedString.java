package com.landevo.base.maskedEditText;

/**
 * Applies a Mask to input, inserting literal characters and dropping input that fits no slot.
 */
class FormattedString extends AbstractFormattedString
{
	/**
	 * Instantiate a FormattedString with a Mask and Input String.
	 * @param mask Mask to format against.
	 * @param inputString Input String to format.
	 */
	FormattedString(Mask mask, String inputString)
	{
		super(mask, inputString);
	}

	/**
	 * Returns a raw String for a formatted String.  This is done by
	 * taking the Input String and removing Prepopulate Characters.
	 * @param inputValue Input String to process.
	 * @return a raw String for a formatted String.
	 */
	@Override
	String buildRawString(String inputValue)
	{
		StringBuilder tmpValue = new StringBuilder();
		// Positions past the mask's end are ignored, so input longer than the mask is cut to mask
		// length.
		int inputLength = Math.min(mMask.size(), inputValue.length());
		for (int i = 0; i < inputLength; i++)
		{
			char tmpChar = inputValue.charAt(i);
			// A character is treated as mask decoration when it equals the literal expected at the
			// same position; this assumes the input is already aligned with the mask.
			if (!mMask.isValidPrepopulateCharacter(tmpChar, i))
			{
				tmpValue.append(tmpChar);
			}
		}

		return tmpValue.toString();
	}

	/**
	 * Formats the Input String using a Mask into a formatted String.
	 * @return formatted String using the Input String and Mask.
	 */
	@Override
	String formatString()
	{
		StringBuilder formattedString = new StringBuilder();
		int inputPos = 0;
		int maskPos = 0;
		// Stops at whichever runs out first, so empty input yields an empty string and no trailing
		// literals are added.
		while (inputPos < getInputString().length() && maskPos < mMask.size())
		{
			MaskCharacter maskChar = mMask.get(maskPos);
			char inputChar = getInputString().charAt(inputPos);
			if (maskChar.isValidCharacter(inputChar))
			{
				formattedString.append(maskChar.processCharacter(inputChar));
				inputPos++;
				maskPos++;
			}
			else if (maskChar.isPrepopulate())
			{
				formattedString.append(maskChar.processCharacter(inputChar));
				maskPos++;
			}
			else
			{
				// Input that fits neither the slot nor a literal is dropped, so "12a3" under a
				// digit-only mask keeps "123".
				inputPos++;
			}
		}

		return formattedString.toString();
	}
}
