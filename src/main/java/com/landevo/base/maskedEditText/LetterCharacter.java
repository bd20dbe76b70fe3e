/*
 * Mask slot that accepts only characters Character.isLetter reports as letters, unchanged.
 */
package com.landevo.base.maskedEditText;

class LetterCharacter extends MaskCharacter
{
	@Override
	public boolean isValidCharacter(char ch)
	{
		return Character.isLetter(ch);
	}
}
