package com.ibm.bpe.clientmodel.converter;

/**
 * Class to convert between States and representing key.
 */
public class StateKeyConverter extends StateConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /**
   * @return Not-localized option.
   */
  @Override
  protected boolean getLocalize()
  {
    // Returns the untranslated state key for whichever bean type matched, not the localized text.
    return false;
  }

}
