/*
 * Mask slot that accepts any letter or digit, per Character.isLetterOrDigit.
 */
package com.landevo.base.maskedEditText;

class AlphaNumericCharacter extends MaskCharacter
{
	@Override
	public boolean isValidCharacter(char ch)
	{
		return Character.isLetterOrDigit(ch);
	}
}
