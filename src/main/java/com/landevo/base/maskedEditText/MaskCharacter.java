package com.landevo.base.maskedEditText;

/**
 * One position in a Mask: decides what input fits there and what is written out.
 */
abstract class MaskCharacter
{
    /**
     * Determines if the supplied character is considered valid.
     * @param ch Character to validate.
     * @return true if valid; otherwise, false.
     */
    public abstract boolean isValidCharacter(char ch);
    
    /**
     * Converts the supplied input character to a specific case.
     * @param ch Input character to transform.
     * @return Transformed character.
     */
    public char processCharacter(char ch)
    {
      // The default keeps the character as it is; case-changing slots override this.
      return ch;
    }
    
    /**
     * Determines if the character is prepopulated when
     * masks are applied.
     * @return true is prepopulated; otherwise, false.
     */
    public boolean isPrepopulate()
    {
      // The default is false, so the formatter skips input that does not fit instead of inserting
      // a literal.
      return false;
    }
}
