/*
 * Mask slot that either matches one fixed character or, when built without one, accepts any
 * character and keeps it unchanged.
 */
package com.landevo.base.maskedEditText;

class LiteralCharacter extends MaskCharacter
{
	private Character character;

	LiteralCharacter()
	{
		this.character = null;
	}

	LiteralCharacter(char ch)
	{
		this.character = ch;
	}

	@Override
	public boolean isValidCharacter(char ch)
	{
		return (character == null || character == ch);
	}

	@Override
	public char processCharacter(char ch)
	{
		return (character != null ? (char)character : ch);
	}

	/**
	 * A fixed character counts as prepopulated, so FormattedString inserts it and advances only
	 * the mask position.
	 */
	@Override
	public boolean isPrepopulate()
	{
		return (character != null);
	}
}
