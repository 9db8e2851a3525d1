package com.ibm.bpe.database;

/**
 * <p>
 * {@link TomInvalidFieldLengthException} will be thrown if the length of a field exceeds the defined maximum length.
 * </p>
 */
public class TomInvalidFieldLengthException
  extends TomException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2001, 2005.\n\n";

  private static final long serialVersionUID = 1L;

  //
  // Constructors
  //

  /**
   * <p>
   * Constructs a <code>TomInvalidFieldLengthException</code> for a given column name.
   * </p>
   * @param strFieldName
   *          name of the column
   */
  public TomInvalidFieldLengthException(String strFieldName)
  {
    // The message is the name of the column whose value is too long.
    super(strFieldName);
  }

}
