package com.ibm.bpe.database;

/**
 * <p>
 * Thrown if a mandatory field has not been set when the dirty objects are flushed.
 * </p>
 */
public class TomMandatoryFieldNotSetException
  extends TomException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2001, 2005.\n\n";

  private static final long serialVersionUID = 1L;

  //
  // Constructors
  //

  /**
   * <p>
   * Constructs a <code>TomMandatoryFieldNotSetException</code>.
   * </p>
   * 
   * @param strFieldName the exception message
   */
  public TomMandatoryFieldNotSetException(String strFieldName)
  {
    // The message carries the class name and the index of the unset field.
    super(strFieldName);
  }

}
