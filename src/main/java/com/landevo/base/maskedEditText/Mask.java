package com.landevo.base.maskedEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed format string, one MaskCharacter per position. Format characters: # digit, U upper-case
 * letter, L lower-case letter, ? letter, A letter or digit, H hex digit, * any character, and ' to
 * take the next character literally. Every other character is a literal inserted as it is.
 */
class Mask
{
	private final String mFormatString;
	private final List<MaskCharacter> mCharacters = new ArrayList<>();

	Mask(String formatString)
	{
		mFormatString = formatString;
		boolean escaped = false;
		for (char ch : formatString.toCharArray())
		{
			if (escaped)
			{
				mCharacters.add(new LiteralCharacter(ch));
				escaped = false;
				continue;
			}
			switch (ch)
			{
				case '#': mCharacters.add(new DigitCharacter()); break;
				case 'U': mCharacters.add(new UpperCaseCharacter()); break;
				case 'L': mCharacters.add(new LowerCaseCharacter()); break;
				case '?': mCharacters.add(new LetterCharacter()); break;
				case 'A': mCharacters.add(new AlphaNumericCharacter()); break;
				case 'H': mCharacters.add(new HexCharacter()); break;
				case '*': mCharacters.add(new LiteralCharacter()); break;
				case '\'': escaped = true; break;
				default: mCharacters.add(new LiteralCharacter(ch)); break;
			}
		}
	}

	String getFormatString()
	{
		return mFormatString;
	}

	int size()
	{
		return mCharacters.size();
	}

	MaskCharacter get(int index)
	{
		return mCharacters.get(index);
	}

	/**
	 * True when position [index] is a literal the formatter inserts and [ch] is that literal.
	 */
	boolean isValidPrepopulateCharacter(char ch, int index)
	{
		MaskCharacter maskCharacter = mCharacters.get(index);
		return maskCharacter.isPrepopulate() && maskCharacter.isValidCharacter(ch);
	}

	IFormattedString getFormattedString(String inputString)
	{
		return new FormattedString(this, inputString);
	}
}
