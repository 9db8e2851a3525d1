package com.ibm.bpe.clientmodel.converter;

/**
 * Converter for execution mode value, to be used non-localized.
 *
 */
public class ProcessTemplateExecutionModeKeyConverter extends ProcessTemplateExecutionModeConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /*
   * @return Not-localized option.
   */
  @Override
  protected boolean getLocalize()
  {
    // Returns the untranslated key in place of the localized text, so the result does not depend
    // on the locale.
    return false; 
  }
}
