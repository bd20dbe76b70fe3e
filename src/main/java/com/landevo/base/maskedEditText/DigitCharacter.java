/*
 * Mask slot that accepts any Unicode digit per Character.isDigit, not only ASCII.
 */
package com.landevo.base.maskedEditText;

class DigitCharacter extends MaskCharacter
{
	@Override
	public boolean isValidCharacter(char ch)
	{
		return Character.isDigit(ch);
	}
}
