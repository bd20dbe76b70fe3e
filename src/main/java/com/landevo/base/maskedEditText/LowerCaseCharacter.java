/*
 * Mask slot that accepts only lowercase characters and passes them through lowercased.
 */
package com.landevo.base.maskedEditText;

class LowerCaseCharacter extends MaskCharacter
{
	@Override
	public boolean isValidCharacter(char ch)
	{
		return Character.isLowerCase(ch);
	}

	@Override
	public char processCharacter(char ch)
	{
		return Character.toLowerCase(ch);
	}
}
