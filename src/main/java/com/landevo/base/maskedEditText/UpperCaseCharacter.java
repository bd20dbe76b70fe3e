/*
 * Mask slot that accepts only uppercase characters and passes them through uppercased.
 */
package com.landevo.base.maskedEditText;

class UpperCaseCharacter extends MaskCharacter
{
	@Override
	public boolean isValidCharacter(char ch)
	{
		return Character.isUpperCase(ch);
	}

	@Override
	public char processCharacter(char ch)
	{
		return Character.toUpperCase(ch);
	}
}
