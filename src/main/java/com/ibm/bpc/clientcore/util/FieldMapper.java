package com.ibm.bpc.clientcore.util;

import java.util.HashMap;

/**
 * This class is the base class for objects that serve the need to have a Map that relates
 * certain integer values to their String representation. 
 *
 */
public abstract class FieldMapper {

  /**
   *  copy right statement
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005.\n\n";
  
  /** 
   * Retrieve the integer value of one of the fields contained in the
   * wrapped data class for the given value.
   * 
   * @param intValue A value that shall be mapped to an integer value.
   * @return The integer value for the value passed.
   */
  public abstract Integer getFieldValue( Object intValue );
  
  /**
   * Returns the Map that holds the relations of the fields contained in the 
   * wrapped data class.
   * 
   * @return A Map containing the relations of the fields of the specific data class.
   */
  public abstract HashMap getMapping();

}
