package com.landevo.base.maskedEditText;

/**
 * Character sequence of the masked text that can also give the text with the literals removed.
 */
public interface IFormattedString extends CharSequence
{
	/**
	 * Return Unmasked string representation. 
	 * i.e. a String without Prepopulate Characters.
	 * @return Unmasked string representation.
	 */
	String getUnMaskedString();
}
