package com.ibm.bpe.clientmodel.converter;

/**
 * Class to convert between Process Template States and representing key.
 */
public class ProcessTemplateStateKeyConverter extends ProcessTemplateStateConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /**
   * @return Not-localized option.
   */
  @Override
  protected boolean getLocalize()
  {
    // Returns the state key in place of the localized text, so the result does not depend on the
    // locale.
    return false;
  }

}
